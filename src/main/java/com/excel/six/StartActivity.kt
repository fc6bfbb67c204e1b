/*
 * Sets no layout. On creation it picks the guide or the main screen from the start_flag value,
 * starts that screen and finishes itself so Back does not return here.
 */
package com.excel.six

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.excel.six.tools.Quick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 启动页面Activity
 */
@AndroidEntryPoint
class StartActivity : Hilt_StartActivity() {
    @Inject
    lateinit var quick: Quick

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialLaunch()
    }

    private fun initialLaunch() {
        // With no stored "start_flag" value this falls back to true, so the guide opens.
        val isFirstLaunch = quick.decodeBoolean("start_flag", true)
        // Only the target class differs between the two paths; both use a plain explicit Intent
        // with no extras.
        val intent = Intent(
            this, if (isFirstLaunch) {
                SplashActivity::class.java
            } else {
                MainActivity::class.java
            }
        )
        startActivity(intent)
        finish()
    }
}
