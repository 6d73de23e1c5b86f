// Stand-in for the app's backend: home feed and weather, activities and polls, notices, job listings, clan articles, role models, daily sign-in.
package cn.com.zenvoto.xingfushequ.server;

import static cn.com.zenvoto.xingfushequ.server.BackendServer.page;

import cn.com.zenvoto.xingfushequ.server.BackendServer.Fail;
import cn.com.zenvoto.xingfushequ.server.BackendServer.Reply;
import cn.com.zenvoto.xingfushequ.server.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Seed tables (administrator's data, rows keyed as ListItemEntity with streetId/communityId, names
 * filled from "streets"/"communities"): "activities" (type 1 activity, 2 poll with isRadio,
 * optionalNum, voteContents[{id, name}]), "notices" (type 4), "recruits" (14, mobile), "clans" (13),
 * "celebrities" (RedPeopleEntity: name, title, optionalNum, details[{id, name, imgUrl, describes}]),
 * "homeTags" {tagType, tagName, tagImageUrl, sort}. Stored: "activityJoins" {targetId, userId,
 * createTime}, "activityVotes" {targetId, userId, optionId, createTime}, "celebrityVotes"
 * {targetId, userId, candidateId}, "signins" {userId, date}. Complaints in the home feed come from
 * the "advices" table (AdviceEndpoints). An item's status is 3 once its endTime has passed, else 2;
 * comment, like and share counts are CommentEndpoints'.
 */
final class CommunityEndpoints {
    private CommunityEndpoints() {}

    static void register(BackendServer s) {
        Store st = s.store;
        CommentEndpoints.target(1, "activities", "userId");
        CommentEndpoints.target(2, "activities", "userId");
        CommentEndpoints.target(4, "notices", "userId");
        CommentEndpoints.target(7, "celebrities", "userId");
        CommentEndpoints.target(13, "clans", "userId");
        CommentEndpoints.target(14, "recruits", "userId");
        s.route("community-home/list", r -> {
            JsonObject home = new JsonObject();
            home.addProperty("onlineConfig", true);
            JsonArray sections = new JsonArray();
            List<JsonObject> tags = new ArrayList<>(st.table("homeTags"));
            tags.sort(Comparator.comparingInt(t -> t.get("sort").getAsInt()));
            for (JsonObject tag : tags) {
                int type = tag.get("tagType").getAsInt();
                JsonArray items = new JsonArray();
                for (JsonObject row : newest(inArea(st, rowsOfType(st, type), r)).stream().limit(3).collect(Collectors.toList())) {
                    items.add(homeItem(st, row, type));
                }
                if (items.size() == 0) continue;
                JsonObject section = tag.deepCopy();
                section.add("communityNewsDomains", items);
                sections.add(section);
            }
            home.add("newsList", sections);
            return home;
        });
        s.route("community-home/weather", r -> {
            JsonObject w = st.find("weather", "adCode", r.need("adCode"));
            return w != null ? w : Reply.empty();
        });

        s.route("community-activity/list", r -> page(items(st, newest(inArea(st, st.table("activities"), r)), r), r));
        s.route("community-notice/list", r -> page(items(st, newest(inArea(st, st.table("notices"), r)), r), r));
        s.route("community-recruit/list", r -> page(items(st, newest(inArea(st, st.table("recruits"), r)), r), r));
        s.route("community-common/news/detail", r -> {
            String table;
            switch (r.need("code")) {
                case "activity": case "vote": table = "activities"; break;
                case "notice": table = "notices"; break;
                case "recruit": table = "recruits"; break;
                case "clan": table = "clans"; break;
                default: throw new Fail(2, "内容不存在");
            }
            JsonObject row = st.find(table, "id", r.need("targetId"));
            if (row == null) throw new Fail(2, "内容不存在");
            return item(st, row, r.userOrNull());
        });

        s.route("community-activity/auth/join", r -> {
            long userId = r.user().get("userId").getAsLong();
            JsonObject a = st.find("activities", "id", r.need("targetId"));
            if (a == null || a.get("type").getAsInt() != 1) throw new Fail(2, "活动不存在");
            if (ended(a)) throw new Fail(2, "活动已结束");
            if (joined(st, a, userId)) throw new Fail(2, "您已参加过该活动");
            JsonObject join = new JsonObject();
            join.add("targetId", a.get("id"));
            join.addProperty("userId", userId);
            join.addProperty("createTime", now());
            st.add("activityJoins", join);
            return null;
        });
        s.route("community-activity/auth/vote", r -> {
            long userId = r.user().get("userId").getAsLong();
            JsonObject poll = st.find("activities", "id", r.need("targetId"));
            if (poll == null || poll.get("type").getAsInt() != 2) throw new Fail(2, "投票不存在");
            if (ended(poll)) throw new Fail(2, "投票已结束");
            if (!votesOf(st, "activityVotes", poll, userId).isEmpty()) throw new Fail(2, "您已经投过票了");
            Set<String> picked = new HashSet<>(r.all("voteList"));
            Set<String> options = new HashSet<>();
            for (JsonElement o : poll.getAsJsonArray("voteContents")) options.add(Store.str(o.getAsJsonObject(), "id"));
            int max = bool(poll, "isRadio") ? 1 : poll.get("optionalNum").getAsInt();
            if (picked.isEmpty() || !options.containsAll(picked)) throw new Fail(2, "请选择投票选项");
            if (picked.size() > max) throw new Fail(2, "最多只能选择 " + max + " 项");
            for (String option : picked) {
                JsonObject v = new JsonObject();
                v.add("targetId", poll.get("id"));
                v.addProperty("userId", userId);
                v.addProperty("optionId", option);
                v.addProperty("createTime", now());
                st.add("activityVotes", v);
            }
            return null;
        });
        s.route("community-activity/auth/mine", r -> {
            JsonObject user = r.user();
            long userId = user.get("userId").getAsLong();
            List<JsonObject> taken = new ArrayList<>();
            taken.addAll(st.where("activityJoins", "userId", userId));
            taken.addAll(st.where("activityVotes", "userId", userId));
            taken.sort(Comparator.comparing((JsonObject t) -> Store.str(t, "createTime")).reversed());
            List<JsonObject> out = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (JsonObject t : taken) {
                JsonObject a = st.find("activities", "id", Store.str(t, "targetId"));
                if (a != null && seen.add(Store.str(a, "id"))) out.add(item(st, a, user));
            }
            return page(out, r);
        });

        s.route("celebrity/list", r -> page(newest(inArea(st, st.table("celebrities"), r)).stream()
                .map(c -> celebrity(st, c, r.userOrNull())).collect(Collectors.toList()), r));
        s.route("celebrity/detail", r -> {
            JsonObject c = st.find("celebrities", "id", r.need("celebrityId"));
            if (c == null) throw new Fail(2, "内容不存在");
            return celebrity(st, c, r.userOrNull());
        });
        s.route("celebrity/auth/vote", r -> {
            long userId = r.user().get("userId").getAsLong();
            JsonObject c = st.find("celebrities", "id", r.need("targetId"));
            if (c == null) throw new Fail(2, "内容不存在");
            if (ended(c)) throw new Fail(2, "投票已结束");
            if (!votesOf(st, "celebrityVotes", c, userId).isEmpty()) throw new Fail(2, "您已经投过票了");
            Set<String> picked = new HashSet<>(r.all("voteList"));
            Set<String> candidates = new HashSet<>();
            for (JsonElement d : c.getAsJsonArray("details")) candidates.add(Store.str(d.getAsJsonObject(), "id"));
            if (picked.isEmpty() || !candidates.containsAll(picked)) throw new Fail(2, "请选择候选人");
            int max = c.get("optionalNum").getAsInt();
            if (picked.size() > max) throw new Fail(2, "最多只能选择 " + max + " 项");
            for (String candidate : picked) {
                JsonObject v = new JsonObject();
                v.add("targetId", c.get("id"));
                v.addProperty("userId", userId);
                v.addProperty("candidateId", candidate);
                st.add("celebrityVotes", v);
            }
            return null;
        });

        s.route("user-signin/auth/signin", r -> {
            long userId = r.user().get("userId").getAsLong();
            LocalDate today = LocalDate.now();
            Set<String> days = st.where("signins", "userId", userId).stream()
                    .map(d -> Store.str(d, "date")).collect(Collectors.toSet());
            if (days.contains(today.toString())) throw new Fail(2, "今天已经签到过了");
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("date", today.toString());
            st.add("signins", row);
            int keep = 1;
            while (days.contains(today.minusDays(keep).toString())) keep++;
            JsonObject result = new JsonObject();
            result.addProperty("msg", "签到成功");
            result.addProperty("point", signInPoint(st));
            result.addProperty("nextPoint", signInPoint(st));
            result.addProperty("keepCount", keep);
            return result;
        });
    }

    /** Points of a day's sign-in: the sign-in mission's (CommentEndpoints' "missions" 1001). */
    static int signInPoint(Store st) {
        JsonObject m = st.find("missions", "missionId", 1001);
        return m == null ? 0 : m.get("point").getAsInt();
    }

    static String now() { return LocalDateTime.now().format(MessageEndpoints.TIME); }

    static boolean ended(JsonObject row) {
        String end = Store.str(row, "endTime");
        return !end.isEmpty() && LocalDateTime.parse(end, MessageEndpoints.TIME).isBefore(LocalDateTime.now());
    }

    static boolean bool(JsonObject row, String key) { return row.has(key) && row.get(key).getAsBoolean(); }

    static boolean joined(Store st, JsonObject a, long userId) {
        return st.where("activityJoins", "targetId", Store.str(a, "id")).stream()
                .anyMatch(j -> j.get("userId").getAsLong() == userId);
    }

    static List<JsonObject> votesOf(Store st, String table, JsonObject target, Long userId) {
        return st.where(table, "targetId", Store.str(target, "id")).stream()
                .filter(v -> userId == null || v.get("userId").getAsLong() == userId).collect(Collectors.toList());
    }

    /** The home feed's rows of a section type. */
    static List<JsonObject> rowsOfType(Store st, int type) {
        switch (type) {
            case 1: case 2: return st.where("activities", "type", type);
            case 3: return st.table("advices");
            case 4: return st.table("notices");
            case 7: return st.table("celebrities");
            case 13: return st.table("clans");
            case 14: return st.table("recruits");
            case 15: return st.where("posts", "type", 2); // meet-hall posts (TrendEndpoints)
            default: return new ArrayList<>();
        }
    }

    /**
     * Rows of the chosen area: communityId (its own rows and its street's street-wide ones), else
     * streetId ("0" is every street), else all.
     */
    static List<JsonObject> inArea(Store st, List<JsonObject> rows, Req r) {
        String communityId = r.q("communityId", "");
        String streetId = r.q("streetId", "");
        if (!communityId.isEmpty()) {
            JsonObject c = st.find("communities", "communityId", communityId);
            String street = c == null ? "" : Store.str(c, "streetId");
            return rows.stream().filter(o -> communityId.equals(Store.str(o, "communityId"))
                    || (Store.str(o, "communityId").isEmpty() && street.equals(Store.str(o, "streetId"))))
                    .collect(Collectors.toList());
        }
        if (!streetId.isEmpty() && !streetId.equals("0")) {
            return rows.stream().filter(o -> streetId.equals(Store.str(o, "streetId"))).collect(Collectors.toList());
        }
        return new ArrayList<>(rows);
    }

    static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "createTime")).reversed());
        return out;
    }

    static List<JsonObject> items(Store st, List<JsonObject> rows, Req r) {
        JsonObject user = r.userOrNull();
        return rows.stream().map(o -> item(st, o, user)).collect(Collectors.toList());
    }

    /** The row with its street and community names. */
    static JsonObject placed(Store st, JsonObject row) {
        JsonObject o = row.deepCopy();
        JsonObject street = st.find("streets", "streetId", Store.str(row, "streetId"));
        JsonObject community = st.find("communities", "communityId", Store.str(row, "communityId"));
        o.addProperty("streetName", street == null ? "" : Store.str(street, "streetName"));
        o.addProperty("communityName", community == null ? "" : Store.str(community, "communityName"));
        return o;
    }

    /** A ListItemEntity: status, counts, participants, the user's join and vote, each option's votes. */
    static JsonObject item(Store st, JsonObject row, JsonObject user) {
        JsonObject o = placed(st, row);
        Long userId = user == null ? null : user.get("userId").getAsLong();
        o.addProperty("status", ended(row) ? 3 : 2);
        int type = row.get("type").getAsInt();
        CommentEndpoints.withCounts(st, o, type, user);
        if (type == 1 || type == 2) {
            o.addProperty("participateCount", st.where("activityJoins", "targetId", Store.str(row, "id")).size());
            o.addProperty("isJoin", userId != null && joined(st, row, userId));
            List<JsonObject> mine = userId == null ? new ArrayList<>() : votesOf(st, "activityVotes", row, userId);
            o.addProperty("isVote", !mine.isEmpty());
            if (row.has("voteContents")) {
                List<JsonObject> all = votesOf(st, "activityVotes", row, null);
                for (JsonElement e : o.getAsJsonArray("voteContents")) {
                    JsonObject option = e.getAsJsonObject();
                    String id = Store.str(option, "id");
                    option.addProperty("voteCount", all.stream().filter(v -> id.equals(Store.str(v, "optionId"))).count());
                    option.addProperty("isCheck", mine.stream().anyMatch(v -> id.equals(Store.str(v, "optionId"))));
                }
            }
        }
        return o;
    }

    /** A RedPeopleEntity: details with votes and the user's picks, resultSort ranked by votes. */
    static JsonObject celebrity(Store st, JsonObject row, JsonObject user) {
        JsonObject o = placed(st, row);
        List<JsonObject> all = votesOf(st, "celebrityVotes", row, null);
        Long userId = user == null ? null : user.get("userId").getAsLong();
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("details")) {
            JsonObject d = e.getAsJsonObject();
            String id = Store.str(d, "id");
            d.addProperty("votes", all.stream().filter(v -> id.equals(Store.str(v, "candidateId"))).count());
            d.addProperty("isVote", userId != null && all.stream().anyMatch(v -> id.equals(Store.str(v, "candidateId"))
                    && v.get("userId").getAsLong() == userId));
            ranked.add(d);
        }
        ranked.sort(Comparator.comparingInt((JsonObject d) -> d.get("votes").getAsInt()).reversed());
        JsonArray result = new JsonArray();
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject d = ranked.get(i).deepCopy();
            d.addProperty("sort", i + 1);
            result.add(d);
        }
        o.add("resultSort", result);
        o.addProperty("isComplete", ended(row));
        return CommentEndpoints.withCounts(st, o, 7, user);
    }

    /** A home feed row (HomeListEntity.HomeEntity.HomeItemEntity). */
    static JsonObject homeItem(Store st, JsonObject row, int type) {
        JsonObject p = placed(st, row);
        JsonObject o = new JsonObject();
        o.addProperty("id", row.get("id").getAsLong());
        o.addProperty("name", Store.str(row, row.has("name") ? "name" : row.has("title") ? "title" : "content"));
        o.addProperty("imgUrl", Store.str(row, "imgUrl"));
        o.addProperty("createTime", Store.str(row, "createTime"));
        o.addProperty("type", type);
        o.addProperty("status", ended(row) ? 3 : 2);
        o.addProperty("communityId", Store.str(row, "communityId").isEmpty() ? 0 : row.get("communityId").getAsInt());
        o.addProperty("communityName", Store.str(p, "communityName"));
        o.addProperty("streetId", Store.str(row, "streetId").isEmpty() ? 0 : row.get("streetId").getAsInt());
        o.addProperty("streetName", Store.str(p, "streetName"));
        if (row.has("handleTime")) o.add("handleTime", row.get("handleTime"));
        return o;
    }
}
