/*
 * A Dagger module that builds Gson-backed Retrofit clients and creates API interfaces from them.
 * Two lazily built Retrofit instances are shared: one serves both the user and goods APIs, and the
 * other serves the app API. The video API gets a fresh Retrofit on every provide call.
 */
package com.excel.six.modules

import com.excel.six.api.VideoService
import com.excel.six.pay.api.AppApi
import com.excel.six.pay.api.GoodsApi
import com.excel.six.pay.api.UserApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object ServiceModule {
    /**
     * Built once on first access, then reused by both provideUserService and provideGoodsService.
     */
    private val subRetrofit: Retrofit by lazy {
        // Retrofit requires the base URL to end in a slash, and relative endpoint paths resolve
        // beneath it.
        Retrofit.Builder()
            .baseUrl("https://sub.example/api/v1_test/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private val appRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("https://app.example:18889/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Builds a new Retrofit each time Dagger calls this, unlike the shared lazy instances above.
     */
    @Provides
    fun provideVideoApi(): VideoService =
        Retrofit.Builder()
            .baseUrl("https://video.example/api/v1/")
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(VideoService::class.java)

    @Provides
    fun provideAppService(): AppApi = appRetrofit.create(AppApi::class.java)


    @Provides
    fun provideUserService(): UserApi = subRetrofit.create(UserApi::class.java)

    @Provides
    fun provideGoodsService(): GoodsApi = subRetrofit.create(GoodsApi::class.java)
}
