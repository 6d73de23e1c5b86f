/*
 * Holds the permission name strings for push messaging as compile-time constants, grouped in a
 * nested final class so callers reach them as Permissions.PushPermissions.NAME.
 */
package cn.com.zenvoto.xingfushequ;

public final class Permissions {

    public static final class PushPermissions {
        /**
         * Each value begins with this code's own Java package name, which keeps these permission
         * names distinct from those of other packages.
         */
        public static final String MIPUSH_RECEIVE_PERMISSION = "cn.com.zenvoto.xingfushequ.permission.MIPUSH_RECEIVE";

        public static final String PUSH_MESSAGE_PERMISSION = "cn.com.zenvoto.xingfushequ.push.permission.MESSAGE";
        public static final String C2D_MESSAGE_PERMISSION = "cn.com.zenvoto.xingfushequ.permission.C2D_MESSAGE";
        public static final String PROCESS_PUSH_MSG_PERMISSION = "cn.com.zenvoto.xingfushequ.permission.PROCESS_PUSH_MSG";
    }
}
