/*
 * Shortcuts for setting a view's visibility; hide removes its layout space, invisible keeps it.
 */
@file:JvmName("ViewExtKt")

package com.excel.six.extensions

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
