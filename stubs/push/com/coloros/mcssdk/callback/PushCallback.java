// Stand-in for OPPO push (com.coloros.mcssdk): the members this app calls.
package com.coloros.mcssdk.callback;

import com.coloros.mcssdk.mode.SubscribeResult;
import java.util.List;

public interface PushCallback {
    void onRegister(int responseCode, String registerId);

    void onUnRegister(int responseCode);

    void onGetAliases(int responseCode, List<SubscribeResult> results);

    void onSetAliases(int responseCode, List<SubscribeResult> results);

    void onUnsetAliases(int responseCode, List<SubscribeResult> results);

    void onSetUserAccounts(int responseCode, List<SubscribeResult> results);

    void onUnsetUserAccounts(int responseCode, List<SubscribeResult> results);

    void onGetUserAccounts(int responseCode, List<SubscribeResult> results);

    void onSetTags(int responseCode, List<SubscribeResult> results);

    void onUnsetTags(int responseCode, List<SubscribeResult> results);

    void onGetTags(int responseCode, List<SubscribeResult> results);

    void onGetPushStatus(int responseCode, int status);

    void onSetPushTime(int responseCode, String pushTime);

    void onGetNotificationStatus(int responseCode, int status);
}
