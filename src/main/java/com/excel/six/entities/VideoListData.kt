/*
 * A response envelope pairing a status code and message with search results, which hold a total
 * count and a list of video records.
 */
package com.excel.six.entities

data class VideoListData(
    val code: Int,
    val msg: String,
    val data: SearchData
){
    /**
     * total is stored separately from search_lists, so nothing here ties it to the list's size.
     */
    data class SearchData(
        val total: Int,
        val search_lists: List<VideoDetail>
    )

    data class VideoDetail(
        val id: Int,
        val desc: String,
        val create_time: String,
        val status: Int,
        val img: String,
        val img_oss_id: String,
        val url: String,
        val pid: String,
        val vid: String,
        val title: String,
        val badge: String
    )
}
