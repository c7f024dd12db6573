// Stands in for the app's backend (Constans.BASE_URL): the data and the work behind each endpoint.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.*;

/**
 * 类介绍：后台替身的数据与业务。起始数据读自data目录，用户、车库、订单、论坛、消息都只在内存里
 */
class Store {
    static final int TOKEN_EXPIRED = 10110, SMS_OVERRUN = 10111, CAR_NULL = 14, CAR_FAIL = 97, EVAL_FAIL = 99, HAS_ORDER = 20202;
    /** 与bean.OrderState的名字一致，下标即订单状态 */
    static final String[] STATE_NAMES = {"", "已预约", "待检测", "已检测", "竞价中", "竞价结束", "待过户", "交易成功", "交易关闭"};
    static final String[] STATE_WORDS = {"", "预约成功，客服将尽快与您联系", "检测师已安排，请保持电话畅通", "检测完成，即将开始竞价",
            "车辆正在竞价中", "竞价结束，已产生成交价", "请准备过户材料", "交易成功，感谢您的信任", "订单已关闭"};
    static final Set<String> AUTH = new HashSet<>(Arrays.asList("api/s/getHistorySearch", "api/s/deleteHistorySearch",
            "api/s/sellMyCar", "api/s/initBookInfo", "api/s/getuser", "api/s/updateuser", "api/s/cancelOrder",
            "api/s/getMyOrderList", "api/s/getOrderDetail", "api/s/getOrderTrail", "api/s/push/list", "api/s/push/ifReadMesg",
            "api/s/topic/add", "api/s/topic/remark", "api/s/topic/mine", "api/s/topic/like", "api/s/activateOrder"));
    static final int SMS_PER_DAY = 5;
    static final long SMS_TTL = 10 * 60 * 1000L, TOKEN_TTL = 72 * 3600 * 1000L;

    static class Brand { String id, name, letter; boolean hot; List<Manu> manus; }
    static class Manu { String id, name; List<Series> series; }
    static class Series { String id, name; boolean hot; List<Model> models; transient Brand brand; transient Manu manu; }
    static class Model { String id, name, year, listed, delisted; long price; transient Series series; }
    static class City { int id; String name, letter, province, area, shortName; double lat, lng, factor; }
    static class Shop { int id, type, capacity; String name, city, address, tel; double lat, lng; List<String> slots; }
    static class Banner { String id, title, city; List<String> positions; }
    static class Violation { String plate, engine, vin, city; List<Map<String, String>> records; }
    static class User { String uid, phone, nickname = "", birthday = "", clientId; int sex; }
    static class Sms { String code, day; long time; int count; }
    static class Car { String id, owner, modelId, carName, imageUrl, plate, engine, cityCode, cityName, year, month, mile; boolean garage, home; }
    static class Order {
        String no, carId, phone, bookType, storeId, bookTime, address, lat, lng, cityName, cancelDesc, aucid, checkName, checkTel;
        int state; boolean canRebook; long checkDate, dealPrice;
        List<Long> bids = new ArrayList<>();
        List<Object[]> trail = new ArrayList<>();
    }
    static class Topic { String id, uid, userName, contents, city; long time; Set<String> likes = new HashSet<>(); List<Remark> remarks = new ArrayList<>(); }
    static class Remark { String id, uid, userName, contents; long time; }

    final Hub hub;
    List<Brand> brands; List<City> cities; List<Shop> shops; List<Banner> banners; List<Violation> violations;
    Map<String, Map<String, String>> oil; Map<String, String> app;
    final Map<String, Model> models = new HashMap<>();
    final Map<String, Series> series = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Object[]> sessions = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, Car> cars = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, LinkedList<String>> history = new HashMap<>();
    final List<Topic> topics = new ArrayList<>();
    final Map<String, List<Object[]>> messages = new HashMap<>();
    final List<Object> actionLog = new ArrayList<>();
    int seq = 100;
    final Random random = new Random();
    final Gson gson = new Gson();

    Store(Hub hub) {
        this.hub = hub;
        brands = load("brands", new TypeToken<List<Brand>>() {}.getType());
        cities = load("cities", new TypeToken<List<City>>() {}.getType());
        shops = load("stores", new TypeToken<List<Shop>>() {}.getType());
        banners = load("banners", new TypeToken<List<Banner>>() {}.getType());
        violations = load("violations", new TypeToken<List<Violation>>() {}.getType());
        oil = load("oil", new TypeToken<Map<String, Map<String, String>>>() {}.getType());
        app = load("app", new TypeToken<Map<String, String>>() {}.getType());
        for (Brand b : brands) for (Manu mu : b.manus) for (Series s : mu.series) {
            s.brand = b; s.manu = mu; series.put(s.id, s);
            for (Model md : s.models) { md.series = s; models.put(md.id, md); }
        }
        List<Map<String, String>> seed = load("topics", new TypeToken<List<Map<String, String>>>() {}.getType());
        for (Map<String, String> t : seed) {
            User u = user(t.get("phone"));
            u.nickname = t.get("nickname");
            Topic tp = addTopic(u, t.get("contents"), t.get("city"));
            tp.time -= Long.parseLong(t.get("hoursAgo")) * 3600 * 1000L;
        }
    }

    private <T> T load(String name, Type type) {
        return gson.fromJson(new InputStreamReader(Store.class.getResourceAsStream("/stubserver/data/" + name + ".json"), StandardCharsets.UTF_8), type);
    }

    // ---------- replies ----------
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> reply(int errorCode, int resCode, String msg, Object data) {
        return m("errorCode", errorCode, "msg", msg, "resCode", resCode, "total", data instanceof List ? ((List<?>) data).size() : 0, "data", data);
    }

    static Map<String, Object> ok(Object data) { return reply(0, 0, "成功", data); }
    static Map<String, Object> res(int resCode, String msg, Object data) { return reply(0, resCode, msg, data); }
    static Map<String, Object> err(int code, String msg) { return reply(code, code, msg, null); }
    static boolean nz(String s) { return s != null && !s.isEmpty(); }
    static String city(String s) { return s == null ? "" : s.replaceAll("[市省]$", ""); }
    static String day(long t) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t)); }
    static String wan(long yuan) { return String.format("%.2f", yuan / 10000.0); }

    static <T> List<T> page(List<T> list, Map<String, String> p) {
        int size = Math.max(1, num(p.get("pageSize"), 15)), from = (Math.max(1, num(p.get("pageNum"), 1)) - 1) * size;
        return from >= list.size() ? new ArrayList<T>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static int num(String s, int dflt) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return dflt; }
    }

    String img(String base, String name) { return base + "img/" + name + ".png"; }

    // ---------- dispatch ----------
    Map<String, Object> handle(String path, Map<String, String> p, String base) {
        User u = null;
        if (AUTH.contains(path) && (u = auth(p)) == null) return err(TOKEN_EXPIRED, "您的登录已失效，请重新登录");
        switch (path) {
            case "api/user/loginSmsSend": return smsSend(p.get("phone"));
            case "api/user/login": return login(p);
            case "api/user/out": sessions.remove(p.get("token")); return res(0, "已退出登录", null);
            case "api/s/getuser": return ok(userBean(nz(p.get("phone")) && users.containsKey(p.get("phone")) ? users.get(p.get("phone")) : u));
            case "api/s/updateuser": return updateUser(u, p);
            case "api/s/info/ios/brands": return brandList(base);
            case "api/s/info/car/series": return seriesOfBrand(p.get("brand_id"));
            case "api/s/info/car/series/manu": return modelsOfSeries(p.get("serias_id"), p.get("user_phone"));
            case "api/s/query": return ok(search(p.get("queryStr"), p.get("brand_id")));
            case "api/s/getHistorySearch": return ok(historyOf(u.phone));
            case "api/s/deleteHistorySearch": history.remove(u.phone); return ok(new ArrayList<>());
            case "api/s/getHotSerias": return ok(hotSeries());
            case "api/s/getListedAndDelistedYear": return listedYears(p.get("car_id"));
            case "api/s/getAllCity": return cityList();
            case "api/s/storearea": return storeAreas();
            case "api/s/store": return storeMap(p.get("city"), base);
            case "api/s/index/servicePointCount": return servicePoints();
            case "api/s/getBookStoreList": return bookStores(p);
            case "api/s/getServiceDateByStoreId": return serviceDates(num(p.get("storeId"), -1));
            case "api/s/initBookInfo": return bookInfo(u, p);
            case "api/s/getReport": return report(p);
            case "api/s/carevaluate": return carEvaluate(p.get("user_car_id"));
            case "api/s/getFristPageCarInfo": return homeCar(owner(p));
            case "api/s/getAllCarInfo": return garage(owner(p));
            case "api/s/deleteMyCar": return deleteCar(p.get("user_car_id"));
            case "api/s/updateFristPageCarInfo": return setHomeCar(p.get("user_car_id"));
            case "api/s/sellMyCar": return sellCar(u, p);
            case "api/s/activateOrder": return activate(u, p.get("order_no"));
            case "api/s/cancelOrder": return cancel(u, p.get("order_no"), p.get("cancel_reason"));
            case "api/s/getMyOrderList": return myOrders(u, base);
            case "api/s/getOrderDetail": return orderDetail(u, p, base);
            case "api/s/getOrderTrail": return orderTrail(u, p.get("order_no"));
            case "api/s/topic/list": return topicList(p, null, base);
            case "api/s/topic/mine": return topicList(p, u, base);
            case "api/s/topic/details": return topicDetails(p, base);
            case "api/s/topic/add": return postTopic(u, p);
            case "api/s/topic/remark": return remark(u, p);
            case "api/s/topic/like": return like(u, p.get("topicId"));
            case "api/s/push/list": return messageList(u, p, base);
            case "api/s/push/ifReadMesg": return unread(u);
            case "api/s/advert": return bannerList(p, base);
            case "api/s/getOilPriceInfo": return oilPrice(p.get("province"));
            case "api/s/illegalquery": return violation(p);
            case "api/s/appUpload": return appUpdate(nz(p.get("version")) ? p.get("version") : p.get("v"), base);
            case "sapi/dataMonitor": return actionLog(p.get("param"));
            default: return null;
        }
    }

    // ---------- login ----------
    User auth(Map<String, String> p) {
        String token = nz(p.get("token")) ? p.get("token") : p.get("certificateToken");
        Object[] s = token == null ? null : sessions.get(token);
        if (s == null) return null;
        if ((Long) s[1] < System.currentTimeMillis()) {
            sessions.remove(token);
            return null;
        }
        User u = users.get((String) s[0]);
        String phone = p.get("user_phone"), id = p.get("userId");
        if (nz(phone) && !phone.equals(u.phone) || nz(id) && !id.equals(u.phone) && !id.equals(u.uid)) return null;
        return u;
    }

    User user(String phone) {
        User u = users.get(phone);
        if (u == null) {
            u = new User();
            u.phone = phone;
            u.uid = String.valueOf(10001 + users.size());
            users.put(phone, u);
        }
        return u;
    }

    User userById(String id) {
        for (User u : users.values()) if (u.uid.equals(id) || u.phone.equals(id)) return u;
        return null;
    }

    Map<String, Object> smsSend(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) return res(1, "手机号码格式不正确", null);
        Sms s = sms.get(phone);
        String today = day(System.currentTimeMillis());
        if (s == null || !today.equals(s.day)) {
            s = new Sms();
            s.day = today;
        }
        if (s.count >= SMS_PER_DAY) return err(SMS_OVERRUN, "今日验证码发送次数已达上限");
        s.count++;
        s.code = String.format("%06d", random.nextInt(1000000));
        s.time = System.currentTimeMillis();
        sms.put(phone, s);
        // In this stub the code is only printed to standard output, unlike the real backend, which
        // sends it to the phone by text message.
        System.out.println("[短信] 发给 " + phone + " 的验证码：" + s.code);
        return res(0, "验证码已发送", null);
    }

    Map<String, Object> login(Map<String, String> p) {
        String phone = p.get("phone");
        Sms s = phone == null ? null : sms.get(phone);
        if (s == null || s.code == null || !s.code.equals(p.get("password")) || System.currentTimeMillis() - s.time > SMS_TTL) {
            return err(1, "验证码错误或已过期");
        }
        s.code = null;
        boolean first = !users.containsKey(phone);
        User u = user(phone);
        if (nz(p.get("client_id"))) u.clientId = p.get("client_id");
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Object[]{phone, System.currentTimeMillis() + TOKEN_TTL});
        for (Car c : cars.values()) if (nz(p.get("equipment_id")) && c.owner.equals("device:" + p.get("equipment_id"))) c.owner = phone;
        if (first) message(phone, 0, "欢迎使用", "欢迎登录，您可以在这里管理爱车、估价并预约卖车", "", null, null);
        return ok(m("userName", phone, "loginToken", token, "uid", u.uid, "nickname", u.nickname));
    }

    Map<String, Object> userBean(User u) {
        return m("uName", u.phone, "nickname", u.nickname, "birthday", u.birthday, "sex", u.sex);
    }

    Map<String, Object> updateUser(User u, Map<String, String> p) {
        String nick = p.get("nickname"), birthday = p.get("birthday");
        if (nick == null || nick.trim().isEmpty() || nick.length() > 20) return err(1, "昵称请输入1-20个字");
        if (nz(birthday)) {
            try {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                f.setLenient(false);
                if (f.parse(birthday).getTime() > System.currentTimeMillis()) return err(1, "生日不能晚于今天");
            } catch (ParseException e) {
                return err(1, "生日格式不正确");
            }
            u.birthday = birthday;
        }
        u.nickname = nick.trim();
        u.sex = num(p.get("sex"), u.sex);
        return ok(userBean(u));
    }

    // ---------- car catalogue ----------
    Map<String, Object> brandList(String base) {
        Map<String, List<Object>> byLetter = new TreeMap<>();
        List<Object> hots = new ArrayList<>();
        for (Brand b : brands) {
            if (!byLetter.containsKey(b.letter)) byLetter.put(b.letter, new ArrayList<>());
            byLetter.get(b.letter).add(m("brandID", b.id, "brandName", b.name, "brandLogo", img(base, "brand-" + b.id)));
            if (b.hot) hots.add(m("brandId", b.id, "brandName", b.name, "brandLogo", img(base, "brand-" + b.id)));
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byLetter.entrySet()) groups.add(m("firstByte", e.getKey(), "list", e.getValue()));
        return ok(m("brands", groups, "hots", hots));
    }

    static Map<String, Object> seriesBean(Series s) {
        return m("seriasName", s.name, "seriasId", s.id, "brandId", s.brand.id, "manuId", s.manu.id);
    }

    Map<String, Object> seriesOfBrand(String brandId) {
        for (Brand b : brands) {
            if (!b.id.equals(brandId)) continue;
            List<Object> groups = new ArrayList<>();
            for (Manu mu : b.manus) {
                List<Object> list = new ArrayList<>();
                for (Series s : mu.series) list.add(seriesBean(s));
                groups.add(m("brandName", mu.name, "seriesList", list));
            }
            return ok(groups);
        }
        return err(1, "没有这个品牌");
    }

    Map<String, Object> modelsOfSeries(String seriesId, String phone) {
        Series s = series.get(seriesId);
        if (s == null) return err(1, "没有这个车系");
        if (nz(phone)) {
            LinkedList<String> h = history.containsKey(phone) ? history.get(phone) : new LinkedList<String>();
            h.remove(s.id);
            h.addFirst(s.id);
            while (h.size() > 10) h.removeLast();
            history.put(phone, h);
        }
        Map<String, List<Object>> byYear = new TreeMap<>(Collections.<String>reverseOrder());
        for (Model md : s.models) {
            if (!byYear.containsKey(md.year)) byYear.put(md.year, new ArrayList<>());
            byYear.get(md.year).add(m("carId", md.id, "carName", md.name, "newCarPrice", wan(md.price) + "万"));
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byYear.entrySet()) groups.add(m("year", e.getKey(), "seriesList", e.getValue()));
        return ok(groups);
    }

    List<Object> search(String q, String brandId) {
        List<Object> list = new ArrayList<>();
        String k = q == null ? "" : q.trim().toLowerCase();
        if (k.isEmpty() && !nz(brandId)) return list;
        for (Series s : series.values()) {
            String text = (s.brand.name + " " + s.manu.name + " " + s.name).toLowerCase();
            if (k.isEmpty() ? s.brand.id.equals(brandId) : text.contains(k)) list.add(seriesBean(s));
        }
        return list;
    }

    List<Object> historyOf(String phone) {
        List<Object> list = new ArrayList<>();
        if (history.containsKey(phone)) for (String id : history.get(phone)) list.add(seriesBean(series.get(id)));
        return list;
    }

    List<Object> hotSeries() {
        List<Object> list = new ArrayList<>();
        for (Series s : series.values()) if (s.hot) list.add(seriesBean(s));
        return list;
    }

    Map<String, Object> listedYears(String modelId) {
        Model md = models.get(modelId);
        return md == null ? err(1, "没有这个车型") : ok(m("listedYear", md.listed, "delistedYear", md.delisted));
    }

    // ---------- cities and stores ----------
    City cityOf(String codeOrName) {
        for (City c : cities) if (String.valueOf(c.id).equals(codeOrName) || c.name.equals(city(codeOrName))) return c;
        return null;
    }

    Map<String, Object> cityList() {
        Map<String, List<Object>> byLetter = new TreeMap<>();
        for (City c : cities) {
            if (!byLetter.containsKey(c.letter)) byLetter.put(c.letter, new ArrayList<>());
            byLetter.get(c.letter).add(m("city", c.name, "cityID", c.id));
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byLetter.entrySet()) groups.add(m("letter", e.getKey(), "citys", e.getValue()));
        return ok(groups);
    }

    Map<String, Object> storeAreas() {
        Map<String, List<Object>> byArea = new LinkedHashMap<>();
        for (City c : cities) {
            boolean served = false;
            for (Shop s : shops) served |= s.city.equals(c.name);
            if (!served) continue;
            if (!byArea.containsKey(c.area)) byArea.put(c.area, new ArrayList<>());
            byArea.get(c.area).add(m("city", c.name, "cityCode", String.valueOf(c.id), "cityShort", c.shortName,
                    "cityData", c.lat + "," + c.lng, "lat", String.valueOf(c.lat), "lng", String.valueOf(c.lng)));
        }
        List<Object> areas = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byArea.entrySet()) areas.add(m("areaName", e.getKey(), "areaList", e.getValue()));
        return ok(areas);
    }

    Map<String, Object> storeMap(String cityName, String base) {
        List<Object> list = new ArrayList<>();
        double latMax = -90, latMin = 90, lngMax = -180, lngMin = 180;
        for (Shop s : shops) {
            if (nz(cityName) && !"全国".equals(cityName) && !s.city.equals(city(cityName))) continue;
            list.add(m("id", s.id, "name", s.name, "address", s.address, "city", s.city, "imgUrl", img(base, "store-" + s.id),
                    "telephone", s.tel, "type", s.type, "lat", s.lat, "lng", s.lng));
            latMax = Math.max(latMax, s.lat); latMin = Math.min(latMin, s.lat);
            lngMax = Math.max(lngMax, s.lng); lngMin = Math.min(lngMin, s.lng);
        }
        Map<String, Object> r = ok(list.isEmpty() ? m("storeList", list) : m("storeList", list, "latOA", String.valueOf(latMax),
                "latOI", String.valueOf(latMin), "lngOA", String.valueOf(lngMax), "lngOI", String.valueOf(lngMin)));
        r.put("total", list.size());
        return r;
    }

    Map<String, Object> servicePoints() {
        Set<String> served = new HashSet<>();
        for (Shop s : shops) served.add(s.city);
        return ok(m("servicePointCount", shops.size(), "serviceCityCount", served.size()));
    }

    Shop shop(int id) {
        for (Shop s : shops) if (s.id == id) return s;
        return null;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double x = Math.toRadians(lng2 - lng1) * Math.cos(Math.toRadians((lat1 + lat2) / 2)), y = Math.toRadians(lat2 - lat1);
        return Math.sqrt(x * x + y * y) * 6371;
    }

    /** 城市内可预约（type 1）的门店，有坐标时由近到远 */
    List<Shop> nearShops(String cityName, String lat, String lng) {
        List<Shop> list = new ArrayList<>();
        for (Shop s : shops) if (s.type == 1 && (!nz(cityName) || s.city.equals(city(cityName)))) list.add(s);
        if (list.isEmpty()) for (Shop s : shops) if (s.type == 1) list.add(s);
        try {
            final double la = Double.parseDouble(lat), ln = Double.parseDouble(lng);
            Collections.sort(list, (a, b) -> Double.compare(km(la, ln, a.lat, a.lng), km(la, ln, b.lat, b.lng)));
        } catch (RuntimeException ignored) {
            // no position: keep the data order
        }
        return list;
    }

    /** 时段状态：0 不可约（已过或约满），1 充足，2 紧张（只剩一个），3 有限 */
    int slotState(Shop s, String date, String slot) {
        long start;
        try {
            start = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date + " " + slot.substring(0, 5)).getTime();
        } catch (ParseException | RuntimeException e) {
            return 0;
        }
        if (start <= System.currentTimeMillis() || !s.slots.contains(slot)) return 0;
        int booked = 0;
        for (Order o : orders.values()) {
            if (o.state >= 1 && o.state <= 7 && "2".equals(o.bookType) && String.valueOf(s.id).equals(o.storeId) && (date + " " + slot).equals(o.bookTime)) booked++;
        }
        int left = s.capacity - booked;
        return left <= 0 ? 0 : left * 2 > s.capacity ? 1 : left > 1 ? 3 : 2;
    }

    List<String> days() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) list.add(day(System.currentTimeMillis() + i * 24 * 3600 * 1000L));
        return list;
    }

    String firstFreeSlot(Shop s) {
        for (String d : days()) for (String slot : s.slots) if (slotState(s, d, slot) != 0) return d + " " + slot;
        return "";
    }

    Map<String, Object> serviceDates(int storeId) {
        Shop s = shop(storeId);
        if (s == null) return err(1, "没有这个门店");
        List<Object> list = new ArrayList<>();
        for (String d : days()) {
            List<Object> slots = new ArrayList<>();
            for (String slot : s.slots) slots.add(m("timeSpace", slot, "state", slotState(s, d, slot)));
            list.add(m("date", d, "timeSpaceList", slots));
        }
        return ok(list);
    }

    Map<String, Object> bookStores(Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        for (Shop s : nearShops(p.get("cityName"), p.get("latitude"), p.get("longitude"))) {
            double d;
            try {
                d = km(Double.parseDouble(p.get("latitude")), Double.parseDouble(p.get("longitude")), s.lat, s.lng);
            } catch (RuntimeException e) {
                d = -1;
            }
            list.add(m("storeId", s.id, "name", s.name, "address", s.address, "telephone", s.tel,
                    "distance", d < 0 ? "" : String.format("%.1f", d), "recommendDateTime", firstFreeSlot(s)));
        }
        return ok(list);
    }

    Map<String, Object> bookInfo(User u, Map<String, String> p) {
        Car car = cars.get(p.get("user_car_id"));
        if (car == null) return err(CAR_NULL, "查无此车");
        List<Shop> near = nearShops(car.cityName, p.get("lat"), p.get("lng"));
        String address = "";
        for (Order o : orders.values()) if (o.phone.equals(u.phone) && "1".equals(o.bookType)) address = o.address;
        Map<String, Object> info = m("cityCode", car.cityCode, "serviceLng", p.get("lng"), "serviceLat", p.get("lat"),
                "serviceAddress", address, "priceFloat", valuation(car).priceFloat);
        if (!near.isEmpty()) {
            info.put("storeId", near.get(0).id);
            info.put("storeName", near.get(0).name);
            info.put("rcmdTime", firstFreeSlot(near.get(0)));
        }
        return ok(info);
    }

    // ---------- valuation ----------
    /** 估价结果：price为当前网上竞拍价（元），history三个月（万元），future三个月的降幅（元） */
    class Val {
        long price, lastMonth;
        int age;
        double mile;
        List<Object> history = new ArrayList<>(), future = new ArrayList<>();
        int[] y;
        String priceFloat;
    }

    /** 新车价按车龄每月折旧1.2%，里程超过每年1.5万公里的部分每万公里再降2%，再乘城市系数 */
    static long value(Model md, int ageMonths, double mile, City c) {
        double adj = Math.max(0.75, Math.min(1.08, 1 - 0.02 * (mile - ageMonths / 12.0 * 1.5)));
        return Math.round(md.price * 0.92 * Math.pow(0.988, Math.max(0, ageMonths)) * adj * (c == null ? 1 : c.factor));
    }

    /** 不合理的输入返回null */
    Val valuation(String modelId, String year, String month, String mile, String cityCode) {
        Model md = models.get(modelId);
        Calendar now = Calendar.getInstance();
        int y = num(year, -1), mo = num(month, -1);
        double km;
        try {
            km = Double.parseDouble(mile);
        } catch (RuntimeException e) {
            return null;
        }
        int age = (now.get(Calendar.YEAR) - y) * 12 + now.get(Calendar.MONTH) + 1 - mo;
        if (md == null || mo < 1 || mo > 12 || y < 1990 || age < 0 || km < 0 || km >= 100) return null;
        City c = cityOf(cityCode);
        Val v = new Val();
        v.age = age;
        v.mile = km;
        v.price = value(md, age, km, c);
        v.lastMonth = value(md, age - 1, km, c);
        double hi = 0, lo = Double.MAX_VALUE;
        for (int k = 2; k >= 0; k--) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MONTH, -k);
            long p = value(md, age - k, km, c);
            hi = Math.max(hi, p / 10000.0);
            lo = Math.min(lo, p / 10000.0);
            v.history.add(m("month", (cal.get(Calendar.MONTH) + 1) + "月", "price", wan(p)));
        }
        for (int k = 1; k <= 3; k++) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MONTH, k);
            v.future.add(m("month", (cal.get(Calendar.MONTH) + 1) + "月", "price", String.valueOf(v.price - value(md, age + k, km, c))));
        }
        int bottom = Math.max(0, (int) Math.floor(lo) - 1), step = Math.max(1, (int) Math.ceil((hi + 1 - bottom) / 4));
        v.y = new int[]{bottom, bottom + step, bottom + 2 * step, bottom + 3 * step, bottom + 4 * step};
        v.priceFloat = String.format("%+.1f%%", (v.price - v.lastMonth) * 100.0 / Math.max(1, v.lastMonth));
        return v;
    }

    Val valuation(Car car) {
        return valuation(car.modelId, car.year, car.month, car.mile, car.cityCode);
    }

    /** 车况成色（95/80/65/50/35）和历史等级（A-D），来自车龄和里程 */
    static String rankLevel(Val v) {
        int score = 100 - v.age / 12 * 6 - (int) (v.mile * 2);
        return score >= 90 ? "95" : score >= 75 ? "80" : score >= 60 ? "65" : score >= 45 ? "50" : "35";
    }

    static String rankDesc(Val v) {
        double perYear = v.mile * 12 / Math.max(12, v.age);
        return perYear < 1 ? "A" : perYear < 2 ? "B" : perYear < 3 ? "C" : "D";
    }

    /** 四种价格及其上下限；BaseInfo没有购买价的上下限 */
    static void putPrices(Map<String, Object> m, Val v, boolean buyRange) {
        String[][] kinds = {{"auction", "1"}, {"purchase", "0.94"}, {"replace", "0.9"}, {"buy", "1.08"}};
        for (String[] k : kinds) {
            long p = Math.round(v.price * Double.parseDouble(k[1]));
            m.put(k[0] + "Price", String.valueOf(p));
            m.put(k[0] + "MinPrice", String.valueOf(Math.round(p * 0.95)));
            m.put(k[0] + "MaxPrice", String.valueOf(Math.round(p * 1.05)));
        }
        if (!buyRange) {
            m.remove("buyMinPrice");
            m.remove("buyMaxPrice");
        }
    }

    Map<String, Object> historyBean(Val v) {
        return m("history", v.history, "y", v.y, "unit", "万");
    }

    static String onTime(Car c) { return c.year + "年" + num(c.month, 1) + "月"; }

    /** 车的当前订单：最新的一个 */
    Order orderOf(Car c) {
        Order last = null;
        for (Order o : orders.values()) if (o.carId.equals(c.id)) last = o;
        return last;
    }

    Map<String, Object> baseInfo(Car c, Val v) {
        Order o = orderOf(c);
        Map<String, Object> b = m("userCarId", c.id, "orderNo", o == null ? null : o.no, "orderState", String.valueOf(o == null ? 0 : o.state),
                "fristPageSign", c.home ? "1" : "2", "userName", c.owner.startsWith("device:") ? "" : c.owner,
                "equipmentId", c.owner.startsWith("device:") ? c.owner.substring(7) : "", "carId", c.modelId, "carName", c.carName,
                "imageUrl", c.imageUrl, "onTime", onTime(c), "mile", c.mile, "cityCode", c.cityCode, "cityName", c.cityName,
                "bookSign", o != null && o.state < 8);
        putPrices(b, v, false);
        return b;
    }

    String owner(Map<String, String> p) {
        for (String k : new String[]{"user_phone", "userId"}) if (nz(p.get(k))) return p.get(k);
        return "device:" + (nz(p.get("equipment_id")) ? p.get("equipment_id") : p.get("deviceToken"));
    }

    Map<String, Object> carEvaluate(String carId) {
        Car c = cars.get(carId);
        Val v = c == null ? null : valuation(c);
        if (v == null) return err(EVAL_FAIL, "评估失败，查无此车");
        return ok(m("historyPrice", historyBean(v), "futurePrice", v.future, "baseinfo", baseInfo(c, v)));
    }

    Map<String, Object> report(Map<String, String> p) {
        String opt = p.get("opt_type");
        if ("3".equals(opt)) {
            Car c = cars.get(p.get("user_car_id"));
            if (c == null || !c.garage) return err(CAR_NULL, "查无此车");
            Car edited = fill(copy(c), p);
            Val v = valuation(edited);
            if (v == null) return err(CAR_FAIL, "车辆信息有误，修改失败");
            fill(c, p);
            return ok(reportBean(c, v, 0, null));
        }
        String cityCode = nz(p.get("city_code")) ? p.get("city_code") : p.get("city");
        Val v = valuation(p.get("car_id"), p.get("year"), p.get("month"), p.get("mile"), cityCode);
        if (v == null) return err("2".equals(opt) ? CAR_FAIL : EVAL_FAIL, "2".equals(opt) ? "车辆信息有误，添加失败" : "评估失败，请检查车型、上牌时间和里程");
        String owner = owner(p);
        if ("1".equals(opt)) {
            // 同一用户查询自己车库里的同一辆车（例如预约之后重新加载报告）：回答那辆车和它的订单
            for (Car g : garageOf(owner)) {
                Car q = copy(g);
                q.cityCode = cityCode;
                if (new Gson().toJson(fill(q, p)).equals(new Gson().toJson(g))) return ok(reportBean(g, valuation(g), 0, null));
            }
        }
        if ("2".equals(opt)) {
            for (Car c : cars.values()) {
                if (c.garage && c.owner.equals(owner) && c.modelId.equals(p.get("car_id")) && Objects.equals(c.plate, p.get("plate_num"))) {
                    Order o = orderOf(c);
                    Map<String, Object> sub = o == null ? m("orderNo", null) : orderData(o);
                    return ok(reportBean(c, valuation(c), CAR_FAIL, sub));
                }
            }
        }
        Car c = cars.get(p.get("EvaluateID"));
        if (c == null || c.garage || !c.owner.equals(owner)) {
            c = new Car();
            c.id = String.valueOf(++seq);
            c.owner = owner;
            cars.put(c.id, c);
        }
        c.cityCode = cityCode;
        fill(c, p);
        if ("2".equals(opt)) {
            boolean hasHome = false;
            for (Car o : cars.values()) hasHome |= o.garage && o.home && o.owner.equals(owner);
            c.garage = true;
            c.home = !hasHome;
        }
        return ok(reportBean(c, valuation(c), 0, null));
    }

    static Car copy(Car c) {
        return new Gson().fromJson(new Gson().toJson(c), Car.class);
    }

    Car fill(Car c, Map<String, String> p) {
        String[][] keys = {{"car_id", "modelId"}, {"year", "year"}, {"month", "month"}, {"mile", "mile"}, {"city_code", "cityCode"},
                {"city_name", "cityName"}, {"car_name", "carName"}, {"image_url", "imageUrl"}, {"plate_num", "plate"}, {"engine_num", "engine"}};
        for (String[] k : keys) {
            if (!nz(p.get(k[0])) || "1".equals(p.get("opt_type")) && k[0].equals("city_name")) continue;
            try {
                Car.class.getDeclaredField(k[1]).set(c, p.get(k[0]));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        City city = cityOf(c.cityCode);
        if (city != null) {
            c.cityCode = String.valueOf(city.id);
            if (!nz(c.cityName)) c.cityName = city.name;
        }
        Model md = models.get(c.modelId);
        if (md != null && !nz(c.carName)) c.carName = md.series.name + " " + md.name;
        return c;
    }

    Map<String, Object> reportBean(Car c, Val v, int subResCode, Map<String, Object> sub) {
        Order o = orderOf(c);
        return m("orderNo", o == null ? null : o.no, "priceFloat", v.priceFloat, "historyPrice", historyBean(v), "futurePrice", v.future,
                "basicInfo", baseInfo(c, v), "orderState", o == null ? 0 : o.state, "bookSign", o != null && o.state < 8,
                "subResCode", subResCode, "subMsg", subResCode == 0 ? "成功" : "爱车已存在", "subData", sub, "userCarId", c.id);
    }

    List<Car> garageOf(String owner) {
        List<Car> list = new ArrayList<>();
        for (Car c : cars.values()) if (c.garage && c.owner.equals(owner)) list.add(c);
        return list;
    }

    Map<String, Object> homeCar(String owner) {
        for (Car c : garageOf(owner)) {
            if (!c.home) continue;
            Val v = valuation(c);
            Order o = orderOf(c);
            return ok(m("orderNo", o == null ? null : o.no, "priceFloat", v.priceFloat, "basicInfo", baseInfo(c, v),
                    "historyPrice", historyBean(v), "futurePrice", v.future));
        }
        return err(CAR_NULL, "查无此车");
    }

    Map<String, Object> garage(String owner) {
        List<Object> list = new ArrayList<>();
        for (Car c : garageOf(owner)) {
            Order o = orderOf(c);
            list.add(m("userCarId", c.id, "carId", c.modelId, "carName", c.carName, "cityCode", c.cityCode, "cityName", c.cityName,
                    "engineNum", c.engine, "fristPageSign", c.home ? "1" : "2", "imageUrl", c.imageUrl, "mile", c.mile, "onTime", onTime(c),
                    "orderNo", o == null ? null : o.no, "orderState", String.valueOf(o == null ? 0 : o.state), "plateNum", c.plate));
        }
        return list.isEmpty() ? err(CAR_NULL, "查无此车") : ok(list);
    }

    Map<String, Object> deleteCar(String id) {
        Car c = cars.get(id);
        if (c == null || !c.garage) return err(CAR_NULL, "查无此车");
        Order o = orderOf(c);
        if (o != null && o.state < 8) return res(1, "该车有进行中的订单，不能删除", null);
        c.garage = false;
        List<Car> rest = garageOf(c.owner);
        if (c.home && !rest.isEmpty()) rest.get(0).home = true;
        c.home = false;
        return res(0, "删除成功", null);
    }

    Map<String, Object> setHomeCar(String id) {
        Car c = cars.get(id);
        if (c == null || !c.garage) return err(CAR_NULL, "查无此车");
        for (Car o : garageOf(c.owner)) o.home = o == c;
        Order o = orderOf(c);
        return ok(o == null ? m("orderState", "0") : m("orderNo", o.no, "orderState", String.valueOf(o.state)));
    }

    // ---------- orders ----------
    static Map<String, Object> orderData(Order o) {
        return m("orderNo", o.no, "orderState", String.valueOf(o.state), "bookSign", o.state == 8 ? o.canRebook : null);
    }

    void trail(Order o, String text) {
        o.trail.add(0, new Object[]{o.state, System.currentTimeMillis(), text});
        message(o.phone, 2, "订单" + STATE_NAMES[o.state], "您的订单" + o.no + "：" + text, "", o, cars.get(o.carId));
        if (o.state == 3) message(o.phone, 1, "检测报告", "您的爱车检测报告已生成，点击查看", "page/report/" + o.no, null, cars.get(o.carId));
    }

    void message(String phone, int type, String title, String content, String link, Order o, Car c) {
        Map<String, Object> msg = m("type", type, "title", title, "content", content, "imgUrl", c == null ? null : c.imageUrl,
                "pushTime", System.currentTimeMillis(), "typeAttr", link, "attr", o == null ? null
                        : m("data", m("orderNo", o.no, "orderState", String.valueOf(o.state), "userPhone", o.phone)));
        if (!messages.containsKey(phone)) messages.put(phone, new ArrayList<Object[]>());
        messages.get(phone).add(0, new Object[]{msg, false});
    }

    Map<String, Object> sellCar(User u, Map<String, String> p) {
        Car c = cars.get(p.get("user_car_id"));
        if (c == null) return err(CAR_NULL, "查无此车");
        Order old = orderOf(c);
        if (old != null) {
            return res(0, "该车已有订单", m("orderNo", old.no, "orderState", String.valueOf(old.state), "subResCode", HAS_ORDER, "subData", orderData(old)));
        }
        Order o = new Order();
        o.bookType = nz(p.get("bookType")) ? p.get("bookType") : null;
        City city = cityOf(p.get("city_code"));
        o.cityName = city != null ? city.name : c.cityName;
        if ("2".equals(o.bookType)) {
            Shop s = shop(num(p.get("storeId"), -1));
            String[] when = p.get("bookTime") == null ? new String[0] : p.get("bookTime").split(" ", 2);
            if (s == null) return res(1, "请选择门店", null);
            if (when.length < 2 || slotState(s, when[0], when[1]) == 0) return res(1, "该时段不可预约，请选择其它时间", null);
            o.storeId = String.valueOf(s.id);
            o.bookTime = p.get("bookTime");
            o.address = s.address;
            o.lat = String.valueOf(s.lat);
            o.lng = String.valueOf(s.lng);
            o.cityName = s.city;
        } else if ("1".equals(o.bookType)) {
            if (!nz(p.get("serviceAddress"))) return res(1, "请填写上门地址", null);
            o.address = p.get("serviceAddress");
            o.lat = nz(p.get("serviceLat")) ? p.get("serviceLat") : city == null ? null : String.valueOf(city.lat);
            o.lng = nz(p.get("serviceLng")) ? p.get("serviceLng") : city == null ? null : String.valueOf(city.lng);
        }
        o.no = "SC" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + (++seq);
        o.carId = c.id;
        o.phone = u.phone;
        o.state = 1;
        if (!c.garage) {
            c.garage = true;
            c.owner = u.phone;
            c.home = garageOf(u.phone).size() == 1;
        }
        orders.put(o.no, o);
        trail(o, STATE_WORDS[1]);
        return ok(m("orderNo", o.no, "orderState", "1", "bookType", o.bookType, "storeName", o.storeId == null ? null : shop(num(o.storeId, 0)).name,
                "bookTime", o.bookTime, "carName", c.carName, "bookCity", o.cityName, "cityName", o.cityName, "mile", c.mile,
                "onTime", onTime(c), "serviceAddress", o.address, "subResCode", 0));
    }

    Order orderFor(User u, String no) {
        Order o = no == null ? null : orders.get(no);
        return o != null && o.phone.equals(u.phone) ? o : null;
    }

    Map<String, Object> activate(User u, String no) {
        Order o = orderFor(u, no);
        if (o == null || o.state != 8 || !o.canRebook) return err(1, "该订单不能重新预约");
        o.state = 1;
        o.canRebook = false;
        o.cancelDesc = null;
        if ("2".equals(o.bookType)) {
            Shop s = shop(num(o.storeId, -1));
            o.bookTime = s == null ? null : firstFreeSlot(s);
        }
        trail(o, "订单已重新预约，" + STATE_WORDS[1]);
        Car c = cars.get(o.carId);
        return ok(m("orderNo", o.no, "orderState", o.state, "bookType", num(o.bookType, 0), "storeName", o.storeId == null ? null : shop(num(o.storeId, 0)).name,
                "bookTime", o.bookTime, "carName", c.carName, "bookCity", o.cityName, "cityName", o.cityName, "mile", c.mile,
                "onTime", onTime(c), "orderStateDesc", STATE_WORDS[1], "serviceAddress", o.address, "userCarId", c.id, "bookSign", true));
    }

    Map<String, Object> cancel(User u, String no, String reason) {
        Order o = orderFor(u, no);
        if (o == null) return err(1, "订单不存在");
        if (o.state < 1 || o.state > 3) return err(1, "订单当前状态不能取消");
        o.state = 8;
        o.canRebook = true;
        o.cancelDesc = nz(reason) ? reason : "用户取消";
        trail(o, "订单已取消：" + o.cancelDesc);
        return ok(m("orderState", 8, "orderCancelDesc", o.cancelDesc, "bookSign", true, "orderStateDesc", STATE_WORDS[8]));
    }

    Map<String, Object> userOrder(Order o, String base) {
        Car c = cars.get(o.carId);
        Val v = valuation(c);
        Map<String, Object> basic = m("state", String.valueOf(o.state), "sign", "1", "evaluateTime", day(System.currentTimeMillis()),
                "evaluateId", c.id, "userName", o.phone, "equipmentId", "", "carId", c.modelId, "carName", c.carName, "imageUrl", c.imageUrl,
                "plateNum", c.plate, "engineNum", c.engine, "onTime", onTime(c), "mile", c.mile, "cityCode", c.cityCode, "cityName", c.cityName,
                "level", rankDesc(v));
        putPrices(basic, v, true);
        Map<String, Object> r = m("serorid", o.no, "orderstatus", String.valueOf(o.state), "statusname", STATE_NAMES[o.state],
                "markedwords", o.state == 8 && o.cancelDesc != null ? o.cancelDesc : STATE_WORDS[o.state], "guidemessagedesc", guide(o),
                "canrebook", o.canRebook, "carid", c.id, "umobile", o.phone, "booktype", o.bookType, "booktime", o.bookTime,
                "storeid", o.storeId, "storename", o.storeId == null ? null : shop(num(o.storeId, 0)).name, "contactaddress", o.address,
                "cityname", o.cityName, "latitude", o.lat, "longitude", o.lng, "checktype", o.bookType, "baiscInfo", basic);
        if (o.checkName != null) {
            r.put("checkname", o.checkName);
            r.put("contacttels", o.checkTel);
            r.put("checkdate", String.valueOf(o.checkDate));
        }
        if (o.state >= 3 && o.state <= 7 || o.aucid != null) {
            r.put("ranklevel", rankLevel(v));
            r.put("rankdesc", rankDesc(v));
            r.put("rankleveldesc", "车况成色" + rankLevel(v) + "%");
            r.put("rankdescdesc", "历史等级" + rankDesc(v) + "，年均行驶" + String.format("%.1f", v.mile * 12 / Math.max(12, v.age)) + "万公里");
            r.put("reporturl", base + "page/report/" + o.no);
        }
        if (o.aucid != null) {
            long top = 0;
            for (long b : o.bids) top = Math.max(top, b);
            r.put("aucid", o.aucid);
            r.put("aucidurl", base + "page/auction/" + o.aucid);
            r.put("totalbidcount", String.valueOf(o.bids.size()));
            r.put("actualprice", String.valueOf(top));
        }
        if (o.dealPrice > 0) {
            r.put("orderprice", String.valueOf(o.dealPrice));
            r.put("carbidpercent", String.format("%.1f", (o.dealPrice - v.price) * 100.0 / v.price));
        }
        if (o.state == 6) r.put("transferdata", Arrays.asList("车主身份证", "机动车登记证书", "机动车行驶证", "购车发票或完税证明"));
        return r;
    }

    static String guide(Order o) {
        return o.state == 8 ? (o.canRebook ? "您可以重新预约卖车" : "如有疑问请联系客服") : o.state == 7 ? "车款已结清，欢迎再次使用" : "如有疑问请联系客服";
    }

    Map<String, Object> myOrders(User u, String base) {
        List<Object> list = new ArrayList<>();
        for (Order o : orders.values()) if (o.phone.equals(u.phone)) list.add(0, userOrder(o, base));
        return ok(list);
    }

    Map<String, Object> orderDetail(User u, Map<String, String> p, String base) {
        Order o = orderFor(u, p.get("order_no"));
        Car c = o == null ? cars.get(p.get("evaluate_id")) : null;
        if (c != null && orderOf(c) != null && orderOf(c).phone.equals(u.phone)) o = orderOf(c);
        return ok(o == null ? null : userOrder(o, base));
    }

    Map<String, Object> orderTrail(User u, String no) {
        Order o = orderFor(u, no);
        if (o == null) return ok(null);
        List<Object> list = new ArrayList<>();
        for (Object[] t : o.trail) list.add(m("orderNo", o.no, "orderStatus", String.valueOf(t[0]), "createTime", String.valueOf(t[1]), "description", t[2]));
        return ok(m("orderNo", o.no, "state", String.valueOf(o.state), "orderTrailList", list));
    }

    /** 测试和试用用：把订单推进到下一状态（交易成功和关闭的不动） */
    Map<String, Object> advance(String no) {
        Order o = no == null ? null : orders.get(no);
        if (o == null) return err(1, "订单不存在");
        if (o.state >= 7) return err(1, "订单已是" + STATE_NAMES[o.state] + "，不能推进");
        Car c = cars.get(o.carId);
        o.state++;
        if (o.state == 2) {
            o.checkName = "王检测";
            o.checkTel = "400-800-" + (1000 + Math.abs(o.no.hashCode()) % 9000);
            o.checkDate = System.currentTimeMillis() + 2 * 3600 * 1000L;
        } else if (o.state == 4) {
            o.aucid = "AU" + o.no.substring(2);
        } else if (o.state == 5) {
            o.dealPrice = o.bids.isEmpty() ? valuation(c).price : Collections.max(o.bids);
        }
        trail(o, STATE_WORDS[o.state]);
        return ok(m("orderNo", o.no, "orderState", o.state, "statusName", STATE_NAMES[o.state]));
    }

    /** 测试和试用用：竞价中的订单出价，并由hub以updateprice推给连着的客户端 */
    Map<String, Object> bid(String no, String price) {
        Order o = no == null ? null : orders.get(no);
        long offer = num(price, 0);
        if (o == null || o.state != 4) return err(1, "订单不在竞价中");
        if (offer <= 0) return err(1, "出价不正确");
        o.bids.add(offer);
        long top = 0;
        for (long b : o.bids) top = Math.max(top, b);
        Map<String, Object> info = m("Id", o.aucid, "Bidcount", String.valueOf(o.bids.size()), "PriorityOffer", String.valueOf(top),
                "PriorityOfferNonlocal", String.valueOf(top), "NonLocalTag", "1");
        hub.push("updateprice", gson.toJson(m("Data", Collections.singletonList(info))));
        return ok(m("orderNo", o.no, "aucid", o.aucid, "bidCount", o.bids.size(), "price", top));
    }

    // ---------- forum ----------
    Topic addTopic(User u, String contents, String city) {
        Topic t = new Topic();
        t.id = String.valueOf(++seq);
        t.uid = u.uid;
        t.userName = nz(u.nickname) ? u.nickname : u.phone;
        t.contents = contents;
        t.city = city(city);
        t.time = System.currentTimeMillis();
        topics.add(0, t);
        return t;
    }

    Topic topic(String id) {
        for (Topic t : topics) if (t.id.equals(id)) return t;
        return null;
    }

    Map<String, Object> topicBean(Topic t, User viewer, String base) {
        Remark last = t.remarks.isEmpty() ? null : t.remarks.get(0);
        return m("id", t.id, "userId", t.uid, "userName", t.userName, "contents", t.contents, "likeCount", String.valueOf(t.likes.size()),
                "remarkCount", String.valueOf(t.remarks.size()), "createTime", String.valueOf(t.time),
                "remarkContents", last == null ? "" : last.contents, "remarkUserName", last == null ? "" : last.userName,
                "likeState", viewer != null && t.likes.contains(viewer.uid) ? "1" : "0", "headImg", img(base, "user-" + t.uid));
    }

    Map<String, Object> topicList(Map<String, String> p, User mine, String base) {
        User viewer = mine != null ? mine : userById(p.get("userId"));
        String uid = mine == null ? null : nz(p.get("tUserId")) ? p.get("tUserId") : mine.uid, c = city(p.get("city"));
        List<Topic> list = new ArrayList<>();
        for (Topic t : topics) if ((uid == null || t.uid.equals(uid)) && (c.isEmpty() || t.city.isEmpty() || t.city.equals(c))) list.add(t);
        List<Object> beans = new ArrayList<>();
        for (Topic t : page(list, p)) beans.add(topicBean(t, viewer, base));
        Map<String, Object> r = ok(beans);
        r.put("total", list.size());
        return r;
    }

    Map<String, Object> topicDetails(Map<String, String> p, String base) {
        Topic t = topic(p.get("topicId"));
        if (t == null) return err(1, "话题不存在");
        List<Object> remarks = new ArrayList<>();
        for (Remark r : page(t.remarks, p)) remarks.add(m("id", r.id, "userId", r.uid, "userName", r.userName, "contents", r.contents, "createTime", String.valueOf(r.time)));
        Map<String, Object> r = ok(m("topic", topicBean(t, userById(p.get("userId")), base), "remarkList", remarks));
        r.put("total", t.remarks.size());
        return r;
    }

    Map<String, Object> postTopic(User u, Map<String, String> p) {
        String text = p.get("contents") == null ? "" : p.get("contents").trim();
        if (text.isEmpty() || text.length() > 500) return res(1, "内容请输入1-500个字", null);
        addTopic(u, text, p.get("city"));
        return res(0, "发表成功", null);
    }

    Map<String, Object> remark(User u, Map<String, String> p) {
        Topic t = topic(p.get("topicId"));
        String text = p.get("contents") == null ? "" : p.get("contents").trim();
        if (t == null) return res(1, "话题不存在", null);
        if (text.isEmpty() || text.length() > 500) return res(1, "回复请输入1-500个字", null);
        Remark r = new Remark();
        r.id = String.valueOf(++seq);
        r.uid = u.uid;
        r.userName = nz(u.nickname) ? u.nickname : u.phone;
        r.contents = text;
        r.time = System.currentTimeMillis();
        t.remarks.add(0, r);
        return res(0, "回复成功", null);
    }

    Map<String, Object> like(User u, String topicId) {
        Topic t = topic(topicId);
        if (t == null) return res(1, "话题不存在", null);
        if (!t.likes.add(u.uid)) return res(1, "您已经赞过了", null);
        return res(0, "点赞成功", null);
    }

    // ---------- messages, banners, tools ----------
    Map<String, Object> messageList(User u, Map<String, String> p, String base) {
        List<Object[]> all = messages.containsKey(u.phone) ? messages.get(u.phone) : new ArrayList<Object[]>();
        List<Object> list = new ArrayList<>();
        for (Object[] msg : page(all, p)) {
            Map<String, Object> bean = new LinkedHashMap<>((Map<String, Object>) msg[0]);
            // 网页消息存相对地址，按请求的主机给出
            if (nz((String) bean.get("typeAttr"))) bean.put("typeAttr", base + bean.get("typeAttr"));
            list.add(bean);
            msg[1] = true;
        }
        Map<String, Object> r = ok(list);
        r.put("total", all.size());
        return r;
    }

    Map<String, Object> unread(User u) {
        int n = 0;
        if (messages.containsKey(u.phone)) for (Object[] msg : messages.get(u.phone)) if (!(Boolean) msg[1]) n++;
        return ok(m("notRead", n > 0, "notReadCount", n));
    }

    Map<String, Object> bannerList(Map<String, String> p, String base) {
        List<Object> list = new ArrayList<>();
        String c = city(p.get("city"));
        City byCode = cityOf(p.get("city"));
        for (Banner b : banners) {
            boolean inCity = !nz(b.city) || c.isEmpty() || b.city.equals(c) || byCode != null && b.city.equals(byCode.name);
            if (b.positions.contains(p.get("navPosition")) && inCity) {
                list.add(m("id", b.id, "title", b.title, "imgUrl", img(base, "banner-" + b.id), "linkUrl", base + "page/banner/" + b.id));
            }
        }
        return ok(list);
    }

    Map<String, Object> oilPrice(String province) {
        Map<String, String> prices = oil.get(city(province));
        return prices == null ? err(1, "暂无该省份的油价") : ok(prices);
    }

    Map<String, Object> violation(Map<String, String> p) {
        String plate = p.get("license") == null ? "" : p.get("license").trim().toUpperCase();
        Map<String, Object> d = m("resultcode", "200", "reason", "查询成功", "hphm", plate, "IsIllegal", "1", "ViolaId", "", "money", "0", "fen", "0");
        if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) {
            d.put("resultcode", "201");
            d.put("reason", "车牌号格式不正确");
            return ok(d);
        }
        for (Violation v : violations) {
            if (!v.plate.equals(plate)) continue;
            String engine = p.get("engines") == null ? "" : p.get("engines").trim().toUpperCase(), vin = p.get("carvin") == null ? "" : p.get("carvin").trim().toUpperCase();
            if (engine.isEmpty() || vin.isEmpty() || !v.engine.endsWith(engine) || !v.vin.endsWith(vin)) {
                d.put("resultcode", "203");
                d.put("reason", "发动机号或车架号与车牌不符");
                return ok(d);
            }
            if (nz(p.get("regarea")) && !city(p.get("regarea")).equals(v.city)) return ok(d);
            int money = 0, fen = 0;
            for (Map<String, String> r : v.records) {
                if (!"0".equals(r.get("handled"))) continue;
                money += num(r.get("money"), 0);
                fen += num(r.get("fen"), 0);
                d.put("IsIllegal", "0");
                d.put("ViolaId", r.get("id"));
                d.put("IllegalTime", r.get("time"));
                d.put("Address", r.get("address"));
                d.put("violation_type", r.get("type"));
            }
            d.put("money", String.valueOf(money));
            d.put("fen", String.valueOf(fen));
        }
        return ok(d);
    }

    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = num(i < x.length ? x[i] : "0", 0) - num(i < y.length ? y[i] : "0", 0);
            if (d != 0) return d;
        }
        return 0;
    }

    Map<String, Object> appUpdate(String version, String base) {
        String latest = app.get("version");
        return ok(m("version", latest, "upoadlUrl", base + "files/usedcar-" + latest + ".apk", "name", app.get("name"),
                "versionStatue", compareVersions(version, latest) < 0, "mandatoryUpdate", compareVersions(version, app.get("minVersion")) < 0));
    }

    /** 最新版本和最低版本（低于它的须强制升级）；没给的回到app.json里的值 */
    Map<String, Object> setApp(String version, String minVersion) {
        Map<String, String> data = load("app", new TypeToken<Map<String, String>>() {}.getType());
        app.put("version", nz(version) ? version : data.get("version"));
        app.put("minVersion", nz(minVersion) ? minVersion : data.get("minVersion"));
        return ok(app);
    }

    /** 收到的行为日志里这个手机号的记录 */
    Map<String, Object> actionLogOf(String phone) {
        List<Object> found = new ArrayList<>();
        for (Object e : actionLog) if (Objects.equals(phone, ((Map<?, ?>) e).get("user_phone"))) found.add(e);
        return ok(found);
    }

    Map<String, Object> actionLog(String param) {
        try {
            List<Object> entries = gson.fromJson(JsonParser.parseString(param == null ? "" : param).getAsJsonArray(), new TypeToken<List<Object>>() {}.getType());
            actionLog.addAll(entries);
            return res(0, "收到" + entries.size() + "条", null);
        } catch (RuntimeException e) {
            return err(1, "日志格式不正确");
        }
    }

    /** 网页：检测报告、竞价结果和广告落地页，内容取自当前数据 */
    String webPage(String path) {
        String[] part = path.split("/");
        String title = "页面不存在", body = "";
        if (part.length == 3 && part[1].equals("report") && orders.containsKey(part[2])) {
            Order o = orders.get(part[2]);
            Car c = cars.get(o.carId);
            Val v = valuation(c);
            title = "爱车体检报告";
            body = c.carName + "，" + onTime(c) + "上牌，" + c.mile + "万公里<br>车况成色 " + rankLevel(v) + "%，历史等级 " + rankDesc(v) + "<br>参考价 " + wan(v.price) + "万";
        } else if (part.length == 3 && part[1].equals("auction")) {
            for (Order o : orders.values()) {
                if (!part[2].equals(o.aucid)) continue;
                title = "网上竞价";
                body = cars.get(o.carId).carName + "<br>出价 " + o.bids.size() + " 次" + (o.bids.isEmpty() ? "" : "，最高 " + wan(Collections.max(o.bids)) + "万")
                        + (o.dealPrice > 0 ? "<br>成交价 " + wan(o.dealPrice) + "万" : "");
            }
        } else if (part.length == 3 && part[1].equals("banner")) {
            for (Banner b : banners) if (b.id.equals(part[2])) title = b.title;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + body + "</p></body></html>";
    }
}
