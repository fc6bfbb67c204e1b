/*
 * Loads the user info with the stored token, caches it under "user_info" and posts it to the
 * fragment, while sign-out deletes both stored keys and then posts a message and a completion
 * signal. Both jobs run in viewModelScope with the inherited handler.
 */
package com.excel.six.pay.ui.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.excel.six.base.BaseViewModel
import com.excel.six.pay.api.UserApi
import com.excel.six.pay.eneity.UserInfo
import com.excel.six.tools.Quick
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserInfoViewModel(
    private val quick: Quick,
    private val userApi: UserApi
) : BaseViewModel() {

    val userInfoLiveData: MutableLiveData<UserInfo> by lazy { MutableLiveData<UserInfo>() }

    val signOutLiveData: MutableLiveData<Unit> by lazy { MutableLiveData<Unit>() }

    /**
     * If the token read or the API call throws, the exception goes to handler and nothing is
     * cached or posted.
     */
    fun getUserInfo(): Job = viewModelScope.launch(handler) {
        val token = quick.decodeString("token")
        val bean = userApi.getUserInfo(token)
        val userInfo = bean.data
        quick.encode("user_info", userInfo)
        userInfoLiveData.postValue(userInfo)
    }

    fun signOut(): Job = viewModelScope.launch(handler) {
        // Storage is cleared before the signals are posted, so the screen closes only after the
        // token is gone.
        quick.remove("user_info", "token")
        messageLiveData.postValue("退出登录")
        signOutLiveData.postValue(Unit)
    }
}
