/*
 * Drives MainActivity's account flows under Robolectric against servers started before each test:
 * sign-in, registration, password reset, the user screen, payment, activation, the notice and
 * protocol pages, and the settings fetched at launch. Each test moves through the app as a person
 * would, from the mine tab to the login screen, then checks toasts, the screens reached and the
 * values in quick. Screens are reached through on, which waits for the wanted fragment with its
 * view. Several tests overwrite the stored user with a placeholder and wait for the real name to
 * return, which proves the app stored the user again.
 */
package com.excel.six

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.excel.six.pay.api.UserApi
import com.excel.six.pay.eneity.UserInfo
import com.excel.six.pay.ui.active.ActiveFragment
import com.excel.six.pay.ui.forget.ForgetFragment
import com.excel.six.pay.ui.info.UserInfoFragment
import com.excel.six.pay.ui.login.LoginFragment
import com.excel.six.pay.ui.notice.NoticeFragment
import com.excel.six.pay.ui.pay.PayFragment
import com.excel.six.pay.ui.protocol.ProtocolFragment
import com.excel.six.pay.ui.register.RegisterFragment
import com.excel.six.ui.home.MainFragment
import com.excel.six.ui.mine.MineFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okio.Buffer
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * The servers start before every test, so each test runs against them and can ask them for the
     * code last sent to a phone.
     */
    @Before
    fun servers() = Servers.start()

    /**
     * Builds an 11-digit number from the prefix and a zero-padded draw below 10,000,000. A draw of
     * 42 gives 13750000042, so each registering test uses a number unlikely to be taken already.
     */
    private fun newPhone() = "1375" + Random.nextInt(10_000_000).toString().padStart(7, '0')
    /**
     * Reads the user the app stored under user_info. Sign-out makes it null, as the user-screen
     * test asserts.
     */
    private fun user() = quick.decodeParcelable("user_info", UserInfo::class.java)
    /**
     * Overwrites the stored user with one named stale that has the given VIP type and status, so a
     * later wait for the real name proves the user was fetched and stored again. Type 1 with
     * status 1 makes the pay button refuse with the SVIP toast.
     */
    private fun stale(type: Int = 0, status: Int = 0) =
        quick.encode("user_info", UserInfo("stale", UserInfo.VipInfo(type, status, 9999), false))

    private inline fun <reified T : Fragment> MainActivity.on(): T {
        // Waiting for a view as well as the type lets the caller look up views at once.
        waitFor { navHost().childFragmentManager.primaryNavigationFragment.let { it is T && it.view != null } }
        return screen() as T
    }

    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<TextInputEditText>(id).setText(text)
    private fun Fragment.tap(id: Int) = requireView().click(id)
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    /**
     * True when any log line under the tag contains the text. It is used for results the app only
     * logs, such as payment answers.
     */
    private fun logged(tag: String, part: String) = ShadowLog.getLogsForTag(tag).any { it.msg.contains(part) }
    /**
     * Runs the tasks queued on the main looper, so a toast posted after a logged result has
     * already shown before a test asserts it did not.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Mine tab → account entry: the login screen when logged out. */
    private fun openAccount(): MainActivity {
        val a = launchMain()
        a.find<MainFragment>().requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            .selectedItemId = R.id.mineFragment
        a.find<MineFragment>().requireView().click(R.id.accountText)
        return a
    }

    /**
     * signUpButton is the login screen's submit. A refused sign-in stays on this screen, so
     * callers of this alone wait on a toast rather than on the user screen.
     */
    private fun MainActivity.submitLogin(phone: String, psw: String) =
        on<LoginFragment>().apply { type(R.id.phoneEditText, phone); type(R.id.pswEditText, psw); tap(R.id.signUpButton) }

    /** The user screen, once its first load has stored the user and shows the name, as a person waits to see it. */
    private fun MainActivity.userScreen(): UserInfoFragment =
        on<UserInfoFragment>().also { info -> waitFor { info.text(R.id.nickNameText).isNotEmpty() } }

    private fun MainActivity.signIn(phone: String, psw: String): UserInfoFragment {
        submitLogin(phone, psw)
        return userScreen()
    }

    private fun MainActivity.register(phone: String, psw: String): UserInfoFragment {
        // Both confirmation fields get the same values, so the form's mismatch checks pass and the
        // tap sends the sign-up.
        on<LoginFragment>().tap(R.id.registerText)
        on<RegisterFragment>().apply {
            type(R.id.phoneEditText, phone); type(R.id.phoneCheckEditText, phone)
            type(R.id.pswEditText, psw); type(R.id.pswCheckEditText, psw)
            tap(R.id.registerButton)
        }
        return userScreen()
    }

    private fun MainActivity.openPay(): PayFragment {
        on<UserInfoFragment>().tap(R.id.payButton)
        // ￥68.0 is the price of the first item, which is selected by default, so waiting for it
        // proves the goods list has loaded.
        return on<PayFragment>().also { p -> waitFor { p.text(R.id.amountText) == "￥68.0" } }
    }

    @Test
    fun signInStoresTheSessionAndOpensUserInfo() {
        val a = openAccount()
        a.signIn("13900000001", "vip123")
        assertEquals("登录成功", lastToast())
        assertTrue(quick.isLogin())
        assertEquals("年度会员", user()!!.user_name)
        a.navHost().navController.navigateUp()
        a.on<MainFragment>()
    }

    @Test
    fun registerSignsUpAStoredNonVipUserAndOpensUserInfo() {
        val phone = newPhone()
        val info = openAccount().register(phone, "pw1234")
        assertEquals("注册成功", lastToast())
        assertTrue(quick.isLogin())
        assertEquals(phone, user()!!.user_name)
        assertFalse(user()!!.vip_info.isVip())
        assertEquals(phone, info.text(R.id.nickNameText))
        assertEquals("普通用户", info.text(R.id.vipTypeText))
    }

    @Test
    fun passwordResetSendsACodeAndSignsInWithTheNewPassword() {
        val phone = newPhone()
        // Signing out right after registering leaves an account with a known old password and no
        // session, and the wait makes sure the sign-out is stored before a fresh activity opens.
        openAccount().register(phone, "old123").tap(R.id.signOutButton)
        waitFor { !quick.isLogin() }
        val a = openAccount()
        a.on<LoginFragment>().tap(R.id.forgetText)
        val f = a.on<ForgetFragment>()
        f.type(R.id.phoneEditText, phone)
        f.tap(R.id.senCodeText)
        // 60s is the countdown's first label. Together with the disabled button, it shows the code
        // was sent and a resend is blocked.
        waitFor { f.text(R.id.senCodeText) == "60s" }
        assertEquals("验证码发送成功", lastToast())
        assertFalse(f.requireView().findViewById<View>(R.id.senCodeText).isEnabled)
        // The code is read from the servers for this phone, so the test needs no fixed code.
        f.type(R.id.codeEditText, Servers.smsCode(phone))
        f.type(R.id.pswEditText, "new456")
        f.tap(R.id.editButton)
        waitFor { lastToast() == "密码修改成功" }
        assertTrue(quick.isLogin())
        assertEquals(phone, user()!!.user_name)

        // Both password changes carry the password in the request body, never in the address.
        val sent = mutableListOf<Request>()
        // The call factory records each request and throws before any network use. runCatching
        // swallows that IOException, so only the built requests matter.
        val api = Retrofit.Builder().baseUrl("https://sub.example/").addConverterFactory(GsonConverterFactory.create())
            .callFactory { sent += it; throw IOException("not sent") }.build().create(UserApi::class.java)
        runBlocking { runCatching { api.resetPassword(phone, "pw7", 1) }; runCatching { api.editPassword("t", "pw7", 1) } }
        for (request in sent) {
            assertFalse(request.url().toString().contains("pw"))
            // Reading the body into a buffer shows the password travels as password=pw7.
            assertTrue(Buffer().also { request.body()!!.writeTo(it) }.readUtf8().contains("password=pw7"))
        }
        // This is checked after the loop so the loop cannot pass by seeing no requests: both calls
        // must have built one.
        assertEquals(2, sent.size)
    }

    @Test
    fun userInfoShowsTheVipAndOpensPaymentAndSignsOut() {
        val a = openAccount()
        val info = a.signIn("13900000001", "vip123")
        assertEquals("年度会员", info.text(R.id.nickNameText))
        assertEquals("年度VIP", info.text(R.id.vipTypeText))
        // 200天 is the count of VIP days that the screen shows for this account.
        assertEquals("200天", info.text(R.id.vipDaysText))
        a.openPay()
        // This runs while the payment screen is up, so returning to the user screen must reload
        // the user to replace the stale one.
        stale()
        a.navHost().navController.navigateUp()
        // The screen shows its kept name at once; its reload stores the user again, so sign out after that.
        val back = a.on<UserInfoFragment>()
        // The label alone is not enough, because it can read 年度会员 while the store still holds the
        // stale user.
        waitFor { back.text(R.id.nickNameText) == "年度会员" && user()!!.user_name == "年度会员" }
        back.tap(R.id.signOutButton)
        a.on<MainFragment>()
        assertFalse(quick.isLogin())
        assertNull(user())
    }

    @Test
    fun paymentListsGoodsSelectsOneAndTheUnpaidAlipayAnswerShowsNoSuccess() {
        val a = openAccount()
        a.signIn("13900000001", "vip123")
        val p = a.openPay()
        val list = p.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // At least two rows must be laid out before rows 0 and 1 can be looked up.
        waitFor { list.childCount >= 2 }
        // A row counts as selected when its background was made from the selected drawable.
        fun selected(i: Int) = shadowOf(list.findViewHolderForAdapterPosition(i)!!.itemView.background)
            .createdFromResId == R.drawable.ic_huiyuan_bg_sel
        assertTrue(list.texts().containsAll(listOf("终身会员", "年度会员")))
        assertTrue(selected(0) && !selected(1))
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Choosing the second item changes the amount from ￥68.0 to ￥30.0 and moves the highlight.
        waitFor { p.text(R.id.amountText) == "￥30.0" }
        waitFor { selected(1) && !selected(0) }
        p.tap(R.id.aliWayImage)
        assertEquals(R.drawable.ic_zhifusel_sel, shadowOf(p.requireView().findViewById<ImageView>(R.id.aliWayImage).drawable).createdFromResId)
        p.tap(R.id.payButton)
        // The pay answer is only logged, so the test waits for the log line with status 6001.
        waitFor { logged("hotsx-payResult", "resultStatus=6001") }
        // Idling first lets any toast queued after that log appear before asserting there was
        // none.
        idle()
        assertFalse(ShadowToast.showedToast("支付成功，VIP绑定中..."))
        assertTrue(a.screen() is PayFragment)
    }

    @Test
    fun activationSendsACodeActivatesThePhoneAndGoesBack() {
        val phone = newPhone()
        val a = openAccount()
        a.register(phone, "pw1234")
        // Only a VIP is redirected here by the app; a new account is sent by the same global action.
        a.navHost().navController.navigate(R.id.action_global_activeFragment)
        val f = a.on<ActiveFragment>()
        f.type(R.id.phoneEditText, phone)
        f.tap(R.id.senCodeText)
        waitFor { f.text(R.id.senCodeText) == "60s" }
        assertFalse(f.requireView().findViewById<View>(R.id.senCodeText).isEnabled)
        assertEquals("验证码发送成功", lastToast())
        f.type(R.id.codeEditText, Servers.smsCode(phone))
        f.tap(R.id.activePhoneButton)
        a.on<UserInfoFragment>()
        assertEquals("激活成功", lastToast())
        // The stored user can change after the screen does, so the flag is awaited rather than
        // asserted.
        waitFor { user()!!.phone_active }
    }

    @Test
    fun noticeShowsTheStoredQqAndProtocolItsText() {
        val a = openAccount()
        a.on<LoginFragment>().tap(R.id.protocolText)
        // The protocol screen must show the whole protocol string among its texts.
        assertTrue(a.on<ProtocolFragment>().requireView().texts().contains(app.getString(R.string.protocol)))
        a.navHost().navController.navigateUp()
        a.signIn("13900000001", "vip123")
        // The QQ number is fetched after sign-in. Waiting for it in the store keeps the notice
        // from being read before it arrives.
        waitFor { quick.decodeString("speaker_qq") == "800800800" }
        a.openPay().tap(R.id.noticeText)
        val text = a.on<NoticeFragment>().text(R.id.noticeText)
        assertTrue(text.contains("QQ：800800800"))
        assertFalse(text.contains("1234567890"))
    }

    @Test
    fun appSettingsAtStartRefreshTheUserStoreSwitchesAndSendAnInactiveVipToActivation() {
        openAccount().signIn("13900000001", "vip123")
        // The stale user and the removed keys make every value checked below one that the next
        // launch had to fetch again.
        stale()
        quick.remove("pay_switch", "comment_switch", "speaker_qq")
        // A second MainActivity runs the start-up fetch with the session kept from the first
        // sign-in.
        val b = launchMain()
        waitFor { quick.decodeString("speaker_qq") == "800800800" && user()!!.user_name == "年度会员" }
        // With false as the default, only a stored true passes.
        assertTrue(quick.decodeBoolean("pay_switch", false))
        assertTrue(quick.decodeBoolean("comment_switch", false))
        // The refreshed user is a VIP whose phone is not active, so start-up opens activation.
        b.on<ActiveFragment>()
    }

    @Test
    fun registerFormShowsMismatchesAndSignsUpOnlyWhenBothMatch() {
        val a = openAccount()
        a.on<LoginFragment>().tap(R.id.registerText)
        val r = a.on<RegisterFragment>()
        fun error(id: Int) = r.requireView().findViewById<TextInputEditText>(id).error?.toString()
        // Submitting the empty form must only toast.
        r.tap(R.id.registerButton)
        waitFor { lastToast() == "手机号和密码不能为空" }
        val phone = newPhone()
        r.type(R.id.phoneEditText, phone); r.type(R.id.phoneCheckEditText, phone + "0")
        r.type(R.id.pswEditText, "abc123"); r.type(R.id.pswCheckEditText, "abc124")
        // The errors appear as the fields are typed, before any submit.
        assertEquals("手机号不一致", error(R.id.phoneCheckEditText))
        assertEquals("密码不一致", error(R.id.pswCheckEditText))
        // This tap comes with both pairs mismatched and must not sign up.
        r.tap(R.id.registerButton)
        r.type(R.id.phoneCheckEditText, phone)
        assertNull(error(R.id.phoneCheckEditText))
        // Now only the passwords differ, and after idling the app must still be on the form.
        r.tap(R.id.registerButton)
        idle()
        assertTrue(a.screen() is RegisterFragment)
        r.type(R.id.pswCheckEditText, "abc123")
        assertNull(error(R.id.pswCheckEditText))
        r.tap(R.id.registerButton)
        // A sign-up sent while mismatched would make this one answer 手机号已注册.
        a.on<UserInfoFragment>()
        assertEquals("注册成功", lastToast())
    }

    @Test
    fun payBranchesWechatOrderSvipPaidAlipayAndRefusedOrder() {
        val phone = newPhone()
        val a = openAccount()
        a.register(phone, "pw1234")
        val p = a.openPay()
        val toasts = ShadowToast.shownToastCount()
        p.tap(R.id.payButton)
        // With no payment way chosen, the pay button asks for a WeChat order, and a code 200
        // answer is only logged.
        waitFor { logged("hotsx", "WXOrderResult(code=200") }
        idle()
        // No new toast and an unchanged stored user show that getting the order neither reports
        // success nor changes the user.
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertEquals(phone, user()!!.user_name)

        // A stored SVIP makes the pay button refuse with a toast instead of ordering.
        stale(type = 1, status = 1)
        p.tap(R.id.payButton)
        waitFor { lastToast() == "您已经是SVIP用户了" }

        stale()
        p.tap(R.id.aliWayImage)
        // The next Alipay answer carries 9000, which the app treats as paid. It toasts and reloads
        // the user, which puts the phone back in place of the stale name.
        PayTask.answerNextWith("9000")
        p.tap(R.id.payButton)
        waitFor { lastToast() == "支付成功，VIP绑定中..." }
        waitFor { user()!!.user_name == phone }
        assertTrue(a.screen() is PayFragment)

        // Without the token, the WeChat order request fails and the app reports it.
        quick.remove("token")
        p.tap(R.id.weixinWayImage)
        p.tap(R.id.payButton)
        waitFor { lastToast() == "获取订单失败" }
    }

    @Test
    fun wechatPaidBroadcastRefreshesTheUserAndSendsAnInactiveVipToActivation() {
        val a = openAccount()
        a.signIn("13900000001", "vip123")
        a.openPay()
        // The stale user shows whether the broadcast makes the app fetch the user again.
        stale()
        // setPackage limits the broadcast to this app, where the payment screen's receiver listens
        // for weixin.pay with pay set to true.
        app.sendBroadcast(Intent("weixin.pay").setPackage(app.packageName).putExtra("pay", true))
        waitFor { lastToast() == "绑定VIP成功！" }
        assertEquals("年度会员", user()!!.user_name)
        // The refreshed user is an inactive VIP, so binding ends on the activation screen.
        a.on<ActiveFragment>()
        // The payment screen's view is gone, and its receiver with it.
        assertTrue(shadowOf(app).registeredReceivers.none { it.intentFilter.hasAction("weixin.pay") })
    }

    @Test
    fun withoutASessionSignInShowsTheServerRefusalAndActivationSaysNotLoggedIn() {
        val a = openAccount()
        a.submitLogin("13900000001", "wrong")
        // The server's refusal appears as a toast, and no session is stored.
        waitFor { lastToast() == "账号或密码错误" }
        assertFalse(quick.isLogin())
        assertTrue(a.screen() is LoginFragment)
        // The global action opens activation even with no session, so the missing session is only
        // caught on submit.
        a.navHost().navController.navigate(R.id.action_global_activeFragment)
        val f = a.on<ActiveFragment>()
        f.type(R.id.phoneEditText, "13900000001")
        f.type(R.id.codeEditText, "123456")
        f.tap(R.id.activePhoneButton)
        waitFor { lastToast() == "未登录..." }
        assertTrue(a.screen() is ActiveFragment)
    }
}
