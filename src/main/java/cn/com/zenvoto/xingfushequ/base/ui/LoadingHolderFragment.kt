package cn.com.zenvoto.xingfushequ.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.com.zenvoto.xingfushequ.R

/**
 * Fragment that shows a loading placeholder first and inflates its real layout on the first resume.
 */
abstract class LoadingHolderFragment : BaseFragment() {

    private lateinit var layout: FrameLayout

    /**
     * SavedInstanceState
     */
    protected var savedState: Bundle? = null

    protected var isInit: Boolean = false

    protected var rootView: View? = null

    /**
     * Called once the content layout has been inflated, with the saved instance state.
     */
    abstract fun initViews(savedInstanceState: Bundle?)

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept because the content is inflated later in onResume, and initViews still needs this
        // bundle then.
        savedState = savedInstanceState
        layout = FrameLayout(hostActivity!!)
        layout.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A clickable container consumes touches, so they do not reach views behind this fragment.
        layout.isClickable = true

        val placeholderView =
            inflater.inflate(R.layout.app_holder_loading_view, layout, false)
        layout.addView(placeholderView)

        return layout
    }

    private fun inflateContent() {
        rootView = View.inflate(hostActivity!!, getLayoutId(), null)
        // The placeholder is removed first, so the container only ever holds one child.
        layout.removeAllViews()
        layout.addView(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        isInit = true
        initViews(savedState)
    }

    override fun onResume() {
        super.onResume()
        // isInit is set before inflating, so the content layout is built on the first resume after
        // each createView, and later resumes keep the same view.
        if (!isInit) {
            isInit = true
            inflateContent()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isInit = false
    }

}
