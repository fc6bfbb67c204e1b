/*
 * Follows courses from the home banner and the mine tab's lists into the video screen and back. It
 * then checks the view model's collection and history rules directly. Collection and history are
 * lists of ItemData stored under the keys collection and history. The screens and the model write
 * them, and the tests compare the stored pids. Model calls return a Job, and each one is awaited
 * before the store is read.
 */
package com.excel.six

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JzvdStd
import com.excel.six.constants.allResItems
import com.excel.six.entities.ItemData
import com.excel.six.modules.ServiceModule
import com.excel.six.recycler.RecyclerAdapter
import com.excel.six.ui.collect.CollectFragment
import com.excel.six.ui.history.HistoryFragment
import com.excel.six.ui.home.page.HomeFragment
import com.excel.six.ui.mine.MineFragment
import com.excel.six.ui.video.VideoFragment
import com.excel.six.ui.video.VideoViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoTest {
    /**
     * Video details are fetched from the stub servers, so the servers must be running before each
     * test.
     */
    @Before fun setUp() = Servers.start()

    /**
     * Two catalogue entries serve as known courses: the first and the eighth.
     */
    private val a = allResItems[0]
    private val b = allResItems[7]

    /**
     * Waits until the navigation top is of the given class, then returns it.
     */
    private fun MainActivity.top(cls: Class<out Fragment>): Fragment { waitFor { cls.isInstance(screen()) }; return screen() }
    private fun MainActivity.video() = top(VideoFragment::class.java) as VideoFragment
    /**
     * Presses system back through the dispatcher, unlike the up navigation the other tests use.
     */
    private fun MainActivity.back() = onBackPressedDispatcher.onBackPressed()
    private fun Fragment.list(id: Int) = requireView().findViewById<RecyclerView>(id)
    private fun Fragment.hint() = requireView().findViewById<View>(R.id.hitTextView).visibility
    private fun VideoFragment.playerUrl() = requireView().findViewById<JzvdStd>(R.id.jzvdStd).jzDataSource?.currentUrl?.toString()
    /**
     * Reads the text colour of the row's first child, which is expected to be its title TextView.
     */
    private fun View.color() = ((this as ViewGroup).getChildAt(0) as TextView).currentTextColor
    private fun stored(key: String) = quick.decodeList<ItemData>(key).map { it.pid }
    /**
     * Every seeded copy carries class_1 as its image, whatever the catalogue holds.
     */
    private fun seed(key: String, vararg items: ItemData) = quick.encode(key, items.map { it.copy(imageRes = R.drawable.class_1) })

    /** Opens the mine tab and taps [id] there. */
    private fun fromMine(id: Int): MainActivity {
        val activity = launchMain()
        activity.tab(R.id.mineFragment)
        activity.find<MineFragment>().requireView().click(id)
        return activity
    }

    // Job 7: banner opens the course; server episodes, player url, episode switch, 收藏, recommendations, history.
    @Test fun videoScreenPlaysCollectsAndRecords() {
        val activity = launchMain()
        activity.find<HomeFragment>().requireView().click(R.id.bannerImage)
        val video = activity.video()
        val episodes = video.list(R.id.videoRecyclerView)
        // The banner course loads two episodes, and the player starts on the first one's media
        // address.
        waitFor { episodes.adapter?.itemCount == 2 && video.playerUrl() == "http://video.example/media/v0101.mp4" }
        assertEquals("第1集 Excel入门 界面与工作簿", video.requireView().findViewById<TextView>(R.id.titleTextView).text.toString())
        assertEquals(Color.parseColor("#0490ED"), episodes.item(0).color())
        episodes.item(1).performClick()
        waitFor { video.playerUrl() == "http://video.example/media/v0102.mp4" }
        // The selected episode's title takes the highlight colour, and the other takes the plain
        // one.
        assertEquals(Color.parseColor("#0490ED"), episodes.item(1).color())
        assertEquals(Color.parseColor("#CCCCCC"), episodes.item(0).color())
        // Opening the course records it once in history.
        waitFor { stored("history") == listOf(a.pid) }
        video.requireView().click(R.id.collectTextView)
        // The 收藏 button toggles: the first tap stores the course with its catalogue title, the
        // second removes it.
        waitFor { stored("collection") == listOf(a.pid) }
        assertEquals(a.title, quick.decodeList<ItemData>("collection")[0].title)
        video.requireView().click(R.id.collectTextView)
        waitFor { stored("collection").isEmpty() }
        val recommend = video.list(R.id.recommendRecyclerView)
        assertEquals(4, recommend.adapter!!.itemCount)
        // The first recommendation's pid is read before the tap, so the next screen can be matched
        // to it.
        @Suppress("UNCHECKED_CAST") val pick = (recommend.adapter as RecyclerAdapter<ItemData>).dataList[0].pid
        recommend.item(0).performClick()
        // Waits for a new VideoFragment instance, compared with the old one by identity.
        waitFor { activity.screen() !== video }
        val next = activity.video()
        assertEquals(pick, next.arguments?.getString("pid"))
        // The new course loads its episodes and joins history too.
        waitFor { (next.list(R.id.videoRecyclerView).adapter?.itemCount ?: 0) > 0 && pick in stored("history") }
    }

    /** Seeds [a] and [b] under [key], opens their list from the mine tab's [entry] and taps [item]'s row: its course opens. */
    private fun opensListed(key: String, entry: Int, screen: Class<out Fragment>, item: ItemData): Pair<MainActivity, VideoFragment> {
        seed(key, a, b)
        val activity = fromMine(entry)
        val shown = activity.top(screen)
        val list = shown.list(R.id.recyclerView)
        // Both seeded items are listed, so the empty hint is gone.
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals(View.GONE, shown.hint())
        // The row index follows the seeding order: a, then b.
        val row = listOf(a, b).indexOf(item)
        assertTrue(list.item(row).texts().contains(item.title))
        list.item(row).performClick()
        val video = activity.video()
        assertEquals(item.pid, video.arguments?.getString("pid"))
        return activity to video
    }

    // Job 8: stored collection listed; a tap opens the (already collected) course, 收藏 there un-collects; clear; hint.
    @Test fun collectionScreenListsOpensAndClears() {
        val (activity, video) = opensListed("collection", R.id.collectText, CollectFragment::class.java, b)
        // b was seeded as collected, so this tap un-collects it and leaves only a.
        video.requireView().click(R.id.collectTextView)
        waitFor { stored("collection") == listOf(a.pid) }
        activity.back()
        val again = activity.top(CollectFragment::class.java)
        waitFor { again.list(R.id.recyclerView).adapter?.itemCount == 1 }
        // Clearing empties both the list and the store at once and shows the hint.
        again.requireView().click(R.id.clearFlaButton)
        assertEquals(View.VISIBLE, again.hint())
        assertEquals(0, again.list(R.id.recyclerView).adapter!!.itemCount)
        assertEquals(emptyList<String>(), stored("collection"))
        activity.back()
        activity.find<MineFragment>().requireView().click(R.id.collectText)
        val empty = activity.top(CollectFragment::class.java)
        // Reopened with nothing stored, the screen shows the hint.
        waitFor { empty.hint() == View.VISIBLE }
    }

    // Job 9: stored history listed; a tap opens the course without recording it twice; clear; hint on reopening.
    @Test fun historyScreenListsOpensAndClears() {
        val (activity, video) = opensListed("history", R.id.historyText, HistoryFragment::class.java, a)
        waitFor { (video.list(R.id.videoRecyclerView).adapter?.itemCount ?: 0) > 0 }
        // Opening a from history neither duplicates it nor reorders the list.
        assertEquals(listOf(a.pid, b.pid), stored("history"))
        activity.back()
        val again = activity.top(HistoryFragment::class.java)
        waitFor { again.list(R.id.recyclerView).adapter?.itemCount == 2 }
        again.requireView().click(R.id.clearFlaButton)
        assertEquals(0, again.list(R.id.recyclerView).adapter!!.itemCount)
        // Unlike the collection test, this one waits for the emptied store instead of reading it
        // at once.
        waitFor { stored("history").isEmpty() }
        activity.back()
        activity.find<MineFragment>().requireView().click(R.id.historyText)
        val empty = activity.top(HistoryFragment::class.java)
        waitFor { empty.hint() == View.VISIBLE }
        assertEquals(0, empty.list(R.id.recyclerView).adapter?.itemCount ?: 0)
    }

    // VideoViewModel.collection: catalogue item added, un-collect drops every entry of the pid, unknown pid writes nothing.
    @Test fun collectionRules() {
        val model = VideoViewModel(quick, ServiceModule.provideVideoApi())
        seed("collection", b, a, b)
        // b was seeded twice, and un-collecting removes both copies.
        done(model.collection(false, b.pid))
        assertEquals(listOf(a.pid), stored("collection"))
        // An unknown pid changes nothing, whether it is collected or un-collected.
        done(model.collection(true, "iqy_not_in_catalogue"))
        done(model.collection(false, "iqy_not_in_catalogue"))
        assertEquals(listOf(a.pid), stored("collection"))
        // Collecting b appends it after a, with its catalogue title and a non-zero image id.
        done(model.collection(true, b.pid))
        val saved = quick.decodeList<ItemData>("collection")
        assertEquals(listOf(a.pid, b.pid), saved.map { it.pid })
        assertEquals(b.title, saved[1].title)
        assertTrue(saved[1].imageRes != 0)
    }

    // VideoViewModel.history: each catalogue course recorded once, in first-seen order; unknown pid ignored.
    @Test fun historyRules() {
        val model = VideoViewModel(quick, ServiceModule.provideVideoApi())
        done(model.history(b.pid))
        done(model.history(a.pid))
        // A repeated pid and an unknown one leave history as b, then a.
        done(model.history(b.pid))
        done(model.history("iqy_not_in_catalogue"))
        assertEquals(listOf(b.pid, a.pid), stored("history"))
        assertEquals(a.title, quick.decodeList<ItemData>("history")[1].title)
    }
}
