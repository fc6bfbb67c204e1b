/*
 * Boots the app under Robolectric as the launcher would and prints what ends up on screen,
 * asserting nothing. The launcher activity only forwards, so the intent it started is replayed to
 * build the screen actually shown.
 */
package com.excel.six

import android.Manifest
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start command's host: starts the stub servers, then the app as the launcher does, and prints what is shown. */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    fun start() {
        Servers.start()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val launcher = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val intent = shadowOf(launcher).nextStartedActivity
        val shown = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        // An always-true condition makes waitFor idle the main looper for one 10 ms step, which
        // lets posted work run before anything is printed.
        waitFor { true }
        println("activity: " + shown.javaClass.simpleName)
        if (shown is FragmentActivity) println("fragments: " + fragments(shown.supportFragmentManager).filter { it.isVisible }.map { it.javaClass.simpleName })
        println("texts: " + shown.window.decorView.texts().filter { it.isNotBlank() })
    }
}
