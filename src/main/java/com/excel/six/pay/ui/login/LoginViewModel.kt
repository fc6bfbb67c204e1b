/*
 * Signs a user in through userApi on viewModelScope, with the base class's handler attached, and
 * stores the token and user info through quick on success. It reports the outcome through
 * messageLiveData and loginLiveData.
 */
package com.excel.six.pay.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.excel.six.base.BaseViewModel
import com.excel.six.pay.api.UserApi
import com.excel.six.tools.Quick
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginViewModel(
    private val quick: Quick, private val userApi: UserApi
) : BaseViewModel() {
    val loginLiveData by lazy { MutableLiveData<Unit>() }
    fun login(phone: String, psw: String): Job = viewModelScope.launch(handler) {
        val result = userApi.signIn(phone, psw)
        // For any code other than 200, only the server message is posted, and nothing is stored.
        if (result.code != 200) messageLiveData.postValue(result.msg)
        else {
            quick.encode("token", result.data.token)
            quick.encode("user_info", result.data.userInfo)
            messageLiveData.postValue("登录成功")
            loginLiveData.postValue(Unit)
        }
    }
}
