/*
 * Wraps a PagerSnapHelper so the RecyclerView settles on one page at a time, and adds looping. On
 * every scroll-state change, a position in the first or last copy of the tripled adapter range
 * jumps without animation to the same image in the middle copy. It also reads and sets the page by
 * adapter position, and passes scroll events and the real page index on to an optional
 * OnPageChangeListener. attachToRecyclerView must run before getCurrentItem or setCurrentItem,
 * because recyclerView is lateinit.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.rvbanner

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.base.log.AppLogger

class BannerSnapHelper {


    lateinit var recyclerView: RecyclerView

    private val snapHelper = PagerSnapHelper()

    /**
     * Read only by the final scroll in attachToRecyclerView, as the starting adapter position.
     */
    var dataSize:Int=0
    var listener: OnPageChangeListener? = null

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        snapHelper.attachToRecyclerView(this.recyclerView)
        this.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Assumes the attached adapter is a BannerAdapter.
                val realItemCount = (this@BannerSnapHelper.recyclerView.adapter as BannerAdapter).realItemCount()
                if (realItemCount < 2) {
                    return
                }
                // Keep the position inside the middle copy of the tripled item range
                var index = getCurrentItem()
                // Example with 4 images: snapped at 2, it jumps to 6; snapped at 9, it jumps to 5.
                // Both land in the middle copy, 4 to 7.
                if (index < realItemCount) {
                    index += realItemCount
                    setCurrentItem(index, false)
                } else if (index >= realItemCount * 2) {
                    index -= realItemCount
                    setCurrentItem(index, false)
                }
                listener?.onScrollStateChanged(this@BannerSnapHelper.recyclerView, newState)
                if (realItemCount == 0) return
                AppLogger.d("$index***$realItemCount")
                // Reports the real image index, for example 6 % 4 = 2.
                listener?.onPageSelected(index % realItemCount)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                listener?.onScrolled(recyclerView, dx, dy)
            }
        })
        setCurrentItem(dataSize, false)
    }


    fun getCurrentItem(): Int {
        val lm = recyclerView.layoutManager
        val view = snapHelper.findSnapView(lm)
        // Returns 0 when there is no layout manager or no view to snap to, for example before any
        // items have been laid out.
        return if (lm == null || view == null) 0 else lm.getPosition(view)
    }

    fun setCurrentItem(position: Int, smoothly: Boolean) {
        if (smoothly) {
            recyclerView.smoothScrollToPosition(position)
        } else {
            recyclerView.scrollToPosition(position)
        }
    }


    interface OnPageChangeListener {

         fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)

         fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)

         fun onPageSelected(index: Int)

    }



}
