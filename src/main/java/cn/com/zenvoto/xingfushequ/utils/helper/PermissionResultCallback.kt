/*
 * Handles a denied runtime request. It considers showing the grant dialog only when a permission
 * is permanently denied, and it chooses a throttle from the first denied permission. Otherwise, or
 * while throttled, it reports false. Phone-state and storage prompts each keep their own 7-day
 * timestamp in AppPreferences, while other permissions show the dialog every time.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import cn.com.zenvoto.common.util.toMd5
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import java.util.UUID

internal class PermissionResultCallback(
    private val activity: AppCompatActivity,
    private val onResult: (Boolean) -> Unit,
    private val hint: String
) :
    Action<List<String>> {

    override fun onAction(data: List<String>) {
        onRationale(data)
    }

    fun onRationale(list: List<String>) {
        if (AndPermission.hasAlwaysDeniedPermission(activity, list)) {
            // Only the first entry picks the branch; any other denied permissions in the list do
            // not affect the choice.
            when (list[0]) {
                "android.permission.READ_PHONE_STATE" -> {
                    // Example: with a stored time T, the prompt returns only once the current time
                    // exceeds T + 604,800,000 ms. The default of 0 means the first permanent
                    // denial always qualifies.
                    if (AppPreferences.get("read_phone_state_permission_notify_time", 0L) +
                        7 * 24 * 60 * 60 * 1000 < System.currentTimeMillis()
                    ) {
                        // Above API 28 no dialog is shown. Unless one is stored already, a random
                        // UUID, hashed with md5, is stored as the IMEI value, and this branch does
                        // not update the 7-day timestamp.
                        if (Build.VERSION.SDK_INT > 28) {
                            val uuid=UUID.randomUUID()
                            if (AppPreferences.getImei().isEmpty()) AppPreferences.setImei(uuid.toString().toMd5())
                            val serial = try {
                                Build.getSerial()
                            } catch (e: SecurityException) {
                                Build.UNKNOWN
                            }
                            // Falls back to Build.UNKNOWN when reading the serial throws a
                            // SecurityException.
                            AppPreferences.setSerial(serial)
                            AppLogger.d("IMEI："+uuid)
                            onResult(false)
                        } else {
                            // The dialog itself reports false when either button closes it, so
                            // onResult is not called here.
                            PermissionHelper.showGrantDialog(activity, hint, onResult)
                            AppPreferences.put(
                                "read_phone_state_permission_notify_time",
                                System.currentTimeMillis()
                            )
                        }
                    } else {
                        onResult(false)
                    }
                }
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" -> {
                    if (AppPreferences.get(
                            "storage_permission_notify_time",
                            0L
                        ) + 7 * 24 * 60 * 60 * 1000 < System.currentTimeMillis()
                    ) {
                        PermissionHelper.showGrantDialog(activity, hint, onResult)
                        AppPreferences.put(
                            "storage_permission_notify_time",
                            System.currentTimeMillis()
                        )
                    } else {
                        onResult(false)
                    }
                }

                else -> PermissionHelper.showGrantDialog(activity, hint, onResult)
            }
        } else {
            // A denial that can still be asked again reports false without any dialog.
            onResult(false)
        }
    }
}
