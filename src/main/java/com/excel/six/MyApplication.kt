/*
 * Application entry that, once Hilt has injected Quick, initializes Quick with the application
 * context and then starts the Umeng analytics SDK.
 */
package com.excel.six

import android.app.Application
import com.excel.six.tools.Quick
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {
    @Inject
    lateinit var quick: Quick

    override fun onCreate() {
        super.onCreate()
        //进行初始化设置
        quick.init(this)
        UMConfigure.init(this,1,"")

    }
}
