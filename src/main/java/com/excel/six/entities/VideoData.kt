package com.excel.six.entities

/**
 * Reply of getVideoUrl; data is the playable video url.
 */
data class VideoData(val code: Int, val msg: String, val data: String)
