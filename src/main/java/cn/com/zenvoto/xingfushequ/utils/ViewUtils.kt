/*
 * Holds view helpers used across the app: a click listener that drops quick repeats, dp and sp
 * conversion, colours, keyboard control, LiveEventBus posting, text for business hours and
 * delivery range, saving an image to the album, overlay state views, and an image picker grid. The
 * conversions, colours and isDebug read from App.instance. The loading, empty and error views
 * share one tag, so each new one replaces the last and showContent removes it.
 */
package cn.com.zenvoto.xingfushequ.utils

import android.Manifest
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.utils.helper.ImageCacheUtil
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import cn.com.zenvoto.xingfushequ.ui.adapter.ImagePickerListAdapter
import cn.com.zenvoto.xingfushequ.ui.main.store.ItemChildDeleteListener
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.PermissionHelper
import com.huantansheng.easyphotos.EasyPhotos
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File

/** 是否为可调试（开发）构建 */
fun isDebug(): Boolean = App.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

/** 点击监听，距上次生效的点击不足 clickInterval 毫秒的点击被忽略 */
fun View.onClick(clickInterval: Long = 500L, action: (View) -> Unit) {
    // Each call to onClick keeps its own lastClickTime in this closure. Starting at 0 lets the
    // first click through. With the default 500 ms, clicks at t, t+300 and t+600 run the action at
    // t and t+600, because the gap is measured from the last click that ran. A gap of exactly 500
    // ms is ignored, since the test is strict.
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > clickInterval) {
            lastClickTime = now
            action(it)
        }
    }
}

/**
 * 尺寸换算、颜色、键盘与事件
 */
object ViewUtils {

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel: at density 1.5, 3
     * dp gives 4.5 + 0.5, which is 5 px. Negative values truncate toward zero instead, so -3 dp
     * gives -4.
     */
    fun dpToPx(dp: Number): Int = (dp.toFloat() * App.instance.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * scaledDensity makes the result follow the user's font-size setting. It rounds the same way
     * as dpToPx.
     */
    fun spToPx(sp: Number): Int = (sp.toFloat() * App.instance.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    fun getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(App.instance, colorRes)

    /** 通过 LiveEventBus 发出事件 */
    fun postEvent(key: String, param: Any) {
        LiveEventBus.get<Any>(key).post(param)
    }

    fun showKeyboard(view: View) {
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** 营业/配送时间："0" 为每天，"1|3|5" 为周一/周三/周五，后接 "09:00—18:00" */
    fun formatBusinessTime(date: String?, start: String?, end: String?): String {
        if (date.isNullOrEmpty()) return ""
        // Any date starting with "0" means every day. Otherwise each number n picks character n-1
        // of the weekday string, so "1|3|5" gives 周一/周三/周五. Non-numbers parse to 0, and numbers
        // above 7 fall outside the string; both are dropped.
        val days = if (date.startsWith("0")) "周一至周日" else date.split("|")
            .mapNotNull { "一二三四五六日".getOrNull((it.toIntOrNull() ?: 0) - 1) }.joinToString("/") { "周$it" }
        // A missing start or end becomes empty, so "1" with no times gives "周一 —".
        return "$days ${start ?: ""}—${end ?: ""}"
    }

    /** 配送距离（米）："500" 为 "距商铺500米内"，"2000" 为 "距商铺2公里内" */
    fun formatDistance(distance: String?): String {
        // Null or non-numeric input gives an empty string.
        val m = distance?.toIntOrNull() ?: return ""
        // Whole kilometres print as integers and the rest with a decimal: 2000 gives 2公里, 1500
        // gives 1.5公里, and 999 stays 999米.
        return if (m < 1000) "距商铺${m}米内" else "距商铺${if (m % 1000 == 0) m / 1000 else m / 1000.0}公里内"
    }

    /** 把图片（网络地址或本地文件 uri）经 Fresco 取出后存入系统相册 */
    fun saveImageToAlbum(context: Context, url: String) {
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files directory is used then.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        // The name comes from the url's hash, so the same url always gets the same file name.
        ImageCacheUtil.cacheImageToFile(url, dir, "IMG_${url.hashCode()}.jpg") { file ->
            Handler(Looper.getMainLooper()).post {
                // Posting to the main looper runs the toast and the album insert on the main
                // thread, whichever thread the callback arrives on. A null file means the image
                // could not be stored.
                if (file == null) {
                    ToastUtil.showShortText("图片保存失败")
                } else {
                    MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, file.name, null)
                    ToastUtil.showShortText("图片已保存到相册")
                }
            }
        }
    }

    private const val STATE_VIEW_TAG = "state_view"

    /** 页面状态视图：盖在 ConstraintLayout 根布局上的加载中、空数据、出错视图 */
    private fun setStateView(root: ConstraintLayout, @LayoutRes layoutId: Int): View {
        // Removing any existing state view first keeps at most one overlay on the root.
        showContent(root)
        val view = LayoutInflater.from(root.context).inflate(layoutId, root, false)
        view.tag = STATE_VIEW_TAG
        // Being clickable makes the overlay consume touches, so they do not reach the content
        // beneath.
        view.isClickable = true
        // Added last at full size, it is drawn over the root's other children.
        root.addView(view, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return view
    }

    fun showLoading(root: ConstraintLayout) {
        setStateView(root, R.layout.app_holder_loading_view)
    }

    /** 去掉状态视图，显示内容 */
    fun showContent(root: ConstraintLayout) {
        root.findViewWithTag<View>(STATE_VIEW_TAG)?.let { root.removeView(it) }
    }

    fun showEmptyView(root: ConstraintLayout, text: String) {
        // The empty layout needs a TextView with id tv.
        setStateView(root, R.layout.app_holder_empty_view).findViewById<TextView>(R.id.tv).text = text
    }

    fun showError(root: ConstraintLayout, onRetry: () -> Unit) {
        // The retry button only calls onRetry. The overlay stays until showContent or another
        // state view replaces it.
        setStateView(root, R.layout.app_holder_no_internet).findViewById<View>(R.id.tv_retry).setOnClickListener { onRetry() }
    }

    /**
     * 图片选择列表：三列网格，点“添加”从相册或相机选图，点删除移除。[images] 与列表同步，不含“添加”占位。
     */
    fun setupImagePicker(
        activity: AppCompatActivity,
        adapter: ImagePickerListAdapter,
        recyclerView: RecyclerView,
        images: MutableList<String>
    ) {
        recyclerView.layoutManager = GridLayoutManager(activity, 3)
        recyclerView.adapter = adapter
        // The delete listener gets images itself, not a copy, cast to the element type it takes.
        @Suppress("UNCHECKED_CAST")
        adapter.onItemChildClickListener = ItemChildDeleteListener(images as MutableList<Any>)
        adapter.setOnItemClickListener { _, _, position ->
            if (!adapter.isAddItem(position)) return@setOnItemClickListener
            // The dialog's answer is true for the album and false for the camera. It picks both
            // the permission and the text explaining it. A denied permission returns without
            // opening anything.
            DialogHelper.showImageSourceDialog { album ->
                PermissionHelper.requestPermission(
                    activity,
                    if (album) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.CAMERA,
                    if (album) "需要开启存储权限\n才能读取图片" else "需要使用您的相机"
                ) { granted ->
                    if (!granted) return@requestPermission
                    // The album limit is the space left: with maxImageCount 9 and 4 images, up to
                    // 5 can be picked. The camera path sets no count.
                    val builder = if (album) EasyPhotos.createAlbum(activity, false, GlideImageLoader)
                        .setCount(adapter.maxImageCount - images.size) else EasyPhotos.createCamera(activity)
                    builder.setFileProviderAuthority(activity.packageName + ".fileprovider")
                        .start { _, paths, _ ->
                            images.addAll(paths)
                            // New paths are appended to images, and the adapter then gets a copy.
                            // Later changes to images reach the adapter only through another
                            // setNewData.
                            adapter.setNewData(ArrayList(images))
                        }
                }
            }.show(activity.supportFragmentManager)
        }
    }
}
