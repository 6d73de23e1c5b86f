// Stand-in for the app's backend: comments, replies, likes and shares on any detail, my comments, missions and their points.
package cn.com.zenvoto.xingfushequ.server;

import static cn.com.zenvoto.xingfushequ.server.BackendServer.page;

import cn.com.zenvoto.xingfushequ.server.BackendServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables "comments" (CommentEntity's keys plus id), "likes" and "shares" ({targetId, type, userId,
 * ...}), "missions" (seed: MissionEntity's id, missionId, title, point, description) and
 * "missionPoints" ({userId, missionId, day, point}); a user's points are "points" on the users row.
 * The type is the detail type (1 activity, 2 vote, 3 complaint, 4 announcement, 5 trend, 7 role
 * model, 13 clan, 14 recruit, 15 meet hall). An area whose rows are commented on registers their
 * table with {@link #target}: comments and likes then notify the row's owner, comments carry its
 * title as targetName, and the row's commentNum/likeNum/shareNum follow; {@link #withCounts} gives
 * a row's counts and the reader's isLike.
 */
final class CommentEndpoints {
    private CommentEndpoints() {}

    /** Detail type → {table, owner key} of the rows of that type (keyed "id"). */
    private static final Map<Integer, String[]> TARGETS = new HashMap<>();

    /** Rows of detail type [type] live in [table], keyed "id", owned by the user under [ownerKey]. */
    static void target(int type, String table, String ownerKey) {
        TARGETS.put(type, new String[] {table, ownerKey});
    }

    static void register(BackendServer s) {
        Store st = s.store;
        target(3, "advices", "createUserId");
        target(5, "posts", "userId");
        target(15, "posts", "userId");
        s.route("comment-info/list", r -> {
            List<JsonObject> rows = new ArrayList<>(st.where("comments", "targetId", r.need("targetId")));
            Collections.reverse(rows); // newest first
            return page(rows, r);
        });
        s.route("comment-info/auth/mine", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.where("comments", "userId", r.user().get("userId").getAsLong())) {
                rows.add(0, withTarget(st, c.deepCopy()));
            }
            return page(rows, r);
        });
        s.route("community-common/auth/comment", r -> {
            JsonObject user = r.user();
            int type = (int) r.num("type", 0);
            String targetId = r.need("targetId");
            int commentType = (int) r.num("commentType", 1);
            JsonObject to = commentType == 2 ? st.find("users", "userId", r.need("targetUserId")) : null;
            if (commentType == 2 && to == null) throw new Fail(2, "回复的用户不存在");
            JsonObject c = new JsonObject();
            c.addProperty("id", st.newId());
            c.addProperty("targetId", Long.parseLong(targetId));
            c.addProperty("type", type);
            c.addProperty("userId", user.get("userId").getAsLong());
            c.addProperty("userName", Store.str(user, "userName"));
            c.addProperty("headPic", Store.str(user, "headPic"));
            c.addProperty("position", Store.str(user, "position"));
            c.addProperty("userType", user.get("userType").getAsInt());
            c.addProperty("commentTime", LocalDateTime.now().format(MessageEndpoints.TIME));
            c.addProperty("commentType", commentType);
            c.addProperty("commentText", r.need("commentText"));
            if (to != null) {
                c.addProperty("targetUserId", to.get("userId").getAsLong());
                c.addProperty("targetUserName", Store.str(to, "userName"));
            }
            st.add("comments", withTarget(st, c));
            notifyOwner(st, type, targetId, user, 4, c.get("commentText").getAsString());
            if (to != null && to.get("userId").getAsLong() != user.get("userId").getAsLong()) {
                MessageEndpoints.add(st, to.get("userId").getAsLong(), 6, type, targetId, user, c.get("commentText").getAsString());
            }
            return null;
        });
        s.route("community-common/auth/like", r -> {
            JsonObject user = r.user();
            int type = (int) r.num("type", 0);
            String targetId = r.need("targetId");
            if (liked(st, type, targetId, user)) throw new Fail(2, "您已经点过赞了");
            JsonObject like = new JsonObject();
            like.addProperty("targetId", Long.parseLong(targetId));
            like.addProperty("type", type);
            like.addProperty("userId", user.get("userId").getAsLong());
            like.addProperty("likeTime", LocalDateTime.now().format(MessageEndpoints.TIME));
            st.add("likes", like);
            notifyOwner(st, type, targetId, user, 5, null);
            return null;
        });
        s.route("share-info/add", r -> {
            JsonObject user = r.userOrNull();
            JsonObject share = new JsonObject();
            share.addProperty("targetId", Long.parseLong(r.need("targetId")));
            share.addProperty("type", (int) r.num("type", 0));
            share.addProperty("shareChannel", (int) r.num("shareChannel", 0));
            share.addProperty("userId", user == null ? 0 : user.get("userId").getAsLong());
            share.addProperty("shareTime", LocalDateTime.now().format(MessageEndpoints.TIME));
            st.add("shares", share);
            JsonObject row = targetRow(st, share.get("type").getAsInt(), share.get("targetId").getAsString());
            if (row != null) withCounts(st, row, share.get("type").getAsInt(), null);
            return null;
        });
        s.route("mission/list", r -> {
            JsonObject user = r.userOrNull();
            JsonArray list = new JsonArray();
            for (JsonObject m : st.table("missions")) {
                JsonObject row = m.deepCopy();
                row.addProperty("status", user != null && doneToday(st, user, m.get("missionId").getAsInt()) ? 2 : 0);
                list.add(row);
            }
            JsonObject out = new JsonObject();
            out.addProperty("points", user == null ? "0" : String.valueOf(points(user)));
            out.add("list", list);
            return out;
        });
        s.route("mission/auth/point", r -> {
            JsonObject user = r.user();
            String mid = r.need("mid");
            String t = r.need("t");
            if (!sign(mid + ":" + t + ":" + r.token()).equals(r.need("data"))) throw new Fail(2, "签名错误");
            JsonObject mission = st.find("missions", "missionId", mid);
            if (mission == null) throw new Fail(2, "任务不存在");
            JsonObject out = new JsonObject();
            if (doneToday(st, user, mission.get("missionId").getAsInt())) {
                out.addProperty("msg", "今日任务已完成");
                out.addProperty("point", 0);
                return out;
            }
            int point = mission.get("point").getAsInt();
            JsonObject done = new JsonObject();
            done.addProperty("userId", user.get("userId").getAsLong());
            done.addProperty("missionId", mission.get("missionId").getAsInt());
            done.addProperty("day", LocalDate.now().toString());
            done.addProperty("point", point);
            st.add("missionPoints", done);
            user.addProperty("points", points(user) + point);
            out.addProperty("msg", Store.str(mission, "title") + "完成，获得" + point + "积分");
            out.addProperty("point", point);
            return out;
        });
    }

    /**
     * Sets the row's commentNum, likeNum and shareNum from the tables here and, for a reader
     * (may be null), isLike; returns the row (give a copy when serving it to a reader).
     */
    static JsonObject withCounts(Store st, JsonObject row, int type, JsonObject reader) {
        String id = Store.str(row, "id");
        row.addProperty("commentNum", st.where("comments", "targetId", id).stream().filter(c -> c.get("type").getAsInt() == type).count());
        row.addProperty("likeNum", st.where("likes", "targetId", id).stream().filter(c -> c.get("type").getAsInt() == type).count());
        row.addProperty("shareNum", st.where("shares", "targetId", id).stream().filter(c -> c.get("type").getAsInt() == type).count());
        if (reader != null) row.addProperty("isLike", liked(st, type, id, reader));
        return row;
    }

    private static boolean liked(Store st, int type, String targetId, JsonObject user) {
        return st.where("likes", "targetId", targetId).stream()
                .anyMatch(l -> l.get("type").getAsInt() == type && l.get("userId").getAsLong() == user.get("userId").getAsLong());
    }

    private static JsonObject targetRow(Store st, int type, String targetId) {
        String[] t = TARGETS.get(type);
        return t == null ? null : st.find(t[0], "id", targetId);
    }

    /** The comment with its target's title (or text) and time, when the target is known. */
    private static JsonObject withTarget(Store st, JsonObject c) {
        JsonObject row = targetRow(st, c.get("type").getAsInt(), Store.str(c, "targetId"));
        if (row != null) {
            String title = Store.str(row, "title");
            c.addProperty("targetName", title.isEmpty() ? Store.str(row, "content") : title);
            c.addProperty("targetCreateTime", Store.str(row, "createTime"));
        }
        return c;
    }

    /** Updates the target's counts and tells its owner (not the actor) of the event. */
    private static void notifyOwner(Store st, int type, String targetId, JsonObject from, int messageType, String text) {
        JsonObject row = targetRow(st, type, targetId);
        if (row == null) return;
        withCounts(st, row, type, null);
        String owner = Store.str(row, TARGETS.get(type)[1]);
        if (!owner.isEmpty() && !owner.equals(Store.str(from, "userId"))) {
            MessageEndpoints.add(st, Long.parseLong(owner), messageType, type, targetId, from, text);
        }
    }

    private static boolean doneToday(Store st, JsonObject user, int missionId) {
        String day = LocalDate.now().toString();
        return st.where("missionPoints", "userId", user.get("userId").getAsLong()).stream()
                .anyMatch(p -> p.get("missionId").getAsInt() == missionId && day.equals(Store.str(p, "day")));
    }

    private static int points(JsonObject user) {
        return user.has("points") ? user.get("points").getAsInt() : 0;
    }

    /** As TokenCrypto.sign makes it: Base64 of SHA-256("mid:t:token"). */
    private static String sign(String text) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
