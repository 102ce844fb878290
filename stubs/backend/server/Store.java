// Stands in for the platform's server: its in-memory state (loaded from stubs/seed.json), the
// sums it computes from that state, and the steps that customers, couriers and the platform's
// staff take, which no screen of the merchant app does.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
    static final int PAGE = 10;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern RELATIVE_TIME = Pattern.compile("@([+-]?\\d+)( \\d\\d:\\d\\d:\\d\\d)?");

    // ---- model (field names are the JSON keys of the seed and of the replies) ----
    static class Shop {
        String id, shop_no, password, area_id = "1", type = "", step = "1", cate_id = "", name = "", address = "",
                lnglat = "", contacts = "", phone = "", id_card = "", account = "", start_price = "", cover = "",
                headimg = "", business_time = "", summary = "", activity = "", openid = "", unionid = "",
                wx_name = "", wx_headimg = "", jpush_id = "", create_time = "";
    }
    static class Customer { String id, name, phone, area = "", address = "", headimg = ""; }
    static class ShopCate { String id, type, name; int use_status; List<ShopCate> child = new ArrayList<>(); }
    static class Cate { String id, shop_id, name; }
    static class Product {
        String id, shop_id, cate_id = "", name, cover = "", price, unit, status = "1", summary = "", box_price = "0.00";
        int sale_num;
    }
    static class Item { String product_id, name, price, cover = "", box_price = "0.00"; int num; }
    static class Addr { String user_name, user_phone, area = "", address; }
    static class FoodOrder {
        String id, shop_id, uid, order_no, create_time, send_time, finish_time = "", state, back_status = "0", remark = "";
        List<Item> product_info = new ArrayList<>();
        Addr address_msg;
    }
    static class TakeTime { String date, time; }
    static class ExpressOrder {
        String id, shop_id, uid, type, status, take_no, goods = "", weight = "", money = "", code = "", order_no,
                create_time, remark = "";
        TakeTime take_time_msg;
        Addr send_address_msg, receive_address_msg;
    }
    static class Comment { String id, shop_id, uid, create_time, score, content; }
    static class Message { String id, title, content, create_time; }
    static class Withdrawal { String id, shop_id, money, status, create_time, settled_time = "", account, summary; }
    static class Version { String version, is_must, summary, download_url; }
    static class Step { int weight, money; }
    static class PriceRule { Step first, last; }
    static class WxUser { String openid, unionid, nickname, headimgurl, province = "", city = "", country = ""; int sex = 1; }

    /** Everything the seed holds; reset() loads a fresh copy. */
    static class Data {
        String ratio = "0.10";
        Version version;
        List<String> units = new ArrayList<>(), express_goods = new ArrayList<>();
        Map<String, PriceRule> price_rules = new HashMap<>();
        List<ShopCate> shop_cates = new ArrayList<>();
        List<Shop> shops = new ArrayList<>();
        List<Customer> customers = new ArrayList<>();
        List<Cate> cates = new ArrayList<>();
        List<Product> products = new ArrayList<>();
        List<FoodOrder> food_orders = new ArrayList<>();
        List<ExpressOrder> express_orders = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        List<Withdrawal> withdrawals = new ArrayList<>();
        List<WxUser> wechat_users = new ArrayList<>();
    }

    final String base;
    private final File seedFile;
    Data d;
    final Map<String, String> tokens = new HashMap<>();          // login token -> shop id
    final Map<String, byte[]> files = new HashMap<>();            // served under /files/<name>
    final Map<String, String> wxCodes = new HashMap<>();          // auth code -> openid
    final Map<String, String> wxTokens = new HashMap<>();         // access token -> openid
    final Map<String, String> chatTokens = new HashMap<>();       // chat user id -> token
    /** The push service's phones: registration id -> messages waiting. Not the platform's: kept by reset. */
    final Map<String, List<String>> pushQueues = new HashMap<>();
    private int seq;

    Store(File seedFile, String base) throws IOException {
        this.seedFile = seedFile;
        this.base = base;
        reset();
    }

    void reset() throws IOException {
        tokens.clear(); files.clear(); wxCodes.clear(); wxTokens.clear(); chatTokens.clear();
        JsonElement tree;
        try (Reader r = new InputStreamReader(Files.newInputStream(seedFile.toPath()), "UTF-8")) {
            tree = JsonParser.parseReader(r);
        }
        d = GSON.fromJson(resolve(tree), Data.class);
        seq = 1000;
    }

    /** Seed strings: "{base}" becomes this server's root URL, "@-2 12:30:00" a time two days ago, "@0" today's date. */
    private JsonElement resolve(JsonElement e) throws IOException {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(resolve(m.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString().replace("{base}", base);
            Matcher m = RELATIVE_TIME.matcher(s);
            if (m.matches()) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(1)));
                s = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + (m.group(2) == null ? "" : m.group(2));
            }
            if (s.startsWith(base + "files/") && !files.containsKey(s.substring(base.length() + 6))) {
                files.put(s.substring(base.length() + 6), Backend.placeholderPng(s));
            }
            return new JsonPrimitive(s);
        }
        return e;
    }

    // ---- small helpers ----
    String nextId() { return String.valueOf(++seq); }

    static String token() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static Date time(String s) {
        try { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s); } catch (Exception e) { return null; }
    }

    static String day(String time) { return time == null || time.length() < 10 ? "" : time.substring(0, 10); }

    /** "2024-5-3", "2024-05-03" or "" (today) as "yyyy-MM-dd"; null if it is no date. */
    static String normDate(String s) {
        if (s == null || s.trim().isEmpty()) return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        SimpleDateFormat in = new SimpleDateFormat("yyyy-M-d");
        in.setLenient(false);
        try {
            if (!s.trim().matches("\\d{4}-\\d{1,2}-\\d{1,2}")) return null;
            return new SimpleDateFormat("yyyy-MM-dd").format(in.parse(s.trim()));
        } catch (ParseException e) {
            return null;
        }
    }

    static BigDecimal dec(String s) {
        try { return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim()); } catch (Exception e) { return BigDecimal.ZERO; }
    }

    static String money(BigDecimal b) { return b.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static boolean empty(String s) { return s == null || s.trim().isEmpty(); }

    static <T> List<T> page(List<T> all, int page) {
        int from = (page - 1) * PAGE;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    static long num(String id) { try { return Long.parseLong(id); } catch (Exception e) { return 0; } }

    /** Newest first by a time, then by id. */
    static <T> void newestFirst(List<T> list, final Function<T, String> time, final Function<T, String> id) {
        Collections.sort(list, new Comparator<T>() {
            public int compare(T a, T b) {
                int c = String.valueOf(time.apply(b)).compareTo(String.valueOf(time.apply(a)));
                return c != 0 ? c : Long.compare(num(id.apply(b)), num(id.apply(a)));
            }
        });
    }

    // ---- look-ups ----
    Shop shopById(String id) { for (Shop s : d.shops) if (s.id.equals(id)) return s; return null; }
    Shop shopByNo(String no) { for (Shop s : d.shops) if (s.shop_no.equals(no)) return s; return null; }
    Shop shopByToken(String t) { return t == null ? null : shopById(tokens.get(t)); }
    Customer customer(String id) { for (Customer c : d.customers) if (c.id.equals(id)) return c; return null; }
    FoodOrder food(String id) { for (FoodOrder o : d.food_orders) if (o.id.equals(id)) return o; return null; }
    ExpressOrder express(String id) { for (ExpressOrder o : d.express_orders) if (o.id.equals(id)) return o; return null; }
    Product product(String id) { for (Product p : d.products) if (p.id.equals(id)) return p; return null; }
    Cate cate(String id) { for (Cate c : d.cates) if (c.id.equals(id)) return c; return null; }

    Shop needShop(String shopNo) {
        Shop s = shopByNo(shopNo);
        if (s == null) throw new IllegalArgumentException("no shop " + shopNo);
        return s;
    }

    // ---- money, computed from the orders and withdrawals ----
    BigDecimal ratio() { return dec(d.ratio); }
    static BigDecimal total(FoodOrder o) {
        BigDecimal t = BigDecimal.ZERO;
        for (Item i : o.product_info) t = t.add(dec(i.price).add(dec(i.box_price)).multiply(BigDecimal.valueOf(i.num)));
        return t.setScale(2, RoundingMode.HALF_UP);
    }
    BigDecimal commission(FoodOrder o) { return total(o).multiply(ratio()).setScale(2, RoundingMode.HALF_UP); }
    BigDecimal shopMoney(FoodOrder o) { return total(o).subtract(commission(o)); }

    /** Orders whose money the shop has earned: delivered, with no refund asked or made. */
    List<FoodOrder> earned(Shop s) {
        List<FoodOrder> r = new ArrayList<>();
        for (FoodOrder o : d.food_orders) if (o.shop_id.equals(s.id) && "3".equals(o.state) && "0".equals(o.back_status)) r.add(o);
        return r;
    }
    static String finishDay(FoodOrder o) { return day(empty(o.finish_time) ? o.create_time : o.finish_time); }

    BigDecimal amount(Shop s) {
        BigDecimal a = BigDecimal.ZERO;
        for (FoodOrder o : earned(s)) a = a.add(shopMoney(o));
        return a;
    }
    BigDecimal withdrawn(Shop s, boolean onlyUnsettled) {
        BigDecimal a = BigDecimal.ZERO;
        for (Withdrawal w : d.withdrawals) {
            if (!w.shop_id.equals(s.id) || "2".equals(w.status)) continue;    // "2": refused, money back
            if (!onlyUnsettled || "1".equals(w.status) || "3".equals(w.status)) a = a.add(dec(w.money));
        }
        return a;
    }
    BigDecimal balance(Shop s) { return amount(s).subtract(withdrawn(s, false)); }

    // ---- the platform's other parties (customers, couriers, staff, WeChat) ----
    String placeFoodOrder(String shopNo, String customerId, Map<String, Integer> items, String remark) {
        Shop s = needShop(shopNo);
        Customer c = customer(customerId);
        if (!"done".equals(s.step)) throw new IllegalStateException("shop " + shopNo + " is not open");
        if (c == null) throw new IllegalArgumentException("no customer " + customerId);
        if (items == null || items.isEmpty()) throw new IllegalArgumentException("no items");
        FoodOrder o = new FoodOrder();
        for (Map.Entry<String, Integer> e : items.entrySet()) {
            Product p = product(e.getKey());
            if (p == null || !p.shop_id.equals(s.id)) throw new IllegalArgumentException("product " + e.getKey() + " is not sold by " + shopNo);
            if (!"1".equals(p.status)) throw new IllegalStateException("product " + p.name + " is off the shelf");
            if (e.getValue() == null || e.getValue() < 1) throw new IllegalArgumentException("bad quantity");
            Item i = new Item();
            i.product_id = p.id; i.name = p.name; i.price = p.price; i.cover = p.cover; i.box_price = p.box_price; i.num = e.getValue();
            o.product_info.add(i);
        }
        o.id = nextId();
        o.shop_id = s.id;
        o.uid = c.id;
        o.create_time = now();
        o.order_no = o.create_time.replaceAll("\\D", "") + o.id;
        o.send_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 45 * 60000L));
        o.state = "1";
        o.remark = remark == null ? "" : remark;
        o.address_msg = address(c);
        d.food_orders.add(o);
        List<String> push = pushQueues.get(s.jpush_id);
        if (push != null) push.add(GSON.toJson(Api.map("type", "new_order", "order_id", o.id)));
        return o.id;
    }

    /** The push service: a new registration id with an empty queue. */
    String registerPush() {
        String id = "push-" + token();
        pushQueues.put(id, new ArrayList<String>());
        return id;
    }

    /** The push service: the messages waiting for the id, cleared; null for an unknown id. */
    List<String> takePushMessages(String id) {
        List<String> waiting = id == null ? null : pushQueues.get(id);
        if (waiting == null) return null;
        List<String> out = new ArrayList<>(waiting);
        waiting.clear();
        return out;
    }

    static Addr address(Customer c) {
        Addr a = new Addr();
        a.user_name = c.name; a.user_phone = c.phone; a.area = c.area; a.address = c.address;
        return a;
    }

    void requestRefund(String orderId) {
        FoodOrder o = food(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        if (!("2".equals(o.state) || "3".equals(o.state)) || !"0".equals(o.back_status))
            throw new IllegalStateException("order " + orderId + " cannot be refunded (state " + o.state + ", back_status " + o.back_status + ")");
        o.back_status = "1";
    }

    void deliverFoodOrder(String orderId) {
        FoodOrder o = food(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        if (!"2".equals(o.state) || !"0".equals(o.back_status)) throw new IllegalStateException("order " + orderId + " is not waiting for delivery");
        o.state = "3";
        o.finish_time = now();
        for (Item i : o.product_info) {
            Product p = product(i.product_id);
            if (p != null) p.sale_num += i.num;
        }
    }

    void payExpressOrder(String orderId) {
        ExpressOrder o = express(orderId);
        if (o == null) throw new IllegalArgumentException("no express order " + orderId);
        if (!"3".equals(o.status)) throw new IllegalStateException("express order " + orderId + " is not waiting for payment");
        o.status = "4";
    }

    String newExpressOrder(String shopNo, String type, String customerId, String remark) {
        Shop s = needShop(shopNo);
        Customer c = customer(customerId);
        if (c == null) throw new IllegalArgumentException("no customer " + customerId);
        if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) throw new IllegalArgumentException("bad type " + type);
        ExpressOrder o = new ExpressOrder();
        o.id = nextId();
        o.shop_id = s.id;
        o.uid = c.id;
        o.type = type;
        o.status = "1";
        o.take_no = String.valueOf(1000 + (seq % 9000));
        o.create_time = now();
        o.order_no = "E" + o.create_time.replaceAll("\\D", "") + o.id;
        o.take_time_msg = new TakeTime();
        o.take_time_msg.date = day(o.create_time);
        o.take_time_msg.time = "18:00-19:00";
        Addr shopAddr = new Addr();
        shopAddr.user_name = empty(s.name) ? s.contacts : s.name; shopAddr.user_phone = s.phone; shopAddr.address = s.address;
        o.send_address_msg = "3".equals(type) ? address(c) : shopAddr;
        o.receive_address_msg = "3".equals(type) ? shopAddr : address(c);
        o.remark = remark == null ? "" : remark;
        d.express_orders.add(o);
        return o.id;
    }

    void approveShop(String shopNo) {
        Shop s = needShop(shopNo);
        if (!"review".equals(s.step)) throw new IllegalStateException("shop " + shopNo + " is not under review (step " + s.step + ")");
        s.step = "done";
    }

    String issueWechatCode(String openid, String unionid, String nickname, String headimgurl) {
        if (empty(openid)) throw new IllegalArgumentException("openid is empty");
        WxUser u = null;
        for (WxUser x : d.wechat_users) if (x.openid.equals(openid)) u = x;
        if (u == null) { u = new WxUser(); u.openid = openid; d.wechat_users.add(u); }
        if (unionid != null) u.unionid = unionid;
        if (nickname != null) u.nickname = nickname;
        if (headimgurl != null) u.headimgurl = headimgurl;
        String code = token().substring(0, 24);
        wxCodes.put(code, openid);
        return code;
    }

    WxUser wxUser(String openid) { for (WxUser x : d.wechat_users) if (x.openid.equals(openid)) return x; return null; }

    void publishVersion(String version, String isMust, String summary, String url) {
        if (empty(version)) throw new IllegalArgumentException("version is empty");
        Version v = new Version();
        v.version = version; v.is_must = "1".equals(isMust) ? "1" : "0"; v.summary = summary == null ? "" : summary; v.download_url = url == null ? "" : url;
        d.version = v;
    }

    // ---- snapshots for tests ----
    JsonObject snapshotShop(String shopNo) {
        Shop s = shopByNo(shopNo);
        if (s == null) return null;
        JsonObject o = GSON.toJsonTree(s).getAsJsonObject();
        JsonArray t = new JsonArray();
        for (Map.Entry<String, String> e : tokens.entrySet()) if (e.getValue().equals(s.id)) t.add(e.getKey());
        o.add("tokens", t);
        o.addProperty("balance", money(balance(s)));
        return o;
    }

    JsonObject foodRow(FoodOrder o) {
        JsonObject j = GSON.toJsonTree(o).getAsJsonObject();
        j.addProperty("money", money(total(o)));
        j.addProperty("shop_money", money(shopMoney(o)));
        return j;
    }

    static byte[] readAll(java.io.InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }
}
