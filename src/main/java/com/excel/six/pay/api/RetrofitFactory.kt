/*
 * Holds two lazily built Retrofit instances with Gson conversion, one per base URL; each is built
 * on first access and reused after.
 */
package com.excel.six.pay.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit服务工厂
 * */
object RetrofitFactory {
    /**
     * Relative service paths resolve against this base, which ends in a slash.
     */
    val subRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("https://sub.example/api/v1_test/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    val appRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("https://app.example:18889/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

}
