// Stand-in for the app's backend: the user's own profile edits, WeChat/QQ binding and phone binding.
package cn.com.zenvoto.xingfushequ.server;

import cn.com.zenvoto.xingfushequ.server.BackendServer.Fail;
import com.google.gson.JsonObject;

/** Each value is kept in the session user's "users" row under UserEntity's field name. */
final class AccountEndpoints {
    private AccountEndpoints() {}

    static void register(BackendServer s) {
        Store st = s.store;
        modify(s, "head-pic", "headPic", "headPic", true);
        modify(s, "user-name", "userName", "userName", true);
        modify(s, "position", "position", "position", false);
        modify(s, "signature", "signature", "userSignature", false);
        modify(s, "birthday", "birthday", "birthday", true);
        s.route("user/auth/sex/modify", r -> {
            String sex = r.need("sex");
            if (!sex.equals("1") && !sex.equals("2")) throw new Fail(2, "性别有误");
            r.user().addProperty("userSex", Integer.parseInt(sex));
            return null;
        });
        s.route("user/auth/external/bind", r -> {
            String type = r.need("userOpenType");
            if (!type.equals("2") && !type.equals("3")) throw new Fail(2, "不支持的账号类型");
            String openId = r.need("userOpenId");
            JsonObject u = r.user();
            JsonObject other = st.find("users", "openId" + type, openId);
            if (other != null && other != u) throw new Fail(2, "该账号已绑定其他用户");
            u.addProperty("openId" + type, openId);
            u.addProperty(type.equals("2") ? "isBindWeChat" : "isBindQQ", true);
            return null;
        });
        s.route("user/auth/mobile/bind", r -> {
            String mobile = r.need("mobile");
            JsonObject u = r.user();
            JsonObject other = st.find("users", "mobile", mobile);
            if (other != null && other != u) throw new Fail(2, "该手机号已绑定其他用户");
            s.useCode(mobile, r.q("code"));
            u.addProperty("mobile", mobile);
            return null;
        });
    }

    /** user/auth/{what}/modify: the query value param (blank refused when required) becomes the row's field. */
    private static void modify(BackendServer s, String what, String param, String field, boolean required) {
        s.route("user/auth/" + what + "/modify", r -> {
            r.user().addProperty(field, (required ? r.need(param) : r.q(param, "")).trim());
            return null;
        });
    }
}
