// Stand-in for Xiaomi push (com.xiaomi.channel.commonutils.logger): the members this app calls.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void setTag(String tag);

    void log(String content, Throwable t);

    void log(String content);
}
