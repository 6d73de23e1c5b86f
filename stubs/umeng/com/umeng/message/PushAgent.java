// Stand-in for Umeng push (com.umeng.message): the members this app calls.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * No push service here: records the calls made (getCalls) and answers register with the device
 * token in the system property "umeng.push.deviceToken" (a failure when there is none).
 */
public class PushAgent {
    private static PushAgent instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();

    private PushAgent() {}

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public List<String> getCalls() { return new ArrayList<>(calls); }

    public void onAppStart() { calls.add("onAppStart"); }

    public void register(IUmengRegisterCallback callback) {
        calls.add("register");
        // Here the token comes from a system property, and an empty one gives onFailure, whereas
        // the Umeng SDK gets the device token by registering with its push service.
        String token = System.getProperty("umeng.push.deviceToken", "");
        handler.post(() -> {
            if (token.isEmpty()) callback.onFailure("-1", "no device token");
            else callback.onSuccess(token);
        });
    }

    public void enable(IUmengCallback callback) {
        calls.add("enable");
        handler.post(callback::onSuccess);
    }

    public void disable(IUmengCallback callback) {
        calls.add("disable");
        handler.post(callback::onSuccess);
    }

    public UmengMessageHandler getMessageHandler() { return messageHandler; }

    public void setMessageHandler(UmengMessageHandler handler) {
        calls.add("setMessageHandler");
        messageHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() { return clickHandler; }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        calls.add("setNotificationClickHandler");
        clickHandler = handler;
    }
}
