/*
 * Loads the list stored under the collection key in viewModelScope and posts it to collects for
 * the fragment to observe.
 */
package com.excel.six.ui.collect

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.excel.six.entities.ItemData
import com.excel.six.tools.Quick
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CollectViewModel(private val quick: Quick) : ViewModel() {

  val collects = MutableLiveData<List<ItemData>>()

  fun obtainCollect(): Job = viewModelScope.launch {
    val collections = quick.decodeList<ItemData>("collection")
    // postValue hands the list to the main thread.
    collects.postValue(collections)
  }
}
