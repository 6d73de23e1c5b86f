// Stand-in for the app's backend: SMS code, login (mobile or external account), user info, logout.
package cn.com.zenvoto.xingfushequ.server;

import cn.com.zenvoto.xingfushequ.server.BackendServer.Fail;
import com.google.gson.JsonObject;

/** Users are rows of the "users" table, keyed as UserEntity (userId, mobile, userName, ...). */
final class UserEndpoints {
    private UserEndpoints() {}

    static void register(BackendServer s) {
        s.route("user/mobile/code", r -> {
            String mobile = r.q("mobile", "");
            if (!mobile.matches("1\\d{10}")) throw new Fail(2, "请输入正确的手机号");
            s.issueCode(mobile);
            return null;
        });
        s.route("user/login", r -> {
            String mobile = r.need("mobile");
            s.useCode(mobile, r.q("code"));
            return session(s, userByMobile(s.store, mobile));
        });
        s.route("user/external/login", r -> {
            String type = r.need("userOpenType");
            String openId = r.need("userOpenId");
            JsonObject u = s.store.find("users", "openId" + type, openId);
            if (u == null) {
                u = newUser(s.store, "");
                u.addProperty("mobile", "0"); // the app reads "0" as no phone bound
                u.addProperty("openId" + type, openId);
                u.addProperty("userName", r.q("nickName", ""));
                u.addProperty("headPic", r.q("headPic", ""));
                u.addProperty("isBindWeChat", type.equals("2"));
                u.addProperty("isBindQQ", type.equals("3"));
            }
            return session(s, u);
        });
        s.route("user/auth/info", r -> {
            JsonObject u = r.user().deepCopy();
            u.addProperty("messageCount", MessageEndpoints.unread(s.store, u.get("userId").getAsLong()));
            return u;
        });
        s.route("user/logout", r -> {
            s.revoke(r.token());
            return null;
        });
    }

    /** LoginEntity {user, token} with a new session for u. */
    static JsonObject session(BackendServer s, JsonObject u) {
        JsonObject login = new JsonObject();
        login.add("user", u);
        login.addProperty("token", s.issueToken(u.get("userId").getAsLong()));
        return login;
    }

    static JsonObject userByMobile(Store store, String mobile) {
        JsonObject u = store.find("users", "mobile", mobile);
        return u != null ? u : newUser(store, mobile);
    }

    /** A new resident (userType 1) without a community yet. */
    static JsonObject newUser(Store store, String mobile) {
        JsonObject u = new JsonObject();
        u.addProperty("userId", store.newId());
        u.addProperty("mobile", mobile);
        u.addProperty("userName", mobile.isEmpty() ? "新用户" : "用户" + mobile.substring(mobile.length() - 4));
        u.addProperty("headPic", "");
        u.addProperty("userType", 1);
        u.addProperty("status", 1);
        return store.add("users", u);
    }
}
