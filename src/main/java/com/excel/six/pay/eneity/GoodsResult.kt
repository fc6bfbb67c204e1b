package com.excel.six.pay.eneity

/**
 * goods_badge may be absent; PayViewModel then shows its own label.
 */
data class GoodsResult(val code: Int, val msg: String, val data: GoodsList) {
    data class GoodsList(val list: List<Goods>)

    /**
     * Field names match the server's keys as sent, including the snake case.
     */
    data class Goods(
        val id: Int,
        val goods_badge: String?,
        val goods_name: String,
        val renew_price: Double,
        val original_price: Double
    )
}
