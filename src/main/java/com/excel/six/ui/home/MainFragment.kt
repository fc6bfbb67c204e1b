/*
 * Hosts four page fragments in a ViewPager2 and keeps it in step with a BottomNavigationView.
 * Tapping a navigation item maps its id to a page index and moves the pager. The pager's
 * page-selected callback then checks the menu item at that index, so each control follows the
 * other. Menu item order must match the fragments array order.
 */
package com.excel.six.ui.home

import android.content.res.ColorStateList
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.excel.six.R
import com.excel.six.base.BaseFragment
import com.excel.six.ui.home.page.CourseFragment
import com.excel.six.ui.home.page.ExploreFragment
import com.excel.six.ui.home.page.HomeFragment
import com.excel.six.ui.mine.MineFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    /**
     * Built once per MainFragment, and the adapter hands out these same instances. Index order
     * must match the id mapping below.
     */
    private val fragments by lazy {
        arrayOf<BaseFragment>(
            HomeFragment(),
            CourseFragment(),
            ExploreFragment(),
            MineFragment()
        )
    }

    override fun initialView() {
        requireView().findViewById<ViewPager2>(R.id.viewPager).apply {
            // Swiping is off, so pages change only through the navigation listener.
            this.isUserInputEnabled = false
            // Keeps one neighbouring page on each side alive.
            this.offscreenPageLimit = 1
            this.adapter = object : FragmentStateAdapter(this@MainFragment) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                        .menu.getItem(position).setChecked(true)
                }
            })
        }
        requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView).apply {
            // A null tint list shows each icon in its own colours.
            this.itemIconTintList = null
            this.setOnNavigationItemSelectedListener(object :
                BottomNavigationView.OnNavigationItemSelectedListener {
                override fun onNavigationItemSelected(it: MenuItem): Boolean {
                    requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(
                        when (it.itemId) {
                            R.id.homeFragment -> 0
                            R.id.courseFragment -> 1
                            R.id.exploreFragment -> 2
                            else -> 3
                        }
                    )
                    // Returning true marks the tapped item as selected.
                    return true
                }
            })
        }
    }

    /**
     * This layout must contain viewPager and bottomNavigationView, which initialView looks up by
     * id.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_main
    }

}
