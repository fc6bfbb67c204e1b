/*
 * Builds the home screen: a title shifted down by the status-bar height, a three-tab pager of
 * course grids, and several images that each open a video. Tabs and pages are linked only by
 * position, so titles and fragments are indexed together by the pager adapter and
 * TabLayoutMediator. Every course click, from a grid page or a fixed image, navigates to the video
 * destination with a "pid" argument; the recommend icon opens the recommend list instead.
 */
package com.excel.six.ui.home.page

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.excel.six.R
import com.excel.six.constants.allResItems
import com.excel.six.entities.ItemData
import com.excel.six.extensions.statusHeight
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    /**
     * Tab labels are read by position in the mediator below, so this array must hold as many
     * entries as fragments or a tab lookup goes out of bounds.
     */
    private val titles by lazy { arrayOf("基础入门", "速成教学", "函数精讲") }
    /**
     * This is lazy so that onItemClick, declared below, is already assigned when the pages are
     * built; an eager initializer here would run first and pass null. The first two pages both get
     * the first six entries of allResItems, and the third gets the last six.
     */
    private val fragments by lazy {
        arrayOf(
            HomeSonFragment(allResItems.take(6), onItemClick),
            HomeSonFragment(allResItems.take(6), onItemClick),
            HomeSonFragment(allResItems.takeLast(6), onItemClick)
        )
    }
    /**
     * All three pages share this handler; it ignores the view and position and forwards only the
     * item's pid.
     */
    private val onItemClick: (View, ItemData, Int) -> Unit = { _, it, _ ->
        findNavController().navigate(R.id.action_mainFragment_to_videoFragment, bundleOf("pid" to it.pid))
    }

    override fun initialView() {
        requireView().findViewById<TextView>(R.id.titleText).also {
            // Moves the title by the statusHeight() value without changing the layout, so the
            // views around it keep their places.
            it.translationY = statusHeight().toFloat()
        }
        requireView().findViewById<ViewPager2>(R.id.viewPager).also {
            it.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = fragments.size
                override fun createFragment(position: Int): Fragment = fragments[position]
            }
        }
        // attach() creates one tab per pager item and sets its text from titles at the same
        // position.
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tabLayout),
            requireView().findViewById<ViewPager2>(R.id.viewPager)
        ) { tab, position ->
            tab.text = titles[position]
        }.attach()
        requireView().findViewById<ImageView>(R.id.recommendMore).also {
            it.setOnClickListener {
                findNavController().navigate(R.id.action_mainFragment_to_recommendFragment)
            }
        }
        // Each image below opens the video destination with a fixed pid, as a grid click does with
        // the item's own pid.
        requireView().findViewById<ImageView>(R.id.bannerImage).also {
            it.setOnClickListener {
                findNavController().navigate(R.id.action_mainFragment_to_videoFragment, bundleOf("pid" to "iqy_a_19rrhapi65"))
            }
        }
        requireView().findViewById<ImageView>(R.id.jiqiaoImage).also {
            it.setOnClickListener {
                findNavController().navigate(R.id.action_mainFragment_to_videoFragment, bundleOf("pid" to "iqy_a_19rrhasvwp"))
            }
        }
        requireView().findViewById<ImageView>(R.id.fenxiImage).also {
            it.setOnClickListener {
                findNavController().navigate(R.id.action_mainFragment_to_videoFragment, bundleOf("pid" to "iqy_a_19rrht2v81"))
            }
        }
        requireView().findViewById<ImageView>(R.id.jichuLearn).also {
            it.setOnClickListener {
                findNavController().navigate(R.id.action_mainFragment_to_videoFragment, bundleOf("pid" to "iqy_a_19rrh907e1"))
            }
        }
        requireView().findViewById<ImageView>(R.id.jinjieLearn).also {
            it.setOnClickListener {
                findNavController().navigate(R.id.action_mainFragment_to_videoFragment, bundleOf("pid" to "iqy_a_19rrhseq31"))
            }
        }
        requireView().findViewById<ImageView>(R.id.gaojiLearn).also {
            it.setOnClickListener {
                findNavController().navigate(R.id.action_mainFragment_to_videoFragment, bundleOf("pid" to "iqy_a_19rrhs2me5"))
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_home
}
