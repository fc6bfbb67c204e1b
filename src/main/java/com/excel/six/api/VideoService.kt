/*
 * Declares two suspending Retrofit GET calls: one fetches a video list by pid, the other a single
 * video's data by vid.
 */
package com.excel.six.api

import com.excel.six.entities.VideoData
import com.excel.six.entities.VideoListData

import retrofit2.http.GET
import retrofit2.http.Query

interface VideoService {

    @GET("getVideos")
    suspend fun getVideoList(
        @Query("pid") pid: String
    ): VideoListData

    @GET("getVideoUrl")
    suspend fun getVideoUrl(
        @Query("vid") vid: String
    ): VideoData
}
