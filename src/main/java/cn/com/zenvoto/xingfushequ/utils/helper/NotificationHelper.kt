/*
 * Creates the app's three notification channels and builds push notifications that open the
 * launcher activity when tapped. On Android 8.0 and later a notification is shown only on a
 * channel that already exists, so createNotificationChannels2 must run before anything built here
 * on MESSAGE_CHANNEL_ID is posted. The application and system services come from App.instance,
 * which must already be set.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.PushEntity
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import kotlin.math.sqrt

object NotificationHelper {
    /**
     * Both builders use this ID, so their notifications take this channel's sound, light and
     * vibration settings.
     */
    private const val MESSAGE_CHANNEL_ID = "101"
    const val PLAYER_CHANNEL_ID = "notify_player"
    private const val MESSAGE_CHANNEL_NAME = "新消息通知"
    private const val PLAYER_CHANNEL_NAME = "正在播放"
    private const val DOWNLOAD_CHANNEL_NAME = "下载通知"
    private const val DOWNLOAD_CHANNEL_ID = "notify_download"
    private const val NEW_MESSAGE_FORMAT = "%s个联系人发来%s条消息"
    /**
     * Both builders pair this request code with the same launch intent, so they resolve to one
     * PendingIntent, which FLAG_UPDATE_CURRENT updates rather than duplicating.
     */
    private const val NOTIFICATION_REQUEST_CODE = 107
    // 震动模式：[静音, 震动, 静音, 震动]
    private val VIBRATION_PATTERN = longArrayOf(0, 180, 80, 120)

    /**
     * These resolve through App.instance on first use, so the application must already be
     * created.
     */
    private val audioManager: AudioManager by lazy {
        getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
    private val vibrator: Vibrator by lazy {
        getApplication().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    private val rington: Ringtone by lazy {
        RingtoneManager.getRingtone(getApplication(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
    }

    private var lastNotifyTime = 0L
    private var messageCount = 0
    private val senderList: MutableList<String> = mutableListOf()

    private fun getApplication(): Application {
        return App.instance
    }

    fun getNotificationManager(): NotificationManager {
        return getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * 创建所有通知渠道
     */
    fun createNotificationChannels2() {
        //创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs only on Android 8.0 and later; below that there are no channels and
            // NotificationCompat ignores the channel ID.
            val notificationChannels: MutableList<NotificationChannel> = mutableListOf()
            // 1. 消息通知渠道
            val mMessageChannel = NotificationChannel(
                MESSAGE_CHANNEL_ID, MESSAGE_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH
            )
            mMessageChannel.enableLights(true)
            // 设置了响应 Notification 的锁屏显示行为
            mMessageChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            mMessageChannel.setLightColor(Color.argb(255, 220, 75, 51))// LED通知颜色
            mMessageChannel.setShowBadge(true)
            mMessageChannel.description = MESSAGE_CHANNEL_NAME
            // Starts at once, then buzzes 180 ms, pauses 80 ms and buzzes 120 ms: 380 ms in all.
            mMessageChannel.vibrationPattern = VIBRATION_PATTERN
            // 2. 播放器通知渠道
            val playerChannel = NotificationChannel(
                PLAYER_CHANNEL_ID, PLAYER_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH
            )
            playerChannel.description = "播放视频/音频时的控制面板"
            playerChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // A null sound keeps the playback controls silent even at IMPORTANCE_HIGH, which would
            // otherwise play the default sound.
            playerChannel.setSound(null, null)
            playerChannel.enableVibration(false)
            playerChannel.enableLights(false)

            // 3. 下载通知渠道
            val downloadChannel = NotificationChannel(
                DOWNLOAD_CHANNEL_ID, DOWNLOAD_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH
            )
            downloadChannel.description = "下载资源通知"
            downloadChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            downloadChannel.setSound(null, null)
            downloadChannel.enableVibration(false)
            downloadChannel.enableLights(false)
            notificationChannels.add(mMessageChannel)
            notificationChannels.add(playerChannel)
            notificationChannels.add(downloadChannel)
            // For an ID that already exists the system updates only name and description, so
            // changes here to importance, lights, vibration or sound reach existing installs only
            // under a new channel ID.
            getNotificationManager().createNotificationChannels(notificationChannels)
        }
    }


    private fun buildBaseBuilder(
        contentText: String
    ): NotificationCompat.Builder {
        // The title is the app's label from the package manager, not a fixed string.
        val applicationName = getApplication().packageManager.getApplicationLabel(
            getApplication().applicationInfo
        )

        // The launcher entry activity of this package; it is null if the package declares none.
        val launchIntent = getApplication().packageManager
            .getLaunchIntentForPackage(getApplication().applicationInfo.packageName)

        // 点击通知打开应用启动页
        val contentIntent = PendingIntent.getActivity(
            getApplication(),
            NOTIFICATION_REQUEST_CODE,
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Returns an unbuilt builder so a style or actions can still be added before build().
        return NotificationCompat.Builder(getApplication(), MESSAGE_CHANNEL_ID)
            .setContentTitle(applicationName)
            .setContentText(contentText)
            .setSmallIcon(R.drawable.app_ic_notification_small)
            .setColor(ViewUtils.getColor(R.color.app_colorPrimary))
            .setLargeIcon(BitmapFactory.decodeResource(getApplication().resources, R.mipmap.ic_launcher))
            .setTicker(contentText)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
    }



    /**
     * 构建推送消息的通知
     */

    fun buildPushNotification(
        context: Context, text: Int, entity: PushEntity
    ): Notification {
        with(NotificationCompat.Builder(context, MESSAGE_CHANNEL_ID)) {
            // text is a string resource ID; the resolved string fills the body, the ticker and the
            // big-text view, so long messages show in full when expanded.
            val contentText = context.getString(text)
            setContentTitle(context.packageManager.getApplicationLabel(context.applicationInfo))
            setContentText(contentText)
            setTicker(contentText)
            // 点击通知打开应用启动页
            setContentIntent(
                PendingIntent.getActivity(
                    context,
                    NOTIFICATION_REQUEST_CODE,
                    context.packageManager.getLaunchIntentForPackage(context.packageName),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            // 状态栏小图标
            setSmallIcon(R.drawable.app_ic_notification_small)
            // 通知长文本支持
            setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
            // 通知主题色
            setColor(ViewUtils.getColor(R.color.app_colorPrimary))
            // 状态栏显示大图标
            setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources, R.mipmap.ic_launcher
                )
            )
            // 通知时间
            setWhen(System.currentTimeMillis())
            // 点击后自动取消
            setAutoCancel(true)
            // Builds but doesn't post; the caller must pass the result to
            // NotificationManager.notify with its own ID.
            return build()
        }
    }

    // 相似颜色判断阈值（可调节灵敏度）
    const val COLOR_DISTANCE_THRESHOLD = 180.0

    /**
     * 判断两个颜色是否相似（欧氏距离）
     */


    fun isSimilarColor(color1: Int, color2: Int): Boolean {
        // Alpha is forced to opaque before the channels are read, so only red, green and blue take
        // part and transparency never affects the result.
        val r1 = Color.red(color1 or 0xFF000000.toInt())
        val g1 = Color.green(color1 or 0xFF000000.toInt())
        val b1 = Color.blue(color1 or 0xFF000000.toInt())
        val r2 = Color.red(color2 or 0xFF000000.toInt())
        val g2 = Color.green(color2 or 0xFF000000.toInt())
        val b2 = Color.blue(color2 or 0xFF000000.toInt())
        val rDiff = r1 - r2
        val gDiff = g1 - g2
        val bDiff = b1 - b2
        // The sum of squares is at most 3 × 255² = 195075, well within Int. Example: 0xFFFF0000
        // against 0xFF800000 gives rDiff 127 and distance 127, so similar; black against white
        // gives 441.7, not similar.
        val distance = sqrt((rDiff * rDiff + gDiff * gDiff + bDiff * bDiff).toDouble())
        // Strictly less than: a distance of exactly 180 counts as not similar.
        return distance < COLOR_DISTANCE_THRESHOLD
    }
}
