// Stand-in for the app's backend: staff clock-ins (times, add, own records, statistics by staff, detail, staff lists, month export).
package cn.com.zenvoto.xingfushequ.server;

import static cn.com.zenvoto.xingfushequ.server.BackendServer.list;
import static cn.com.zenvoto.xingfushequ.server.BackendServer.page;

import cn.com.zenvoto.xingfushequ.server.BackendServer.Fail;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Table "clockIns", keyed as ClockInEntity (id, userId, userName, communityId, streetId, street,
 * address, latitude, longitude, clockTime, remark, times, createTime) plus "date" (yyyy-MM-dd) and
 * imgList [{id, url}]; table "clockInExports" (id, userId, email, date, staffId, count, createTime).
 * A street admin (11) oversees the clock-in roles (2, 8, 9, 11) of their street, a community admin
 * (2) those of their community; everyone else only themselves.
 */
final class ClockInEndpoints {
    private ClockInEndpoints() {}

    static final Set<String> ROLES = Set.of("2", "8", "9", "11");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("clock-in/auth/times", r -> {
            JsonObject times = new JsonObject();
            times.addProperty("times", ofDay(st, LocalDate.now().toString(), List.of(Store.str(r.user(), "userId"))).size());
            times.addProperty("time", System.currentTimeMillis());
            return times;
        });
        s.route("clock-in/auth/add", r -> {
            JsonObject u = r.user();
            String street = r.need("street");
            String address = r.need("address");
            LocalDateTime now = LocalDateTime.now();
            JsonObject c = new JsonObject();
            c.addProperty("id", st.newId());
            c.addProperty("userId", u.get("userId").getAsLong());
            c.addProperty("userName", Store.str(u, "userName"));
            c.addProperty("communityId", Store.str(u, "communityId"));
            c.addProperty("streetId", Store.str(u, "streetId"));
            c.addProperty("street", street);
            c.addProperty("address", address);
            c.addProperty("latitude", r.q("clockLatitude", ""));
            c.addProperty("longitude", r.q("clockLongitude", ""));
            c.addProperty("remark", r.q("remark", ""));
            c.addProperty("clockTime", System.currentTimeMillis());
            c.addProperty("date", now.toLocalDate().toString());
            c.addProperty("times", ofDay(st, now.toLocalDate().toString(), List.of(Store.str(u, "userId"))).size() + 1);
            c.addProperty("createTime", now.format(MessageEndpoints.TIME));
            c.add("imgList", st.images(r.all("imgList")));
            st.add("clockIns", c);
            return null;
        });
        s.route("clock-in/auth/record", r -> page(ofDay(st, day(r.need("date")), List.of(Store.str(r.user(), "userId"))), r));
        s.route("clock-in/auth/statistics", r -> {
            List<String> ids = staffIds(st, r.user());
            String staffId = r.q("staffId");
            if (staffId != null) ids = ids.contains(staffId) ? List.of(staffId) : List.of();
            return page(ofDay(st, day(r.need("date")), ids), r);
        });
        s.route("clock-in/auth/filter/list", r -> list(staff(st, r.user())));
        s.route("clock-in/auth/export/list", r -> list(staff(st, r.user())));
        s.route("clock-in/auth/detail", r -> {
            JsonObject c = st.find("clockIns", "id", r.need("targetId"));
            if (c == null || !staffIds(st, r.user()).contains(Store.str(c, "userId"))) throw new Fail(2, "打卡记录不存在");
            JsonObject d = new JsonObject();
            d.add("detail", c);
            d.addProperty("userName", Store.str(c, "userName"));
            d.add("imgList", c.get("imgList"));
            return d;
        });
        s.route("clock-in/auth/export", r -> {
            JsonObject u = r.user();
            String month = r.need("date");
            if (!month.matches("\\d{4}-\\d{2}")) throw new Fail(2, "日期格式错误");
            List<String> ids = staffIds(st, u);
            String staffId = r.q("staffId");
            if (staffId != null) ids = ids.contains(staffId) ? List.of(staffId) : List.of();
            List<String> who = ids;
            long count = st.table("clockIns").stream()
                    .filter(c -> who.contains(Store.str(c, "userId")) && Store.str(c, "date").startsWith(month + "-")).count();
            JsonObject e = new JsonObject();
            e.addProperty("id", st.newId());
            e.addProperty("userId", u.get("userId").getAsLong());
            e.addProperty("email", Store.str(u, "email"));
            e.addProperty("date", month);
            if (staffId != null) e.addProperty("staffId", Long.parseLong(staffId));
            e.addProperty("count", count);
            e.addProperty("createTime", LocalDateTime.now().format(MessageEndpoints.TIME));
            st.add("clockInExports", e);
            return null;
        });
    }

    /** The request's day (yyyy-M-d) as yyyy-MM-dd. */
    static String day(String date) {
        try {
            return LocalDate.parse(date, DAY).toString();
        } catch (DateTimeParseException e) {
            throw new Fail(2, "日期格式错误");
        }
    }

    /** The clock-ins of these users on this day (yyyy-MM-dd), in time order. */
    static List<JsonObject> ofDay(Store st, String day, List<String> userIds) {
        return st.table("clockIns").stream()
                .filter(c -> day.equals(Store.str(c, "date")) && userIds.contains(Store.str(c, "userId")))
                .sorted(Comparator.comparingLong(c -> c.get("clockTime").getAsLong()))
                .collect(Collectors.toList());
    }

    /** The users whose clock-ins u sees (see the class comment). */
    static List<JsonObject> staff(Store st, JsonObject u) {
        String type = Store.str(u, "userType");
        String key = type.equals("11") ? "streetId" : type.equals("2") ? "communityId" : null;
        if (key == null) return List.of(u);
        return st.table("users").stream()
                .filter(o -> ROLES.contains(Store.str(o, "userType")) && Store.str(o, key).equals(Store.str(u, key)))
                .collect(Collectors.toList());
    }

    static List<String> staffIds(Store st, JsonObject u) {
        return staff(st, u).stream().map(o -> Store.str(o, "userId")).collect(Collectors.toList());
    }
}
