/*
 * Reads screen and system-bar metrics for the running app through App.instance resources, and
 * estimates device traits such as a navigation bar or a display notch. Width and height come
 * straight from the display metrics. Bar heights are looked up by name as platform dimension
 * resources and return 0 when a resource is missing. Navigation-bar height is only looked up when
 * hasNavigationBar reports a bar. The notch check tries a manufacturer-specific reflection or
 * feature probe, and on Android 9 and later the platform cutout insets can then turn the answer
 * true.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import android.os.Build
import android.util.Log
import android.view.View
import cn.com.zenvoto.xingfushequ.App
import java.lang.reflect.Method
import java.util.Locale

/**
 * 显示工具类
 */
object DisplayUtil {

    /**
     * 获取屏幕宽度
     */
    fun getScreenWidth(): Int {
        val application = App.instance
        val displayMetrics = application.resources.displayMetrics
        return displayMetrics.widthPixels
    }

    /**
     * 获取屏幕高度
     */
    fun getScreenHeight(): Int {
        val application = App.instance
        val displayMetrics = application.resources.displayMetrics
        return displayMetrics.heightPixels
    }

    /**
     * 是否是长屏幕
     */
    fun isLongScreen(): Boolean {
        // Height over width as a float. For example, 2340 / 1080 ≈ 2.17 counts as long, while 1920
        // / 1080 ≈ 1.78 and exactly 2.0 do not.
        return getScreenHeight() / getScreenWidth().toFloat() > 2
    }

    /**
     * 状态栏高度
     */
    fun getStatusBarHeight(): Int {
        var height = 0
        val application = App.instance
        // getIdentifier returns 0 when the name is not found, which leaves height at 0.
        val resourceId = application.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            // getDimensionPixelOffset converts the dimension to whole pixels by truncating.
            height = application.resources.getDimensionPixelOffset(resourceId)
        }
        return height
    }

    /**
     * 获取底部导航栏高度
     */
    fun getNavigationBarHeight(): Int {
        var height = 0
        if (hasNavigationBar()) {
            val application = App.instance
            val resourceId = application.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                height = application.resources.getDimensionPixelOffset(resourceId)
            }
        }
        return height
    }

    /**
     * 判断是否有底部虚拟按键
     */
    fun hasNavigationBar(): Boolean {
        val application = App.instance

        // 通过资源判断
        val hasNavResId = application.resources.getIdentifier("config_showNavigationBar", "bool", "android")
        // The platform boolean resource is the default answer. It is false when the resource
        // cannot be found.
        val hasNavigationBar = if (hasNavResId > 0) {
            application.resources.getBoolean(hasNavResId)
        } else {
            false
        }

        // 通过系统属性判断
        try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val method = systemPropertiesClass.getMethod("get", String::class.java)
            // Reads a system property by reflection; the receiver passed to invoke is ignored
            // because get is static. "1" means hardware keys and so no bar, "0" means a bar, and
            // any other value or any reflection failure falls back to the resource answer.
            val result = method.invoke(systemPropertiesClass, "qemu.hw.mainkeys")
            return if ("1" == result) {
                false
            } else if ("0" == result) {
                true
            } else {
                hasNavigationBar
            }
        } catch (_: Exception) {
            return hasNavigationBar
        }
    }

    /**
     * 判断是否是刘海屏幕
     */
    fun hasNotch(view: View): Boolean {
        // The lowercase manufacturer string selects at most one probe. Any other manufacturer goes
        // straight to the cutout check with ret still false.
        val manufacturer: String = Build.MANUFACTURER.lowercase(Locale.getDefault())
        var ret = false
        when (manufacturer) {
            "xiaomi" -> {
                // 小米
                try {
                    val getInt: Method = Class.forName("android.os.SystemProperties")
                        .getDeclaredMethod("getInt", String::class.java, Int::class.java)
                    getInt.isAccessible = true
                    // Reads an integer system property by reflection with default 0, and only 1
                    // counts as a notch. A failure prints the stack trace and leaves ret false.
                    val nature = getInt.invoke(null, "ro.miui.notch", 0) as Int
                    ret = nature == 1
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "huawei" -> {
                // 华为
                try {
                    // Loads a vendor class through the view's class loader and calls its static
                    // no-argument method. Each kind of failure is only logged, which leaves ret
                    // false.
                    val HwNotchSizeUtil = view.context.classLoader
                        .loadClass("com.huawei.android.util.HwNotchSizeUtil")
                    val get = HwNotchSizeUtil.getMethod("hasNotchInScreen")
                    ret = get.invoke(HwNotchSizeUtil) as Boolean
                } catch (e: ClassNotFoundException) {
                    Log.e("test", "hasNotchInScreen ClassNotFoundException")
                } catch (e: NoSuchMethodException) {
                    Log.e("test", "hasNotchInScreen NoSuchMethodException")
                } catch (e: Exception) {
                    Log.e("test", "hasNotchInScreen Exception")
                }
            }
            "oppo" -> {
                // OPPO
                ret = view.context.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
            }
            "vivo" -> {
                // VIVO
                try {
                    val ftFeature = view.context.classLoader.loadClass("android.util.FtFeature")
                    val methods = ftFeature.declaredMethods
                    // Every declared method named isFeatureSupport, ignoring case, is invoked with
                    // the fixed flag, and the last one called decides ret.
                    for (method in methods) {
                        if (method.name.equals("isFeatureSupport", ignoreCase = true)) {
                            ret = (method.invoke(ftFeature, 0x00000020)) as Boolean
                        }
                    }
                } catch (e: ClassNotFoundException) {
                    Log.e("test", "isFeatureSupport ClassNotFoundException")
                } catch (e: NoSuchMethodException) {
                    Log.e("test", "isFeatureSupport NoSuchMethodException")
                } catch (e: Exception) {
                    Log.e("test", "isFeatureSupport Exception")
                }
            }
        }
        // P 版本刘海屏判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // rootWindowInsets is null until the view is attached to a window, so an earlier call
            // relies only on the manufacturer result.
            val windowInsets = view.rootWindowInsets
            if (windowInsets != null) {
                val displayCutout = windowInsets.displayCutout
                // A positive top safe inset returns true at once and overrides a false
                // manufacturer result. A true manufacturer result is never turned false here.
                if (displayCutout != null && displayCutout.safeInsetTop > 0) {
                    return true
                }
            }
        }
        return ret
    }
}
