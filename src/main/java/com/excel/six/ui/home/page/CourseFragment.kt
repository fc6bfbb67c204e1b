/*
 * Shows two lists of spreadsheet entries, a horizontal recent-history strip and a vertical file
 * list, both fed by LiveData from CourseViewModel. Once storage permissions are granted, the view
 * model is asked to load both lists, and each observed delivery rebuilds that list's adapter.
 * Tapping an entry opens it through EditorHelper, but only the file list records the tap with
 * saveHistory first. Each row's more icon opens a bottom sheet for renaming, sharing through a
 * FileProvider URI, or cancelling, and a successful rename reloads the file list.
 */
package com.excel.six.ui.home.page

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.assent.Permission
import com.afollestad.assent.runWithPermissions
import com.bin.david.smarttable.utils.EditorHelper
import com.excel.six.BR
import com.excel.six.R
import com.excel.six.entities.ExcelData
import com.excel.six.extensions.hide
import com.excel.six.extensions.statusHeight
import com.excel.six.recycler.SpacesItemDecoration
import com.excel.six.recycler.deployAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class CourseFragment : Hilt_CourseFragment() {

    override fun getLayout() = R.layout.fragment_course

    /**
     * Scoped to this fragment, so the same view model instance is kept across configuration
     * changes while the fragment lives.
     */
    private val model by viewModels<CourseViewModel>()

    override fun initialView() {
        // Both header texts are pushed down by the value of statusHeight(), in pixels.
        requireView().findViewById<TextView>(R.id.titleText).translationY = statusHeight().toFloat()
        requireView().findViewById<TextView>(R.id.createText).translationY = statusHeight().toFloat()
        requireView().findViewById<TextView>(R.id.createText).setOnClickListener {
            // The assent callback runs only after both storage permissions are granted, so no
            // spreadsheet is created without them.
            runWithPermissions(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE) {
                EditorHelper.createExcel(requireContext())
            }
        }
        // Loading waits for the same permissions, and the results arrive later through the
        // LiveData observed in initialSubscribe rather than as return values.
        runWithPermissions(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE) {
            model.obtainHistory()
            this.model.obtainDocs()
        }
    }

    override fun initialSubscribe() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and a
        // recreated view registers fresh ones.
        model.history.observe(viewLifecycleOwner) { this.initialHistory(it) }
        model.docs.observe(viewLifecycleOwner) { this.initialFiles(it) }
    }

    private fun initialHistory(history: List<ExcelData>) {
        if (history.isNotEmpty()) requireView().findViewById<TextView>(R.id.emptyHit).hide()
        // Every delivery reaches the same list, so its spacing is added only once.
        requireView().findViewById<RecyclerView>(R.id.historyRecyclerView)
            .apply { if (itemDecorationCount == 0) addItemDecoration(
                SpacesItemDecoration(
                    spaceVertical = resources.getDimensionPixelSize(R.dimen.interval),
                    spaceHorizontal = 0
                )
            ) }
        // Each delivery installs a new adapter over a mutable copy of the list, laid out
        // horizontally, and a tap here reopens the file without touching history.
        requireView().findViewById<RecyclerView>(R.id.historyRecyclerView).deployAdapter(
            R.layout.item_history_excel, variableId = BR.data, build = {
                setLayoutManger(LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false))
                setDataList(history.toMutableList())
                onItemClick { view, item, position ->
                    EditorHelper.editExcel(requireContext(), item.path)
                }
                onConvert { view, item, position ->
                    view.convertView.findViewById<ImageView>(R.id.moreImage).setOnClickListener {
                        showBottomSheet(item)
                    }
                }
            }
        )
    }

    private fun initialFiles(excels: List<ExcelData>) {
        if (excels.isNotEmpty()) requireView().findViewById<TextView>(R.id.fileEmptyHist).hide()
        requireView().findViewById<RecyclerView>(R.id.fileRecyclerView).deployAdapter(
            R.layout.item_file_excel, variableId = BR.data, build = {
                setDataList(excels.toMutableList())
                onItemClick { view, item, position ->
                    model.saveHistory(item)
                    EditorHelper.editExcel(requireContext(), item.path)
                }
                onConvert { view, item, position ->
                    if (position % 2 != 0)
                        // Odd positions get a transparent background, which alternates the rows:
                        // positions 1, 3 and 5 are cleared while 0, 2 and 4 keep the layout's
                        // colour.
                        view.convertView.findViewById<View>(R.id.backgroundView).setBackgroundColor(Color.TRANSPARENT)
                    view.convertView.findViewById<ImageView>(R.id.fileMoreImage).setOnClickListener {
                        showBottomSheet(item)
                    }
                }
            }
        )
    }

    private fun showBottomSheet(excel: ExcelData) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        // Inflated with no parent because setContentView supplies the dialog's container.
        val bottomSheetView = layoutInflater.inflate(R.layout.coures_excel_sheet, null)
        bottomSheetDialog.setContentView(bottomSheetView)
        // Make the sheet's container transparent so the layout's own background shows
        runCatching {
            (bottomSheetView.parent as ViewGroup).setBackgroundColor(Color.TRANSPARENT)
        }
        bottomSheetView.findViewById<TextView>(R.id.renameText).setOnClickListener {
            // The rename dialog is shown before the sheet is dismissed, whereas share dismisses
            // the sheet first and then leaves through an intent.
            showRename(excel)
            bottomSheetDialog.dismiss()
        }
        bottomSheetView.findViewById<TextView>(R.id.shareText).setOnClickListener {
            bottomSheetDialog.dismiss()
            val file = File(excel.path)
            val uri =
                FileProvider.getUriForFile(requireContext(), "excel.fileprovider", file)
            val intent = Intent(Intent.ACTION_SEND)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // The wildcard type lets any app that accepts a shared stream appear in the chooser.
            intent.type = "*/*"
            startActivity(Intent.createChooser(intent, "分享"))
        }
        bottomSheetView.findViewById<TextView>(R.id.cancelText).setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    private fun showRename(excel: ExcelData) {
        val edit = EditText(requireContext())
        AlertDialog.Builder(requireContext())
            .setView(edit)
            .setTitle("重命名")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { dialog, which ->
                val result = runCatching {
                    val file = File(excel.path)
                    // The typed name always gets .xlsx appended in the original file's folder, so
                    // typing report gives report.xlsx next to the old file, whatever its old
                    // extension was.
                    val newFile = File(file.parentFile, "${edit.text}.xlsx")
                    // createNewFile returns false when the name already exists, and check turns
                    // that into an exception.
                    check(newFile.createNewFile())
                    check(file.renameTo(newFile))
                }
                // A name already taken or a failed rename throws inside the block and counts as a
                // failure, so no existing file is overwritten.
                if (result.isSuccess) {
                    toast("重命名成功...")
                    // Only the file list is reloaded, so the history list keeps its earlier entry.
                    model.obtainDocs()
                }
                if (result.exceptionOrNull() != null) toast("重命名失败...")
            }.show()
    }
}
