/*
 * Holds one video entry's number, title, subtitle, text color and vid.
 */
package com.excel.six.ui.video

data class VideoItem(
    val number: String,
    var title: String,
    var subTitle: String,
    var textColor: String,
    val vid: String
)
