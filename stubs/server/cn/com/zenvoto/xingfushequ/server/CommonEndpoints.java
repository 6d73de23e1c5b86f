// Stand-in for the app's backend: streets and communities, start-page ad (administrator's seed data).
package cn.com.zenvoto.xingfushequ.server;

import static cn.com.zenvoto.xingfushequ.server.BackendServer.list;

import cn.com.zenvoto.xingfushequ.server.BackendServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Seed tables: "streets" {streetId, streetName, area}, "communities" {communityId, communityName,
 * streetId, latlngList}, "startPageAds" (SplashAdEntity fields).
 */
final class CommonEndpoints {
    private CommonEndpoints() {}

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("street-info/list", r -> list(st.table("streets")));
        s.route("community-info/tree", r -> {
            List<JsonObject> tree = new ArrayList<>();
            for (JsonObject street : st.table("streets")) {
                JsonObject node = street.deepCopy();
                JsonArray children = new JsonArray();
                communities(st, Store.str(street, "streetId")).forEach(children::add);
                node.add("communityInfoList", children);
                tree.add(node);
            }
            return list(tree);
        });
        s.route("community-info/list", r -> list(communities(st, r.need("streetId"))));
        s.route("community/config/start-page/list", r -> st.table("startPageAds").stream()
                .filter(ad -> !Store.str(ad, "isDel").equals("true"))
                .findFirst().<Object>map(ad -> ad).orElse(Reply.empty()));
    }

    /** The street's communities, each with the street's id and name. */
    static List<JsonObject> communities(Store st, String streetId) {
        JsonObject street = st.find("streets", "streetId", streetId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.where("communities", "streetId", streetId)) {
            JsonObject copy = c.deepCopy();
            if (street != null) copy.addProperty("streetName", Store.str(street, "streetName"));
            out.add(copy);
        }
        return out;
    }
}
