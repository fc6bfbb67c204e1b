/*
 * A purchase option with current and original price; only selected is mutable, and it defaults to
 * false.
 */
package com.excel.six.pay.eneity

data class AmountData(
    val goods_id: Int,
    val action: String,
    val desc: String,
    val amount: Double,
    val originAmount: Double,
    var selected: Boolean = false) {
}
