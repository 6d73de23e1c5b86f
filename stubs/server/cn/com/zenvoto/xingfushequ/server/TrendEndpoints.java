// Stand-in for the app's backend: neighbourhood posts (chamber-info), follows, follow lists and a user's page.
package cn.com.zenvoto.xingfushequ.server;

import static cn.com.zenvoto.xingfushequ.server.BackendServer.page;

import cn.com.zenvoto.xingfushequ.server.BackendServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Table "posts", keyed as TrendEntity (id, userId, headPic, userName, content, address, imgList
 * [{id,url}], createTime, type 1 trend | 2 meet hall, streetId/Name, communityId/Name, likeNum,
 * commentNum, shareNum, kept by CommentEndpoints); per viewer isLike/isFollow/isSelf are added on the way out. Table
 * "follows" {userId, followedUserId, createTime}.
 */
final class TrendEndpoints {
    private TrendEndpoints() {}

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("chamber-info/auth/publish", r -> {
            JsonObject u = r.user();
            String content = r.need("content");
            JsonObject p = new JsonObject();
            p.addProperty("id", st.newId());
            for (String k : new String[] {"userId", "headPic", "userName", "streetId", "streetName", "communityId", "communityName"}) {
                if (u.has(k)) p.add(k, u.get(k));
            }
            p.addProperty("content", content);
            p.addProperty("address", r.q("address", ""));
            p.add("imgList", st.images(r.all("imgList")));
            p.addProperty("type", (int) r.num("type", 1));
            p.addProperty("createTime", LocalDateTime.now().format(MessageEndpoints.TIME));
            p.addProperty("likeNum", 0);
            p.addProperty("commentNum", 0);
            p.addProperty("shareNum", 0);
            st.add("posts", p);
            return null;
        });
        s.route("chamber-info/list", r -> {
            JsonObject me = r.userOrNull();
            String type = r.q("type", "1");
            List<JsonObject> rows = newestFirst(st.where("posts", "type", type)).stream()
                    .filter(p -> inArea(p, r.q("streetId")) && inArea(p, r.q("communityId")))
                    .filter(p -> !"2".equals(r.q("sort")) || me != null && follows(st, me, p.get("userId").getAsLong()))
                    .collect(Collectors.toList());
            List<JsonObject> out = view(st, me, page(rows, r));
            // meet-hall rows pick their layout by imgUrl: the first picture, or "" for text only
            if ("2".equals(type)) out.forEach(p -> p.addProperty("imgUrl", p.getAsJsonArray("imgList").size() == 0 ? ""
                    : p.getAsJsonArray("imgList").get(0).getAsJsonObject().get("url").getAsString()));
            return out;
        });
        s.route("chamber-info/auth/list", r -> {
            JsonObject me = r.user();
            return view(st, me, page(newestFirst(st.where("posts", "userId", me.get("userId").getAsLong())), r));
        });
        s.route("chamber-info/detail", r -> {
            JsonObject p = st.find("posts", "id", r.need("targetId"));
            if (p == null) throw new Fail(2, "动态不存在");
            return view(st, r.userOrNull(), List.of(p)).get(0);
        });
        s.route("user-follow/auth/follow", r -> {
            JsonObject me = r.user();
            JsonObject other = user(st, r.need("followedUserId"));
            long otherId = other.get("userId").getAsLong();
            if (otherId == me.get("userId").getAsLong()) throw new Fail(2, "不能关注自己");
            if (!follows(st, me, otherId)) {
                JsonObject f = new JsonObject();
                f.addProperty("userId", me.get("userId").getAsLong());
                f.addProperty("followedUserId", otherId);
                f.addProperty("createTime", LocalDateTime.now().format(MessageEndpoints.TIME));
                st.add("follows", f);
                MessageEndpoints.add(st, otherId, 7, 0, me.get("userId").getAsLong(), me, "关注了你");
            }
            return null;
        });
        s.route("user-follow/auth/cancel/follow", r -> {
            long myId = r.user().get("userId").getAsLong();
            String otherId = r.need("followedUserId");
            st.table("follows").removeIf(f -> Store.str(f, "userId").equals(String.valueOf(myId))
                    && Store.str(f, "followedUserId").equals(otherId));
            return null;
        });
        s.route("userInfo/concern", r -> {
            String myId = r.user().get("userId").getAsString();
            boolean mine = "1".equals(r.q("getType", "1")); // 1: whom I follow, 2: my followers
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject f : newestFirst(st.where("follows", mine ? "userId" : "followedUserId", myId))) {
                JsonObject u = st.find("users", "userId", Store.str(f, mine ? "followedUserId" : "userId"));
                if (u != null) users.add(u);
            }
            return page(users, r);
        });
        s.route("user/dynamics", r -> {
            JsonObject me = r.userOrNull();
            JsonObject u = user(st, r.need("targetUserId"));
            long id = u.get("userId").getAsLong();
            JsonObject out = new JsonObject();
            out.add("user", u);
            out.addProperty("streetName", Store.str(u, "streetName"));
            out.addProperty("communityName", Store.str(u, "communityName"));
            out.addProperty("isSelf", me != null && me.get("userId").getAsLong() == id);
            out.addProperty("isFollow", me != null && follows(st, me, id));
            JsonArray list = new JsonArray();
            for (Object o : (List<?>) page(newestFirst(st.where("posts", "userId", id)), r)) {
                JsonObject p = (JsonObject) o, row = new JsonObject();
                row.add("targetId", p.get("id"));
                row.addProperty("targetName", Store.str(p, "content"));
                row.addProperty("communityId", Store.str(p, "communityId"));
                row.addProperty("communityName", Store.str(p, "communityName"));
                row.addProperty("address", Store.str(p, "address"));
                row.addProperty("createTime", Store.str(p, "createTime"));
                row.addProperty("type", "2".equals(Store.str(p, "type")) ? 15 : 5); // the detail type: 5 trend, 15 meet hall
                row.add("imgList", p.get("imgList"));
                list.add(row);
            }
            out.add("list", list);
            return out;
        });
    }

    static JsonObject user(Store st, String userId) {
        JsonObject u = st.find("users", "userId", userId);
        if (u == null) throw new Fail(2, "用户不存在");
        return u;
    }

    static boolean follows(Store st, JsonObject me, long otherId) {
        return st.where("follows", "userId", me.get("userId").getAsLong()).stream()
                .anyMatch(f -> Store.str(f, "followedUserId").equals(String.valueOf(otherId)));
    }

    /** An area id ("0", empty or none: all) matches the post's street or community. */
    private static boolean inArea(JsonObject p, String id) {
        return id == null || id.isEmpty() || id.equals("0") || id.equals(Store.str(p, "streetId")) || id.equals(Store.str(p, "communityId"));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    /** Copies of the posts with what the viewer sees: isSelf, isFollow, counts and isLike (detail type 5, meet hall 15). */
    private static List<JsonObject> view(Store st, JsonObject me, Object rows) {
        List<JsonObject> out = new ArrayList<>();
        for (Object o : (List<?>) rows) {
            JsonObject p = ((JsonObject) o).deepCopy();
            long author = p.get("userId").getAsLong();
            p.addProperty("isSelf", me != null && me.get("userId").getAsLong() == author);
            p.addProperty("isFollow", me != null && follows(st, me, author));
            out.add(CommentEndpoints.withCounts(st, p, "2".equals(Store.str(p, "type")) ? 15 : 5, me));
        }
        return out;
    }
}
