/*
 * Keeps two lists of spreadsheet entries as LiveData: a saved history read from and written to the
 * Quick store under the key "excel_history", and a document list built by scanning the public
 * Documents directory for .xlsx files. Each method starts a coroutine in viewModelScope with the
 * shared handler, and results reach observers through postValue.
 */
package com.excel.six.ui.home.page

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.excel.six.base.BaseViewModel
import com.excel.six.entities.ExcelData
import com.excel.six.tools.Quick
import java.text.SimpleDateFormat
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CourseViewModel(private val quick: Quick) : BaseViewModel() {
    private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy.MM.dd") }
    val history = MutableLiveData<List<ExcelData>>()

    val docs = MutableLiveData<List<ExcelData>>()

    fun obtainHistory() = viewModelScope.launch(handler) {
        val list = quick.decodeList<ExcelData>("excel_history")
        history.postValue(list)
    }

    fun obtainDocs() = viewModelScope.launch(handler) {
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        // listFiles() returns null when the directory is missing or unreadable; in that case docs
        // is not posted at all.
        path.listFiles()?.let {
            // The extension match is exact and case-sensitive. Every ".xlsx" in the name is
            // removed, so "a.xlsx" shows as "a". The date is lastModified in yyyy.MM.dd form.
            docs.postValue(it.filter { e -> e.extension == "xlsx" }.map { e ->
                ExcelData(
                    e.name.replace(".xlsx", ""),
                    e.absolutePath, dateFormat.format(e.lastModified())
                )
            })
        }
    }

    fun saveHistory(data: ExcelData) = viewModelScope.launch(handler) {
        val list = quick.decodeList<ExcelData>("excel_history").toMutableList()
        // Entries are deduplicated by path only. The history LiveData is not updated here, so
        // obtainHistory must be called again to show the new entry.
        val exists = list.any { e -> e.path == data.path }
        if (!exists) {
            list.add(data)
            quick.encode("excel_history", list.toList())
        }
    }
}
