/*
 * Server reply whose data tells whether the queried account exists.
 */
package com.excel.six.pay.eneity

/**
 * Reply of accountExists.
 */
data class DetectionResult(val code: Int, val msg: String, val data: Detection) {
    data class Detection(val exists: Boolean)
}
