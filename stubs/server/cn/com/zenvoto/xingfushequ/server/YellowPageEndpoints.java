// Stand-in for the app's backend: the yellow pages (public-service categories, items, item details) from the seed.
package cn.com.zenvoto.xingfushequ.server;

import static cn.com.zenvoto.xingfushequ.server.BackendServer.list;
import static cn.com.zenvoto.xingfushequ.server.BackendServer.page;

import cn.com.zenvoto.xingfushequ.server.BackendServer.Fail;
import com.google.gson.JsonObject;

/** Seed "yellowPageCategories" (adCode, name, categoryId) and "yellowPageItems" (item and detail keys). */
final class YellowPageEndpoints {
    private YellowPageEndpoints() {}

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("yellow-page/category/list", r -> {
            String adCode = r.q("adCode", "");
            return list(adCode.isEmpty() ? st.table("yellowPageCategories") : st.where("yellowPageCategories", "adCode", adCode));
        });
        s.route("yellow-page/item/list", r -> page(st.where("yellowPageItems", "categoryId", r.need("categoryId")), r));
        s.route("yellow-page/item/detail", r -> {
            JsonObject item = st.find("yellowPageItems", "itemId", r.need("itemId"));
            if (item == null) throw new Fail(2, "事项不存在");
            return item;
        });
    }
}
