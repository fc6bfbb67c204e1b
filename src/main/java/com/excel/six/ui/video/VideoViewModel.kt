/*
 * Fetches video lists and video details from VideoService and exposes them through LiveData, and
 * keeps two persisted ItemData lists, under the keys "collection" and "history", through Quick.
 * Each method launches its own coroutine in viewModelScope. The two fetch methods post a result
 * only when the response code is 200. The two storage methods read the stored list, look the pid
 * up in allResItems, change the list and write it back.
 */
package com.excel.six.ui.video

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.excel.six.api.VideoService
import com.excel.six.base.BaseViewModel
import com.excel.six.constants.allClassImages
import com.excel.six.constants.allResItems
import com.excel.six.entities.ItemData
import com.excel.six.entities.VideoData
import com.excel.six.entities.VideoListData
import com.excel.six.tools.Quick
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VideoViewModel @ViewModelInject constructor(
    private val quick: Quick,
    private val api: VideoService
): BaseViewModel() {

    val videosList: MutableLiveData<List<VideoListData.VideoDetail>>
            = MutableLiveData()
    val video: MutableLiveData<VideoData>
            = MutableLiveData()

    /**
     * Only a response with code 200 reaches videosList; any other code leaves the previous value
     * in place.
     */
    fun obtainVideoList(pid: String) = viewModelScope.launch(handler) {
        val data = api.getVideoList(pid)
        if (data.code == 200){
            videosList.postValue(data.data.search_lists)
        }
    }

    /**
     * Posts the whole response rather than only its data field.
     */
    fun obtainVideoDetail(vid: String) = viewModelScope.launch(handler){
        val data = api.getVideoUrl(vid)
        if (data.code == 200){
            video.postValue(data)
        }
    }

    fun collection(isCollect: Boolean, pid: String) = viewModelScope.launch(handler){
        // Changes a mutable copy of the stored list and writes it back under the same key.
        val list = quick.decodeList<ItemData>("collection").toMutableList()
        var data: ItemData? = null
        // The data == null test keeps the first item whose pid matches, because return@forEach
        // only ends the current iteration.
        allResItems.forEach { item ->
            if (data == null && item.pid == pid){
                data = item
                return@forEach
            }
        }
        // A pid that is not in allResItems leaves the stored list untouched.
        if (data != null){
            if (isCollect) {
                data!!.imageRes = allClassImages.random()
                list.add(data!!)
            } else {
                // Removes every stored entry with this pid, so repeated entries are all removed
                // together.
                list.removeAll { item -> item.pid == data!!.pid}
            }
            quick.encode("collection", list)
        }
    }

    fun history(pid: String) = viewModelScope.launch(handler) {
        val list = quick.decodeList<ItemData>("history").toMutableList()
        var data: ItemData? = null
        allResItems.forEach { item ->
            if (data == null && item.pid == pid){
                data = item
                return@forEach
            }
        }
        if (data != null){
            var item: ItemData? = null
            list.forEach { inner ->
                if (inner.pid == pid){
                    item = inner
                    return@forEach
                }
            }
            // Only record an entry the first time it is seen
            if (item == null) {
                // A newly recorded item gets a random image and is appended, so the oldest visit
                // stays first.
                data!!.imageRes = allClassImages.random()
                list.add(data!!)
                quick.encode("history", list)
            }
        }
    }
}
