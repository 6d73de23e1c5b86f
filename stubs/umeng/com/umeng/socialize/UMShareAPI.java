// Stand-in for Umeng share (com.umeng.socialize): the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.HashMap;
import java.util.Map;

/**
 * No sign-in clients here: isInstall looks the platform's app up in the package manager, and
 * getPlatformInfo answers with the account in the system property "umeng.account.PLATFORM"
 * ("key=value&key=value", e.g. openid, accessToken, name, iconurl), else cancelled.
 */
public class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    private UMShareAPI() {}

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        if (platform == SHARE_MEDIA.MORE) return true;
        String pkg = platform == SHARE_MEDIA.QQ ? "com.tencent.mobileqq" : "com.tencent.mm";
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String account = System.getProperty("umeng.account." + platform.name(), "");
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (account.isEmpty()) {
                listener.onCancel(platform, ACTION_GET_PROFILE);
                return;
            }
            Map<String, String> data = new HashMap<>();
            for (String pair : account.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) data.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void release() {}
}
