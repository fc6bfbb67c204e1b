/*
 * Loads the purchasable goods and starts a WeChat or Alipay payment, reporting results to the UI
 * through LiveData. getGoods maps the API goods into AmountData and posts the list. pay checks the
 * user info cached in quick, then hands off to one channel. A successful Alipay payment leads to
 * updateUserInfo, which re-caches "user_info" and may set activeLiveData. The WeChat path only
 * sends the request, and its result is not handled here.
 */
package com.excel.six.pay.ui.pay

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.excel.six.base.BaseViewModel
import com.excel.six.pay.api.GoodsApi
import com.excel.six.pay.api.UserApi
import com.excel.six.pay.constant.ALI_CHANNEL
import com.excel.six.pay.constant.WEIXIN_CHANNEL
import com.excel.six.pay.eneity.AmountData
import com.excel.six.pay.eneity.UserInfo
import com.excel.six.tools.Quick
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayViewModel(
    private val quick: Quick,
    private val goodsApi: GoodsApi,
    private val userApi: UserApi,
) : BaseViewModel() {


    /**
     * Gets user-facing messages from pay, alipay and updateUserInfo, always through postValue.
     */
    val dialogLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    val goodsLiveData: MutableLiveData<List<AmountData>> by lazy { MutableLiveData<List<AmountData>>() }
    /**
     * Set to true only after a refresh finds a VIP user whose phone_active is false.
     */
    val activeLiveData = MutableLiveData<Boolean>()

    fun getGoods() = viewModelScope.launch(handler) {
        val result = goodsApi.getGoods()
        Log.v("hotsx", result.toString())

        val list = result.data.list
        val amounts = ArrayList<AmountData>()

        list.forEach {
            amounts.add(AmountData(
                it.id,
                it.goods_badge ?: "强烈推荐",
                it.goods_name,
                it.renew_price,
                it.original_price
            ))
        }
        goodsLiveData.postValue(amounts)

    }
    fun pay( channel: Int, goods_id: Int, activity: Activity) = viewModelScope.launch(handler) {
        val info = quick.decodeParcelable("user_info", UserInfo::class.java)
        // Payment is blocked only for vip_type 1 with status 1. A missing cached user or any other
        // VIP state goes on to pay.
        if (info != null && info.vip_info.vip_type == 1 && info.vip_info.status == 1) {
            dialogLiveData.postValue("您已经是SVIP用户了")
        } else {
            // Any channel but WeChat or Alipay does nothing.
            if (channel == WEIXIN_CHANNEL) {
                weixinpay(goods_id, activity)
            } else if (channel == ALI_CHANNEL) {
                alipay( goods_id, activity)
            }
        }
    }

    private suspend fun alipay(goodsId: Int, activity: Activity) {
        val token = quick.decodeString("token")
        val order = goodsApi.getAliOrder(token, goodsId)
        val task = PayTask(activity)
        // payV2 waits until the Alipay flow ends and returns a result map. The true argument asks
        // the SDK to show its loading UI.
        val payResult = task.payV2(order.data.order_string, true)
        Log.v("hotsx-payResult", payResult.toString())

        val resultStatus = payResult?.get("resultStatus")
        // Only status "9000" starts the refresh. Any other status, or a null map, ends without a
        // message.
        if (resultStatus == "9000") {
            dialogLiveData.postValue("支付成功，VIP绑定中...")
            updateUserInfo(token)
        }
    }

    suspend fun updateUserInfo(token: String) {
        // Wait briefly before fetching the updated user info
        delay(1000)
        val vipResult = userApi.getUserInfo(token)
        Log.v("hotsx-vipResult", vipResult.toString())
        // A failed fetch returns before encode, so the old cached user info stays.
        if (vipResult.code != 200) {
            dialogLiveData.postValue("获取用户信息失败")
            return
        }
        // The success message depends on vip_type being nonzero, but the fetched data is cached
        // either way.
        if (vipResult.data.vip_info.vip_type != 0) {
            dialogLiveData.postValue("绑定VIP成功！")
        }
        quick.encode("user_info", vipResult.data)
        if (vipResult.data.vip_info.isVip() && !vipResult.data.phone_active) {
            activeLiveData.postValue(true)
        }
    }


    private suspend fun weixinpay(goodsId: Int, context: Activity) {
        val token = quick.decodeString("token")
        val order = goodsApi.getWeiXinOrder(token, goodsId)
        Log.v("hotsx", order.toString())
        // Order failures go to messageLiveData from BaseViewModel, not to dialogLiveData.
        if (order.code != 200) {
            messageLiveData.postValue("获取订单失败")
            return
        }
        val req = PayReq().apply {
            appId = order.data.appid
            partnerId = order.data.partnerid
            prepayId = order.data.prepayid
            packageValue = order.data.`package`
            nonceStr = order.data.noncestr
            // The order's timestamp becomes a String because PayReq stores it as text.
            timeStamp = order.data.timestamp.toString()
            sign = order.data.sign
        }
        // Registration and sendReq run on the main dispatcher.
        withContext(Dispatchers.Main) {
            val api= WXAPIFactory.createWXAPI(context, null)
            api.registerApp("YOUR_WECHAT_APP_ID")
            api.sendReq(req)
        }
    }

}
