/*
 * Applies one page of results, or a load failure, to a BaseQuickAdapter list. Depending on the
 * case it replaces the data, shows an empty or error view, or appends items and sets the load-more
 * state. Page numbers start at 1: page 1 resets the list and later pages append. A page whose size
 * reaches pageSize leaves load-more open, while a shorter page ends it. setListWithStates instead
 * takes explicit refresh and hasMore flags. The comment-list variants show their empty and error
 * views as footers rather than as the adapter's empty view.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import com.chad.library.adapter.base.BaseQuickAdapter

object ListStateHelper {
    /**
     * An emptyImageRes of -1 keeps whatever image the empty layout already has. The layout is
     * searched for views with ids iv and tv, and either one may be missing without error.
     */
    fun <T> bindListWithEmptyText(
        layout: SwipeRefreshLayout?,
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<T, *>,
        list: List<T>,
        page: Int,
        pageSize: Int,
        @LayoutRes emptyLayoutRes: Int = R.layout.app_holder_empty_view,
        @DrawableRes emptyImageRes: Int = -1,
        emptyText: String = "暂无内容，敬请期待"
    ) {
        // Page 1 is treated as a refresh: it stops the spinner, replaces all data and returns to
        // the top, whereas any other page only appends.
        if (page == 1) {
            layout?.isRefreshing = false
            adapter.setNewData(list)
            if (list.isEmpty()) {
                // Lets the empty view show alongside any header views instead of being hidden by
                // them.
                adapter.setHeaderAndEmpty(true)
                val emptyView = View.inflate(recyclerView.context, emptyLayoutRes, null)
                if (emptyImageRes != -1) {
                    val imageView: ImageView? = emptyView.findViewById(R.id.iv)
                    imageView?.setImageResource(emptyImageRes)
                }
                emptyView.findViewById<TextView>(R.id.tv)?.text = emptyText
                adapter.emptyView = emptyView
            } else if (list.size >= pageSize) {
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd()
            }
            // Returns to the first item so a refreshed list never stays scrolled to an old
            // position.
            recyclerView.scrollToPosition(0)
        } else {
            adapter.addData(list)
            if (list.size >= pageSize) {
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd()
            }
        }
    }

    fun <T> bindListWithEmptyRes(
        layout: SwipeRefreshLayout?,
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<T, *>,
        list: List<T>,
        page: Int,
        pageSize: Int,
        @LayoutRes emptyLayoutRes: Int = R.layout.app_holder_empty_view,
        @DrawableRes emptyImageRes: Int = -1,
        @StringRes emptyHintRes: Int = R.string.app_empty_list
    ) {
        // Resolves the hint string through App.instance and delegates, so both variants share one
        // code path.
        val emptyHintString = App.instance.getString(emptyHintRes)
        bindListWithEmptyText(layout, recyclerView, adapter, list, page, pageSize, emptyLayoutRes, emptyImageRes, emptyHintString)
    }

    /**
     * On a failed first page, shows a retry view as the adapter's empty view. On later pages, it
     * only marks the load-more footer as failed, so pages already loaded stay in place.
     */
    fun showNetworkError(
        layout: SwipeRefreshLayout?,
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<*, *>,
        page: Int,
        onClickRetry: () -> Unit
    ) {
        if (page == 1) {
            layout?.isRefreshing = false
            val emptyView = View.inflate(recyclerView.context, R.layout.app_holder_no_internet, null)
            emptyView.findViewById<TextView>(R.id.tv_retry).setOnClickListener {
                onClickRetry()
            }
            adapter.setHeaderAndEmpty(true)
            adapter.emptyView = emptyView
        } else {
            adapter.loadMoreFail()
        }
    }


    /**
     * Here refresh decides between replacing and appending, and hasMore, not page size, sets the
     * load-more state. A successful but empty refresh adds a clickable footer. A failed refresh
     * clears the data and shows a retry view as the empty view.
     */
    fun <T> setListWithStates(
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<T, *>,
        list: List<T>,
        success: Boolean,
        refresh: Boolean,
        hasMore: Boolean,
        onClickEmptyView: () -> Unit,
        onReload: () -> Unit
    ) {
        if (refresh) {
            if (success) {
                // Removes footers first so an empty-state footer from an earlier refresh does not
                // remain above new data.
                adapter.removeAllFooterView()
                adapter.setNewData(list)
                if (list.isEmpty()) {
                    val emptyView = LayoutInflater.from(recyclerView.context).inflate(R.layout.app_holder_empty_comment, null)
                    (emptyView.findViewById<View>(R.id.tv_empty_list) as TextView).text = "快点写评论吧"
                    emptyView.setOnClickListener {
                        onClickEmptyView()
                    }
                    adapter.addFooterView(emptyView)
                } else {
                    adapter.removeAllFooterView()
                    if (hasMore) {
                        adapter.loadMoreComplete()
                    } else {
                        adapter.loadMoreEnd()
                    }
                }
            } else {
                // Clears the data so the error view, set as the empty view, is what appears.
                adapter.setNewData(arrayListOf<T>())
                val emptyView = LayoutInflater.from(recyclerView.context).inflate(R.layout.app_holder_error_comment, null)
                emptyView.findViewById<TextView>(R.id.tv_retry).setOnClickListener {
                    onReload()
                }
                adapter.setHeaderAndEmpty(true)
                adapter.emptyView = emptyView
            }
        } else {
            if (success) {
                adapter.addData(list)
                if (hasMore) {
                    adapter.loadMoreComplete()
                } else {
                    adapter.loadMoreEnd()
                }
            } else {
                // A failed later page keeps the items already shown and lets the footer offer a
                // retry.
                adapter.loadMoreFail()
            }
        }
    }

    /**
     * Works like bindListWithEmptyText but for comments without a refresh layout. emptyLayoutRes
     * must contain a TextView with id tv_empty_list, or the cast below throws.
     */
    fun <T> bindCommentList(
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<T, *>,
        list: List<T>,
        page: Int,
        pageSize: Int,
        @LayoutRes emptyLayoutRes: Int = R.layout.app_holder_empty_comment,
        onClickEmptyView: () -> Unit = {}
    ) {
        if (page == 1) {
            adapter.setNewData(list)
            if (list.isEmpty()) {
                adapter.setHeaderAndEmpty(true)
                val emptyView = View.inflate(recyclerView.context, emptyLayoutRes, null)
                (emptyView.findViewById<View>(R.id.tv_empty_list) as TextView).text = "快来做第一个评论的人吧"
                emptyView.setOnClickListener {
                    onClickEmptyView()
                }
                // Clears footers before adding the empty one, so repeated empty refreshes never
                // stack several copies.
                adapter.removeAllFooterView()
                adapter.addFooterView(emptyView)
            } else {
                adapter.removeAllFooterView()
                if (list.size >= pageSize) {
                    adapter.loadMoreComplete()
                } else {
                    adapter.loadMoreEnd()
                }
            }
            recyclerView.scrollTo(0, 0)
        } else {
            adapter.addData(list)
            if (list.size >= pageSize) {
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd()
            }
        }
    }

    fun <T> showCommentError(
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<T, *>,
        page: Int,
        onReload: () -> Unit
    ) {
        // On the first page, drops footers and data, then adds the retry view as a footer rather
        // than as the empty view.
        if (page == 1) {
            adapter.removeAllFooterView()
            adapter.setNewData(arrayListOf<T>())
            val emptyView = View.inflate(recyclerView.context, R.layout.app_holder_error_comment, null)
            emptyView.findViewById<TextView>(R.id.tv_retry).setOnClickListener {
                onReload()
            }
            adapter.addFooterView(emptyView)
        } else {
            adapter.loadMoreFail()
        }
    }

}
