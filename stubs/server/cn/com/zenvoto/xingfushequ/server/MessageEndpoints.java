// Stand-in for the app's backend: the user's messages (what other areas' events notify), read state.
package cn.com.zenvoto.xingfushequ.server;

import static cn.com.zenvoto.xingfushequ.server.BackendServer.page;

import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Table "messages", keyed as MyMsgEntity (id, targetId, initiateUserId, initiateUserName,
 * initiateUserType, type, messageType, simplifyMessage, isRead, createTime) plus "toUserId".
 */
final class MessageEndpoints {
    private MessageEndpoints() {}

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("user/message", r -> {
            List<JsonObject> mine = new ArrayList<>(st.where("messages", "toUserId", r.user().get("userId").getAsLong()));
            java.util.Collections.reverse(mine); // newest first
            return page(mine, r);
        });
        s.route("user-message/update", r -> {
            JsonObject m = st.find("messages", "id", r.need("id"));
            if (m == null || m.get("toUserId").getAsLong() != r.user().get("userId").getAsLong()) {
                throw new BackendServer.Fail(2, "消息不存在");
            }
            m.addProperty("isRead", true);
            return null;
        });
    }

    /**
     * Adds a message for toUserId: messageType as MyMsgAdapter reads it (4 comment, 5 like, 9 shop
     * application, 12 staff application, ...), type the target's detail type, from the user
     * "from" (may be null for the system), with an optional text.
     */
    static JsonObject add(Store st, long toUserId, int messageType, int type, Object targetId, JsonObject from, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("id", st.newId());
        m.addProperty("toUserId", toUserId);
        m.addProperty("messageType", messageType);
        m.addProperty("type", type);
        m.addProperty("targetId", String.valueOf(targetId));
        m.addProperty("initiateUserId", from == null ? 0 : from.get("userId").getAsLong());
        m.addProperty("initiateUserName", from == null ? "" : Store.str(from, "userName"));
        m.addProperty("initiateUserType", from == null ? 0 : from.get("userType").getAsInt());
        m.addProperty("simplifyMessage", text == null ? "" : text);
        m.addProperty("isRead", false);
        m.addProperty("createTime", LocalDateTime.now().format(TIME));
        return st.add("messages", m);
    }

    /** Unread messages of the user (UserEntity.messageCount). */
    static int unread(Store st, long userId) {
        return (int) st.where("messages", "toUserId", userId).stream()
                .filter(m -> !m.get("isRead").getAsBoolean()).count();
    }
}
