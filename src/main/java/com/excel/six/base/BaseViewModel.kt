/*
 * Gives subclasses a coroutine context made of an exception handler plus Dispatchers.IO, along
 * with message and loading LiveData. Any failure in a coroutine launched with handler ends in
 * onJobError.
 */
package com.excel.six.base

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.net.SocketTimeoutException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

open class BaseViewModel : ViewModel() {
    val handler: CoroutineContext = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("hotsx",exception.toString())
            when(exception){
                is SocketTimeoutException->{
                    // A timeout gets a fixed message; other errors post their message, which
                    // becomes the text "null" when the exception has none.
                    onJobError("网络超时")
                }
                else->{
                    onJobError(exception.message.toString())
                }
            }
        }
    } + Dispatchers.IO

    val messageLiveData by lazy { MutableLiveData<String>() }
    val loadingLiveData by lazy { MutableLiveData<Boolean>() }

    open fun onJobError(msg: String) {
        // postValue is used because the handler runs off the main thread on IO.
        messageLiveData.postValue(msg)
        loadingLiveData.postValue(false)
    }
}
