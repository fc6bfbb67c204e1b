/*
 * Shows a fixed list of six recommended courses in a two-column grid below a toolbar titled by
 * getTitle. Tapping a card opens the video destination with that course's pid, and the toolbar's
 * back arrow navigates up.
 */
package com.excel.six.ui.home.page

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.excel.six.BR
import com.excel.six.R
import com.excel.six.entities.ItemData
import com.excel.six.recycler.GridItemDecoration
import com.excel.six.recycler.deployAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecommendFragment : Hilt_RecommendFragment() {
    /**
     * Built once per fragment instance; each entry gives a title, a play-count text, a drawable
     * and the pid passed on click.
     */
    private val items by lazy {
        arrayListOf(
            ItemData("冯注龙的零基础Excel教程", "2451次播放", R.drawable.aa_pic_01, pid = "iqy_a_19rrh752bx"),
            ItemData("EXCEL数据透视表与财务数据分类汇总", "4351次播放", R.drawable.aa_pic_02, pid = "iqy_a_19rrhasvwp"),
            ItemData("Excel教程", "5325次播放", R.drawable.aa_pic_03, pid = "iqy_a_19rrh9sgjl"),
            ItemData("excel表格的基本操作教程视频", "8901次播放", R.drawable.aa_pic_04, pid = "iqy_playlist398060902"),
            ItemData("松哥 精通Excel2016基础篇", "5213次播放", R.drawable.aa_pic_05, pid = "iqy_a_19rrhs2me5"),
            ItemData("Excel逆袭系列", "7463次播放", R.drawable.aa_pic_06, pid = "iqy_a_19rrifu7bs")
        )
    }

    override fun getLayout(): Int = R.layout.fragment_recommend

    override fun getTitle(): String? = "推荐课程"

    override fun initialView() {
        // toolbar may be null, in which case no back arrow is set and the list still loads.
        toolbar?.also {
            it.setNavigationIcon(R.drawable.ic_arrow_back)
            it.setNavigationOnClickListener { findNavController().navigateUp() }
        }
        initialRecycler()
    }

    private fun initialRecycler() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).also {
            it.addItemDecoration(GridItemDecoration(resources.getDimensionPixelSize(R.dimen.interval), 2))
        }.deployAdapter<ItemData>(R.layout.item_vertical, BR.itemData) {
            setLayoutManger(GridLayoutManager(context, 2))
            // The adapter gets its own mutable copy of items rather than the lazy list itself.
            setDataList(items.toMutableList())
            // Uses the recommend-to-video action, so navigation starts from this destination
            // rather than from the home page's.
            onItemClick { _, itemData, _ ->
                findNavController().navigate(R.id.action_recommendFragment_to_videoFragment, bundleOf("pid" to itemData.pid))
            }
        }
    }
}
