// Stand-in for the app's backend: local shops and goods, follows, reports, shop applications and changes, orders, store banners.
package cn.com.zenvoto.xingfushequ.server;

import static cn.com.zenvoto.xingfushequ.server.BackendServer.list;
import static cn.com.zenvoto.xingfushequ.server.BackendServer.page;

import cn.com.zenvoto.xingfushequ.server.BackendServer.Fail;
import cn.com.zenvoto.xingfushequ.server.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Tables: "shops" (StoreEntity's keys: id, userId, shopName, shopLogo, ..., shopCategory,
 * licenseList, honoraryList, plus streetId, communityId, status 1 open for business),
 * "goods" (GoodEntity's keys: id, shopId, name, imgUrl, imgList, price, ..., isDel),
 * "shopFollows" {userId, shopId}, "shopReports" {id, userId, targetId, shopId, content, result,
 * processMode}, "shopApplications" (StoreApplyVerifyEntity's keys plus kind register|modify and
 * shopId), "orders" (OrderEntity's keys plus buyerId, shopId (0 for gift orders), communityId),
 * "banners" {pageId, sort, typeId, url, detailId}; addresses come from "addresses" (MyAddressEntity plus userId).
 */
final class StoreEndpoints {
    private StoreEndpoints() {}

    /** The register/manage fields copied from the request into an application and then onto the shop. */
    private static final String[] SHOP_FIELDS = {"shopName", "shopAddress", "mobile", "realName", "payment", "paymentAccount",
            "businessDate", "businessStartTime", "businessEndTime", "sendDate", "sendStartTime", "sendEndTime",
            "distance", "minPrice", "distributionMode", "latitude", "longitude"};

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("community-home/banner", r -> list(st.where("banners", "pageId", r.need("pageId"))));
        s.route("shopCategory/list", r -> list(st.table("shopCategories")));

        s.route("convenience-info/list", r -> {
            JsonObject me = r.userOrNull();
            List<JsonObject> shops = openShops(st).stream().filter(sh -> inArea(sh, r) && inCategories(sh, r.all("categoryIds"))
                    && (r.q("distributionMode") == null || delivers(sh, r.q("distributionMode")))).collect(Collectors.toList());
            List<JsonObject> rows = new ArrayList<>();
            String sort = r.q("sort", "1");
            if (sort.equals("2")) {
                for (JsonObject sh : shops) for (JsonObject g : goodsOf(st, sh)) rows.add(item(st, g, sh, r));
                rows.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "createTime")).reversed());
            } else {
                if (sort.equals("3")) {
                    if (me == null) throw new Fail(404, "请先登录");
                    shops = openShops(st).stream().filter(sh -> followed(st, me, sh)).collect(Collectors.toList());
                }
                for (JsonObject sh : shops) rows.add(item(st, null, sh, r));
                if (sort.equals("1")) rows.sort(Comparator.comparingLong(o -> Long.parseLong(Store.str(o, "distance").isEmpty() ? "0" : Store.str(o, "distance"))));
            }
            return convenience(me, "list", page(rows, r));
        });
        s.route("search/list", r -> {
            String word = r.q("searchWord", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject sh : openShops(st)) {
                if (r.q("searchType", "1").equals("2")) {
                    for (JsonObject g : goodsOf(st, sh)) if (Store.str(g, "name").contains(word)) rows.add(item(st, g, sh, r));
                } else if (Store.str(sh, "shopName").contains(word)) {
                    rows.add(item(st, null, sh, r));
                }
            }
            return convenience(r.userOrNull(), "content", page(rows, r));
        });
        s.route("convenience-info/shop/detail", r -> {
            JsonObject sh = shop(st, r.need("shopId"));
            JsonObject out = sh.deepCopy();
            JsonObject me = r.userOrNull();
            out.addProperty("isFollow", me != null && followed(st, me, sh));
            return out;
        });
        s.route("convenience-info/merchant/info/list", r -> {
            JsonObject sh = shop(st, r.need("shopId"));
            if (r.q("distributionMode") != null && !delivers(sh, r.q("distributionMode"))) return list(new ArrayList<>());
            return page(goodsOf(st, sh), r);
        });
        s.route("convenience-info/detail", r -> {
            JsonObject g = good(st, r.need("targetId"));
            JsonObject sh = shop(st, Store.str(g, "shopId"));
            JsonObject out = g.deepCopy();
            for (String k : new String[]{"shopName", "shopAddress", "shopLogo", "mobile", "supportPurchase", "isOpen", "distributionMode",
                    "businessDate", "businessStartTime", "businessEndTime", "sendDate", "sendStartTime", "sendEndTime",
                    "distance", "minPrice", "latitude", "longitude"}) {
                if (sh.has(k)) out.add(k, sh.get(k));
            }
            out.add("logo", sh.get("shopLogo"));
            out.addProperty("address", Store.str(sh, "shopAddress"));
            JsonObject me = r.userOrNull();
            out.addProperty("isFollow", me != null && followed(st, me, sh));
            return out;
        });

        s.route("shop-follow/auth/follow", r -> {
            JsonObject me = r.user();
            JsonObject sh = shop(st, r.need("followedShopId"));
            if (!followed(st, me, sh)) {
                JsonObject f = new JsonObject();
                f.add("userId", me.get("userId"));
                f.add("shopId", sh.get("id"));
                st.add("shopFollows", f);
            }
            return null;
        });
        s.route("shop-follow/auth/cancel/follow", r -> {
            JsonObject me = r.user();
            st.table("shopFollows").removeIf(f -> Store.str(f, "userId").equals(Store.str(me, "userId"))
                    && Store.str(f, "shopId").equals(r.need("followedShopId")));
            return null;
        });
        s.route("shop-follow/follow/list", r -> {
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject f : st.where("shopFollows", "shopId", r.need("followedShopId"))) {
                JsonObject u = st.find("users", "userId", Store.str(f, "userId"));
                if (u != null) users.add(u);
            }
            return page(users, r);
        });

        s.route("convenience-info/complaint", r -> {
            JsonObject me = r.user();
            JsonObject g = good(st, r.need("targetId"));
            JsonObject rep = new JsonObject();
            rep.addProperty("id", st.newId());
            rep.add("userId", me.get("userId"));
            rep.add("targetId", g.get("id"));
            rep.add("shopId", g.get("shopId"));
            rep.addProperty("content", r.need("content"));
            rep.addProperty("createTime", LocalDateTime.now().format(MessageEndpoints.TIME));
            st.add("shopReports", rep);
            return null;
        });
        s.route("convenience-info/complaint/detail", r -> {
            JsonObject rep = st.find("shopReports", "id", r.need("targetId"));
            if (rep == null) throw new Fail(2, "举报不存在");
            JsonObject out = new JsonObject();
            JsonObject sh = st.find("shops", "id", Store.str(rep, "shopId"));
            out.addProperty("shopName", sh == null ? "" : Store.str(sh, "shopName"));
            out.addProperty("result", Store.str(rep, "result"));
            out.addProperty("processMode", Store.str(rep, "processMode"));
            return out;
        });

        s.route("convenience-info/auth/publish", r -> {
            JsonObject me = r.user();
            JsonObject sh = shop(st, r.need("shopId"));
            if (!Store.str(sh, "userId").equals(Store.str(me, "userId"))) throw new Fail(2, "不是您的店铺");
            JsonObject g = r.q("targetId") == null ? new JsonObject() : good(st, r.q("targetId"));
            if (!g.has("id")) {
                g.addProperty("id", st.newId());
                g.add("shopId", sh.get("id"));
                g.addProperty("createTime", LocalDateTime.now().format(MessageEndpoints.TIME));
                st.add("goods", g);
            }
            g.addProperty("name", r.need("name"));
            g.addProperty("price", r.q("price", ""));
            g.addProperty("originalPrice", r.q("originalPrice", ""));
            g.addProperty("discounts", r.q("discounts", ""));
            g.addProperty("isTop", Boolean.parseBoolean(r.q("isTop")));
            g.addProperty("description", r.q("description", ""));
            List<String> counts = r.all("inventoryCount");
            g.addProperty("inventoryCount", counts.isEmpty() ? "0" : counts.get(counts.size() - 1).replaceAll("\\D", ""));
            g.add("imgList", images(r.all("imgList")));
            g.add("descriptionImgList", images(r.all("descriptionImgList")));
            g.addProperty("imgUrl", r.all("imgList").isEmpty() ? "" : r.all("imgList").get(0));
            return null;
        });
        s.route("convenience-info/auth/remove", r -> {
            JsonObject g = good(st, r.need("targetId"));
            if (!Store.str(shop(st, Store.str(g, "shopId")), "userId").equals(Store.str(r.user(), "userId"))) throw new Fail(2, "不是您的商品");
            g.addProperty("isDel", true);
            return null;
        });

        s.route("convenience-info/auth/shop/register", r -> {
            JsonObject me = r.user();
            s.useCode(r.need("mobile"), r.q("code"));
            JsonObject app = application(st, r, me, "register");
            app.addProperty("shopId", 0);
            for (JsonObject admin : streetAdmins(st, Store.str(me, "streetId"))) {
                MessageEndpoints.add(st, admin.get("userId").getAsLong(), 9, 0, app.get("id").getAsLong(), me, Store.str(app, "shopName"));
            }
            return null;
        });
        s.route("convenience-info/auth/shop/manage", r -> {
            JsonObject me = r.user();
            JsonObject sh = shop(st, r.need("shopId"));
            if (!Store.str(sh, "userId").equals(Store.str(me, "userId"))) throw new Fail(2, "不是您的店铺");
            s.useCode(r.need("mobile"), r.q("code"));
            JsonObject app = application(st, r, me, "modify");
            app.add("shopId", sh.get("id"));
            for (JsonObject admin : streetAdmins(st, Store.str(sh, "streetId"))) {
                MessageEndpoints.add(st, admin.get("userId").getAsLong(), 36, 0, app.get("id").getAsLong(), me, Store.str(app, "shopName"));
            }
            return null;
        });
        s.route("convenience-info/auth/shop/info", r -> applicationOf(st, r, "register"));
        s.route("convenience-info/auth/shop/modify/info", r -> applicationOf(st, r, "modify"));
        s.route("convenience-info/auth/shop/audit", r -> audit(st, r, "register"));
        s.route("convenience-info/auth/shop/modify/audit", r -> audit(st, r, "modify"));

        s.route("order-info/auth/convenience/create", r -> {
            JsonObject me = r.user();
            JsonObject addr = st.find("addresses", "id", r.q("addressId", ""));
            if (addr == null || !Store.str(addr, "userId").equals(Store.str(me, "userId"))) throw new Fail(2, "请填写收货地址");
            JsonArray items = BackendServer.GSON.fromJson(r.need("conveniences"), JsonArray.class);
            JsonObject sh = null;
            JsonArray lines = new JsonArray();
            int count = 0;
            for (JsonElement e : items) {
                JsonObject g = good(st, Store.str(e.getAsJsonObject(), "convenienceId"));
                sh = shop(st, Store.str(g, "shopId"));
                JsonObject line = new JsonObject();
                line.addProperty("imgUrl", Store.str(g, "imgUrl"));
                line.addProperty("giftName", Store.str(g, "name"));
                line.addProperty("giftId", Store.str(g, "id"));
                line.addProperty("giftNumber", Store.str(e.getAsJsonObject(), "number"));
                line.addProperty("giftPrice", Store.str(g, "price"));
                lines.add(line);
                count += Integer.parseInt(Store.str(e.getAsJsonObject(), "number"));
            }
            if (sh == null) throw new Fail(2, "请选择商品");
            JsonObject o = new JsonObject();
            o.addProperty("orderId", st.newId());
            o.addProperty("address", Store.str(addr, "address"));
            o.addProperty("userAddress", Store.str(addr, "address"));
            o.addProperty("userName", Store.str(addr, "name"));
            o.addProperty("userMobile", Store.str(addr, "mobile"));
            o.addProperty("consumeAmount", Float.parseFloat(r.q("amount", "0")));
            o.addProperty("consumeNumber", count);
            o.addProperty("imgUrl", lines.get(0).getAsJsonObject().get("imgUrl").getAsString());
            o.addProperty("giftName", lines.get(0).getAsJsonObject().get("giftName").getAsString());
            o.addProperty("status", 0);
            o.addProperty("createTime", LocalDateTime.now().format(MessageEndpoints.TIME));
            o.addProperty("payment", (int) r.num("paymentType", 0));
            o.addProperty("distributionMode", (int) r.num("distributionMode", 1));
            o.addProperty("remark", r.q("remark", ""));
            o.addProperty("shopName", Store.str(sh, "shopName"));
            o.addProperty("shopLogo", Store.str(sh, "shopLogo"));
            o.addProperty("shopAddress", Store.str(sh, "shopAddress"));
            o.add("convenienceList", lines);
            o.addProperty("type", 2);
            o.add("buyerId", me.get("userId"));
            o.add("shopId", sh.get("id"));
            o.addProperty("communityId", Store.str(sh, "communityId"));
            st.add("orders", o);
            return Store.str(o, "orderId");
        });
        s.route("order-info/auth/order/mine", r -> page(newestFirst(st.where("orders", "buyerId", Store.str(r.user(), "userId"))), r));
        s.route("order-info/auth/shop/orders", r -> {
            JsonObject me = r.user();
            return page(newestFirst(st.where("orders", "shopId", Store.str(me, "shopId")).stream()
                    .filter(o -> !Store.str(me, "shopId").isEmpty() && inCommunity(o, r)).collect(Collectors.toList())), r);
        });
        s.route("order-info/auth/order/manage", r -> {
            JsonObject me = r.user();
            return page(newestFirst(st.where("orders", "shopId", 0).stream().filter(o -> inCommunity(o, r)
                    && CommonEndpoints.communities(st, Store.str(me, "streetId")).stream()
                            .anyMatch(c -> Store.str(c, "communityId").equals(Store.str(o, "communityId"))))
                    .collect(Collectors.toList())), r);
        });
        s.route("order-info/auth/goods/receive", r -> receive(st, r, false));
        s.route("gift-info/receive", r -> receive(st, r, true));
    }

    // ---- shops and goods ----

    static JsonObject shop(Store st, String id) {
        JsonObject sh = st.find("shops", "id", id);
        if (sh == null) throw new Fail(2, "店铺不存在");
        return sh;
    }

    static JsonObject good(Store st, String id) {
        JsonObject g = st.find("goods", "id", id);
        if (g == null || Store.str(g, "isDel").equals("true")) throw new Fail(2, "商品不存在");
        return g;
    }

    private static List<JsonObject> openShops(Store st) {
        return st.where("shops", "status", 1);
    }

    private static List<JsonObject> goodsOf(Store st, JsonObject sh) {
        List<JsonObject> goods = st.where("goods", "shopId", Store.str(sh, "id")).stream()
                .filter(g -> !Store.str(g, "isDel").equals("true")).collect(Collectors.toList());
        return newestFirst(goods);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        java.util.Collections.reverse(out);
        return out;
    }

    private static boolean followed(Store st, JsonObject me, JsonObject sh) {
        return st.where("shopFollows", "userId", Store.str(me, "userId")).stream()
                .anyMatch(f -> Store.str(f, "shopId").equals(Store.str(sh, "id")));
    }

    /** streetId/communityId as sent ("0" or absent: everywhere). */
    private static boolean inArea(JsonObject sh, Req r) {
        String street = r.q("streetId", "0"), community = r.q("communityId", "0");
        return (street.isEmpty() || street.equals("0") || street.equals(Store.str(sh, "streetId")))
                && (community.isEmpty() || community.equals("0") || community.equals(Store.str(sh, "communityId")));
    }

    private static boolean inCommunity(JsonObject o, Req r) {
        String community = r.q("communityId", "");
        return community.isEmpty() || community.equals("0") || community.equals(Store.str(o, "communityId"));
    }

    private static boolean inCategories(JsonObject sh, List<String> ids) {
        if (ids.isEmpty()) return true;
        for (JsonElement c : sh.getAsJsonArray("shopCategory")) {
            if (ids.contains(Store.str(c.getAsJsonObject(), "id"))) return true;
        }
        return false;
    }

    /** Shop distributionMode "0" does both; otherwise it must be the one asked. */
    private static boolean delivers(JsonObject sh, String mode) {
        String m = Store.str(sh, "distributionMode");
        return m.equals("0") || m.equals(mode);
    }

    /** A list row (ConvenienceItemEntity): the good (or none) with its shop, distance in metres from latitude/longitude. */
    private static JsonObject item(Store st, JsonObject g, JsonObject sh, Req r) {
        JsonObject o = g == null ? new JsonObject() : g.deepCopy();
        o.add("shopId", sh.get("id"));
        for (String k : new String[]{"shopName", "shopLogo", "shopIntroduction", "shopAddress", "streetName", "communityName"}) {
            o.addProperty(k, Store.str(sh, k));
        }
        if (g == null) o.addProperty("createTime", Store.str(sh, "createTime"));
        o.addProperty("distance", distance(sh, r.q("latitude"), r.q("longitude")));
        return o;
    }

    private static String distance(JsonObject sh, String lat, String lng) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(lat)), la2 = Math.toRadians(Double.parseDouble(Store.str(sh, "latitude")));
            double dLng = Math.toRadians(Double.parseDouble(Store.str(sh, "longitude")) - Double.parseDouble(lng));
            double a = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLng / 2), 2);
            return String.valueOf(Math.round(6371000 * 2 * Math.asin(Math.sqrt(a))));
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** ConvenienceEntity / StoreSearchEntity: the asking user's shop and type, and the rows under key. */
    private static JsonObject convenience(JsonObject me, String key, Object rows) {
        JsonObject out = new JsonObject();
        out.addProperty("shopId", me == null || Store.str(me, "shopId").isEmpty() ? 0 : me.get("shopId").getAsLong());
        out.addProperty("userType", me == null ? 0 : me.get("userType").getAsInt());
        out.add(key, BackendServer.GSON.toJsonTree(rows));
        return out;
    }

    private static JsonArray images(List<String> urls) {
        JsonArray a = new JsonArray();
        for (String u : urls) {
            JsonObject img = new JsonObject();
            img.addProperty("id", a.size() + 1);
            img.addProperty("url", u);
            a.add(img);
        }
        return a;
    }

    // ---- applications ----

    private static List<JsonObject> streetAdmins(Store st, String streetId) {
        return st.where("users", "streetId", streetId).stream().filter(u -> Store.str(u, "userType").equals("11")).collect(Collectors.toList());
    }

    /** A pending (status 2) application from the register/manage request, keyed as StoreApplyVerifyEntity. */
    private static JsonObject application(Store st, Req r, JsonObject me, String kind) {
        JsonObject app = new JsonObject();
        app.addProperty("id", st.newId());
        app.addProperty("kind", kind);
        app.add("userId", me.get("userId"));
        app.addProperty("streetId", Store.str(me, "streetId"));
        app.addProperty("streetName", Store.str(me, "streetName"));
        app.addProperty("communityId", Store.str(me, "communityId"));
        app.addProperty("communityName", Store.str(me, "communityName"));
        for (String k : SHOP_FIELDS) if (r.q(k) != null) app.addProperty(k, r.q(k));
        app.addProperty("shopIntroduction", r.q("introduction", ""));
        app.addProperty("shopLogo", r.q("logo", ""));
        app.addProperty("frontPic", "");
        app.addProperty("backPic", "");
        app.addProperty("status", 2);
        app.addProperty("createTime", LocalDateTime.now().format(MessageEndpoints.TIME));
        JsonArray cats = new JsonArray();
        for (String id : r.all("categoryIds")) {
            JsonObject c = st.find("shopCategories", "id", id);
            if (c == null) continue;
            JsonObject chosen = c.deepCopy();
            chosen.addProperty("isChose", true);
            cats.add(chosen);
        }
        app.add("shopCategory", cats);
        app.add("licenseList", photos(r.all("licenseList"), 1));
        app.add("honoraryList", photos(r.all("honoraryList"), 2));
        return st.add("shopApplications", app);
    }

    private static JsonArray photos(List<String> urls, int type) {
        JsonArray a = images(urls);
        for (JsonElement e : a) e.getAsJsonObject().addProperty("type", type);
        return a;
    }

    private static JsonObject applicationOf(Store st, Req r, String kind) {
        JsonObject app = st.find("shopApplications", "id", r.need("targetId"));
        if (app == null || !Store.str(app, "kind").equals(kind)) throw new Fail(2, "申请不存在");
        return app;
    }

    /** Agreeing opens the shop (register: a new shop, the applicant a merchant; modify: the shop takes the new values). */
    private static Object audit(Store st, Req r, String kind) {
        JsonObject admin = r.user();
        JsonObject app = applicationOf(st, r, kind);
        if (!Store.str(app, "status").equals("2")) throw new Fail(2, "该申请已处理");
        boolean agree = Boolean.parseBoolean(r.q("isAgree"));
        app.addProperty("status", agree ? 1 : 3);
        app.addProperty("reason", r.q("reason", ""));
        long applicant = app.get("userId").getAsLong();
        boolean register = kind.equals("register");
        if (agree) {
            JsonObject sh = register ? new JsonObject() : shop(st, Store.str(app, "shopId"));
            if (register) {
                sh.addProperty("id", st.newId());
                sh.addProperty("userId", applicant);
                sh.add("merchantInfoId", sh.get("id"));
                sh.addProperty("isVip", false);
                sh.addProperty("supportPurchase", true);
                sh.addProperty("isOpen", true);
                sh.addProperty("status", 1);
                for (String k : new String[]{"streetId", "streetName", "communityId", "communityName", "createTime"}) sh.add(k, app.get(k));
                st.add("shops", sh);
                JsonObject u = st.find("users", "userId", applicant);
                u.addProperty("userType", 10);
                u.add("shopId", sh.get("id"));
                app.add("shopId", sh.get("id"));
            }
            for (String k : SHOP_FIELDS) if (app.has(k)) sh.add(k, app.get(k));
            for (String k : new String[]{"shopIntroduction", "shopLogo", "shopCategory", "licenseList", "honoraryList"}) sh.add(k, app.get(k));
        }
        MessageEndpoints.add(st, applicant, register ? (agree ? 11 : 10) : (agree ? 38 : 37), 0, app.get("id").getAsLong(), admin,
                agree ? "" : r.q("reason", ""));
        return null;
    }

    // ---- orders ----

    /** Confirms an order: a shop's own (goods) or a gift order (gift); the buyer's order reads received. */
    private static Object receive(Store st, Req r, boolean gift) {
        JsonObject me = r.user();
        JsonObject o = st.find("orders", "orderId", r.need("orderId"));
        if (o == null) throw new Fail(2, "订单不存在");
        boolean mine = gift ? Store.str(o, "shopId").equals("0") : Store.str(o, "shopId").equals(Store.str(me, "shopId"))
                || Store.str(o, "buyerId").equals(Store.str(me, "userId"));
        if (!mine) throw new Fail(2, "无权操作该订单");
        o.addProperty("status", 3);
        o.addProperty("receiveTime", LocalDateTime.now().format(MessageEndpoints.TIME));
        return null;
    }
}
