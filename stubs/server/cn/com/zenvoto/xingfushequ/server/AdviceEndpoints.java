// Stand-in for the app's backend: complaints (community-advice: submit, lists, detail, handling steps, rating) and report chats (advice-chat).
package cn.com.zenvoto.xingfushequ.server;

import static cn.com.zenvoto.xingfushequ.server.BackendServer.page;

import cn.com.zenvoto.xingfushequ.server.BackendServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Table "advices": one row per complaint keyed as FeedbackItemEntity (id, name, content, status
 * 1 waiting / 2 processing / 3 finished / 4 closed, streetId/Name, communityId/Name, solverId,
 * createTime, createUserPhone, isRead, adviceResult, score, processScore, adviceComment) plus
 * createUserId, isAnon, images, finishTime. Table "adviceRecords": the handling steps keyed as
 * FeedbackTimeLineEntity (targetId, status, solverId, content, description, createTime, optionType,
 * imgList). Table "adviceChats": reports on a complaint keyed as ReportFeedbackEntity (chatId,
 * adviceId, adviceTitle, createName, createTime, reason, replyList, solveName, ...) plus
 * createUserId, streetId. Each step notifies the other party (MyMsgAdapter's message types).
 */
final class AdviceEndpoints {
    private AdviceEndpoints() {}

    static final int WAITING = 1, PROCESSING = 2, FINISHED = 3, CLOSED = 4;

    static void register(BackendServer s) {
        Store st = s.store;
        CommentEndpoints.target(3, "advices", "createUserId");
        s.route("community-advice/list", r -> {
            String streetId = r.q("streetId", "");
            String communityId = r.q("communityId", "");
            long status = r.num("status", 0);
            return page(newestFirst(st, a -> (streetId.isEmpty() || streetId.equals("0") || streetId.equals(Store.str(a, "streetId")))
                    && (communityId.isEmpty() || communityId.equals(Store.str(a, "communityId")))
                    && (status == 0 || status == a.get("status").getAsInt()))
                    .stream().map(a -> view(st, a, r.userOrNull(), false)).collect(Collectors.toList()), r);
        });
        s.route("community-advice/auth/advice", r -> {
            JsonObject me = r.user();
            JsonObject community = st.find("communities", "communityId", r.need("communityId"));
            if (community == null) throw new Fail(2, "社区不存在");
            String mobile = r.need("mobile");
            s.useCode(mobile, r.q("code"));
            JsonObject street = st.find("streets", "streetId", Store.str(community, "streetId"));
            JsonObject a = new JsonObject();
            a.addProperty("id", st.newId());
            a.addProperty("name", r.need("title"));
            a.addProperty("content", r.need("content"));
            a.addProperty("status", WAITING);
            a.addProperty("streetId", Store.str(community, "streetId"));
            a.addProperty("streetName", street == null ? "" : Store.str(street, "streetName"));
            a.addProperty("communityId", Store.str(community, "communityId"));
            a.addProperty("communityName", Store.str(community, "communityName"));
            a.addProperty("solverId", 0);
            a.addProperty("createUserId", me.get("userId").getAsLong());
            a.addProperty("createUserPhone", mobile);
            a.addProperty("isAnon", Boolean.parseBoolean(r.q("isAnon", "false")));
            a.add("images", strings(r.all("imgList")));
            a.addProperty("createTime", now());
            a.addProperty("isRead", true);
            a.addProperty("score", 0);
            a.addProperty("processScore", 0);
            st.add("advices", a);
            record(st, a, me, WAITING, 0, "投诉已提交，等待处理", null, null);
            for (JsonObject admin : st.where("users", "communityId", Store.str(a, "communityId"))) {
                if (admin.get("userType").getAsInt() == 2) {
                    MessageEndpoints.add(st, admin.get("userId").getAsLong(), 3, 3, a.get("id"), me, Store.str(a, "name"));
                }
            }
            return null;
        });
        s.route("community-advice/detail", r -> {
            JsonObject a = advice(st, r.need("targetId"));
            JsonObject me = r.userOrNull();
            if (me != null && isCreator(a, me)) a.addProperty("isRead", true);
            return view(st, a, me, true);
        });
        s.route("community-advice/auth/advices", r -> {
            long me = r.user().get("userId").getAsLong();
            boolean ended = r.num("isAdmin", 0) == 1;
            return page(newestFirst(st, a -> a.get("createUserId").getAsLong() == me
                    && (!ended || a.get("status").getAsInt() >= FINISHED))
                    .stream().map(a -> view(st, a, r.userOrNull(), false)).collect(Collectors.toList()), r);
        });
        s.route("community-advice/auth/solve/list", r -> {
            JsonObject me = r.user();
            long status = r.num("status", 0);
            String communityId = r.q("communityId", "");
            return page(newestFirst(st, a -> canHandle(a, me)
                    && (status == 0 || status == a.get("status").getAsInt())
                    && (communityId.isEmpty() || communityId.equals(Store.str(a, "communityId"))))
                    .stream().map(a -> view(st, a, me, false)).collect(Collectors.toList()), r);
        });
        s.route("community-advice/auth/process", r -> {
            JsonObject me = r.user();
            JsonObject a = advice(st, r.need("targetId"));
            if (!canHandle(a, me) || a.get("status").getAsInt() != WAITING) throw new Fail(2, "该投诉不能受理");
            a.addProperty("solverId", me.get("userId").getAsLong());
            a.addProperty("status", PROCESSING);
            a.addProperty("isRead", false);
            record(st, a, me, PROCESSING, 0, Store.str(me, "userName") + "正在处理", r.q("reason"), null);
            MessageEndpoints.add(st, a.get("createUserId").getAsLong(), 20, 3, a.get("id"), me, null);
            return null;
        });
        s.route("community-advice/auth/solver/list", r -> {
            JsonObject me = r.user();
            String streetId = r.q("streetId", "");
            String communityId = r.q("communityId", "");
            List<String> types = r.all("userTypes");
            return st.table("users").stream()
                    .filter(u -> types.contains(Store.str(u, "userType")) && u != me
                            && (streetId.isEmpty() || streetId.equals(Store.str(u, "streetId")))
                            && (communityId.isEmpty() || communityId.equals(Store.str(u, "communityId"))))
                    .map(AdviceEndpoints::solver).collect(Collectors.toList());
        });
        s.route("community-advice/auth/assign", r -> {
            JsonObject me = r.user();
            JsonObject a = advice(st, r.need("targetId"));
            JsonObject solver = st.find("users", "userId", r.need("solverId"));
            if (solver == null) throw new Fail(2, "处理人不存在");
            if (!canHandle(a, me) || a.get("status").getAsInt() >= FINISHED) throw new Fail(2, "该投诉不能转办");
            boolean report = r.num("optionType", 2) == 1;
            a.addProperty("solverId", solver.get("userId").getAsLong());
            a.addProperty("status", WAITING);
            a.addProperty("isRead", false);
            record(st, a, me, WAITING, report ? 1 : 2, Store.str(me, "userName") + (report ? "上报给" : "转办给")
                    + Store.str(solver, "userName"), r.q("reason"), null);
            if (report) {
                MessageEndpoints.add(st, solver.get("userId").getAsLong(), 17, 3, a.get("id"), me, r.q("reason"));
            } else {
                MessageEndpoints.add(st, solver.get("userId").getAsLong(), 19, 3, a.get("id"), me, r.q("reason"));
                MessageEndpoints.add(st, a.get("createUserId").getAsLong(), 18, 3, a.get("id"), solver, null);
            }
            return null;
        });
        s.route("community-advice/auth/finish", r -> end(st, r, FINISHED, 22));
        s.route("community-advice/auth/close", r -> end(st, r, CLOSED, 21));
        s.route("community-advice/auth/score", r -> {
            JsonObject me = r.user();
            JsonObject a = advice(st, r.need("targetId"));
            if (!isCreator(a, me) || a.get("status").getAsInt() != FINISHED) throw new Fail(2, "只能评价自己已处理完成的投诉");
            if (a.get("score").getAsInt() > 0) throw new Fail(2, "您已评价过了");
            a.addProperty("processScore", r.num("processScore", 0));
            a.addProperty("score", r.num("score", 0));
            JsonObject comment = new JsonObject();
            comment.addProperty("userId", me.get("userId").getAsLong());
            comment.addProperty("userName", Store.str(me, "userName"));
            comment.addProperty("headPic", Store.str(me, "headPic"));
            comment.addProperty("commentText", r.q("commentText", ""));
            a.add("adviceComment", comment);
            return null;
        });

        s.route("advice-chat/auth/chat", r -> {
            JsonObject me = r.user();
            JsonObject a = advice(st, r.need("targetId"));
            if (!isCreator(a, me)) throw new Fail(2, "只能上报自己的投诉");
            JsonObject solver = st.find("users", "userId", a.get("solverId").getAsLong());
            JsonObject c = new JsonObject();
            c.addProperty("chatId", st.newId());
            c.addProperty("adviceId", a.get("id").getAsLong());
            c.addProperty("adviceTitle", Store.str(a, "name"));
            c.addProperty("createUserId", me.get("userId").getAsLong());
            c.addProperty("createName", Boolean.parseBoolean(r.q("isAnon", "false")) ? "匿名用户" : Store.str(me, "userName"));
            c.addProperty("createTime", now());
            c.addProperty("reason", r.need("description"));
            c.addProperty("streetId", Store.str(a, "streetId"));
            c.addProperty("solveName", solver == null ? "" : Store.str(solver, "userName"));
            c.addProperty("solveCommunityName", solver == null ? "" : Store.str(solver, "communityName"));
            c.addProperty("isRead", false);
            c.addProperty("isReply", false);
            c.add("replyList", new JsonArray());
            st.add("adviceChats", c);
            for (JsonObject admin : streetAdmins(st, c)) {
                MessageEndpoints.add(st, admin.get("userId").getAsLong(), 15, 3, c.get("chatId"), me, Store.str(c, "reason"));
            }
            return null;
        });
        s.route("advice-chat/chat/detail", r -> {
            JsonObject c = chat(st, r.need("chatId"));
            JsonObject me = r.userOrNull();
            if (me != null && me.get("userId").getAsLong() != c.get("createUserId").getAsLong()) c.addProperty("isRead", true);
            return c;
        });
        s.route("advice-chat/chat/reply", r -> {
            JsonObject me = r.user();
            JsonObject c = chat(st, r.need("reChatId"));
            boolean owner = me.get("userId").getAsLong() == c.get("createUserId").getAsLong();
            if (!owner && streetAdmins(st, c).stream().noneMatch(u -> u == me)) throw new Fail(2, "无权回复");
            JsonObject reply = new JsonObject();
            reply.addProperty("replyUserType", me.get("userType").getAsInt());
            reply.addProperty("replyContent", r.need("description"));
            reply.addProperty("replyName", owner ? Store.str(c, "createName") : Store.str(me, "userName"));
            reply.addProperty("replyTime", now());
            reply.addProperty("replyType", owner ? 0 : 1);
            c.getAsJsonArray("replyList").add(reply);
            if (owner) {
                for (JsonObject admin : streetAdmins(st, c)) {
                    MessageEndpoints.add(st, admin.get("userId").getAsLong(), 15, 3, c.get("chatId"), me, r.q("description"));
                }
            } else {
                c.addProperty("isReply", true);
                MessageEndpoints.add(st, c.get("createUserId").getAsLong(), 16, 3, c.get("chatId"), me, r.q("description"));
            }
            return reply;
        });
    }

    /** finish / close: by the complaint's handler, with a text and photos; tells the complainant. */
    private static Object end(Store st, BackendServer.Req r, int status, int messageType) {
        JsonObject me = r.user();
        JsonObject a = advice(st, r.need("targetId"));
        if (a.get("solverId").getAsLong() != me.get("userId").getAsLong() || a.get("status").getAsInt() >= FINISHED) {
            throw new Fail(2, "该投诉不能办结");
        }
        String text = r.need("description");
        a.addProperty("status", status);
        a.addProperty("adviceResult", text);
        a.addProperty("finishTime", now());
        a.addProperty("isRead", false);
        record(st, a, me, status, 0, Store.str(me, "userName") + (status == FINISHED ? "处理完成" : "关闭了投诉"), text, r.all("imgList"));
        MessageEndpoints.add(st, a.get("createUserId").getAsLong(), messageType, 3, a.get("id"), me, text);
        return null;
    }

    static JsonObject advice(Store st, String id) {
        JsonObject a = st.find("advices", "id", id);
        if (a == null) throw new Fail(2, "投诉不存在");
        return a;
    }

    static JsonObject chat(Store st, String id) {
        JsonObject c = st.find("adviceChats", "chatId", id);
        if (c == null) throw new Fail(2, "内容不存在");
        return c;
    }

    static boolean isCreator(JsonObject a, JsonObject u) {
        return a.get("createUserId").getAsLong() == u.get("userId").getAsLong();
    }

    /** The complaint's handler, or a community admin of its community while nobody handles it. */
    static boolean canHandle(JsonObject a, JsonObject u) {
        long solverId = a.get("solverId").getAsLong();
        return solverId == u.get("userId").getAsLong()
                || solverId == 0 && u.get("userType").getAsInt() == 2 && Store.str(u, "communityId").equals(Store.str(a, "communityId"));
    }

    static List<JsonObject> streetAdmins(Store st, JsonObject chat) {
        return st.where("users", "streetId", Store.str(chat, "streetId")).stream()
                .filter(u -> u.get("userType").getAsInt() == 11).collect(Collectors.toList());
    }

    static List<JsonObject> newestFirst(Store st, Predicate<JsonObject> keep) {
        List<JsonObject> rows = st.table("advices").stream().filter(keep).collect(Collectors.toList());
        Collections.reverse(rows);
        return rows;
    }

    static void record(Store st, JsonObject a, JsonObject by, int status, int optionType, String content, String description, List<String> images) {
        JsonObject rec = new JsonObject();
        rec.addProperty("targetId", a.get("id").getAsLong());
        rec.addProperty("status", status);
        rec.addProperty("solverId", by.get("userId").getAsLong());
        rec.addProperty("content", content);
        if (description != null && !description.isBlank()) rec.addProperty("description", description);
        rec.addProperty("createTime", now());
        rec.addProperty("optionType", optionType);
        rec.add("imgList", st.images(images));
        st.add("adviceRecords", rec);
    }

    /** SolverEntity of a user row. */
    static JsonObject solver(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"userId", "userName", "headPic", "mobile", "userType", "communityName", "streetName", "communityId", "streetId", "position"}) {
            if (u.has(k)) o.add(k, u.get(k));
        }
        return o;
    }

    /**
     * The complaint as the app reads it (FeedbackItemEntity, ListItemEntity): creator and handler,
     * handling time, steps newest first, comment/like/share counts, userType 3 for its complainant and 4 for its handler; the
     * detail's content is HTML with the photos.
     */
    static JsonObject view(Store st, JsonObject a, JsonObject viewer, boolean detail) {
        JsonObject o = a.deepCopy();
        JsonObject creator = st.find("users", "userId", a.get("createUserId").getAsLong());
        JsonObject c = creator == null ? new JsonObject() : solver(creator);
        if (a.get("isAnon").getAsBoolean()) {
            c.addProperty("userName", "匿名用户");
            c.addProperty("headPic", "");
        }
        o.add("createUser", c);
        JsonObject solverRow = st.find("users", "userId", a.get("solverId").getAsLong());
        o.add("solverUser", solverRow == null ? new JsonObject() : solver(solverRow));
        o.addProperty("solverName", solverRow == null ? "" : Store.str(solverRow, "userName"));
        o.addProperty("mobile", Store.str(a, "createUserPhone"));
        o.addProperty("type", 3);
        long viewerId = viewer == null ? -1 : viewer.get("userId").getAsLong();
        o.addProperty("userType", viewerId == a.get("createUserId").getAsLong() ? 3 : viewerId == a.get("solverId").getAsLong() ? 4 : 1);
        LocalDateTime end = a.has("finishTime") ? LocalDateTime.parse(Store.str(a, "finishTime"), MessageEndpoints.TIME) : LocalDateTime.now();
        o.addProperty("handleTime", Duration.between(LocalDateTime.parse(Store.str(a, "createTime"), MessageEndpoints.TIME), end).toMillis());
        String text = Store.str(a, "content");
        o.addProperty("simplifyContent", text.length() > 50 ? text.substring(0, 50) : text);
        JsonArray images = a.getAsJsonArray("images");
        o.addProperty("imgUrl", images.size() == 0 ? "" : images.get(0).getAsString());
        if (detail) {
            StringBuilder html = new StringBuilder("<p>").append(text).append("</p>");
            images.forEach(img -> html.append("<img src=\"").append(img.getAsString()).append("\"/>"));
            o.addProperty("content", html.toString());
        }
        List<JsonObject> records = new ArrayList<>(st.where("adviceRecords", "targetId", a.get("id")));
        Collections.reverse(records);
        JsonArray recs = new JsonArray();
        records.forEach(recs::add);
        o.add("records", recs);
        o.remove("images");
        return CommentEndpoints.withCounts(st, o, 3, viewer);
    }

    static JsonArray strings(List<String> values) {
        JsonArray out = new JsonArray();
        values.forEach(out::add);
        return out;
    }

    static String now() { return LocalDateTime.now().format(MessageEndpoints.TIME); }
}
