// Stand-in for AMap search (com.amap.api.services): the members this app calls.
package com.amap.api.services.poisearch;

import android.content.Context;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import java.util.ArrayList;
import java.util.List;

/**
 * No search service here: searchPOI answers from the places given with {@link #setPlaces}
 * (none by default): those whose title holds the keyword and that lie within the bound, one
 * page (pageNum from 1) at a time.
 */
public class PoiSearch {
    /**
     * Places are shared by every PoiSearch in the process, and searchPOI reads the list current at
     * the call.
     */
    private static volatile List<PoiItem> places = new ArrayList<>();
    private final Query query;
    private SearchBound bound;

    public PoiSearch(Context context, Query query) { this.query = query; }

    public static void setPlaces(List<PoiItem> items) { places = new ArrayList<>(items); }

    public SearchBound getBound() { return bound; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    public PoiResult searchPOI() {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem item : places) {
            if (!item.getTitle().contains(query.keyword)) continue;
            if (bound != null) {
                LatLonPoint p = item.getLatLonPoint(), c = bound.center;
                if (p == null || AMapUtils.calculateLineDistance(new LatLng(c.getLatitude(), c.getLongitude()),
                        new LatLng(p.getLatitude(), p.getLongitude())) > bound.radius) continue;
            }
            found.add(item);
        }
        int from = Math.min(found.size(), Math.max(0, query.getPageNum() - 1) * query.getPageSize());
        return new PoiResult(new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.getPageSize()))));
    }

    public static class Query {
        private final String keyword;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String category) {
            // The category is ignored here. AMap limits the search to that POI type.
            this.keyword = keyword == null ? "" : keyword;
        }

        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    }

    /**
     * Matches keep the order given to setPlaces here. AMap orders a circle search by distance by
     * default.
     */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }
}
