/*
 * Shows a bottom-sheet grid of share targets and turns the chosen one into a web-page share or a
 * copied link. Each public menu method passes the tapped item to shareTo. That method sends
 * WeChat, Moments and QQ through an install check into a ShareAction built by createShareAction,
 * and sends copy-link to the clipboard. Each of these four routes then tracks an analytics event.
 * The link always comes from buildShareUrl, keyed by the content type code. When the share SDK
 * reports success, the callback records the share and may submit a points task on a background
 * coroutine.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.ui.adapter.MenuGridAdapter
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.await

/**
 * Builds the share menus and dispatches a selection to WeChat, Moments, QQ or the clipboard. Links
 * are built from Api.baseUrl and the content type.
 */
object ShareHelper {

    /**
     * 分享到微信、朋友圈、QQ、复制链接
     * targetId  目标id
     * title  标题
     * desc  说明
     * type   1 活动，2投票，3投诉，4公告，5动态，6便民服务，7红人投票，11商品，12邀请好友，13党建，14找工作
     */
    fun showShareMenu(
        activity: AppCompatActivity,
        targetId: Long,
        title: String,
        desc: String,
        imageUrl: String?, type: Int
    ): BaseNiceDialog {
        // Builds a four-column grid holding WeChat, Moments, QQ and copy-link, with labels, badges
        // and item backgrounds all turned off. The dialog comes back configured but not shown, so
        // the caller has to show it. Each tap is mapped to a SHARE_MEDIA value for shareTo.
        return showMenuDialog(
            activity, 4, mutableListOf(
                MenuGridAdapter.ShareMenuItem.WX,
                MenuGridAdapter.ShareMenuItem.WX_CIRCLE,
                MenuGridAdapter.ShareMenuItem.QQ,
                MenuGridAdapter.ShareMenuItem.COPY_LINK
            ), false, false, false
        ) { item, dialog ->
            when (item) {
                MenuGridAdapter.ShareMenuItem.WX -> {
                    shareTo(
                        SHARE_MEDIA.WEIXIN,
                        activity,
                        targetId,
                        title,
                        desc,
                        imageUrl,
                        type
                    )
                }
                MenuGridAdapter.ShareMenuItem.WX_CIRCLE -> {
                    shareTo(
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        activity,
                        targetId,
                        title,
                        desc,
                        imageUrl,
                        type
                    )
                }
                MenuGridAdapter.ShareMenuItem.QQ -> {
                    shareTo(
                        SHARE_MEDIA.QQ,
                        activity,
                        targetId,
                        title,
                        desc,
                        imageUrl,
                        type
                    )
                }
                // Copy-link has no SDK platform of its own; SHARE_MEDIA.MORE is the value that
                // shareTo treats as the clipboard route.
                MenuGridAdapter.ShareMenuItem.COPY_LINK -> {
                    shareTo(
                        SHARE_MEDIA.MORE,
                        activity,
                        targetId,
                        title,
                        desc,
                        imageUrl,
                        type
                    )
                }
                else -> {

                }
            }

            // Dismissal runs after shareTo returns for every item, matched or not, so one tap
            // always closes the sheet.
            dialog.dismiss()
        }
    }

    /**
     * 分享到微信、朋友圈、QQ
     * targetId  目标id
     * title  标题
     * desc  说明
     * type   1 活动，2投票，3投诉，4公告，5动态，6便民服务，7红人投票，11商品，12邀请好友，13党建，14找工作
     */
    fun showCompactShareMenu(
        activity: AppCompatActivity,
        targetId: Long,
        title: String,
        desc: String,
        imageUrl: String?, type: Int
    ): BaseNiceDialog {
        // Follows the same flow as showShareMenu, but with three columns and no copy-link item, so
        // the SHARE_MEDIA.MORE route is never reached from here.
        return showMenuDialog(
            activity, 3, mutableListOf(
                MenuGridAdapter.ShareMenuItem.WX,
                MenuGridAdapter.ShareMenuItem.WX_CIRCLE,
                MenuGridAdapter.ShareMenuItem.QQ
            ), false, false, false
        ) { item, dialog ->
            when (item) {
                MenuGridAdapter.ShareMenuItem.WX -> {

                    shareTo(
                        SHARE_MEDIA.WEIXIN,
                        activity,
                        targetId,
                        title,
                        desc,
                        imageUrl,
                        type
                    )
                }
                MenuGridAdapter.ShareMenuItem.WX_CIRCLE -> {

                    shareTo(
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        activity,
                        targetId,
                        title,
                        desc,
                        imageUrl,
                        type
                    )
                }
                MenuGridAdapter.ShareMenuItem.QQ -> {

                    shareTo(
                        SHARE_MEDIA.QQ,
                        activity,
                        targetId,
                        title,
                        desc,
                        imageUrl,
                        type
                    )
                }
                else -> {

                }
            }
            dialog.dismiss()
        }
    }

    /**
     * Configures a bottom menu dialog but does not show it. The adapter and listeners are created
     * inside convertView, so each callback receives the dialog instance it can dismiss.
     * onSelectItem defaults to a no-op, so taps do nothing if a caller leaves it out.
     */
    private fun showMenuDialog(
        activity: AppCompatActivity,
        spanCount: Int,
        itemList: MutableList<MenuGridAdapter.ShareMenuItem>,
        showLabel: Boolean,
        showBadge: Boolean,
        showItemBg: Boolean,
        onSelectItem: (item: MenuGridAdapter.ShareMenuItem, dialog: BaseNiceDialog) -> Unit = { _, _ -> }
    ): BaseNiceDialog {
        // Outside taps cancel the sheet, the screen behind it dims to 0.4, and the sheet uses the
        // bottom animation style.
        val menuDialog = NiceDialog.init()
            .setLayoutId(R.layout.app_dialog_bottom_menu)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val menuAdapter =
                        MenuGridAdapter(itemList, showLabel, showBadge, showItemBg)
                    // The adapter returns an untyped item, which is cast to ShareMenuItem; this
                    // holds because the adapter was built from itemList. A null item at the
                    // position is skipped.
                    menuAdapter.setOnItemClickListener { adapter, view, position ->
                        adapter.getItem(position)
                            ?.let { onSelectItem(it as MenuGridAdapter.ShareMenuItem, dialog) }
                    }
                    // Cancel only closes the sheet; onSelectItem is not called.
                    holder.getView<TextView>(R.id.tv_cancel).setOnClickListener {
                        dialog.dismiss()
                    }
                    holder.getView<RecyclerView>(R.id.rv_menu).apply {
                        // spanCount sets the number of columns. The public callers pass 4 items in
                        // 4 columns or 3 items in 3 columns, so every item fits on one row.
                        layoutManager = GridLayoutManager(activity, spanCount)
                        // Fixed size tells the RecyclerView that adapter updates will not change
                        // its own size; nothing here changes the list after binding.
                        setHasFixedSize(true)
                        adapter = menuAdapter
                    }

                }
            })
            .setOutCancel(true)
            .setDimAmount(0.4f)
            .setAnimStyle(R.style.DialogBottomAnim)
        return menuDialog
    }


    /**
     * 分享到微信会话
     * targetId  目标id
     * title  标题
     * desc  说明
     * imageUrl  图片
     * type   1 活动，2投票，3投诉，4公告，5动态，6便民服务，7红人投票，11商品，12邀请好友，13党建，14找工作
     */
    private fun shareToWeixin(
        activity: AppCompatActivity,
        targetId: Long,
        title: String,
        desc: String,
        imageUrl: String?,
        type: Int
    ) {
        // Asks the share SDK whether WeChat is installed before building anything, so a missing
        // app produces only a toast.
        val isInstall = UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)
        if (isInstall) {
            // The 1 passed here marks the share as WeChat in the record sent after success; the QQ
            // route passes 2.
            createShareAction(activity, targetId, title, desc, imageUrl, 1, type)
                .setPlatform(SHARE_MEDIA.WEIXIN).share()
        } else {
            ToastUtil.showShortText("您未安装微信")
        }
    }

    /**
     * 分享到微信朋友圈
     * targetId  目标id
     * title  标题
     * desc  说明
     * imageUrl  图片
     * type   1 活动，2投票，3投诉，4公告，5动态，6便民服务，7红人投票，11商品，12邀请好友，13党建，14找工作
     */
    private fun shareToWeixinCircle(
        activity: AppCompatActivity,
        targetId: Long,
        title: String,
        desc: String,
        imageUrl: String?,
        type: Int
    ) {
        // Moments is reached through the WeChat app, so the install check uses WEIXIN while the
        // platform set below is WEIXIN_CIRCLE.
        val isInstall = UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)
        if (isInstall) {
            createShareAction(activity, targetId, title, desc, imageUrl, 1, type)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share()
        } else {
            ToastUtil.showShortText("您未安装微信")
        }
    }

    /**
     * 分享到QQ会话
     * targetId  目标id
     * title  标题
     * desc  说明
     * imageUrl  图片
     * type   1 活动，2投票，3投诉，4公告，5动态，6便民服务，7红人投票，11商品，12邀请好友，13党建，14找工作
     */
    private fun shareToQq(
        activity: AppCompatActivity,
        targetId: Long,
        title: String,
        desc: String,
        imageUrl: String?,
        type: Int
    ) {
        val isInstall = UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)
        if (isInstall) {
            // QQ sharing also asks for storage write permission. The share runs only inside the
            // grant callback, and a refusal ends with a toast.
            PermissionHelper.requestPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "QQ分享需要存储权限"
            ) { granted ->
                if (granted) {
                    // The 2 marks this share as QQ in the success record.
                    createShareAction(activity, targetId, title, desc, imageUrl, 2, type)
                        .setPlatform(SHARE_MEDIA.QQ).share()
                } else {
                    ToastUtil.showShortText("您拒绝授予存储权限，不能使用QQ分享")
                }
            }
        } else {
            ToastUtil.showShortText("您未安装QQ")
        }
    }

    /**
     * 创建分享对象
     * targetId  目标id
     * title  标题
     * desc  说明
     * imageUrl  图片
     * type(2 qq需要执行，1微信)
     * contentType   1 活动，2投票，3投诉，4公告，5动态，6便民服务，7红人投票，11商品，12邀请好友，13党建，14找工作
     */
    private fun createShareAction(
        activity: AppCompatActivity,
        targetId: Long,
        title: String,
        desc: String,
        imageUrl: String?,
        type: Int,
        contentType: Int
    ): ShareAction {
        // The callback is attached to the action, so it fires for whichever platform the caller
        // sets before share(). Both type (the channel code) and contentType are captured for the
        // success record.
        return ShareAction(activity).withMedia(
            createWebContent(
                activity,
                targetId,
                title,
                desc,
                imageUrl,
                contentType
            )
        ).setCallback(object : UMShareListener {
            override fun onResult(p0: SHARE_MEDIA?) {
                // The success toast is shown before any network call, so it does not wait for the
                // record.
                ToastUtil.showShortText(App.instance.getString(R.string.app_share_success))
                // The network work runs on the IO dispatcher inside the activity's lifecycleScope,
                // so it is cancelled if the activity is destroyed first.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    // A failed share record is logged and swallowed, so the points task below is
                    // still attempted.
                    try {
                        Api.dataService
                            .addShareRecord(targetId, contentType, type)
                            .await()
                    } catch (e: Exception) {
                        AppLogger.d("分享数+1失败：targetId：$targetId***title：$title")
                        e.printStackTrace()
                    }

                    //用户未登录
                    if (!UserPrefs.isLoggedIn()) {
                        // Logged-out users stop after the share record; only logged-in users reach
                        // the points task.
                        return@launch
                    }
                    //这些用户类型不提交分享任务
                    val userType = UserPrefs.userType
                    // Users with these type codes also skip the points task.
                    if (userType == 2 || userType == 11 || userType == 7) {
                        return@launch
                    }
                    val taskId = 1010
                    // The same timestamp goes into both the signature and the request, so the
                    // signed values match what is sent.
                    val mTimestamp = System.currentTimeMillis()
                    // Failures here are only logged; the user has already seen the success toast.
                    try {
                        Api.dataService
                            .submitMissionPoint(
                                TokenCrypto.sign(taskId, mTimestamp),
                                taskId,
                                mTimestamp
                            )
                            .await()
                    } catch (e: Exception) {
                        AppLogger.d("分享任务提交失败：targetId：$targetId***title：$title")
                        e.printStackTrace()
                    }
                }
            }

            // Nothing happens when the SDK starts the share.
            override fun onStart(p0: SHARE_MEDIA?) {}

            // A cancel only shows a toast; no share record or points task is sent.
            override fun onCancel(p0: SHARE_MEDIA?) {
                ToastUtil.showShortText(App.instance.getString(R.string.app_share_cancel))
            }

            // An error shows the failure toast and logs only the message. The throwable may be
            // null, which gives a null log argument.
            override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                ToastUtil.showShortText(App.instance.getString(R.string.app_share_failed))
                AppLogger.d(p1?.message)
            }
        })
    }

    /**
     * 创建网页分享对象
     * targetId  目标id
     * title  标题
     * desc  说明
     * imageUrl  图片
     * type   1 活动，2投票，3投诉，4公告，5动态，6便民服务，7红人投票，11商品，12邀请好友，13党建，14找工作
     */
    private fun createWebContent(
        activity: AppCompatActivity, targetId: Long, title: String,
        desc: String, imageUrl: String?, type: Int
    ): UMWeb {

        //这里使用如果图片为空，就使用本地的LOGO图片
        val umImage: UMImage
        // Both null and empty URLs fall back to the bundled logo, which is used for the main image
        // and its thumbnail.
        if (imageUrl.isNullOrEmpty()) {
            umImage = UMImage(
                activity,
                R.drawable.app_ic_share_logo
            )
            umImage.setThumb(
                UMImage(
                    activity,
                    R.drawable.app_ic_share_logo
                )
            )
        } else {
            // A remote image has the share suffix added by ImageUrlHelper, for the image and the
            // thumbnail alike.
            umImage = UMImage(
                activity,
                ImageUrlHelper.appendShareSuffix(imageUrl)
            )
            umImage.setThumb(
                UMImage(
                    activity,
                    ImageUrlHelper.appendShareSuffix(imageUrl)
                )
            )
        }

        //跳转H5网页
        val url = buildShareUrl(targetId, type)
        // An empty description is replaced with a single space, so the web card never receives an
        // empty description; the title is passed unchanged.
        val umWeb = UMWeb(url, title, if (desc.isEmpty()) " " else desc, umImage)

        return umWeb
    }


    /**
     * 创建分享链接
     * targetId  目标id
     * type   1 活动，2投票，3投诉，4公告，5动态，6便民服务，7红人投票，11商品，12邀请好友，13党建，14找工作
     */
    private fun buildShareUrl(targetId: Long, type: Int): String {
        // The URL starts empty and stays empty for any type without a branch. For example, type 4
        // with targetId 42 gives Api.baseUrl followed by share-info/notice/detail/42.
        var url = ""
        when (type) {
            1 -> {
                //活动
                url =
                    "${Api.baseUrl}share-info/activity/detail/$targetId"
            }
            2 -> {
                //投票
                url = "${Api.baseUrl}share-info/vote/detail/$targetId"
            }
            3 -> {
                //投诉
                url = "${Api.baseUrl}share-info/advice/detail/$targetId"
            }
            4 -> {
                //公告
                url = "${Api.baseUrl}share-info/notice/detail/$targetId"
            }
            5 -> {
                //动态
                url = "${Api.baseUrl}share-info/chamber/detail/$targetId"
            }
            6 -> {
                //便民服务
                url = "${Api.baseUrl}share-info/convenience/detail/$targetId"
            }
            7 -> {
                //红人投票
                url = "${Api.baseUrl}share-info/celebrity/detail/$targetId"
            }
            11 -> {
                //商品
                url = "${Api.baseUrl}share-info/gift/detail/$targetId"
            }
            // Invite links ignore targetId and carry the encrypted token as a sign query parameter
            // instead.
            12 -> {
                //邀请好友
                val sign = TokenCrypto.encryptToken();
                // If encryptToken returns null, no URL is built and the empty string is returned.
                sign?.let {
                    // URLEncoder encodes the token as UTF-8, so characters such as +, / and = are
                    // escaped inside the query string.
                    url = "${Api.baseUrl}share-info/invite?sign=${
                        URLEncoder.encode(
                            it,
                            "utf-8"
                        )
                    }"
                }

            }
            13 -> {
                //党建
                url = "${Api.baseUrl}share-info/clan/detail/$targetId"
            }
            14 -> {
                //找工作
                url =
                    "${Api.baseUrl}share-info/recruit/detail/$targetId"
            }
        }
        return url
    }

    /**
     * 复制分享链接
     * type   1 活动，2投票，3投诉，4公告，5动态，6便民服务，7红人投票，11商品，12邀请好友，13党建，14找工作
     */
    private fun copyShareLink(
        url: String,
        type: Int
    ) {
        // The link goes on the system clipboard before the type is checked, so it is copied even
        // when the type falls through to the failure toast.
        val clipboard =
            App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText(null, url)
        // 将ClipData内容放到系统剪贴板里。
        clipboard.setPrimaryClip(mClipData)
        // Only the toast text depends on type; types 6 and 11 share one message.
        when (type) {
            1 -> {
                ToastUtil.showShortText("活动链接已复制到剪贴板")
            }
            2 -> {
                ToastUtil.showShortText("投票链接已复制到剪贴板")
            }
            3 -> {
                ToastUtil.showShortText("投诉链接已复制到剪贴板")
            }
            4 -> {
                ToastUtil.showShortText("公告链接已复制到剪贴板")
            }
            5 -> {
                ToastUtil.showShortText("动态链接已复制到剪贴板")
            }
            6, 11 -> {
                ToastUtil.showShortText("商品详情链接已复制到剪贴板")
            }
            7 -> {
                ToastUtil.showShortText("红人投票链接已复制到剪贴板")
            }
            12 -> {
                ToastUtil.showShortText("邀请好友链接已复制到剪贴板")
            }
            13 -> {
                ToastUtil.showShortText("党建链接已复制到剪贴板")
            }
            14 -> {
                ToastUtil.showShortText("找工作链接已复制到剪贴板")
            }
            else -> {
                ToastUtil.showShortText("复制链接失败，请重新复制")
            }
        }
    }

    /**
     * 分享参数
     * targetId  目标id
     * title  标题
     * desc  说明
     * imageUrl  图片
     * type   1 活动，2投票，3投诉，4公告，5动态，6便民服务，7红人投票，11商品，12邀请好友，13党建，14找工作
     */
    private fun shareTo(
        platform: SHARE_MEDIA,
        activity: AppCompatActivity,
        targetId: Long,
        title: String,
        desc: String,
        imageUrl: String?, type: Int
    ) {
        // Each branch tracks the share event as soon as its dispatch returns. The event is
        // therefore logged whatever happens later, including a missing app, a refused permission
        // or a cancelled share.
        when (platform) {
            SHARE_MEDIA.WEIXIN -> {
                shareToWeixin(
                    activity,
                    targetId,
                    title,
                    desc,
                    imageUrl,
                    type
                )
                // The event carries the channel name, targetId and title as targetName; the
                // content type is not included.
                AnalyticsHelper.trackEvent(
                    "share",
                    "channel" to "WX",
                    "targetId" to targetId,
                    "targetName" to title
                )
            }
            SHARE_MEDIA.WEIXIN_CIRCLE -> {

                shareToWeixinCircle(
                    activity,
                    targetId,
                    title,
                    desc,
                    imageUrl,
                    type
                )
                AnalyticsHelper.trackEvent(
                    "share",
                    "channel" to "WX_CIRCLE",
                    "targetId" to targetId,
                    "targetName" to title
                )

            }
            SHARE_MEDIA.QQ -> {

                shareToQq(
                    activity,
                    targetId,
                    title,
                    desc,
                    imageUrl,
                    type
                )
                AnalyticsHelper.trackEvent(
                    "share",
                    "channel" to "QQ",
                    "targetId" to targetId,
                    "targetName" to title
                )
            }
            // MORE stands for copy-link here. The URL is built directly and copied with no SDK
            // call or callback, so no share record or points task is sent.
            SHARE_MEDIA.MORE -> {

                copyShareLink(
                    buildShareUrl(targetId, type), type
                )
                AnalyticsHelper.trackEvent(
                    "share",
                    "channel" to "COPY_LINK",
                    "targetId" to targetId,
                    "targetName" to title
                )
            }
            else -> {

            }
        }
    }


}
