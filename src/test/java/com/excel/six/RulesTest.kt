/*
 * Checks the home page's gate methods, request error handling and stored data in the app's
 * key-value store. Each gate takes a block and returns whether it ran it. The tests count those
 * runs and read the navigation top to see where a refusal sent the user. State is set by writing
 * keys such as token, user_info and the two switches straight into the store before each call.
 */
package com.excel.six

import android.content.DialogInterface
import android.os.Parcel
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.excel.six.base.BaseViewModel
import com.excel.six.entities.ItemData
import com.excel.six.pay.eneity.CommentMsg
import com.excel.six.pay.eneity.UserInfo
import com.excel.six.pay.ui.forget.ForgetFragment
import com.excel.six.pay.ui.login.LoginFragment
import com.excel.six.pay.ui.pay.PayFragment
import com.excel.six.tools.Quick
import com.excel.six.ui.home.page.HomeFragment
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    /**
     * The two users differ only in VipInfo's last argument; the tests treat the first as a current
     * member and the second as one who is sent to payment.
     */
    private val vip = UserInfo("会员", UserInfo.VipInfo(2, 1, 30), true)
    private val expired = UserInfo("会员", UserInfo.VipInfo(2, 1, 0), true)

    /** The home page, once the app settings the main screen fetches are in, with both switches off. */
    private fun home(): Pair<MainActivity, HomeFragment> {
        Servers.start()
        val main = launchMain()
        // The stored QQ value turning non-empty is the sign that the fetched settings have been
        // written.
        waitFor { quick.decodeString("speaker_qq", "").isNotEmpty() }
        quick.encode("comment_switch", false)
        quick.encode("pay_switch", false)
        return main to main.find<HomeFragment>()
    }
    private fun MainActivity.back() = navHost().navController.navigateUp()

    @Test
    fun checkCommentAsksForARatingOnceTheSwitchIsOnUntilRated() {
        val (main, home) = home()
        var runs = 0
        // With the switch off the block runs and true comes back; runs counts every call that was
        // let through and ends at three.
        assertTrue(home.checkComment { runs++ })
        quick.encode("comment_switch", true)
        quick.encode("comment_other_msg", CommentMsg(1, "评分", "请给五星", "以后", "去评分", "", 1, 0, "p", ""))
        // With the switch on and no rating yet, the call returns false, holds the block back and
        // shows a dialog built from the stored CommentMsg.
        assertFalse(home.checkComment { runs++ })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(lastDialogTexts().containsAll(listOf("评分", "请给五星")))
        assertEquals("去评分", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { !dialog.isShowing }
        // The positive button is expected to open this app's store page.
        assertEquals("market://details?id=com.excel.six", shadowOf(app).nextStartedActivity.dataString)
        assertTrue(home.checkComment { runs++ })
        // With comment_flag gone, a VIP user in user_info is still let through.
        quick.remove("comment_flag")
        quick.encode("user_info", vip)
        assertTrue(home.checkComment { runs++ })
        assertEquals(3, runs)
        assertTrue(main.screen() is com.excel.six.ui.home.MainFragment)
    }

    @Test
    fun checkVipSendsToLoginThenPaymentAndRunsForAVip() {
        val (main, home) = home()
        var runs = 0
        // Without a token the call is refused and sends the user to login.
        assertFalse(home.checkVip { runs++ })
        assertTrue(main.screen() is LoginFragment)
        main.back()
        // A token with an expired membership is refused too, but sends the user to payment
        // instead.
        quick.encode("token", "t")
        quick.encode("user_info", expired)
        assertFalse(home.checkVip { runs++ })
        assertTrue(main.screen() is PayFragment)
        main.back()
        quick.encode("user_info", vip)
        assertTrue(home.checkVip { runs++ })
        assertEquals(1, runs)
    }

    @Test
    fun checkFreeTimesCountsFreeUsesOnlyWhilePaymentIsOn() {
        val (main, home) = home()
        var runs = 0
        // With payment off every call passes and used_time stays 0.
        repeat(3) { assertTrue(home.checkFreeTimes { runs++ }) }
        assertEquals(0, quick.decodeInt("used_time", 0))
        quick.encode("pay_switch", true)
        // With payment on, two free uses are counted and used_time goes 0, 1, 2. The third call is
        // refused.
        repeat(2) { assertTrue(home.checkFreeTimes { runs++ }) }
        assertEquals(2, quick.decodeInt("used_time", 0))
        assertFalse(home.checkFreeTimes { runs++ })
        assertTrue(main.screen() is LoginFragment)
        main.back()
        quick.encode("token", "t")
        // Logged in but not a member, the refusal goes to payment rather than login.
        assertFalse(home.checkFreeTimes { runs++ })
        assertTrue(main.screen() is PayFragment)
        main.back()
        quick.encode("user_info", vip)
        assertTrue(home.checkFreeTimes { runs++ })
        // Runs are 3 + 2 + 1 = 6, and the VIP pass leaves used_time at 2, so a member's use counts
        // no free time.
        assertEquals(6, runs)
        assertEquals(2, quick.decodeInt("used_time", 0))
    }

    @Test
    fun requestErrorsBecomeMessagesAndStopLoading() {
        val main = launchMain()
        main.navHost().navController.navigate(R.id.action_global_loginFragment)
        main.screen().requireView().click(R.id.forgetText)
        val forget = main.screen() as ForgetFragment
        forget.requireView().findViewById<EditText>(R.id.phoneEditText).setText("13900000009")
        forget.requireView().findViewById<EditText>(R.id.codeEditText).setText("12a")
        forget.requireView().click(R.id.editButton)
        // The non-numeric code fails number parsing, and that exception's message is expected as a
        // toast.
        waitFor { lastToast() == "For input string: \"12a\"" }

        val model = object : BaseViewModel() {}
        // A timeout maps to a fixed message, while another IOException passes on its own message.
        for ((error, message) in listOf(SocketTimeoutException("slow") to "网络超时", IOException("refused") to "refused")) {
            // Loading is set first, so the wait proves that the handler turns it back off.
            model.loadingLiveData.value = true
            model.viewModelScope.launch(model.handler) { throw error }
            waitFor { model.messageLiveData.value == message && model.loadingLiveData.value == false }
        }
    }

    @Test
    fun storedListsAndCommentMessagesSurviveARestart() {
        val items = listOf(ItemData("课程", null, R.drawable.class_1, pid = "p1"), ItemData("文章", "阅读", 0, url = "u"))
        quick.encode("history", items)
        // A key that was never written decodes to an empty list, not null.
        assertEquals(emptyList<ItemData>(), quick.decodeList<ItemData>("collection"))
        val msg = CommentMsg(7, "a", "b", "c", "d", "e", 1, 2, "pkg", "url")
        quick.encode("comment_other_msg", msg)
        // A second Quick initialised on the same app reads back what the first wrote, as after a
        // restart.
        val restarted = Quick().apply { init(app) }
        assertEquals(items, restarted.decodeList<ItemData>("history"))
        assertEquals(msg, restarted.decodeParcelable("comment_other_msg", CommentMsg::class.java))
        val parcel = Parcel.obtain()
        msg.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(msg, CommentMsg.CREATOR.createFromParcel(parcel))
    }
}
