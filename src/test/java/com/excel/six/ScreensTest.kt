/*
 * Drives the main screen's pages with real taps and checks what each one lists and where each tap
 * navigates. Each test launches MainActivity as a returning user and switches bottom tabs through
 * the navigation view. It opens items from RecyclerViews and reads the result off the top screen
 * of the navigation back stack. Courses are checked by the pid argument handed to the video
 * screen, articles by the URL the web view loaded.
 */
package com.excel.six

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.excel.six.constants.allResItems
import com.excel.six.ui.home.MainFragment
import com.excel.six.ui.home.page.ExploreFragment
import com.excel.six.ui.home.page.HomeFragment
import com.excel.six.ui.home.page.HomeSonFragment
import com.excel.six.ui.home.page.RecommendFragment
import com.excel.six.ui.mine.MineFragment
import com.excel.six.ui.mine.page.AboutFragment
import com.excel.six.ui.mine.page.OpinionFragment
import com.excel.six.ui.mine.page.PrivacyFragment
import com.excel.six.ui.video.VideoFragment
import com.excel.six.ui.web.WebFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * Casts the top screen, so it fails if a tap opened anything other than the video screen.
     */
    private fun MainActivity.videoPid() = (screen() as VideoFragment).requireArguments().getString("pid")
    private fun MainActivity.up() = navHost().navController.navigateUp()
    /**
     * Each row's title is taken as the first text in its view tree.
     */
    private fun RecyclerView.titles() = (0 until adapter!!.itemCount).map { item(it).texts().first() }

    @Test
    fun bottomNavigationSwitchesTheFourPages() {
        val main = launchMain()
        val view = main.find<MainFragment>().requireView()
        val menu = view.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu
        assertEquals(listOf("首页", "Excel", "发现", "我的"), (0 until 4).map { menu.getItem(it).title.toString() })
        val pager = view.findViewById<ViewPager2>(R.id.viewPager)
        // Tab ids map to pager pages in menu order: explore is page 2 and mine is page 3.
        main.tab(R.id.exploreFragment)
        assertEquals(2, pager.currentItem)
        main.find<ExploreFragment>()
        main.tab(R.id.mineFragment)
        assertEquals(3, pager.currentItem)
        assertTrue(menu.findItem(R.id.mineFragment).isChecked)
        main.find<MineFragment>()
    }

    @Test
    fun homeShowsCourseTabsAndItsImagesOpenVideos() {
        val main = launchMain()
        val home = main.find<HomeFragment>().requireView()
        val tabs = home.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("基础入门", "速成教学", "函数精讲"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val grid = main.find<HomeSonFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The first tab's grid holds the first six catalogue items, in order.
        assertEquals(allResItems.take(6).map { it.title }, grid.titles())
        grid.item(1).performClick()
        // Tapping row 1 passes that catalogue item's pid to the video screen.
        assertEquals(allResItems[1].pid, main.videoPid())
        main.up()
        main.find<HomeFragment>().requireView().click(R.id.bannerImage)
        // The banner, like the other fixed entries below, opens a hard-coded pid.
        assertEquals("iqy_a_19rrhapi65", main.videoPid())
        main.up()
        main.find<HomeFragment>().requireView().click(R.id.recommendMore)
        assertTrue(main.screen() is RecommendFragment)

        // Recreated by the system, as after a rotation, the pages still list and open their courses.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().apply { get().find<HomeSonFragment>() }.recreate().get()
        val page = again.find<HomeSonFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(allResItems.take(6).map { it.title }, page.titles())
        page.item(2).performClick()
        assertEquals(allResItems[2].pid, again.videoPid())
    }

    @Test
    fun recommendListsSixCoursesThatOpenTheirVideos() {
        val main = launchMain()
        main.find<HomeFragment>().requireView().click(R.id.recommendMore)
        val recommend = main.screen() as RecommendFragment
        assertEquals("推荐课程", recommend.toolbar!!.title)
        val list = recommend.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Six courses are listed, and row 3 opens a fixed pid.
        assertEquals(6, list.adapter!!.itemCount)
        list.item(3).performClick()
        assertEquals("iqy_playlist398060902", main.videoPid())
        main.up()
        (main.screen() as RecommendFragment).toolbar!!.back()
        assertTrue(main.screen() is MainFragment)
    }

    @Test
    fun exploreOpensCoursesAndArticlesInTheWebScreen() {
        val main = launchMain()
        main.tab(R.id.exploreFragment)
        val explore = main.find<ExploreFragment>().requireView()
        explore.click(R.id.learnImage)
        assertEquals("iqy_a_19rrgief3h", main.videoPid())
        main.up()
        val newbie = main.find<ExploreFragment>().requireView().findViewById<RecyclerView>(R.id.newbieRecyclerView)
        // The newbie list holds exactly these three titles, in this order.
        assertEquals(listOf("Excel小白脱白免费视频教程", "Excel基础篇", "冯注龙的零基础Excel教程"), newbie.titles())
        newbie.item(2).performClick()
        assertEquals("iqy_a_19rrh752bx", main.videoPid())
        main.up()
        val articles = main.find<ExploreFragment>().requireView().findViewById<RecyclerView>(R.id.masterRecyclerView)
        // Article rows open the web screen instead of the video screen; row 1's address is checked
        // through the WebView shadow.
        assertEquals(6, articles.adapter!!.itemCount)
        articles.item(1).performClick()
        val web = main.screen() as WebFragment
        val page = web.requireView().findViewById<WebView>(R.id.webView)
        assertEquals("https://mp.weixin.qq.com/s/tKmromdlfGTTxp9KjgM6MQ", shadowOf(page).lastLoadedUrl)
        web.toolbar!!.back()
        assertTrue(main.screen() is MainFragment)
    }

    @Test
    fun mineListsItsEntriesAndClearsTheCache() {
        val main = launchMain()
        main.tab(R.id.mineFragment)
        val list = main.find<MineFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("帮助反馈", "隐私协议", "给予好评", "关于我们"), list.titles())
        // Without an app store the rating entry does nothing; with one it opens this app's page.
        shadowOf(app).clearNextStartedActivities()
        // With checkActivities on, Robolectric throws when no activity resolves an intent, as on a
        // device with no app store.
        shadowOf(app).checkActivities(true)
        list.item(2).performClick()
        // Nothing was started and the click did not throw, so the failed start is expected to be
        // handled inside the entry.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        shadowOf(app).checkActivities(false)
        list.item(2).performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // With the check off, the entry fires a view intent for this app's store page.
        assertEquals("market://details?id=com.excel.six", store.dataString)
        list.item(3).performClick()
        assertTrue(main.screen() is AboutFragment)
        main.up()
        main.find<MineFragment>().requireView().click(R.id.clearText)
        // Clearing the cache ends in a dialog whose text reports completion.
        assertTrue(lastDialogTexts().contains("清理缓存完成"))

        // Leaving the app within the second of the clean-up ends it quietly.
        val errors = mutableListOf<Throwable>()
        val before = Thread.currentThread().uncaughtExceptionHandler
        // Uncaught errors on this thread are collected instead of ending the run, and the previous
        // handler is put back before the assertion.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> errors += e }
        val left = Robolectric.buildActivity(MainActivity::class.java).setup()
        left.get().tab(R.id.mineFragment)
        left.get().find<MineFragment>().requireView().click(R.id.clearText)
        // The activity is torn down right after the tap, before its delayed work is due.
        left.pause().stop().destroy()
        // Two seconds of looper time carry the clock past the one-second delay, so that work runs
        // after the activity is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Thread.currentThread().uncaughtExceptionHandler = before
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun feedbackPrivacyAndAboutPages() {
        val main = launchMain()
        main.tab(R.id.mineFragment)
        val list = main.find<MineFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.item(0).performClick()
        (main.screen() as OpinionFragment).requireView().click(R.id.commitBtn)
        // Submitting shows a progress dialog first, then a success dialog once the request
        // completes.
        assertTrue(lastDialogTexts().contains("提交中..."))
        waitFor { lastDialogTexts().contains("提交成功") }
        main.up()
        main.find<MineFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView).item(1).performClick()
        val privacy = (main.screen() as PrivacyFragment).requireView().findViewById<TextView>(R.id.priText).text
        // The privacy text is the app name followed directly by the private_text string.
        assertEquals(app.getString(R.string.app_name) + app.getString(R.string.private_text), privacy.toString())
        main.up()
        main.find<MineFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView).item(3).performClick()
        val about = main.screen() as AboutFragment
        // The about screen shows a fixed name and version line.
        assertEquals("Excel六六 V1.0", about.requireView().findViewById<TextView>(R.id.nameTv).text.toString())
        about.toolbar!!.back()
        assertTrue(main.screen() is MainFragment)
    }
}
