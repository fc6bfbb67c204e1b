/*
 * A response envelope pairing a status code and message with one AliOrder.
 */
package com.excel.six.pay.eneity

data class AliOrderResult(val code:Int,val data:AliOrder,val msg:String)
