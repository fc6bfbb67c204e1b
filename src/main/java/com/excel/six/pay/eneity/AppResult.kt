/*
 * A response envelope holding a list of AppInfo entries, an error code and a message.
 */
package com.excel.six.pay.eneity

data class AppResult(val data:List<AppInfo>,val err:Int,val msg:String)
