// Stand-in for the app's backend: settings (feedback, staff and admin applications), community choice, push device, email binding.
package cn.com.zenvoto.xingfushequ.server;

import cn.com.zenvoto.xingfushequ.server.BackendServer.Fail;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;

/**
 * Tables: "feedback" {id, userId, content, createTime}; "staffApplications" as StaffVerifyEntity
 * (id, userId, name, mobile, position, frontPic, backPic, status 2 pending / 1 agreed / 3 refused,
 * reason, createTime); "pushDevices" {userId, device, channelId}. Users are UserEndpoints' rows.
 */
final class SettingsEndpoints {
    private SettingsEndpoints() {}

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("feedback/add", r -> {
            JsonObject u = r.userOrNull();
            JsonObject f = new JsonObject();
            f.addProperty("id", st.newId());
            f.addProperty("userId", u == null ? 0 : u.get("userId").getAsLong());
            f.addProperty("content", r.need("content"));
            f.addProperty("createTime", now());
            st.add("feedback", f);
            return null;
        });
        s.route("user/staff/register", r -> {
            String mobile = r.need("mobile");
            s.useCode(mobile, r.q("code"));
            JsonObject u = r.userOrNull();
            if (u == null) u = UserEndpoints.userByMobile(st, mobile);
            JsonObject a = new JsonObject();
            a.addProperty("id", st.newId());
            a.addProperty("userId", u.get("userId").getAsLong());
            a.addProperty("name", r.need("name"));
            a.addProperty("mobile", mobile);
            a.addProperty("position", r.q("position", ""));
            a.addProperty("frontPic", "");
            a.addProperty("backPic", "");
            a.addProperty("status", 2);
            a.addProperty("reason", "");
            a.addProperty("createTime", now());
            st.add("staffApplications", a);
            // The street admins of the applicant's street (all of them when it has none) review it.
            String street = Store.str(u, "streetId");
            for (JsonObject admin : st.where("users", "userType", 11)) {
                if (street.isEmpty() || street.equals(Store.str(admin, "streetId"))) {
                    MessageEndpoints.add(st, admin.get("userId").getAsLong(), 12, 0, a.get("id").getAsLong(), u, a.get("name").getAsString());
                }
            }
            return null;
        });
        s.route("user/auth/staff/detail", r -> application(st, r));
        s.route("user/auth/staff/audit", r -> {
            JsonObject a = application(st, r);
            if (a.get("status").getAsInt() != 2) throw new Fail(2, "该申请已处理");
            boolean agree = Boolean.parseBoolean(r.q("isAgree"));
            a.addProperty("status", agree ? 1 : 3);
            a.addProperty("reason", r.q("reason", ""));
            JsonObject applicant = st.find("users", "userId", a.get("userId").getAsLong());
            if (agree) {
                // Staff of the applicant's community (9), or of the street when it has none (8).
                applicant.addProperty("userType", Store.str(applicant, "communityId").isEmpty() ? 8 : 9);
                applicant.addProperty("userName", Store.str(a, "name"));
                applicant.addProperty("position", Store.str(a, "position"));
            }
            MessageEndpoints.add(st, applicant.get("userId").getAsLong(), agree ? 14 : 13, 0, a.get("id").getAsLong(), r.user(), Store.str(a, "reason"));
            return null;
        });
        s.route("user/admin/register", r -> {
            String mobile = r.need("mobile");
            boolean street = r.need("regType").equals("1");
            JsonObject st1 = st.find("streets", "streetId", r.need("streetId"));
            JsonObject community = street ? null : st.find("communities", "communityId", r.need("communityId"));
            if (st1 == null || (!street && community == null)) throw new Fail(2, "请选择" + (street ? "街道" : "社区"));
            s.useCode(mobile, r.q("code"));
            JsonObject u = UserEndpoints.userByMobile(st, mobile);
            u.addProperty("userType", street ? 11 : 2);
            u.addProperty("userName", r.need("name"));
            u.addProperty("position", r.q("position", ""));
            setArea(u, st1, community);
            return UserEndpoints.session(s, u);
        });
        s.route("user/auth/community/select", r -> {
            JsonObject community = st.find("communities", "communityId", r.need("communityId"));
            if (community == null) throw new Fail(2, "社区不存在");
            setArea(r.user(), st.find("streets", "streetId", Store.str(community, "streetId")), community);
            return null;
        });
        s.route("push-device/auth/add", r -> {
            String device = r.need("device");
            st.table("pushDevices").removeIf(d -> device.equals(Store.str(d, "device")));
            JsonObject d = new JsonObject();
            d.addProperty("userId", r.user().get("userId").getAsLong());
            d.addProperty("device", device);
            d.addProperty("channelId", r.num("channelId", 0));
            st.add("pushDevices", d);
            return null;
        });
        s.route("user/auth/email/code", r -> {
            s.issueCode(r.need("email"));
            return null;
        });
        s.route("user/auth/email/bind", r -> {
            String email = r.need("email");
            s.useCode(email, r.q("code"));
            r.user().addProperty("email", email);
            return null;
        });
    }

    private static JsonObject application(Store st, BackendServer.Req r) {
        JsonObject a = st.find("staffApplications", "id", r.need("targetId"));
        if (a == null) throw new Fail(2, "申请不存在");
        return a;
    }

    /** The user's street and community (ids and names); no community when community is null. */
    private static void setArea(JsonObject u, JsonObject street, JsonObject community) {
        u.addProperty("streetId", Store.str(street, "streetId"));
        u.addProperty("streetName", Store.str(street, "streetName"));
        u.addProperty("communityId", community == null ? "" : Store.str(community, "communityId"));
        u.addProperty("communityName", community == null ? "" : Store.str(community, "communityName"));
    }

    private static String now() { return LocalDateTime.now().format(MessageEndpoints.TIME); }
}
