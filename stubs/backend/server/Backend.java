// Stands in for the platform's server (under /api/, plus the files and pages it serves), for
// WeChat's OAuth API (under /wx/), for the chat service's token API (under /chat/) and for the
// push service (under /jpush/): one small HTTP server on 127.0.0.1 whose state lives in memory
// (see Store) and is loaded from a seed file.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public final class Backend {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store st;
    private final Api api;
    private final String base;
    private final AtomicInteger open = new AtomicInteger();

    private Backend(File seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        st = new Store(seed, base);
        api = new Api(st);
        pool = Executors.newFixedThreadPool(4, new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }
        });
        http.setExecutor(pool);
        http.createContext("/", ex -> {
            open.incrementAndGet();
            try {
                serve(ex);
            } catch (Exception e) {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes("UTF-8"));
            } finally {
                ex.close();
                open.decrementAndGet();
            }
        });
        http.start();
    }

    /** Starts a server on 127.0.0.1 with an ephemeral port, its state loaded from the seed file. */
    public static Backend start(File seedJson) throws IOException { return new Backend(seedJson); }

    public String baseUrl() { return base; }
    /** Whether a request is being answered now. */
    public boolean busy() { return open.get() > 0; }
    public String apiUrl() { return base + "api/"; }
    public String wechatUrl() { return base + "wx/"; }
    public String chatUrl() { return base + "chat/"; }
    public String pushUrl() { return base + "jpush/"; }

    /** Reloads the seed: issued tokens, codes and uploads are forgotten. */
    public void reset() {
        synchronized (st) {
            try { st.reset(); } catch (IOException e) { throw new IllegalStateException(e); }
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- what customers, couriers, staff and WeChat do (no screen of the app does these) ----

    /**
     * A customer orders from a shop: items maps product id to quantity. Returns the new order's id
     * (state "1"); a push message waits for the shop's registered jpush_id.
     */
    public String placeFoodOrder(String shopNo, String customerId, Map<String, Integer> items, String remark) {
        synchronized (st) { return st.placeFoodOrder(shopNo, customerId, items, remark); }
    }
    /** A customer asks for a refund of an accepted or finished order (back_status "0" -> "1"). */
    public void requestRefund(String orderId) { synchronized (st) { st.requestRefund(orderId); } }
    /** The courier delivers a food order: state "2" (to deliver) -> "3" (finished). */
    public void deliverFoodOrder(String orderId) { synchronized (st) { st.deliverFoodOrder(orderId); } }
    /** A customer pays an express order: status "3" -> "4". */
    public void payExpressOrder(String orderId) { synchronized (st) { st.payExpressOrder(orderId); } }
    /** A customer books an express order of type "1" pickup, "2" same-city or "3" send. Returns its id (status "1"). */
    public String newExpressOrder(String shopNo, String type, String customerId, String remark) {
        synchronized (st) { return st.newExpressOrder(shopNo, type, customerId, remark); }
    }
    /** The platform's staff approve a shop under review. */
    public void approveShop(String shopNo) { synchronized (st) { st.approveShop(shopNo); } }
    /** WeChat authorises a user: returns a single-use code for /wx/sns/oauth2/access_token. */
    public String issueWechatCode(String openid, String unionid, String nickname, String headimgurl) {
        synchronized (st) { return st.issueWechatCode(openid, unionid, nickname, headimgurl); }
    }
    /** The platform publishes a new app version. */
    public void publishVersion(String version, String isMust, String summary, String downloadUrl) {
        synchronized (st) { st.publishVersion(version, isMust, summary, downloadUrl); }
    }
    /** The platform withdraws its version: the version check answers that there is none. */
    public void withdrawVersion() { synchronized (st) { st.d.version = null; } }

    // ---- read-only views for tests (copies; null if unknown) ----

    /** A shop's fields (step, password, openid, ...), its live tokens and its balance. */
    public JsonObject shop(String shopNo) { synchronized (st) { return st.snapshotShop(shopNo); } }
    /** A food order: state ("1" new, "2" to deliver, "3" finished, "4" cancelled), back_status, money, ... */
    public JsonObject foodOrder(String id) {
        synchronized (st) { Store.FoodOrder o = st.food(id); return o == null ? null : st.foodRow(o); }
    }
    /** An express order: status, code, goods, weight, money, ... */
    public JsonObject expressOrder(String id) {
        synchronized (st) { Store.ExpressOrder o = st.express(id); return o == null ? null : Store.GSON.toJsonTree(o).getAsJsonObject(); }
    }
    /** A product: status "1" on shelf / "2" off, price, cate_id, ... */
    public JsonObject product(String id) {
        synchronized (st) { Store.Product p = st.product(id); return p == null ? null : Store.GSON.toJsonTree(p).getAsJsonObject(); }
    }
    /** The money a shop can still withdraw, e.g. "123.40". */
    public String balance(String shopNo) { synchronized (st) { return Store.money(st.balance(st.needShop(shopNo))); } }

    // ---- HTTP ----
    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        boolean post = "POST".equals(ex.getRequestMethod());
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body = Store.readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        byte[][] file = new byte[1][];
        String[] fileName = new String[1];
        if (ct != null && ct.toLowerCase().startsWith("multipart/form-data")) multipart(body, ct, p, file, fileName);
        else if (body.length > 0) form(new String(body, "UTF-8"), p);

        if (path.startsWith("/api/")) {
            String route = path.substring(5);
            if (route.equals("Shop/getQrcode") && post) {
                if (Store.empty(p.get("content"))) { json(ex, 200, status0("缺少二维码内容")); return; }
                send(ex, 200, "image/png", qrPng(p.get("content")));
            } else if (!api.knows(route)) {
                json(ex, 404, status0("接口不存在"));
            } else if (!post) {
                json(ex, 405, status0("请使用POST请求"));
            } else {
                JsonObject out;
                synchronized (st) { out = api.handle(route, new Api.Req(p, file[0], fileName[0])); }
                json(ex, 200, out);
            }
        } else if (path.equals("/wx/sns/oauth2/access_token")) {
            synchronized (st) { json(ex, 200, wxToken(p)); }
        } else if (path.equals("/wx/sns/userinfo")) {
            synchronized (st) { json(ex, 200, wxUserInfo(p)); }
        } else if (path.equals("/chat/user/getToken.json") && post) {
            JsonObject out = new JsonObject();
            String user = p.get("userId") == null ? "" : p.get("userId").trim();
            if (user.isEmpty()) {
                out.addProperty("code", 400);
                out.addProperty("errorMessage", "userId is required");
            } else {
                String token = user + ":" + Store.token();
                synchronized (st) { st.chatTokens.put(user, token); }
                out.addProperty("code", 200);
                out.addProperty("userId", user);
                out.addProperty("token", token);
            }
            json(ex, 200, out);
        } else if (path.equals("/jpush/register") && post) {
            JsonObject out = new JsonObject();
            synchronized (st) { out.addProperty("registration_id", st.registerPush()); }
            json(ex, 200, out);
        } else if (path.equals("/jpush/messages") && post) {
            List<String> waiting;
            synchronized (st) { waiting = st.takePushMessages(p.get("registration_id")); }
            JsonObject out = new JsonObject();
            if (waiting == null) out.addProperty("error", "unknown registration_id");
            else out.add("messages", Store.GSON.toJsonTree(waiting));
            json(ex, waiting == null ? 404 : 200, out);
        } else if (path.startsWith("/files/")) {
            byte[] b;
            synchronized (st) { b = st.files.get(path.substring(7)); }
            if (b == null) send(ex, 404, "text/plain", "not found".getBytes("UTF-8"));
            else send(ex, 200, contentType(path), b);
        } else if (path.startsWith("/pages/")) {
            String html;
            synchronized (st) { html = page(path.substring(7)); }
            if (html == null) send(ex, 404, "text/plain", "not found".getBytes("UTF-8"));
            else send(ex, 200, "text/html; charset=utf-8", html.getBytes("UTF-8"));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes("UTF-8"));
        }
    }

    private JsonObject wxToken(Map<String, String> p) {
        if (Store.empty(p.get("appid")) || Store.empty(p.get("secret"))) return wxError(40013, "invalid appid");
        if (!"authorization_code".equals(p.get("grant_type"))) return wxError(40002, "invalid grant_type");
        String openid = p.get("code") == null ? null : st.wxCodes.remove(p.get("code"));
        if (openid == null) return wxError(40029, "invalid code");
        String token = Store.token();
        st.wxTokens.put(token, openid);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("expires_in", 7200);
        o.addProperty("refresh_token", Store.token());
        o.addProperty("openid", openid);
        o.addProperty("scope", "snsapi_userinfo");
        o.addProperty("unionid", st.wxUser(openid).unionid);
        return o;
    }

    private JsonObject wxUserInfo(Map<String, String> p) {
        String openid = p.get("access_token") == null ? null : st.wxTokens.get(p.get("access_token"));
        if (openid == null) return wxError(40001, "invalid credential, access_token is invalid or not latest");
        if (!openid.equals(p.get("openid"))) return wxError(40003, "invalid openid");
        Store.WxUser u = st.wxUser(openid);
        JsonObject o = Store.GSON.toJsonTree(u).getAsJsonObject();
        o.add("privilege", new JsonArray());
        return o;
    }

    private static JsonObject wxError(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        return o;
    }

    /** message/<id>.html: one system message; download.html: the current version. */
    private String page(String name) {
        if (name.equals("download.html") && st.d.version != null)
            return html("下载 " + st.d.version.version, st.d.version.summary, "");
        for (Store.Message m : st.d.messages)
            if (name.equals("message/" + m.id + ".html")) return html(m.title, m.content, m.create_time);
        return null;
    }

    private static String html(String title, String body, String time) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3><p>" + esc(time) + "</p><p>"
                + esc(body) + "</p></body></html>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static JsonObject status0(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", msg);
        return o;
    }

    private static void json(HttpExchange ex, int code, JsonObject o) throws IOException {
        send(ex, code, "application/json; charset=utf-8", Store.GSON.toJson(o).getBytes("UTF-8"));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(b); }
    }

    private static void form(String s, Map<String, String> p) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** multipart/form-data: text parts go into p, the part named "file" into file[0] / fileName[0]. */
    private static void multipart(byte[] body, String ct, Map<String, String> p, byte[][] file, String[] fileName)
            throws UnsupportedEncodingException {
        int bi = ct.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = ct.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes("ISO-8859-1");
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;                                                     // CRLF after the boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes("ISO-8859-1"), start);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes("ISO-8859-1"), start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, "UTF-8");
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            String name = attr(head, "name"), fn = attr(head, "filename");
            if (fn != null && "file".equals(name)) { file[0] = content; fileName[0] = fn; }
            else if (name != null) p.put(name, new String(content, "UTF-8"));
            at = next + 2;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- images ----
    /** The image type by its first bytes ("png", "jpg", "gif", "webp", "bmp"), or null if it is no image. */
    static String imageExt(String fileName, byte[] b) {
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "png";
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return "jpg";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "gif";
        if (b.length > 12 && b[0] == 'R' && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "webp";
        if (b.length > 2 && b[0] == 'B' && b[1] == 'M') return "bmp";
        return null;
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        if (p.endsWith(".bmp")) return "image/bmp";
        return "application/octet-stream";
    }

    /** A plain picture for an image the seed names: one colour taken from the name, with a lighter frame. */
    static byte[] placeholderPng(String name) throws IOException {
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF), size = 96;
        int[] px = new int[size * size];
        for (int y = 0; y < size; y++)
            for (int x = 0; x < size; x++)
                px[y * size + x] = x < 6 || y < 6 || x >= size - 6 || y >= size - 6 ? 0xF0F0F0 : rgb;
        return png(size, size, px);
    }

    static byte[] qrPng(String content) throws IOException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 2);
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300, hints);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        int w = m.getWidth(), h = m.getHeight();
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) px[y * w + x] = m.get(x, y) ? 0x000000 : 0xFFFFFF;
        return png(w, h, px);
    }

    /** A PNG of the pixels (0xRRGGBB, row by row). */
    static byte[] png(int w, int h, int[] px) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, w, h, px, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Runs the stand-in by itself: Backend <seed.json>; prints its URLs and serves until killed. */
    public static void main(String[] args) throws Exception {
        Backend b = start(new File(args.length > 0 ? args[0] : "stubs/seed.json"));
        System.out.println("api    " + b.apiUrl() + "\nwechat " + b.wechatUrl() + "\nchat   " + b.chatUrl() + "\npush   " + b.pushUrl());
        Thread.sleep(Long.MAX_VALUE);
    }
}
