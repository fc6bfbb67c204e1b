package com.excel.six.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Builds a RecyclerAdapter, lets build configure it, then attaches it with the layout manager
 * build chose (a vertical LinearLayoutManager if none). variableId is the BR id of the item
 * variable.
 */
fun <T> RecyclerView.deployAdapter(
    layoutId: Int,
    variableId: Int,
    build: RecyclerAdapter<T>.() -> Unit
): RecyclerAdapter<T> = RecyclerAdapter<T>(layoutId, variableId).also {
    // build runs before layoutManger is read, so a setLayoutManger call inside it takes effect.
    it.build()
    layoutManager = it.layoutManger ?: LinearLayoutManager(context)
    // The layout manager is set first, and the adapter is attached last.
    adapter = it
}

/** Same as the extension, for callers inside a RecyclerView scope. */
@JvmName("deployAdapterOn")
fun <T> deployAdapter(
    recyclerView: RecyclerView,
    layoutId: Int,
    variableId: Int,
    build: RecyclerAdapter<T>.() -> Unit
): RecyclerAdapter<T> = recyclerView.deployAdapter(layoutId, variableId, build)

fun <T> ViewPager2.deployAdapter(
    layoutId: Int,
    variableId: Int,
    build: RecyclerAdapter<T>.() -> Unit
): RecyclerAdapter<T> = RecyclerAdapter<T>(layoutId, variableId).also {
    // ViewPager2 keeps its own layout manager, so any layoutManger set in build is ignored here.
    it.build()
    adapter = it
}
