/*
 * Shows one course's videos: an episode strip, a player, a favourite toggle and four random
 * recommendations, all keyed by the pid argument. initialView requests the video list and history
 * from the view model and checks the saved favourites. initialSubscribe fills the strip when the
 * list arrives and plays its first entry. Picking an episode asks the model for its detail, and
 * the video observer then loads and starts the player. videoAdapter is assigned in initialView,
 * and oldVideo holds the highlighted row between selections.
 */
package com.excel.six.ui.video

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.excel.six.BR
import com.excel.six.R
import com.excel.six.constants.allClassImages
import com.excel.six.constants.allResItems
import com.excel.six.entities.ItemData
import com.excel.six.entities.VideoListData
import com.excel.six.recycler.GridItemDecoration
import com.excel.six.recycler.RecyclerAdapter
import com.excel.six.recycler.SpacesItemDecoration
import com.excel.six.recycler.deployAdapter

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoFragment : Hilt_VideoFragment() {

    /**
     * With no "pid" argument this is an empty string, and that value is passed unchanged to every
     * model call and to the favourites lookup.
     */
    private val pid by lazy {
        arguments?.getString("pid") ?: ""
    }

    private val model : VideoViewModel by viewModels()

    override fun getTitle(): String =
        getString(R.string.title_video)

    override fun getLayout(): Int =
        R.layout.video_fragment

    override fun initialView() {

        /** 初始化工具栏 */
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        /** 初始化数据 */
        model.obtainVideoList(pid)

        /** 初始化视频节 */
        requireView().findViewById<RecyclerView>(R.id.videoRecyclerView).addItemDecoration(SpacesItemDecoration(30,0))
        // The adapter starts empty and is only filled later by initialVideoList, so clicks can
        // only reach initialVideoPlay after that has run.
        videoAdapter = requireView().findViewById<RecyclerView>(R.id.videoRecyclerView).deployAdapter<VideoItem>(R.layout.item_video,BR.videoItem) {
            setLayoutManger(LinearLayoutManager(context,RecyclerView.HORIZONTAL,false))
            onItemClick { _, item, position ->
                initialVideoPlay(position,item)
            }
        }

        /** 收藏 */
        requireView().findViewById<TextView>(R.id.collectTextView).setOnClickListener {
            /** 改变 UI */
            isCollect = !isCollect
            // The icon and colour change first, and then model.collection receives the new flag,
            // so the stored state follows what the user now sees.
            if (isCollect) {
                setDrawableTop(requireView().findViewById(R.id.collectTextView), R.drawable.icon_sel_shoucang).apply {
                    requireView().findViewById<TextView>(R.id.collectTextView).setTextColor(Color.parseColor("#FF4D4C"))
                }
            } else {
                setDrawableTop(requireView().findViewById(R.id.collectTextView), R.drawable.icon_nor_shoucang).apply {
                    requireView().findViewById<TextView>(R.id.collectTextView).setTextColor(Color.parseColor("#CACACA"))
                }
            }
            /** 更新收藏 */
            model.collection(isCollect,pid)
        }

        /** 推荐 */
        requireView().findViewById<RecyclerView>(R.id.recommendRecyclerView).addItemDecoration(GridItemDecoration(resources.getDimensionPixelSize(R.dimen.interval),2))
        requireView().findViewById<RecyclerView>(R.id.recommendRecyclerView).deployAdapter<ItemData>(R.layout.item_vertical, BR.itemData) {
            setLayoutManger(GridLayoutManager(context,2))
            // subList(0, 4) needs at least four entries in allResItems and throws otherwise. Each
            // of the four picks is given a random class image before it is shown.
            val uiData = allResItems.shuffled().subList(0, 4).map {
                it.apply {
                    imageRes = allClassImages.random()
                }
            }.toMutableList()
            setDataList(uiData)
            // Navigating to this same destination with the chosen pid opens a new instance of this
            // screen for that course.
            onItemClick { _, item, _ ->
                findNavController().navigate(R.id.action_videoFragment_self, bundleOf("pid" to item.pid))
            }
        }

        /** 判断课程是否收藏 */
        initialCollect(pid)

        /** 历史 */
        model.history(pid)
    }

    override fun initialSubscribe() {
        /** 视频列表 */
        model.videosList.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty())
                // An empty list leaves the strip and the player unchanged, which also keeps
                // uiList.first() at 139 from throwing.
                initialVideoList(list)
        }

        // Each new detail replaces the player's source with its data field and starts playback
        // right away.
        model.video.observe(viewLifecycleOwner) {
            requireView().findViewById<JzvdStd>(R.id.jzvdStd).setUp(it.data,"")
            requireView().findViewById<JzvdStd>(R.id.jzvdStd).startVideo()
        }
    }

    /** 初始化视频列表 */
    private fun initialVideoList(videos : List<VideoListData.VideoDetail>) {

        // Rows are numbered from 1, so the third video gets "3". The title falls back to desc when
        // blank, and then to a fixed label.
        val uiList = videos.mapIndexed { index, videoDetail ->
            val num = (index + 1).toString()
            val title = videoDetail.title.ifBlank { videoDetail.desc.ifBlank { "视频" } }
            // Row 0 starts blue, which matches the initial oldVideo of 0 used at 154.
            val textColor = if (index == 0) "#0490ED" else "#CCCCCC"
            VideoItem(num,title,"13.1万人观看",textColor, videoDetail.vid)
        }

        // Clearing the list before adding keeps only the latest list from the model, so earlier
        // rows do not stay in the strip.
        videoAdapter.dataList.clear()
        videoAdapter.dataList.addAll(uiList)
        videoAdapter.notifyDataSetChanged()

        initialVideoPlay(0,uiList.first())
    }

    /** 初始化播放视频 */
    private var oldVideo : Int = 0
    /**
     * Highlight swap example: with oldVideo 2 and position 5, row 2 turns grey, row 5 turns blue,
     * both rows are redrawn, and oldVideo becomes 5. When position equals oldVideo, both writes
     * hit one row, and the later blue write wins.
     */
    fun initialVideoPlay(position: Int,videoItem: VideoItem) {

        /** 加载视频播放地址 */
        model.obtainVideoDetail(videoItem.vid)

        /** 更新 ui */
        requireView().findViewById<TextView>(R.id.titleTextView).text = videoItem.title
        requireView().findViewById<TextView>(R.id.subTitleTextView).text = videoItem.subTitle

        /** 处理 Recycler */
        videoAdapter.dataList[oldVideo].apply { textColor = "#CCCCCC" }
        videoAdapter.dataList[position].apply { textColor = "#0490ED" }
        videoAdapter.notifyItemChanged(position)
        videoAdapter.notifyItemChanged(oldVideo)

        oldVideo = position
    }

    /** 是否收藏 */
    private var isCollect : Boolean = false
    /**
     * The saved "collection" list is read off the main call path. The icon and text colour are
     * switched to selected only when this pid is found.
     */
    private fun initialCollect(pid: String) : Job = lifecycleScope.launch {
        val collected = quick.decodeList<ItemData>("collection").find { entity ->
            entity.pid == pid
        }
        // Only a match sets the selected look and isCollect. With no match, the defaults stay,
        // with isCollect false.
        if (collected != null) {
            setDrawableTop(requireView().findViewById(R.id.collectTextView), R.drawable.icon_sel_shoucang)
            requireView().findViewById<TextView>(R.id.collectTextView).setTextColor(Color.parseColor("#FF4D4C"))
            isCollect = true
        }
    }

    /** 视频列表适配器 */
    private lateinit var videoAdapter: RecyclerAdapter<VideoItem>

    private fun setDrawableTop(textView: TextView, image: Int) {
        // Compound drawables are drawn within their own bounds, so the bounds are set to the
        // drawable's minimum size first. Without this, the icon would have empty bounds.
        val drawable : Drawable = resources.getDrawable(image, null).apply {
            setBounds(0,0,minimumWidth,minimumHeight)
        }
        textView.setCompoundDrawablesRelative(null, drawable, null, null)
    }

    override fun onPause() {
        super.onPause()
        // Releasing every player when the fragment pauses stops playback once the screen is left
        // or covered.
        Jzvd.releaseAllVideos()
    }
}
