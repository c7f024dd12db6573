/*
 * Part of the stand-in for the map SDK's search (com.baidu.mapapi.search), which needs the vendor's map
 * server: the place list shipped beside it (places.tsv: name, address, city, latitude, longitude),
 * searched by keyword within a city or by distance from a position.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LocalPlaces {
    private static List<PoiInfo> places;

    private static synchronized List<PoiInfo> all() {
        if (places == null) {
            List<PoiInfo> list = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    LocalPlaces.class.getResourceAsStream("places.tsv"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    String[] f = line.split("\t");
                    if (f.length < 5 || line.startsWith("#")) continue;
                    PoiInfo p = new PoiInfo();
                    p.name = f[0];
                    p.address = f[1];
                    p.city = f[2];
                    p.location = new LatLng(Double.parseDouble(f[3]), Double.parseDouble(f[4]));
                    list.add(p);
                }
            } catch (IOException e) {
                throw new IllegalStateException("places.tsv", e);
            }
            places = list;
        }
        return places;
    }

    /**
     * Places of the city (any city for a blank one or 全国) whose name or address holds the keyword,
     * the given page of them at capacity places a page.
     */
    public static List<PoiInfo> search(String city, String keyword, int page, int capacity) {
        List<PoiInfo> found = new ArrayList<>();
        int skip = page * capacity;
        if (keyword == null || keyword.trim().isEmpty()) return found;
        String k = keyword.trim();
        boolean anyCity = city == null || city.trim().isEmpty() || "全国".equals(city.trim());
        for (PoiInfo p : all()) {
            if ((anyCity || cityName(p.city).equals(cityName(city))) && (p.name.contains(k) || p.address.contains(k))
                    && found.size() < capacity) {
                if (skip > 0) skip--;
                else found.add(p);
            }
        }
        return found;
    }

    /**
     * Places within radiusMetres of the position, nearest first.
     */
    public static List<PoiInfo> near(final LatLng position, double radiusMetres, int max) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo p : all()) {
            if (distance(position, p.location) <= radiusMetres) found.add(p);
        }
        Collections.sort(found, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(distance(position, a.location), distance(position, b.location));
            }
        });
        return found.size() > max ? new ArrayList<>(found.subList(0, max)) : found;
    }

    private static String cityName(String city) {
        String c = city.trim();
        return c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }

    /**
     * Great-circle distance in metres.
     */
    private static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
