package com.excel.six.pay.eneity

/**
 * Reply of sign-up and sign-in: the session token and the signed-in user.
 */
data class SignUpResult(val code: Int, val msg: String, val data: SignUpData) {
    /**
     * Sign-up and sign-in share this shape, so one reply type serves both.
     */
    data class SignUpData(val token: String, val userInfo: UserInfo)
}
