/*
 * Covers the app's first steps: where the launcher forwards, the four-page guide and the policy
 * dialog. The start_flag key ties them together. While it is unset or true, the launcher is
 * expected to open the guide and the main screen to show the policy dialog. Accepting the policy
 * sets it to false.
 */
package com.excel.six

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.excel.six.ui.policy.PolicyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Gives the class name of the activity the given one started last, and fails if it started
     * none.
     */
    private fun started(activity: android.app.Activity) = shadowOf(activity).nextStartedActivity.component!!.className

    @Test
    fun firstLaunchOpensTheGuideAndLaterLaunchesTheMainScreen() {
        val first = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        assertEquals(SplashActivity::class.java.name, started(first))
        assertTrue(first.isFinishing)
        assertSame(app.quick, first.quick)
        quick.encode("start_flag", false)
        assertEquals(MainActivity::class.java.name, started(Robolectric.buildActivity(StartActivity::class.java).setup().get()))
    }

    @Test
    fun guidePagesMarkTheirDotAndTheLastOpensTheMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val pager = splash.findViewById<ViewPager2>(R.id.viewPager)
        val dots = listOf(R.id.point0, R.id.point1, R.id.point2, R.id.point3)
        val titles = listOf("海量模板", "名师课堂", "简历上新", "轻松拿offer")
        for (page in 0..3) {
            var view: android.view.View? = null
            waitFor {
                // ViewPager2's first child is its internal RecyclerView, so a page's view exists
                // only once that page is laid out.
                view = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)?.itemView
                pager.currentItem == page && view != null
            }
            assertTrue(view!!.texts().contains(titles[page]))
            // A dot counts as selected when its drawable came from the sel resource, and only the
            // current page's dot may be selected.
            val selected = dots.map { shadowOf((view!!.findViewById<ImageView>(it)).drawable).createdFromResId == R.drawable.sel }
            assertEquals(dots.indices.map { it == page }, selected)
            val button = view!!.findViewById<Button>(R.id.button)
            assertEquals(if (page == 3) "立即体验" else "下一页", button.text)
            // The button advances one page; on the last page it leaves the guide for the main
            // screen.
            button.performClick()
        }
        assertEquals(MainActivity::class.java.name, started(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun policyDialogShowsUntilAcceptedAndItsLinksOpenTheTexts() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This same dialog object is watched for the later activities, so the test expects one
        // instance to be shared between them.
        val dialog = main.policyDialog
        waitFor { dialog.dialog?.isShowing == true }
        dialog.dialog!!.findViewById<Button>(R.id.cancelButton).performClick()
        waitFor { !dialog.isAdded }
        // Declining keeps start_flag true, which is why the next launch shows the dialog again.
        assertTrue(quick.decodeBoolean("start_flag", true))

        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { dialog.dialog?.isShowing == true }
        val message = dialog.dialog!!.findViewById<TextView>(R.id.messageText)
        (message.text as Spanned).getSpans(24, 30, ClickableSpan::class.java).single().onClick(message)
        val policy = again.screen() as PolicyFragment
        assertEquals("隐私政策", policy.toolbar!!.title)
        val text = policy.requireView().findViewById<TextView>(R.id.policyText).text.toString()
        // The policy text must name the app and have no *** left in it.
        assertTrue(text.contains(app.getString(R.string.app_name)) && text.contains("示例应用工作室") && !text.contains("***"))

        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { dialog.dialog?.isShowing == true }
        dialog.dialog!!.findViewById<Button>(R.id.confirmButton).performClick()
        waitFor { !dialog.isAdded }
        // Accepting writes start_flag false.
        assertFalse(quick.decodeBoolean("start_flag", true))
    }
}
