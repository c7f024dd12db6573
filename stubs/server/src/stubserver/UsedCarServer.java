// Stands in for the app's backend server (Constans.BASE_URL, the bidding hub and the action log), on this machine.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/**
 * 类介绍：后台替身的HTTP服务（JDK自带），按路径分发：接口交给Store，signalr/hubs交给Hub，
 * 另有图片、更新包、网页和测试用的admin接口
 */
public class UsedCarServer implements HttpHandler {
    private static final String PORT_KEY = "stubserver.port";
    private final Hub hub = new Hub();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private Store store = new Store(hub);

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8640);
        System.out.println("usedcar server: http://localhost:" + port + "/  (app setting -Dusedcar.server=http://localhost:" + port + "/)");
        new CountDownLatch(1).await();
    }

    /**
     * 在本机端口上启动（0为任一空闲端口），返回端口；同一JVM里再次调用只返回已启动的端口
     */
    public static int start(int port) throws IOException {
        synchronized (System.getProperties()) {
            String running = System.getProperty(PORT_KEY);
            if (running != null) return Integer.parseInt(running);
            HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
            server.createContext("/", new UsedCarServer());
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "usedcar-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            int bound = server.getAddress().getPort();
            System.setProperty(PORT_KEY, String.valueOf(bound));
            return bound;
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().toString();
            String path = URLDecoder.decode(raw.replaceAll("\\?.*", ""), "UTF-8").replaceAll("/+", "/").replaceAll("^/|/$", "");
            Map<String, String> p = params(ex);
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "localhost:" + ex.getLocalAddress().getPort()) + "/";
            if (path.startsWith("signalr/hubs/")) {
                Map<String, Object> r = hubCall(path.substring("signalr/hubs/".length()), p.get("connectionId"));
                json(ex, r == null ? 404 : 200, r == null ? Store.m("error", "unknown connection") : r);
            } else if (path.startsWith("img/")) {
                send(ex, 200, "image/png", png(path));
            } else if (path.startsWith("files/")) {
                // Each update package here is a single text line sent with the Android package
                // type, so it is not an installable package.
                send(ex, 200, "application/vnd.android.package-archive", ("usedcar update package " + path.substring(6)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("page/")) {
                String html;
                synchronized (this) {
                    html = store.webPage(path);
                }
                send(ex, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                Map<String, Object> r;
                synchronized (this) {
                    r = path.startsWith("admin/") ? admin(path, p) : store.handle(path, p, base);
                }
                System.out.println("[server] " + ex.getRequestMethod() + " /" + path + " -> " + (r == null ? "404" : "errorCode " + r.get("errorCode")));
                json(ex, r == null ? 404 : 200, r == null ? Store.err(404, "没有这个接口：" + path) : r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            json(ex, 500, Store.err(500, "服务器内部错误"));
        }
    }

    private Map<String, Object> hubCall(String action, String id) throws InterruptedException {
        switch (action) {
            case "connect": return hub.connect();
            case "poll": return hub.poll(id);
            case "disconnect": return hub.disconnect(id);
            default: return null;
        }
    }

    private Map<String, Object> admin(String path, Map<String, String> p) {
        switch (path) {
            case "admin/sms":
                Store.Sms s = store.sms.get(p.get("phone"));
                return s == null || s.code == null ? Store.err(1, "该号码没有待用的验证码") : Store.ok(Store.m("phone", p.get("phone"), "code", s.code));
            case "admin/user":
                Store.User u = store.users.get(p.get("phone"));
                if (u == null) return Store.err(1, "没有这个用户");
                Map<String, Object> bean = store.userBean(u);
                bean.put("clientId", u.clientId);
                return Store.ok(bean);
            case "admin/order/advance": return store.advance(p.get("orderNo"));
            case "admin/order/bid": return store.bid(p.get("orderNo"), p.get("price"));
            case "admin/hub": return Store.ok(Store.m("connections", hub.connections()));
            case "admin/token/expire":
                int n = 0;
                for (Object[] session : store.sessions.values()) {
                    if (session[0].equals(p.get("phone"))) {
                        session[1] = 0L;
                        n++;
                    }
                }
                return Store.ok(Store.m("expired", n));
            case "admin/app": return store.setApp(p.get("version"), p.get("minVersion"));
            case "admin/actionlog": return store.actionLogOf(p.get("phone"));
            case "admin/reset":
                store = new Store(hub);
                return Store.ok(null);
            default: return null;
        }
    }

    /** 查询串和表单体里的参数（UTF-8） */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        }
        for (String part : ((query == null ? "" : query) + "&" + body.toString("UTF-8")).split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            p.put(URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
        }
        return p;
    }

    /** 每个图片名一张纯色图，颜色由名字定 */
    private byte[] png(String path) throws IOException {
        byte[] bytes = images.get(path);
        if (bytes == null) {
            BufferedImage img = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            // Each image is a 160 by 100 plain colour whose hue comes from the low byte of the
            // path's hash, so the same path always gives the same colour.
            g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
            g.fillRect(0, 0, 160, 100);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            bytes = out.toByteArray();
            images.put(path, bytes);
        }
        return bytes;
    }

    private void json(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, "application/json; charset=UTF-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
