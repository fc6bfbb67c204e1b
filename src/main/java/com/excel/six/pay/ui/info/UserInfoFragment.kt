/*
 * Shows the signed-in user's name, VIP tier and remaining VIP days, and offers sign-out and pay
 * actions. initialView starts the load and wires the buttons, while initialSubscribe observes the
 * view model's two LiveData streams: it redraws when user info arrives and navigates up once
 * sign-out is posted. Both hooks use requireView and viewLifecycleOwner, so they need the
 * fragment's view to exist.
 */
package com.excel.six.pay.ui.info

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.excel.six.R
import com.excel.six.extensions.hide
import com.excel.six.pay.eneity.UserInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserInfoFragment : Hilt_UserInfoFragment() {

    override fun getTitle(): String =
        getString(R.string.title_info)

    override fun getLayout(): Int = R.layout.fragment_user_info

    private val viewModel: UserInfoViewModel by viewModels()

    override fun initialView() {
        // The result comes back later through userInfoLiveData, which keeps its last value, so an
        // observer added after this call still receives it.
        viewModel.getUserInfo()
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        requireView().findViewById<Button>(R.id.signOutButton).setOnClickListener {
            viewModel.signOut()
        }
        requireView().findViewById<TextView>(R.id.payButton).setOnClickListener {
            findNavController().navigate(R.id.action_global_payFragment)
        }
    }

    override fun initialSubscribe() {
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            updateView(it)
        }
        // The payload is ignored, and any posted value pops this screen.
        viewModel.signOutLiveData.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }

    private fun updateView(userInfo: UserInfo) {
        val nickNameText = requireView().findViewById<TextView>(R.id.nickNameText)
        nickNameText.text = userInfo.user_name
        val type = userInfo.vip_info.vip_type
        val vipTypeText = requireView().findViewById<TextView>(R.id.vipTypeText)
        // Status is checked before type, so any status other than 1 gets the plain label even when
        // vip_type is 1 to 6; for example, status 0 with type 1 shows the plain label and leaves
        // the pay button visible.
        vipTypeText.text = when {
            userInfo.vip_info.status != 1 -> "普通用户"
            type == 1 -> {
                // Only type 1 hides the pay button, and this method never shows it again.
                requireView().findViewById<TextView>(R.id.payButton).hide()
                "永久VIP"
            }
            type == 2 -> "年度VIP"
            type == 3 -> "半年度VIP"
            type == 4 -> "季度VIP"
            type == 5 -> "月度VIP"
            type == 6 -> "一周VIP"
            else -> "VIP"
        }
        val vipDaysText = requireView().findViewById<TextView>(R.id.vipDaysText)
        // Negative remaining days are shown as 0
        vipDaysText.text = "${if (userInfo.vip_info.days < 0) 0 else userInfo.vip_info.days}天"
    }
}
