/*
 * Stand-in for AMap's com.amap.api.services.poisearch.PoiSearch (the real one asks AMap's
 * servers): searchPOIAsyn answers on the main thread from the data file /amap/places.json on the
 * class path (a JSON array of {id, title, snippet, lat, lon}). A keyword keeps the places whose
 * title or snippet contains it; a bound keeps those within its radius and, when asked, sorts them
 * by distance from its centre. The type and city of the query are not used. The result is paged by
 * the query's page size and page number (from 1), with result code 1000; a data file that cannot
 * be read gives code 1900 and no places.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_UNKNOWN = 1900;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    /** One entry of places.json. */
    private static class Place {
        String id;
        String title;
        String snippet;
        double lat;
        double lon;
    }

    private final Query query;
    private OnPoiSearchListener listener;
    private SearchBound bound;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        if (target == null) {
            return;
        }
        Place[] places = load();
        final PoiResult result;
        final int code;
        if (places == null) {
            result = new PoiResult(new ArrayList<>(), 0);
            code = CODE_UNKNOWN;
        } else {
            result = search(places);
            code = CODE_SUCCESS;
        }
        new Handler(Looper.getMainLooper()).post(() -> target.onPoiSearched(result, code));
    }

    private static Place[] load() {
        try (InputStream in = PoiSearch.class.getResourceAsStream("/amap/places.json")) {
            if (in == null) {
                return null;
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Place[].class);
        } catch (Exception e) {
            return null;
        }
    }

    private PoiResult search(Place[] places) {
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        List<Place> hits = new ArrayList<>();
        for (Place place : places) {
            if (!keyword.isEmpty() && !contains(place.title, keyword) && !contains(place.snippet, keyword)) {
                continue;
            }
            if (bound != null && distance(bound.center, place) > bound.radiusInMeters) {
                continue;
            }
            hits.add(place);
        }
        if (bound != null && bound.distanceSort) {
            hits.sort(Comparator.comparingDouble(place -> distance(bound.center, place)));
        }
        int pageSize = Math.max(1, query.pageSize);
        int pageNum = Math.max(1, query.pageNum);
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = (pageNum - 1) * pageSize; i < hits.size() && i < pageNum * pageSize; i++) {
            Place place = hits.get(i);
            page.add(new PoiItem(place.id, new LatLonPoint(place.lat, place.lon), place.title, place.snippet));
        }
        return new PoiResult(page, (hits.size() + pageSize - 1) / pageSize);
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLonPoint center, Place place) {
        double lat1 = Math.toRadians(center.getLatitude());
        double lat2 = Math.toRadians(place.lat);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(place.lon - center.getLongitude());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
