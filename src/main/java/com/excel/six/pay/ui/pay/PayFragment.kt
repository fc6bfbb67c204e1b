/*
 * Shows a horizontal list of purchasable amounts, lets the user pick one item and one payment
 * channel, and starts a payment through PayViewModel. initialView wires the views and requests the
 * goods. initialSubscribe observes the view model's LiveData, and the goods result goes to
 * updateGoods, which preselects the first item. The fields goodsId and payChannel hold the current
 * selection that the pay button reads. A receiver tied to the view lifecycle asks the view model
 * to update user info when a "weixin.pay" broadcast reports success.
 */
package com.excel.six.pay.ui.pay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.excel.six.BR
import com.excel.six.R
import com.excel.six.pay.constant.ALI_CHANNEL
import com.excel.six.pay.constant.WEIXIN_CHANNEL
import com.excel.six.pay.eneity.AmountData
import com.excel.six.recycler.RecyclerAdapter
import com.excel.six.recycler.SpacesItemDecoration
import com.excel.six.recycler.deployAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PayFragment : Hilt_PayFragment() {
    override fun getTitle(): String {
        return getString(R.string.title_pay)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_pay
    }

    /**
     * Assigned in initialView, and read by updateGoods and the item click handler, so it must be
     * set before any goods result is delivered.
     */
    private lateinit var adapter: RecyclerAdapter<AmountData>
    internal val viewModel: PayViewModel by viewModels()
    /**
     * Defaults to the WeChat image's channel until the user taps a payment image.
     */
    private var payChannel = WEIXIN_CHANNEL
    /**
     * Holds 1 until goods load or an item is tapped; updateGoods replaces it with the first item's
     * goods_id.
     */
    private var goodsId = 1
    override fun initialView() {
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        // deployAdapter binds each AmountData to an item_pay_fragment row through the
        // BR.amountItem binding variable, and the block configures that adapter.
        adapter = requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .deployAdapter<AmountData>(R.layout.item_pay_fragment, BR.amountItem) {
                requireView().findViewById<RecyclerView>(R.id.recyclerView)
                    .addItemDecoration(SpacesItemDecoration(16, 0))
                setLayoutManger(
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                )
                // Only the first item shows the action label
                onConvert { holder, _, index ->
                    when (index) {
                        0 -> {
                            holder.convertView.findViewById<TextView>(R.id.actionText)
                                .visibility = View.VISIBLE
                        }
                        else -> {
                            holder.convertView.findViewById<TextView>(R.id.actionText)
                                .visibility = View.GONE
                        }

                    }
                }
                // Single selection: tapping index 2 of three items sets selected to true only at
                // position 2 and false elsewhere. The full redraw then clears the old highlight,
                // and the amount text shows "￥" followed by that item's amount.
                onItemClick { _, model, index ->
                    goodsId = model.goods_id
                    adapter.dataList.forEachIndexed { position, item ->
                        item.selected = position == index
                    }
                    adapter.notifyDataSetChanged()
                    requireView().findViewById<TextView>(R.id.amountText).text = "￥${model.amount}"
                }

            }
        // The two payment images act like a radio pair: each listener stores its channel and swaps
        // the drawables so only the tapped image shows the _sel icon.
        requireView().findViewById<ImageView>(R.id.aliWayImage).setOnClickListener {
            payChannel = ALI_CHANNEL
            requireView().findViewById<ImageView>(R.id.aliWayImage)
                .setImageResource(R.drawable.ic_zhifusel_sel)
            requireView().findViewById<ImageView>(R.id.weixinWayImage)
                .setImageResource(R.drawable.ic_zhifusel_nor)

        }
        requireView().findViewById<ImageView>(R.id.weixinWayImage).setOnClickListener {
            payChannel = WEIXIN_CHANNEL
            requireView().findViewById<ImageView>(R.id.aliWayImage)
                .setImageResource(R.drawable.ic_zhifusel_nor)
            requireView().findViewById<ImageView>(R.id.weixinWayImage)
                .setImageResource(R.drawable.ic_zhifusel_sel)

        }
        requireView().findViewById<Button>(R.id.payButton).setOnClickListener {
            // Sends whichever channel and goods were last chosen; the Alipay image sets
            // ALI_CHANNEL and the WeChat image sets WEIXIN_CHANNEL.
            viewModel.pay(payChannel, goodsId, requireActivity())
        }
        requireView().findViewById<TextView>(R.id.noticeText).setOnClickListener {
            findNavController().navigate(R.id.action_payFragment_to_noticeFragment)
        }
        // Only starts the request; the list arrives through goodsLiveData, which initialSubscribe
        // observes.
        viewModel.getGoods()
        initialReceiver()
    }

    override fun initialSubscribe() {
        // All observers use viewLifecycleOwner, so they stop when this fragment's view is
        // destroyed and are added again with the next view.
        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            toast(it)
        }
        viewModel.goodsLiveData.observe(viewLifecycleOwner) {
            updateGoods(it)
        }
        viewModel.dialogLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
        viewModel.activeLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // Resets the flag before navigating, so the stored value no longer reads true.
                // Otherwise LiveData would deliver the old true again when the view is recreated
                // on return and navigate a second time.
                viewModel.activeLiveData.postValue(false)
                findNavController().navigate(R.id.action_global_activeFragment)

            }
        }
    }

    /**
     * Replaces the whole list. On an empty list the data is cleared but no redraw is requested,
     * and goodsId and the amount text keep their old values. Example: [A(goods_id 5, amount 6), B]
     * gives goodsId 5, A selected and "￥6".
     */
    private fun updateGoods(amounts: List<AmountData>) {
        adapter.dataList.clear()
        adapter.dataList.addAll(amounts)
        if (!adapter.dataList.isEmpty()) {
            goodsId = adapter.dataList.first().goods_id
            adapter.dataList.first().selected = true
            adapter.notifyDataSetChanged()
            requireView().findViewById<TextView>(R.id.amountText).text =
                "￥${adapter.dataList.first().amount}"

        }
    }


    // Refreshes the user info once a successful WeChat pay result is broadcast
    private fun initialReceiver() {

        val receiver: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // isPay is null when the intent is null, and false when the "pay" extra is
                // missing, so only an explicit true passes the check.
                val isPay = intent?.getBooleanExtra("pay", false)
                if (isPay != null && isPay) {
                    // Reading the stored "token" string and calling updateUserInfo both run on the
                    // IO dispatcher, off the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val token = quick.decodeString("token")
                        viewModel.updateUserInfo(token)
                    }
                }
            }
        }
        context?.let {
            // Not exported, so only broadcasts sent from inside this app reach the receiver. It is
            // registered each time the view is initialised and unregistered when that view is
            // destroyed.
            ContextCompat.registerReceiver(
                it,
                receiver,
                IntentFilter("weixin.pay"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            // Tied to the view lifecycle, not the fragment's, so each registration made in
            // initialView is matched by one unregister when that view goes away.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) = it.unregisterReceiver(receiver)
            })
        }

    }
}
