package com.excel.six.pay.eneity

/**
 * The fields of data are those of a WeChat PayReq, named as the server sends them.
 */
data class WXOrderResult(val code: Int, val msg: String, val data: WXOrder) {
    /**
     * package is a Kotlin keyword, hence the backticks; timestamp arrives as a Long.
     */
    data class WXOrder(
        val appid: String,
        val partnerid: String,
        val prepayid: String,
        val `package`: String,
        val noncestr: String,
        val timestamp: Long,
        val sign: String
    )
}
