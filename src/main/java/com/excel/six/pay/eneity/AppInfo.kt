/*
 * One key/value function entry for an app, with its ids and status.
 */
package com.excel.six.pay.eneity

data class AppInfo(val app_func_key:String,val app_func_val:String,val app_id:Int,val id:Int,val status:Int)
