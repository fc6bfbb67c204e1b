/*
 * Hosts the navigation graph in activity_main and shows the policy dialog while the start_flag
 * value read through Quick, with true as fallback, is true. It turns a true value from
 * SubViewModel's activeLiveData into one navigation to the activation fragment, then asks the view
 * model for pay info, and reports resume and pause to the analytics agent.
 */
package com.excel.six

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.findNavController
import com.excel.six.pay.SubViewModel
import com.excel.six.tools.Quick
import com.excel.six.ui.policy.PolicyDialog
import com.umeng.analytics.MobclickAgent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 主页，展示数据的页面
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var quick: Quick
    @Inject
    lateinit var policyDialog: PolicyDialog
    private val subViewModel: SubViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        initialPolicy()
        // Refreshes the stored user and the app switches; a VIP without an active phone is sent
        // to activation.
        subViewModel.activeLiveData.observe(this) {
            if (it) {
                // Reset to false before navigating so the LiveData, which redelivers its last
                // value to observers attached again after recreation, does not navigate a second
                // time.
                subViewModel.activeLiveData.postValue(false)
                findNavController(R.id.nav_host_fragment).navigate(R.id.action_global_activeFragment)
            }
        }
        subViewModel.obtainPayInfo()
    }

    private fun initialPolicy() {
        val firstBefore = quick.decodeBoolean("start_flag",true)
        if(firstBefore){
            policyDialog.show(supportFragmentManager,"")
        }
    }

    override fun onResume() {
        super.onResume()
        //友盟统计
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        //友盟统计
        MobclickAgent.onPause(this)
    }

}
