/*
 * Shows the four-page first-run guide in a ViewPager2. Each SplashData entry in splashs is bound
 * to item_splash through the splash binding variable, and onConvert fills in the page indicator
 * and the button. The button moves the pager one page forward, and on the last page it opens
 * MainActivity and closes the guide.
 */
package com.excel.six

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.excel.six.entities.SplashData
import com.excel.six.extensions.invisible
import com.excel.six.extensions.show
import com.excel.six.recycler.deployAdapter
import com.excel.six.tools.Quick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 首次进入引导页
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    @Inject
    lateinit var quick: Quick
    /**
     * Built on first access inside initialView; its four entries match the four indicator dots
     * point0 to point3 in the item layout.
     */
    val splashs by lazy {
        arrayListOf(
            SplashData(R.drawable.button_bg, "海量模板", "一键制作精致简历", "下一页"),
            SplashData(R.drawable.button_bg, "名师课堂", "资深面试官解密技巧", "下一页"),
            SplashData(R.drawable.button_bg, "简历上新", "最新简历模版紧跟潮流 ", "下一页"),
            SplashData(R.drawable.button_bg, "轻松拿offer", "面试小技巧助你前程似锦", "立即体验")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        initialView()
    }

    private fun initialView() {
        //获取viewPager
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        viewPager.deployAdapter(R.layout.item_splash, BR.splash) {
            dataList = splashs
            onConvert { viewHolder, _, position ->
                val layout = viewHolder.convertView.findViewById<LinearLayout>(R.id.pointLayout)
                // Recycled pages may come back with the dot row hidden or a dot still marked from
                // another position, so the row is shown and every dot is reset to nor before the
                // current one is marked.
                layout.show()
                viewHolder.convertView.findViewById<ImageView>(R.id.point0).setImageResource(R.drawable.nor)
                viewHolder.convertView.findViewById<ImageView>(R.id.point1).setImageResource(R.drawable.nor)
                viewHolder.convertView.findViewById<ImageView>(R.id.point2).setImageResource(R.drawable.nor)
                viewHolder.convertView.findViewById<ImageView>(R.id.point3).setImageResource(R.drawable.nor)
                // Picks the dot to mark as sel: position 1 selects point1, while position 3 or any
                // higher position selects point3 and hides the row with invisible, which keeps its
                // space.
                when (position) {
                    0 -> viewHolder.convertView.findViewById<ImageView>(R.id.point0)
                    1 -> viewHolder.convertView.findViewById<ImageView>(R.id.point1)
                    2 -> viewHolder.convertView.findViewById<ImageView>(R.id.point2)
                    else -> {
                        viewHolder.convertView.findViewById<LinearLayout>(R.id.pointLayout).invisible()
                        viewHolder.convertView.findViewById<ImageView>(R.id.point3)
                    }
                }.setImageResource(R.drawable.sel)
                viewHolder.convertView.findViewById<Button>(R.id.button).setOnClickListener {
                    // 判断是否到达末尾
                    if (position == dataList?.lastIndex) {
                        // 跳转到主页
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        finish()
                    } else {
                        // 跳转到下一页
                        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
                        viewPager.currentItem = position + 1
                    }

                }
            }
        }
        quick.decodeBoolean("start_flag",false)
    }
}
