/*
 * Turns a ConstraintLayout holding a horizontal RecyclerView into an image carousel that can
 * advance by itself. bindData installs a BannerAdapter and passes the list size to
 * BannerSnapHelper, so it must run before play or startPlaying, which return early while data has
 * one item or none. startPlaying posts SwitchTask on this view. Each run scrolls one page forward
 * and posts itself again for as long as playing stays true. Touch-down pauses and touch-up or
 * cancel resumes, so automatic advance never competes with a drag.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.rvbanner

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import java.lang.ref.WeakReference

class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var pagerAdapter: BannerAdapter

    var playing = false

    /**
     * Created on first use by findViewCached. A stored null counts as a miss, so an id that is not
     * found is looked up again on every call.
     */
    private var viewCache:HashMap<Int,View?>?=null

    var data = listOf<String>()

    var autoPlay = true

    var switchTime = 2000L

    /**
     * The task holds this Banner only through a WeakReference, so a pending post does not keep it
     * strongly reachable.
     */
    var switchTask = SwitchTask(this)

    val recyclerView: RecyclerView

    val snapHelper: BannerSnapHelper


    init {
        View.inflate(context, R.layout.app_widget_common_banner, this)
        recyclerView = this.findViewById(R.id.rv_banner)
        recyclerView.layoutManager = BannerLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        snapHelper = BannerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * @param list 图片列表
     */
    fun bindData(list: List<String>, listener: BannerAdapter.OnItemClickListener?): Banner {
        this.data = list
        if (data.size <= 1) {
            autoPlay = false
        }
        pagerAdapter = BannerAdapter(data, listener)
        recyclerView.adapter = pagerAdapter
        snapHelper.dataSize = data.size
        return this
    }

    fun startPlaying(delay: Long) {
        // Delays under 2 ms are ignored. The playing guard stops a second post, which would
        // otherwise advance the page twice per interval.
        if (delay < 2) return
        if (data.size <= 1) return
        if (playing) return
        switchTime = delay
        postDelayed(switchTask, switchTime)
        playing = true
    }

    fun play() {
        this.startPlaying(switchTime)
    }

    /**
     * 如果不需要暂停,隐藏和再次显示调用play()
     */
    fun pause() {
        if (playing) {
            playing = false
            removeCallbacks(switchTask)
        }
        // Jumps without animation to the item that is snapped now. RecyclerView.scrollToPosition
        // stops any smooth scroll first, so a pause during a page animation settles on the current
        // item.
        snapHelper.setCurrentItem(snapHelper.getCurrentItem(), false)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> if (playing) {
                pause()
            }
            // Resumes with the last switchTime, and only while autoPlay holds. bindData with fewer
            // than two items clears autoPlay.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (autoPlay) {
                    play()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun  findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = this.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    fun clearViewCache() {
        viewCache?.clear()
    }


    class SwitchTask : Runnable {
        private val reference: WeakReference<Banner>

        constructor(banner: Banner) {
            reference = WeakReference(banner)
        }

        override fun run() {
            val banner = reference.get()
            if (banner != null && banner.playing) {
                // Positions are adapter positions in the tripled range. With 4 images snapped at
                // 5, this scrolls smoothly to 6, and BannerSnapHelper re-centres the position when
                // it leaves the middle copy.
                val index = banner.snapHelper.getCurrentItem() + 1
                banner.snapHelper.setCurrentItem(index, true)
                banner.postDelayed(banner.switchTask, banner.switchTime)
            }
        }
    }

}
