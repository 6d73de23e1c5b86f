/*
 * Runs runtime permission requests through AndPermission and shows the app's grant and
 * notification-reminder dialogs. A grant goes to GrantedCallback and a denial to
 * PermissionResultCallback, which may call back into showGrantDialog; both report through the same
 * onResult. Notification prompts are throttled by a timestamp kept in AppPreferences.
 * openNotificationSettings picks a target screen by package availability and API level.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import cn.com.zenvoto.xingfushequ.R
import com.shehuan.nicedialog.NiceDialog
import com.yanzhenjie.permission.AndPermission

object PermissionHelper {

    /**
     * onResult receives true on a grant and false on every denial path. When a grant dialog is
     * involved, false arrives only after the user closes that dialog.
     */
    fun requestPermission(
        activity: AppCompatActivity,
        permission: String,
        grantHintString: String,
        onResult: (Boolean) -> Unit
    ) {

        AndPermission.with(activity)
            .runtime()
            .permission(permission)
            .onGranted(GrantedCallback(onResult))
            .onDenied(
                PermissionResultCallback(
                    activity,
                    onResult,
                    grantHintString
                )
            )
            .start()
    }

    internal fun showGrantDialog(
        activity: AppCompatActivity,
        hint: String,
        onResult: (Boolean) -> Unit
    ) {
        NiceDialog.init()
            .setLayoutId(R.layout.app_dialog_permission_grant)
            .setConvertListener(PermissionDialogListener(hint, activity, onResult))
            .setMargin(24)
            .setDimAmount(0.4f)
            .setAnimStyle(R.style.DialogCenterAnim)
            .show(activity.supportFragmentManager)
    }

    fun showNotificationReminder(activity: AppCompatActivity) {
        val lastPromptTime =
            AppPreferences.get("notification_permission_notify_time", 0L)
        // Skips the prompt when the last one was under 7 days ago (7*24*60*60*1000 = 604,800,000
        // ms) or when notifications are already on. With the default of 0, the time test always
        // passes on the first check.
        if (lastPromptTime + 7 * 24 * 60 * 60 * 1000 >= System.currentTimeMillis() ||
            NotificationManagerCompat.from(activity).areNotificationsEnabled()
        ) {
            return
        }
        NiceDialog.init()
            .setLayoutId(R.layout.app_dialog_permission_grant)
            .setConvertListener(NotifyDialogListener(activity))
            .setMargin(24)
            .setDimAmount(0.4f)
            .setAnimStyle(R.style.DialogCenterAnim)
            .show(activity.supportFragmentManager)
        // The timestamp is stored as soon as the dialog is shown, whatever the user then taps, so
        // the next prompt waits a full 7 days.
        AppPreferences.put(
            "notification_permission_notify_time",
            System.currentTimeMillis()
        )
    }

    /**
     * First tries launch intents for two packages by name and returns on the first that exists.
     * Only if neither exists does it build a settings intent suited to the API level.
     */
    internal fun openNotificationSettings(context: Context) {
        val intent = Intent()

        // 优先尝试直接启动这些系统应用
        var authIntent = context.packageManager.getLaunchIntentForPackage("com.android.systemui")
        if (authIntent != null) {
            context.startActivity(authIntent)
            return
        }

        authIntent = context.packageManager.getLaunchIntentForPackage("com.oppo.safe")
        if (authIntent != null) {
            context.startActivity(authIntent)
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // android 8.0引导
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // android 5.0-7.1
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        } else {
            // 其他--跳转到该应用管理的详情页
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.intent.action.VIEW"
            intent.setClassName(
                "com.android.settings",
                "com.android.settings.InstalledAppDetails"
            )
            intent.putExtra("com.android.settings.ApplicationPkgName", context.packageName)
        }

        // resolveActivityInfo returns null when no activity matches, so the intent is only started
        // when something can handle it; otherwise a toast is shown.
        val componentName = intent.resolveActivityInfo(
            context.packageManager,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        if (componentName != null) {
            context.startActivity(intent)  //执行intent
        } else {
            ToastUtil.showShortText("无法打开您的程序设置，请您手动去开启")
        }
    }
}
