/*
 * Retrofit endpoint that fetches the function key/value list for an app id.
 */
package com.excel.six.pay.api

import com.excel.six.pay.eneity.AppResult
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 获取APP信息
 * */
interface AppApi {
    @GET("api/app/func/list")
    suspend fun getAppInfo(@Query("app_id") appPackage: String):AppResult
}
