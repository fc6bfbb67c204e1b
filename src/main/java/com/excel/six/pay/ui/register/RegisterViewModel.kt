/*
 * Sends a sign-up request and reports the result through two LiveData streams. Every response
 * posts a message. Only a successful response also stores the token and user info through quick
 * and then posts the registration signal.
 */
package com.excel.six.pay.ui.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.excel.six.base.BaseViewModel
import com.excel.six.pay.api.UserApi
import com.excel.six.tools.Quick


import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RegisterViewModel @Inject constructor(
    private val quick: Quick,
    private val userApi: UserApi
): BaseViewModel() {
    /**
     * Created on first access and holds Unit, because only the fact of success matters to the
     * observer.
     */
    val registerLiveData by lazy {
        MutableLiveData<Unit>()
    }

    /**
     * The phone number fills user_name, phone and confirm_phone, the password both password fields.
     */
    fun register(phone: String, pwd: String): Job =
        viewModelScope.launch(handler) {
            userApi.signUp(
                user_name = phone,
                phone = phone,
                confirm_phone = phone,
                password = pwd,
                confirm_password = pwd
            ).let {
                // Any code other than 200 posts the server's msg and stores nothing.
                if (it.code != 200) {
                    messageLiveData.postValue(it.msg)
                } else {
                    // Token and user info are written under these keys before any success value is
                    // posted.
                    quick.encode("token", it.data.token)
                    quick.encode("user_info", it.data.userInfo)
                    messageLiveData.postValue("注册成功")
                    registerLiveData.postValue(Unit)
                }
            }
        }
}
