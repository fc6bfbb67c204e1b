/*
 * Builds the explore page from two fixed in-memory ItemData lists and shows them in two
 * RecyclerViews. Video entries carry a pid and article entries carry a url. Taps navigate from the
 * main fragment to the video screen or the web screen and pass that pid or url in a bundle.
 * initialView finds every view through requireView, so it only works once the fragment's view
 * exists. A separate learn image always opens the video screen with a single fixed pid.
 */
package com.excel.six.ui.home.page

import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.excel.six.BR
import com.excel.six.R
import com.excel.six.base.BaseFragment
import com.excel.six.entities.ItemData
import com.excel.six.extensions.statusHeight
import com.excel.six.recycler.deployAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExploreFragment : Hilt_ExploreFragment() {

    /**
     * Six video entries, each with a pid and a drawable; only the first three are ever shown.
     */
    private val items by lazy {
        arrayOf(
            ItemData(
                "Excel小白脱白免费视频教程",
                "3552人观看",
                R.drawable.card_1, pid = "iqy_a_19rrh907e1"
            ),
            ItemData("Excel基础篇", "3152人观看", R.drawable.card_2, pid = "iqy_playlist402364602"),
            ItemData(
                "冯注龙的零基础Excel教程",
                "987人观看", R.drawable.card_3, pid = "iqy_a_19rrh752bx"
            ),
            ItemData(
                "财务会计数据处理Excel函数与公式",
                "4231人观看", R.drawable.card_4, pid = "iqy_a_19rrht2v81"
            ),
            ItemData(
                "财务会计必备EXCEL超全秘籍技巧",
                "2461人观看", R.drawable.card_5, pid = "iqy_a_19rrhseq31"
            ),
            ItemData(
                "《Excel技巧大全》超全面办公必备技巧",
                "8590人观看", R.drawable.card_6, pid = "iqy_a_19rrhrhbnt"
            )
        )
    }

    /**
     * Article entries set url instead of pid, and the article list's click handler reads only url.
     */
    private val article by lazy {
        arrayListOf(
            ItemData(
                "会计必学，60秒用Excel生成进销存",
                "4423阅读", R.drawable.card_4,
                url = "https://mp.weixin.qq.com/s/4k0zqLaTvC9wjpKbkXLb-Q"
            ),
            ItemData(
                "那个让老板崩溃的折线图",
                "5224阅读", R.drawable.card_5,
                url = "https://mp.weixin.qq.com/s/tKmromdlfGTTxp9KjgM6MQ"
            ),
            ItemData(
                "你会用Ctrl + [ 吗？",
                "4135阅读", R.drawable.card_6,
                url = "https://mp.weixin.qq.com/s/9arP-tOA5NGN-3UqKW25fg"
            ),
            ItemData(
                "动态Excel折线图的做法",
                "5313阅读", R.drawable.card_1,
                url = "https://mp.weixin.qq.com/s/f86-zydpmIa-SVG7V481vQ"
            ),
            ItemData(
                "Excel万能排行榜模板",
                "9843阅读", R.drawable.card_2,
                url = "https://mp.weixin.qq.com/s/TaGcZ4ke9kzqSwo4h18evA"
            ),
            ItemData(
                "口 内打 √，这个用法太帅了！",
                "2446阅读", R.drawable.card_3,
                url = "https://mp.weixin.qq.com/s/YIRLmH_Fjocmwhd5xlDmew"
            )
        )
    }


    override fun getLayout(): Int = R.layout.fragment_explore

    override fun initialView() {

        requireView().findViewById<TextView>(R.id.titleText).run {
            // translationY shifts the title down by the status bar height without changing its
            // layout bounds, so neighbouring views keep their original positions.
            translationY = statusHeight().toFloat()
        }

        requireView().findViewById<ImageView>(R.id.learnImage).run {
            setOnClickListener {
                findNavController().navigate(
                    R.id.action_mainFragment_to_videoFragment,
                    bundleOf(
                        "pid" to "iqy_a_19rrgief3h"
                    )
                )
            }
        }

        requireView().findViewById<RecyclerView>(R.id.newbieRecyclerView)
            .run {
                // deployAdapter inflates item_hor_explore for each row and binds the row's
                // ItemData to the layout variable BR.itemData. The block then configures that
                // adapter.
                deployAdapter(
                    this,
                    R.layout.item_hor_explore, BR.itemData
                ) {
                    // take(3) keeps entries 0 to 2 of the six, and toMutableList passes the
                    // adapter a new list rather than the lazy array.
                    setDataList(
                        items.take(3).toMutableList()
                    )
                    // Uses the same "pid" bundle key as the learn image above, so both paths reach
                    // the video screen with the same argument shape.
                    onItemClick { _, itemData, _ ->
                        findNavController().navigate(
                            R.id.action_mainFragment_to_videoFragment,
                            bundleOf(
                                "pid" to itemData.pid
                            )
                        )
                    }
                }
            }


        requireView().findViewById<RecyclerView>(R.id.masterRecyclerView)
            .run {
                deployAdapter(this, R.layout.item_article_explore, BR.itemData) {
                    setDataList(
                        article.toMutableList()
                    )
                    // Passes the tapped article's url under the "url" key to the web destination.
                    onItemClick { _, itemData, _ ->
                        findNavController().navigate(
                            R.id.action_mainFragment_to_webFragment,
                            bundleOf("url" to itemData.url)
                        )
                    }
                }

            }

    }

    override fun stateDark(): Boolean = false
}
