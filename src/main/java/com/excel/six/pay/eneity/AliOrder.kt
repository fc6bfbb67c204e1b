/*
 * An Alipay order: its order string, order number, goods name and price.
 */
package com.excel.six.pay.eneity

data class AliOrder(val order_string:String,val order_no:String,val goods_name:String,val goods_price:Double)
