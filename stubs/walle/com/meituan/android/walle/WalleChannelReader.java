// Stand-in for Walle (com.meituan.android.walle): the members this app calls.
package com.meituan.android.walle;

import android.content.Context;

/** No channel-stamped APK here: the channel is the system property "walle.channel". */
public final class WalleChannelReader {
    private WalleChannelReader() {}

    public static String getChannel(Context context, String defaultChannel) {
        String channel = System.getProperty("walle.channel");
        return channel == null || channel.isEmpty() ? defaultChannel : channel;
    }
}
