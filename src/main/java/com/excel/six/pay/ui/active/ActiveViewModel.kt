/*
 * Holds the send-code and phone-activation logic behind ActiveFragment, calling UserApi from
 * viewModelScope coroutines launched with the inherited handler. Results reach the screen only
 * through LiveData: messageLiveData carries toast text, sendBtnLiveData carries the send label's
 * enabled flag and text, and activePhoneLiveData carries success.
 */
package com.excel.six.pay.ui.active

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.excel.six.base.BaseViewModel
import com.excel.six.pay.api.UserApi
import com.excel.six.pay.eneity.Result
import com.excel.six.tools.Quick
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActiveViewModel (
    private val quick: Quick,
    private val userApi: UserApi
): BaseViewModel() {
    val sendBtnLiveData: MutableLiveData<Pair<Boolean, String>> by lazy { MutableLiveData() }

    val activePhoneLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    fun sendCode(phone: String) = viewModelScope.launch(handler) {
        val result: Result = userApi.sendCode(phone)
        // Any code other than 200 posts the server message and skips the countdown, so the label
        // stays enabled.
        if (result.code != 200) {
            messageLiveData.postValue(result.msg)
            return@launch
        }
        messageLiveData.postValue("验证码发送成功")
        // 60 second countdown before the code can be requested again
        for (i in 0 until 60) {
            // Posts "60s" down to "1s", one per second, with the label disabled.
            sendBtnLiveData.postValue(Pair(false, "${60-i}s"))
            delay(1000)
        }
        sendBtnLiveData.postValue(Pair(true,"获取验证码"))
    }

    fun activePhone(phone: String, code: String) = viewModelScope.launch(handler) {
        // The token is read from Quick under the key "token"; if it is blank, no request is made.
        val token = quick.decodeString("token", "")
        if (token.isBlank()) {
            messageLiveData.postValue("未登录...")
            return@launch
        }
        // code.toInt() throws for non-numeric input, inside the coroutine launched with handler.
        val result: Result = userApi.activePhone(token, phone, code.toInt())
        // The server message is shown whatever the outcome, but only a successful result posts
        // true.
        if (result.msg.isNotBlank()) {
            messageLiveData.postValue(result.msg)
        }
        if (result.isSuccess()) {
            activePhoneLiveData.postValue(true)
        }
    }

}
