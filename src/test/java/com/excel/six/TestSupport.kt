package com.excel.six

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.excel.six.tools.Quick
import com.excel.six.ui.home.MainFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Starts stubs/server/StubServer.java once per JVM; the SMS codes it prints go to system properties. */
object Servers {
    fun start() {
        // A system property marks the start, so it happens once per JVM across all test classes.
        if (System.getProperty("stub.started") != null) return
        System.setProperty("stub.started", "true")
        val process = ProcessBuilder("java", "stubs/server/StubServer.java").redirectErrorStream(true).start()
        // The child process is killed when the JVM exits.
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val ready = CountDownLatch(1)
        Thread {
            process.inputStream.bufferedReader().forEachLine { line ->
                println("[stub] $line")
                // A line "SMS <phone> <code>" is stored as property sms.<phone>.
                if (line.startsWith("SMS ")) line.split(" ").let { System.setProperty("sms." + it[1], it[2]) }
                if (line == "stub servers ready") ready.countDown()
            }
            // The count also drops when output ends, so a dead server does not hold the full 60 s.
            ready.countDown()
        }.apply { isDaemon = true }.start()
        // After 60 s the tests go on, even if the server never said ready.
        ready.await(60, TimeUnit.SECONDS)
    }

    fun smsCode(phone: String): String {
        waitFor { System.getProperty("sms.$phone") != null }
        // clearProperty returns the code and removes it, so the next request for the same phone
        // waits for a new code.
        return System.clearProperty("sms.$phone")
    }
}

val app get() = RuntimeEnvironment.getApplication() as MyApplication
val quick: Quick get() = app.quick

/** Runs the main looper, 10 ms of its clock at a time, until [done] holds (ten seconds at most). */
fun waitFor(done: () -> Boolean) {
    // The deadline is wall time, while the looper clock moves by 10 ms each round.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        // The real-time sleep lets background threads, such as I/O and network, make progress.
        Thread.sleep(20)
    }
}

/** Waits until the coroutine a view model started has finished. */
fun done(job: Job) = waitFor { job.isCompleted }

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/** The main screen as a returning user sees it: the policy was accepted before. */
fun launchMain(): MainActivity {
    // A start_flag of false keeps the policy dialog from showing.
    quick.encode("start_flag", false)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

fun FragmentActivity.navHost() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

/** The screen on top of the navigation back stack, once it has its view. */
fun FragmentActivity.screen(): Fragment {
    // primaryNavigationFragment is the current destination; its view appears after the transaction
    // runs.
    waitFor { navHost().childFragmentManager.primaryNavigationFragment?.view != null }
    return navHost().childFragmentManager.primaryNavigationFragment!!
}

/**
 * Depth first, so each parent comes before its children.
 */
fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

/** The fragment of type T anywhere in the activity, once it has its view. */
inline fun <reified T : Fragment> FragmentActivity.find(): T {
    waitFor { fragments(supportFragmentManager).any { it is T && it.view != null } }
    return fragments(supportFragmentManager).first { it is T && it.view != null } as T
}

fun View.click(id: Int) = findViewById<View>(id).performClick()

fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Item [position] of a list, once it is laid out. */
fun RecyclerView.item(position: Int): View {
    var view: View? = null
    // Scrolling first makes an off-screen holder get bound.
    scrollToPosition(position)
    waitFor { view = findViewHolderForAdapterPosition(position)?.itemView; view != null }
    return view!!
}

/** Taps the toolbar's navigation (back) arrow. */
fun Toolbar.back() = (0 until childCount).map(::getChildAt).first { it is ImageButton }.performClick()

/** The main screen's bottom navigation tab [id], selected as a user taps it. */
fun MainActivity.tab(id: Int) {
    // Setting selectedItemId fires the selection listener, just as a tap does.
    find<MainFragment>().requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = id
}

/** The texts of the dialog shown last. */
fun lastDialogTexts(): List<String> {
    waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
    return ShadowDialog.getLatestDialog().window!!.decorView.texts()
}
