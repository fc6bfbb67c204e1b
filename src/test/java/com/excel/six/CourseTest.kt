package com.excel.six

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.excel.six.entities.ExcelData
import com.excel.six.ui.home.page.CourseFragment
import com.excel.six.ui.home.page.CourseViewModel
import java.io.File
import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class CourseTest {
    private val docs get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
    /**
     * Every test file gets this modification time. Parsing and formatting both use the default
     * time zone, so the list always shows "2021.03.05".
     */
    private val day = SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2021-03-05 12:00")!!.time

    @Before fun setUp() {
        // Assent keeps a never-answered permission request of an earlier test's activity in a static; forget it.
        Class.forName("com.afollestad.assent.internal.Assent").getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // As on a device, Documents lies under the external storage root FileProvider's external-path serves.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
    }

    /**
     * Each file gets a one-character body and the fixed time, so the date column is predictable.
     */
    private fun file(name: String) = File(docs, name).apply { writeText("x"); setLastModified(day) }
    private fun xlsx() = docs.list()!!.filter { it.endsWith(".xlsx") }.sorted()
    /**
     * Searches depth first for the first EditText. A leaf that is neither an EditText nor a
     * ViewGroup fails the cast, and runCatching skips it.
     */
    private fun View.edit(): EditText = this as? EditText ?: (this as ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { g.getChildAt(it).edit() }.getOrNull() } }
    /**
     * The URI must come from the "excel.fileprovider" authority under the "documents" path. Path
     * segments are decoded, so a Chinese name compares as written.
     */
    private fun Uri.check(name: String) = assertEquals(listOf("content", "excel.fileprovider", "documents", name), listOf(scheme, authority) + pathSegments)

    // Job 10: Documents .xlsx files with date and the opened history; open, create, rename, share, cancel.
    @Test fun excelFilesOpenCreateRenameShare() {
        val budget = file("预算.xlsx")
        // The history entry points at an existing file, so Documents holds two .xlsx files (预算 and
        // 旧表) and the history holds one.
        quick.encode("excel_history", listOf(ExcelData("旧表", file("旧表.xlsx").path, "2021.01.02")))
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = launchMain()
        activity.tab(R.id.courseFragment)
        val view = activity.find<CourseFragment>().requireView()
        val files = view.findViewById<RecyclerView>(R.id.fileRecyclerView)
        val history = view.findViewById<RecyclerView>(R.id.historyRecyclerView)
        waitFor { files.adapter?.itemCount == 2 && history.adapter?.itemCount == 1 }
        assertEquals(View.GONE, view.findViewById<View>(R.id.emptyHit).visibility)
        assertEquals(listOf("旧表", "2021.01.02"), history.item(0).texts())
        // The file order is not fixed, so the row is found by its text.
        val row = (0..1).first { files.item(it).texts().contains("预算") }
        assertEquals(listOf("预算", "2021.03.05"), files.item(row).texts())

        files.item(row).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        open.data!!.check("预算.xlsx")
        // Opening a file appends it to the history after the older entry.
        waitFor { quick.decodeList<ExcelData>("excel_history").map { it.name } == listOf("旧表", "预算") }

        fun rename(row: Int, name: String) {
            files.item(row).findViewById<View>(R.id.fileMoreImage).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.renameText).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.window!!.decorView.edit().setText(name)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        rename(row, "季度")
        waitFor { lastToast() == "重命名成功..." }
        // Renaming moves the file on disk; it does not only change the label.
        assertFalse(budget.exists())
        waitFor { files.texts().contains("季度") && !files.texts().contains("预算") }
        val renamed = (0 until files.adapter!!.itemCount).first { files.item(it).texts().contains("季度") }
        // A name another file has is refused, and both files stay.
        rename(renamed, "旧表")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("重命名失败...", lastToast())
        assertTrue(File(docs, "季度.xlsx").exists() && File(docs, "旧表.xlsx").exists())

        files.item(renamed).findViewById<View>(R.id.fileMoreImage).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.shareText).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // This getParcelableExtra overload is deprecated on newer APIs, so the warning is
        // suppressed.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION") (send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!).check("季度.xlsx")

        files.item(renamed).findViewById<View>(R.id.fileMoreImage).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.cancelText).performClick()
        assertFalse(sheet.isShowing)
        // Cancel only closes the sheet and starts nothing.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        view.click(R.id.createText)
        // Creating adds a third .xlsx beside 季度 and 旧表.
        waitFor { xlsx().size == 3 }
    }

    // CourseViewModel.obtainDocs: exact "xlsx" extension only, name without it, date as yyyy.MM.dd.
    @Test fun docsListOnlyXlsxWithNameAndDate() {
        // Only a.xlsx passes. An upper-case extension, .xls, a trailing .bak and a missing dot are
        // all refused.
        listOf("a.xlsx", "B.XLSX", "c.xls", "d.xlsx.bak", "exlsx", "f.csv").forEach { file(it) }
        val model = CourseViewModel(quick)
        done(model.obtainDocs())
        waitFor { model.docs.value != null }
        assertEquals(listOf(ExcelData("a", File(docs, "a.xlsx").absolutePath, "2021.03.05")), model.docs.value)
    }

    // CourseViewModel.saveHistory: keyed on path, a second save of the same path keeps one entry.
    @Test fun saveHistoryHasNoDuplicatePaths() {
        val model = CourseViewModel(quick)
        done(model.saveHistory(ExcelData("a", "/d/a.xlsx", "2021.03.05")))
        // The same path again is not added, and the stored entry keeps its first name "a", not
        // "a2".
        done(model.saveHistory(ExcelData("a2", "/d/a.xlsx", "2021.03.06")))
        // The same name with a different path is a separate entry.
        done(model.saveHistory(ExcelData("a", "/d/b.xlsx", "2021.03.05")))
        assertEquals(listOf("a" to "/d/a.xlsx", "a" to "/d/b.xlsx"), quick.decodeList<ExcelData>("excel_history").map { it.name to it.path })
    }
}
