/*
 * A WebView for showing page content on a transparent background, with zoom gestures, JavaScript
 * enabled, network images blocked and scrollbars hidden. Every constructor applies the same setup
 * and registers a JavaScript bridge named jsListener. Page script uses that bridge to clear and
 * refill imgList, then asks to open the image browser at a tapped URL with that list.
 * reformatImages and setFontScale run script in the loaded page. They use evaluateJavascript on
 * KitKat and later, and a javascript: URL before that. destroy removes the bridge before tearing
 * the view down.
 */
package cn.com.zenvoto.xingfushequ.ui.widget

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import cn.com.zenvoto.xingfushequ.ui.widget.imagebrowse.ImageBrowseActivity

/**
 * 显示基本信息的 WebView
 */
class SimpleInfoWebView : WebView {

    /**
     * Created lazily by findCachedView. Maps a view id to the result of findViewById for that id.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Written only through the bridge methods below; its contents are passed whole to
     * ImageBrowseActivity.
     */
    val imgList: MutableList<String> = ArrayList()

    /**
     * All five constructors repeat this setup, so a change to the settings, the bridge or the
     * scrollbars must be made in each one.
     */
    constructor(context: Context) : super(context) {
        setBackgroundColor(0x00000000) // 透明背景

        settings.apply {
            loadWithOverviewMode = false
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptEnabled = true
            // Stops the WebView from fetching images over the network.
            blockNetworkImage = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

            // mixedContentMode exists only from API 21, so older devices keep their default
            // handling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }

        // The name jsListener is what page script calls, and destroy removes the bridge by the
        // same name, so the two strings must match.
        addJavascriptInterface(ImageJsInterface(), "jsListener")

        // 隐藏滚动条
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    /**
     * Same setup as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(0x00000000) // 透明背景

        settings.apply {
            loadWithOverviewMode = false
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptEnabled = true
            blockNetworkImage = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }

        addJavascriptInterface(ImageJsInterface(), "jsListener")

        // 隐藏滚动条
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    /**
     * Same setup as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundColor(0x00000000) // 透明背景

        settings.apply {
            loadWithOverviewMode = false
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptEnabled = true
            blockNetworkImage = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }

        addJavascriptInterface(ImageJsInterface(), "jsListener")

        // 隐藏滚动条
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    /**
     * Same setup as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        setBackgroundColor(0x00000000) // 透明背景

        settings.apply {
            loadWithOverviewMode = false
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptEnabled = true
            blockNetworkImage = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }

        addJavascriptInterface(ImageJsInterface(), "jsListener")

        // 隐藏滚动条
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    /**
     * Same setup as the single-argument constructor.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        privateBrowsing: Boolean
    ) : super(
        context,
        attrs,
        defStyleAttr,
        privateBrowsing
    ) {
        setBackgroundColor(0x00000000) // 透明背景

        settings.apply {
            loadWithOverviewMode = false
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptEnabled = true
            blockNetworkImage = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }

        addJavascriptInterface(ImageJsInterface(), "jsListener")

        // 隐藏滚动条
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    /**
     * Removes the bridge first so page script cannot reach ImageJsInterface while the view is
     * being destroyed.
     */
    override fun destroy() {
        removeJavascriptInterface("jsListener")
        super.destroy()
    }

    /**
     * The loaded page must define reformatImg. On the loadUrl path no result comes back, so
     * ReformatCallback is reached only on KitKat and later.
     */
    fun reformatImages() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript("javascript:reformatImg()", ReformatCallback)
        } else {
            loadUrl("javascript:reformatImg()")
        }
    }

    /**
     * Maps a level to a rem factor, for example 2 gives "1.2". Any level other than 0, 1 or 2,
     * such as -1 or 5, gives "0.8", the same as level 0.
     */
    fun fontScaleFor(level: Int): String {
        return when (level) {
            0 -> "0.8"
            1 -> "1"
            2 -> "1.2"
            else -> "0.8"
        }
    }

    /**
     * For level 1 this runs document.body.style.fontSize="1rem", so sizes in the page set in rem
     * scale from the body.
     */
    fun setFontScale(level: Int) {
        val size = fontScaleFor(level)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(
                "javascript:document.body.style.fontSize=\"" + size + "rem\"",
                FontSizeCallback
            )
        } else {
            loadUrl("javascript:document.body.style.fontSize=\"" + size + "rem\"")
        }
    }

    /**
     * An inner class, so its methods read and change the outer view's imgList and context.
     */
    inner class ImageJsInterface {

        @JavascriptInterface
        fun startShowImageActivity(url: String) {
            // The tap is ignored unless the list has entries, the url is non-empty and the view
            // was built with an Activity context. The url is not checked against the list.
            if (imgList.size > 0 && url.length > 0 && context is Activity) {
                AppLogger.d("URL：$url***$imgList")
                ImageBrowseActivity.launch(context as Activity, url, imgList as ArrayList<String>)
            }
        }

        @JavascriptInterface
        fun initialImgUrls() {
            // Page script should call this before adding URLs; otherwise URLs from an earlier page
            // stay in the list and may be repeated.
            imgList.clear()
        }

        @JavascriptInterface
        fun addImgUrl(url: String) {
            imgList.add(url)
        }
    }

    /**
     * The first lookup of an id calls findViewById and stores the result. A stored null reads back
     * as null, so an id that is not found is searched again on every call.
     */
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![viewId]
        if (view == null) {
            view = findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view
    }

    /**
     * After clearing, each id is looked up afresh on its next findCachedView call.
     */
    fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }
}
