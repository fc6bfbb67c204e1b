package com.excel.six.pay.eneity

/**
 * Plain reply of calls that return no payload.
 */
data class Result(val code: Int, val msg: String) {
    /**
     * Only code 200 counts as success; every other code, including 0, fails.
     */
    fun isSuccess() = code == 200
}
