// Stand-in for the app's backend: the points store (gifts, gift orders), delivery addresses, vouchers, invite codes.
package cn.com.zenvoto.xingfushequ.server;

import static cn.com.zenvoto.xingfushequ.server.BackendServer.list;

import cn.com.zenvoto.xingfushequ.server.BackendServer.Fail;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Seed "pointStores" (title, dates, integralRules), "gifts" (GoodEntity keys: id, name, point,
 * price empty for a points-only gift, inventoryCount, ...), "inviteVouchers" (the voucher a
 * redeemed code gives). The user's balance is "points" on the users row. Tables "orders"
 * (OrderEntity keys plus buyerId, shopId 0, communityId), "addresses" (MyAddressEntity keys plus
 * userId), "vouchers" (MyVoucherEntity keys plus userId), "invites" {code, userId, redeemedBy}.
 */
final class PointEndpoints {
    private PointEndpoints() {}

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("gift-info/point/mall", r -> {
            JsonObject me = r.userOrNull();
            JsonObject out = st.table("pointStores").get(0).deepCopy();
            out.addProperty("points", me == null ? "0" : String.valueOf(points(me)));
            out.add("exchangeList", BackendServer.GSON.toJsonTree(st.table("gifts").stream().filter(g -> !cash(g)).collect(Collectors.toList())));
            out.add("payList", BackendServer.GSON.toJsonTree(st.table("gifts").stream().filter(PointEndpoints::cash).collect(Collectors.toList())));
            out.addProperty("haveVoucher", me != null && !myVouchers(st, me).isEmpty());
            JsonObject address = me == null ? null : defaultAddress(st, me);
            if (address != null) out.add("orderAddress", address);
            return out;
        });
        s.route("gift-info/detail", r -> {
            JsonObject g = gift(st, r.need("giftId")).deepCopy();
            JsonObject me = r.userOrNull();
            g.addProperty("myPoints", me == null ? "0" : String.valueOf(points(me)));
            JsonObject address = me == null ? null : defaultAddress(st, me);
            if (address != null) g.add("orderAddress", address);
            return g;
        });
        s.route("order-info/auth/create", r -> {
            JsonObject me = r.user();
            JsonObject g = gift(st, r.need("giftId"));
            int number = (int) r.num("number", 1);
            int point = (int) r.num("point", 0);
            int paymentType = (int) r.num("paymentType", 1);
            JsonObject address = st.where("addresses", "userId", me.get("userId").getAsLong()).stream()
                    .filter(a -> Store.str(a, "id").equals(r.q("addressId"))).findFirst().orElse(null);
            if (address == null) throw new Fail(2, "请填写收货地址");
            int stock = Integer.parseInt(Store.str(g, "inventoryCount"));
            if (stock < number) throw new Fail(2, "库存不足");
            if (paymentType == 1 && points(me) < point) throw new Fail(2, "积分不足");
            JsonObject voucher = r.q("userVoucherId") == null ? null : myVouchers(st, me).stream()
                    .filter(v -> Store.str(v, "userVoucherId").equals(r.q("userVoucherId"))).findFirst().orElse(null);
            if (r.q("userVoucherId") != null && voucher == null) throw new Fail(2, "代金券不可用");
            if (voucher != null) voucher.addProperty("status", 2);
            if (paymentType == 1) {
                me.addProperty("points", points(me) - point);
                g.addProperty("inventoryCount", String.valueOf(stock - number));
            }
            JsonObject o = new JsonObject();
            long orderId = st.newId();
            o.addProperty("orderId", orderId);
            o.addProperty("buyerId", me.get("userId").getAsLong());
            o.addProperty("shopId", 0);
            o.addProperty("communityId", Store.str(me, "communityId"));
            o.addProperty("giftId", Store.str(g, "id"));
            o.addProperty("giftName", Store.str(g, "name"));
            o.addProperty("imgUrl", Store.str(g, "imgUrl"));
            o.addProperty("exchangeType", g.has("exchangeType") ? g.get("exchangeType").getAsInt() : 0);
            o.addProperty("propertyCosts", Float.parseFloat(Store.str(g, "propertyCosts").isEmpty() ? "0" : Store.str(g, "propertyCosts")));
            o.addProperty("consumeNumber", number);
            o.addProperty("consumePoint", point);
            o.addProperty("consumeAmount", Float.parseFloat(r.q("realAmount", r.q("amount", "0"))));
            o.addProperty("voucherAmount", voucher == null ? "" : Store.str(voucher, "amount"));
            o.addProperty("payment", paymentType);
            o.addProperty("status", paymentType == 1 ? 1 : 0); // points: exchanged; cash: unpaid (no payment SDK)
            o.addProperty("distributionMode", 1);
            o.addProperty("address", Store.str(address, "address"));
            o.addProperty("userAddress", Store.str(address, "address"));
            o.addProperty("userName", Store.str(address, "name"));
            o.addProperty("userMobile", r.q("mobile", Store.str(address, "mobile")));
            o.addProperty("remark", r.q("remark", ""));
            o.addProperty("createTime", LocalDateTime.now().format(MessageEndpoints.TIME));
            st.add("orders", o);
            return String.valueOf(orderId);
        });
        s.route("user-order/auth/address/list", r -> list(st.where("addresses", "userId", r.user().get("userId").getAsLong())));
        s.route("user-order/auth/address/add", r -> {
            JsonObject me = r.user();
            JsonObject a = new JsonObject();
            a.addProperty("id", String.valueOf(st.newId()));
            a.addProperty("userId", me.get("userId").getAsLong());
            fillAddress(st, me, a, r);
            st.add("addresses", a);
            return Store.str(a, "id");
        });
        s.route("user-order/auth/address/modify", r -> {
            fillAddress(st, r.user(), myAddress(st, r), r);
            return null;
        });
        s.route("user-order/auth/address/del", r -> {
            st.table("addresses").remove(myAddress(st, r));
            return null;
        });
        s.route("user-voucher/vouchers", r -> list(myVouchers(st, r.user())));
        s.route("user-invite/page", r -> {
            JsonObject me = r.user();
            JsonObject out = new JsonObject();
            out.addProperty("code", inviteCode(st, me));
            out.addProperty("isInput", st.find("invites", "redeemedBy", me.get("userId").getAsLong()) == null);
            out.addProperty("voucherName", Store.str(st.table("inviteVouchers").get(0), "name"));
            return out;
        });
        s.route("user-invite/verify", r -> {
            JsonObject me = r.user();
            JsonObject invite = st.find("invites", "code", r.need("code").trim().toUpperCase());
            if (invite == null) throw new Fail(2, "邀请码不存在");
            if (Store.str(invite, "userId").equals(me.get("userId").getAsString())) throw new Fail(2, "不能使用自己的邀请码");
            if (st.find("invites", "redeemedBy", me.get("userId").getAsLong()) != null) throw new Fail(2, "您已使用过邀请码");
            JsonObject template = st.table("inviteVouchers").get(0);
            JsonObject v = new JsonObject();
            v.addProperty("userVoucherId", String.valueOf(st.newId()));
            v.addProperty("userId", me.get("userId").getAsLong());
            for (String k : new String[] {"name", "remark", "amount", "withAmount"}) v.add(k, template.get(k));
            v.addProperty("endPeriod", LocalDateTime.now().plusDays(template.get("days").getAsInt()).format(MessageEndpoints.TIME));
            v.addProperty("status", 1);
            st.add("vouchers", v);
            JsonObject redeemed = invite.deepCopy(); // the code stays valid for others
            redeemed.addProperty("redeemedBy", me.get("userId").getAsLong());
            st.add("invites", redeemed);
            return Store.str(v, "name");
        });
    }

    static int points(JsonObject user) {
        return user.has("points") ? user.get("points").getAsInt() : 0;
    }

    /** A gift with a price above 0 is bought with cash (payList); otherwise with points only. */
    private static boolean cash(JsonObject g) {
        String price = Store.str(g, "price");
        return !price.isEmpty() && Float.parseFloat(price) > 0;
    }

    private static JsonObject gift(Store st, String id) {
        JsonObject g = st.find("gifts", "id", id);
        if (g == null) throw new Fail(2, "商品不存在");
        return g;
    }

    private static List<JsonObject> myVouchers(Store st, JsonObject me) {
        return st.where("vouchers", "userId", me.get("userId").getAsLong());
    }

    private static JsonObject defaultAddress(Store st, JsonObject me) {
        List<JsonObject> mine = st.where("addresses", "userId", me.get("userId").getAsLong());
        return mine.stream().filter(a -> a.get("isDefault").getAsBoolean()).findFirst().orElse(mine.isEmpty() ? null : mine.get(0));
    }

    private static JsonObject myAddress(Store st, BackendServer.Req r) {
        JsonObject a = st.where("addresses", "userId", r.user().get("userId").getAsLong()).stream()
                .filter(x -> Store.str(x, "id").equals(r.need("targetId"))).findFirst().orElse(null);
        if (a == null) throw new Fail(2, "地址不存在");
        return a;
    }

    private static void fillAddress(Store st, JsonObject me, JsonObject a, BackendServer.Req r) {
        a.addProperty("name", r.need("name"));
        a.addProperty("mobile", r.need("mobile"));
        a.addProperty("address", r.need("address"));
        a.addProperty("latitude", r.q("latitude", "0.0"));
        a.addProperty("longitude", r.q("longitude", "0.0"));
        boolean isDefault = Boolean.parseBoolean(r.q("isDefault", "false"));
        if (isDefault) st.where("addresses", "userId", me.get("userId").getAsLong()).forEach(x -> x.addProperty("isDefault", false));
        a.addProperty("isDefault", isDefault);
    }

    /** The user's own invite code, made on first ask. */
    private static String inviteCode(Store st, JsonObject me) {
        JsonObject invite = st.where("invites", "userId", me.get("userId").getAsLong()).stream()
                .filter(i -> !i.has("redeemedBy")).findFirst().orElse(null);
        if (invite == null) {
            invite = new JsonObject();
            invite.addProperty("code", "YQ" + Long.toString(me.get("userId").getAsLong() * 7919, 36).toUpperCase());
            invite.addProperty("userId", me.get("userId").getAsLong());
            st.add("invites", invite);
        }
        return Store.str(invite, "code");
    }
}
