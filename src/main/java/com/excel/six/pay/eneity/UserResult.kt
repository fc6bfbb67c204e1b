/*
 * Server reply carrying a status code, a message and the user's info.
 */
package com.excel.six.pay.eneity

data class UserResult(val code: Int, val msg: String, val data: UserInfo)
