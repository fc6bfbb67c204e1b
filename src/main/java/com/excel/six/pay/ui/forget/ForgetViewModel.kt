/*
 * Runs the two network flows behind the reset screen in viewModelScope with handler: requesting a
 * code, then resetting the password and signing in. Results reach the fragment only as LiveData
 * posted from the coroutine. These are messages for toasts, the send-label pair, loading flags and
 * a Unit signal on success.
 */
package com.excel.six.pay.ui.forget

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.excel.six.base.BaseViewModel
import com.excel.six.pay.api.UserApi
import com.excel.six.tools.Quick
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ForgetViewModel @ViewModelInject constructor(
    private val quick: Quick,
    private val userApi: UserApi
) : BaseViewModel() {


    /**
     * 获取验证码按钮
     * 第一个参数 控制按钮是否为用户可点击状态
     * 第二个参数 控制次数显示
     */
    val sendBtnLiveData: MutableLiveData<Pair<Boolean, String>> by lazy { MutableLiveData<Pair<Boolean, String>>() }

    /**
     * Posted only after the reset, the sign-in and both stores have finished.
     */
    val resetLiveData by lazy { MutableLiveData<Unit>() }


    /**
     * 发送验证码
     * @param phone 手机号码
     */
    fun sendCode(phone: String): Job = viewModelScope.launch(handler) {
        val result = userApi.sendCode(phone)
        if (result.code != 200) {
            messageLiveData.postValue(result.msg)
            return@launch
        }

        messageLiveData.postValue("验证码发送成功")

        // The index runs from 0 to 59, so the label shows 60s, 59s … 1s, one second each, before
        // it is re-enabled.
        repeat(60) {
            sendBtnLiveData.postValue(Pair(false, "${60 - it}s"))
            delay(1000L)
        }
        sendBtnLiveData.postValue(Pair(true, "获取验证码"))
    }


    /**
     * 重置密码登陆
     */
    fun modifyPwd(phone: String, password: String, code: String): Job = viewModelScope.launch(handler) {
        loadingLiveData.postValue(true)
        // toInt() runs before the request, so text that is not a number throws and no reset is
        // sent.
        val result = userApi.resetPassword(phone, password, code.toInt())

        if (result.code != 200) {
            messageLiveData.postValue(result.msg)
            loadingLiveData.postValue(false)
            return@launch
        }


        // Once the reset succeeds, the new password is used at once to sign in, and the session
        // token and user info are stored.
        val signResult = userApi.signIn(phone, password)
        val token = signResult.data.token
        val userInfo = signResult.data.userInfo
        quick.encode("token", token)
        quick.encode("user_info", userInfo)
        messageLiveData.postValue("密码修改成功")
        resetLiveData.postValue(Unit)
        loadingLiveData.postValue(false)
    }

}
