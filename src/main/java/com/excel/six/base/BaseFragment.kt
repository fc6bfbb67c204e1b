/*
 * Gives fragments a shared lifecycle: onCreateView inflates getLayout(), onViewCreated sets up the
 * toolbar and then runs initialSubscribe and initialView in that order, and onResume reapplies the
 * status bar style chosen by stateDark. The gate methods checkComment, checkVip and checkFreeTimes
 * each call updateFlag first to reload the switches, token and user info from quick. Each then
 * either runs the passed block or redirects through navigation or a dialog. Their Boolean result
 * tells the caller whether the block ran.
 */
package com.excel.six.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.excel.six.R
import com.excel.six.extensions.statusHeight
import com.excel.six.pay.eneity.CommentMsg
import com.excel.six.pay.eneity.UserInfo
import com.excel.six.tools.Quick
import com.github.zackratos.ultimatebar.UltimateBar
import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

abstract class BaseFragment : Fragment() {

    /**
     * Set in initialToolbar from R.id.headLayout, and null when the layout has no such view, so
     * subclasses must null-check it and toolbar.
     */
    var appBarLayout: AppBarLayout? = null
    var toolbar: Toolbar? = null

    /**
     * These flags only cache values that every updateFlag call overwrites, so read them only after
     * updateFlag has run.
     */
    private var paySwitch: Boolean = false
    private var commentSwitch: Boolean = false

    private var commentFlag: Boolean = false
    private var commentTimes: Int = 0

    private var loginFlag: Boolean = false
    private var vipFlag: Boolean = false

    /**
     * Every check method and dialog reads from quick, so it must be injected before any of them
     * runs; reading an unset lateinit throws.
     */
    @Inject
    lateinit var quick: Quick

    //defaultMsg
    private val defCommentMsg = CommentMsg(
        0,
        "提示",
        "如果您觉得app还可以，请给个五星好评，谢谢！",
        "任性购买",
        "五星好评",
        "任性购买",
        0,
        0,
        "com.hotsx.base",
        "",
    )

    /**
     * Layout inflated by onCreateView; the title appears only if it holds R.id.headLayout with an
     * R.id.toolbar inside.
     */
    abstract fun getLayout(): Int
    open fun getTitle(): String? =
        getString(R.string.title_empty)

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(getLayout(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set up first so that overrides of initialSubscribe and initialView can
        // already use toolbar and appBarLayout.
        initialToolbar(view)
        initialSubscribe()
        initialView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume rather than once, so the status bar style follows this
        // fragment each time it returns to the foreground.
        UltimateBar.with(requireActivity())
            .statusDark(stateDark())
            .create()
            .immersionBar()
    }

    open fun stateDark() = true

    private fun initialToolbar(view: View) {
        appBarLayout = view.findViewById(R.id.headLayout)
        // The top padding of statusHeight() keeps the toolbar contents clear of the status bar
        // area.
        appBarLayout?.setPadding(0, statusHeight(), 0, 0)
        toolbar = appBarLayout?.findViewById(R.id.toolbar)
        toolbar?.title = getTitle()
    }

    open fun initialSubscribe() {}

    open fun initialView() {}

    fun toast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     *  检查用户是否评论
     */
    fun checkComment(block: (() -> Unit)? = null): Boolean {

        var flag = false

        updateFlag()

        // VIP users skip the comment gate entirely and always get true, whatever the switches say.
        if (vipFlag) {
            block?.invoke()
            return true
        }

        // For example, with comment_switch on and comment_flag false, the dialog shows, the block
        // does not run and the result is false.
        if (!commentSwitch) {
            block?.invoke()
            flag = true
        } else if (commentFlag) {
            block?.invoke()
            flag = true
        } else {
            showOtherDialog()
            flag = false
        }

        return flag
    }

    /**
     * 显示五星好评对话框 其他
     */
    private fun showOtherDialog() {
        // Dialog text is read from quick under comment_other_msg, passing defCommentMsg as the
        // default; msg1 is the title, msg2 the message and msg4 the positive button.
        val msg =
            quick.decodeParcelable("comment_other_msg", defCommentMsg)
        AlertDialog.Builder(requireContext())
            .setTitle(msg.msg1)
            .setMessage(msg.msg2)
            .setNegativeButton("继续使用") { _, _ ->
            }
            .setPositiveButton(msg.msg4) { _, _ ->
                try {
                    // The flag is stored before the store is launched, so the next checkComment
                    // lets the user through even if starting the activity throws.
                    quick.encode("comment_flag", true)
                    val uri = Uri.parse("market://details?id=${context?.packageName}")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (e: Throwable) {
                }
            }
            .setCancelable(false)
            .show()
    }

    /**
     *  显示五星好评对话框  华为
     */
    private fun showHuaWeiDialog() {
        // This builds the same dialog from comment_hw_msg, but the negative button uses msg3. When
        // msg3 equals the literal below, that button also calls checkVip with no block, sending a
        // non-VIP to login or pay.
        val commentMsg =
            quick.decodeParcelable("comment_hw_msg", defCommentMsg)

        AlertDialog.Builder(requireContext())
            .setTitle(commentMsg.msg1)
            .setMessage(commentMsg.msg2)
            .setNegativeButton(commentMsg.msg3) { _, _ ->
                quick.decodeInt("comment_times", 0)

                if (commentMsg.msg3 == "任性购买") {
                    checkVip()
                }
            }
            .setPositiveButton(commentMsg.msg4) { _, _ ->
                try {
                    quick.encode("comment_flag", true)

                    val uri = Uri.parse("market://details?id=${context?.packageName}")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (e: Throwable) {
                }
            }
            .setCancelable(false)
            .show()
    }

    /**
     *  检查用户是否登录、充值
     */
    fun checkVip(block: (() -> Unit)? = null): Boolean {
        var flag = false
        updateFlag()
        // A VIP flag without a token still falls to the last branch and opens login.
        if (loginFlag && vipFlag) {
            block?.invoke()
            flag = true
        } else if (loginFlag && !vipFlag) {
            findNavController().navigate(R.id.action_global_payFragment)
            flag = false
        } else {
            findNavController().navigate(R.id.action_global_loginFragment)
            flag = false
        }
        return flag
    }

    /**
     *  检查免费次数，用完后检查用户是否登录、充值
     */
    fun checkFreeTimes(block: (() -> Unit)? = null): Boolean {
        updateFlag()
        // With nothing stored a non-VIP gets two runs: used 0 and 1 pass and are counted, and the
        // third call sees 2 >= 2 and navigates.
        val freeTimes = quick.decodeInt("free_time", 2)
        var usedTimes = quick.decodeInt("used_time", 0)

        var flag = true

        // With pay_switch off everything is free, and used_time is not counted.
        if (!paySwitch) {
            block?.invoke()
            return true
        } else {
            // Logged-in VIPs run the block without using up free times.
            if (loginFlag && vipFlag) {
                block?.invoke()
            } else {
                if (usedTimes >= freeTimes) {
                    if (loginFlag && !vipFlag) {
                        findNavController().navigate(R.id.action_global_payFragment)
                        flag = false
                    } else {
                        findNavController().navigate(R.id.action_global_loginFragment)
                        flag = false
                    }
                } else {
                    block?.invoke()
                    // Counted only after block returns, so a block that throws is not recorded as
                    // a use.
                    usedTimes = usedTimes + 1
                    quick.encode("used_time", usedTimes)
                }
            }
        }
        return flag
    }

    private fun updateFlag() {
        paySwitch = quick.decodeBoolean("pay_switch", false)
        commentSwitch = quick.decodeBoolean("comment_switch", false)

        commentFlag = quick.decodeBoolean("comment_flag", false)
        commentTimes = quick.decodeInt("comment_times", 1)

        val token = quick.decodeString("token", "")
        // A blank token counts as logged out.
        loginFlag = token.isNotBlank()

        val info = quick.decodeParcelable("user_info", UserInfo::class.java)
        // All three fields must be positive; for example, days 0 makes the user non-VIP even with
        // vip_type and status set.
        vipFlag = info != null
                && info.vip_info.vip_type > 0
                && info.vip_info.status > 0
                && info.vip_info.days > 0

    }
}
