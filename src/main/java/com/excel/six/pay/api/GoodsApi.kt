/*
 * Declares Retrofit calls that list goods and create pay pre-orders. Both order methods post form
 * fields to the same pay/preOrder path with a token header; only the default channel constant and
 * the result type differ.
 */
package com.excel.six.pay.api

import com.excel.six.pay.constant.ALI_CHANNEL
import com.excel.six.pay.constant.WEIXIN_CHANNEL
import com.excel.six.pay.eneity.AliOrderResult
import com.excel.six.pay.eneity.GoodsResult
import com.excel.six.pay.eneity.WXOrderResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface GoodsApi {
    /**
     * channel=1 is fixed in the path, so goods are always requested for that channel.
     */
    @GET("goods?channel=1")
    suspend fun getGoods(): GoodsResult

    @FormUrlEncoded
    @POST("pay/preOrder")
    suspend fun getAliOrder(
        @Header("token") token: String,
        @Field("goods_id") goods_id: Int,
        @Field("channel") channel: Int = ALI_CHANNEL
    ): AliOrderResult

    @FormUrlEncoded
    @POST("pay/preOrder")
    suspend fun getWeiXinOrder(
        @Header("token") token: String,
        @Field("goods_id") goods_id: Int,
        @Field("channel") channel: Int = WEIXIN_CHANNEL
    ): WXOrderResult
}
