/*
 * Fetches user and app settings and caches them in Quick storage. obtainPayInfo starts two
 * independent coroutines in viewModelScope with the inherited handler, so they run concurrently in
 * no fixed order. The user fetch stores user_info and posts true to activeLiveData for a VIP whose
 * phone is not active. The app fetch turns the function list into the pay_switch, comment_switch
 * and speaker_qq values.
 */
package com.excel.six.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.excel.six.base.BaseViewModel
import com.excel.six.pay.api.AppApi
import com.excel.six.pay.api.UserApi
import com.excel.six.tools.Quick
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 订阅ViewModel
 * */
class SubViewModel(
    private val quick: Quick,
    private val userApi: UserApi,
    private val appApi: AppApi
) : BaseViewModel() {
    /**
     * Only true is posted, and nothing here resets it to false.
     */
    val activeLiveData = MutableLiveData<Boolean>()

    fun obtainPayInfo() {
        obtainUserInfo()
        obtainAppInfo()
    }

    /**
     * Returns without a request when the stored token is blank; a non-200 code leaves cached data
     * unchanged.
     */
    private fun obtainUserInfo(): Job = viewModelScope.launch(handler) {
        val token = quick.decodeString("token")
        if (token.isBlank()) {
            return@launch
        }
        val result = userApi.getUserInfo(token)
        if (result.code == 200) {
            quick.encode("user_info", result.data)
            if (result.data.vip_info.isVip()) {
                //是vip用户
                if (!result.data.phone_active){
                    activeLiveData.postValue(true)
                }
            }
        }
    }

    /**
     * Unlike the user fetch, no response code is checked before reading info.data.
     */
    private fun obtainAppInfo(): Job = viewModelScope.launch(handler) {
        val info = appApi.getAppInfo("com.hotsx.base")
        //支付信息
        quick.encode("pay_switch",info.data.find {
            // This is true only when the entry exists with value "1"; a missing entry stores
            // false.
            it.app_func_key == "com.hotsx.basePAY"
        }?.app_func_val == "1")
        //推荐信息
        val data = info.data.find {
            it.app_func_key == "com.hotsx.basePING"
        }
        // Only the entry's presence counts here, not its value.
        quick.encode("comment_switch",(data != null))
        //服务员QQ
        info.data.find {
            // The value is written only when the entry and its value exist, so an older cached
            // value otherwise stays.
            it.app_func_key == "com.hotsx.baseSPAREQQ"
        }?.app_func_val?.also {
            quick.encode("speaker_qq",it)
        }
    }
}
