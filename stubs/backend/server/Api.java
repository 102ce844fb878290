// Stands in for the platform's server: every endpoint the merchant app calls under <base>/api/,
// each answer computed from the in-memory state (Store) and the request.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Store.*;

final class Api {
    /** A request: the form (or query) fields, and the uploaded file if any. */
    static final class Req {
        final Map<String, String> p;
        final byte[] file;
        final String fileName;
        Req(Map<String, String> p, byte[] file, String fileName) { this.p = p; this.file = file; this.fileName = fileName; }
        String get(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
    }

    /** A refusal: answered as {status, msg[, result]}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final Object result;
        Fail(int status, String msg, Object result) { super(msg); this.status = status; this.result = result; }
    }

    interface Call { Object run(Shop shop, Req r); }

    private final Store st;
    private final Map<String, Call> open = new HashMap<>();     // no token needed
    private final Map<String, Call> auth = new HashMap<>();     // the shop comes from the token

    Api(Store st) {
        this.st = st;
        shopCalls();
        orderCalls();
        productCalls();
        accountCalls();
    }

    boolean knows(String route) { return open.containsKey(route) || auth.containsKey(route); }

    JsonObject handle(String route, Req r) {
        JsonObject out = new JsonObject();
        try {
            Shop shop = null;
            Call c = open.get(route);
            if (c == null) {
                c = auth.get(route);
                shop = st.shopByToken(r.get("token"));
                if (shop == null) throw new Fail(2, "登录失效", null);
            }
            Object res = c.run(shop, r);
            out.addProperty("status", 1);
            out.addProperty("msg", "ok");
            out.add("result", res == null ? new JsonObject() : Store.GSON.toJsonTree(res));
        } catch (Fail f) {
            out.addProperty("status", f.status);
            out.addProperty("msg", f.getMessage());
            if (f.result != null) out.add("result", Store.GSON.toJsonTree(f.result));
        }
        return out;
    }

    // ---- checks ----
    static Fail fail(String msg) { return new Fail(0, msg, null); }

    static String need(Req r, String key, String msg) {
        String v = r.get(key);
        if (v.isEmpty()) throw fail(msg);
        return v;
    }

    static int page(Req r) {
        String v = r.get("page");
        if (v.isEmpty()) return 1;
        try {
            int p = Integer.parseInt(v);
            if (p < 1) throw fail("页码错误");
            return p;
        } catch (NumberFormatException e) {
            throw fail("页码错误");
        }
    }

    static BigDecimal amount(Req r, String key, String what) {
        String v = need(r, key, "请输入" + what);
        try {
            BigDecimal b = new BigDecimal(v);
            if (b.signum() < 0) throw fail(what + "不能为负数");
            return b;
        } catch (NumberFormatException e) {
            throw fail(what + "格式错误");
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    Shop onboarding(Req r, String step) {
        Shop s = st.shopById(need(r, "shop_id", "缺少店铺ID"));
        if (s == null) throw fail("店铺不存在");
        if (!step.equals(s.step)) throw fail(stepMsg(s));
        return s;
    }

    static String stepMsg(Shop s) {
        if ("review".equals(s.step)) return "店铺正在审核中";
        if ("done".equals(s.step)) return "店铺已开通";
        return "请先完成第" + s.step + "步入驻信息";
    }

    // ---- shop: login, onboarding, profile ----
    private Object loginResult(Shop s, Req r) {
        if ("review".equals(s.step)) throw fail("店铺正在审核中");
        if (!"done".equals(s.step)) throw new Fail(2, "店铺信息未完善", map("step", s.step, "shop_id", s.id, "type", s.type));
        if (!r.get("jpush_id").isEmpty()) s.jpush_id = r.get("jpush_id");
        String token = Store.token();
        st.tokens.put(token, s.id);
        String name = Store.empty(s.name) ? (Store.empty(s.contacts) ? s.shop_no : s.contacts) : s.name;
        return map("token", token, "id", s.id, "type", s.type, "name", name,
                "nickname", Store.empty(s.contacts) ? name : s.contacts, "headimg", head(s), "address", s.shop_no,
                "account", s.account, "openid", s.openid, "wx_name", s.wx_name, "wx_headimg", s.wx_headimg);
    }

    static String head(Shop s) { return Store.empty(s.headimg) ? s.cover : s.headimg; }

    private void shopCalls() {
        open.put("Index/checkVersion", (s, r) -> {
            Version v = st.d.version;
            if (v == null) throw fail("暂无版本信息");
            return v;
        });
        open.put("Shop/login", (s, r) -> {
            String no = need(r, "shop_no", "请输入账号"), pwd = need(r, "password", "请输入密码");
            Shop shop = st.shopByNo(no);
            if (shop == null || !shop.password.equals(pwd)) throw fail("账号或密码错误");
            return loginResult(shop, r);
        });
        open.put("Shop/wxLogin", (s, r) -> {
            String openid = need(r, "openid", "缺少微信openid");
            for (Shop shop : st.d.shops) if (openid.equals(shop.openid)) return loginResult(shop, r);
            throw fail("该微信未绑定店铺");
        });
        open.put("Shop/forgetPassword", (s, r) -> {
            String idCard = need(r, "id_card", "请输入经营者的身份证号码"), phone = need(r, "phone", "请输入经营者的手机号码");
            String account = need(r, "account", "请输入银行卡号"), pwd = need(r, "password", "请输入新密码");
            for (Shop shop : st.d.shops) {
                if (idCard.equals(shop.id_card) && phone.equals(shop.phone) && account.equals(shop.account)) {
                    shop.password = pwd;
                    return null;
                }
            }
            throw fail("身份证号、手机号或银行卡号与店铺信息不符");
        });
        open.put("Shop/createAccount", (s, r) -> {
            String no = need(r, "shop_no", "请输入账号"), pwd = need(r, "password", "请输入密码");
            if (st.shopByNo(no) != null) throw fail("该账号已被注册");
            Shop shop = new Shop();
            shop.id = st.nextId(); shop.shop_no = no; shop.password = pwd; shop.step = "1"; shop.create_time = Store.now();
            shop.area_id = r.get("area_id").isEmpty() ? "1" : r.get("area_id");
            st.d.shops.add(shop);
            return map("shop_id", shop.id);
        });
        open.put("Shop/setType", (s, r) -> {
            String type = need(r, "type", "请选择入驻平台");
            if (!type.equals("1") && !type.equals("2")) throw fail("入驻平台不存在");
            Shop shop = onboarding(r, "1");
            shop.type = type;
            shop.step = "2";
            return null;
        });
        open.put("Shop/getShopCate", (s, r) -> {
            String type = need(r, "type", "缺少店铺平台类型");
            List<Object> list = new ArrayList<>();
            for (ShopCate c : st.d.shop_cates) {
                if (!type.equals(c.type)) continue;
                List<Object> child = new ArrayList<>();
                for (ShopCate k : c.child) child.add(map("id", k.id, "name", k.name, "use_status", k.use_status));
                list.add(map("id", c.id, "name", c.name, "use_status", c.use_status, "child", child));
            }
            return map("list", list);
        });
        open.put("Shop/setCate", (s, r) -> {
            String cateId = need(r, "cate_id", "请选择店铺分类");
            Shop shop = onboarding(r, "2");
            boolean ok = false;
            for (ShopCate c : st.d.shop_cates) {
                if (!c.type.equals(shop.type)) continue;
                if (c.id.equals(cateId) && c.use_status == 1) ok = true;
                for (ShopCate k : c.child) if (k.id.equals(cateId) && k.use_status == 1) ok = true;
            }
            if (!ok) throw fail("该分类不可选择");
            shop.cate_id = cateId;
            shop.step = "3";
            return null;
        });
        open.put("Shop/doPerfect", (s, r) -> {
            Shop shop = onboarding(r, "3");
            String contacts = need(r, "contacts", "请输入店铺经营者姓名"), phone = need(r, "phone", "请输入店铺经营者手机号码");
            String idCard = need(r, "id_card", "请输入店铺经营者身份证号码"), account = need(r, "account", "请输入需要转入的银行卡号");
            BigDecimal start = amount(r, "start_price", "起送价");
            if ("1".equals(shop.type)) {
                shop.name = need(r, "name", "请输入店铺名称");
                shop.address = need(r, "address", "请输入店铺地址");
                shop.cover = need(r, "cover", "请上传店铺图标");
                shop.lnglat = r.get("lnglat");
            }
            shop.contacts = contacts; shop.phone = phone; shop.id_card = idCard; shop.account = account;
            shop.start_price = Store.money(start);
            shop.step = "review";
            return null;
        });
        auth.put("Shop/getShopMsg", (s, r) -> map("type", s.type, "name", s.name, "address", s.address, "lnglat", s.lnglat,
                "contacts", s.contacts, "phone", s.phone, "id_card", s.id_card, "business_time", s.business_time,
                "summary", s.summary, "activity", s.activity, "start_price", s.start_price, "account", s.account,
                "cover", s.cover, "shop_no", s.shop_no));
        auth.put("Shop/editShop", (s, r) -> {
            String idCard = need(r, "id_card", "请输入身份证号信息"), phone = need(r, "phone", "请输入联系人电话号码");
            String account = need(r, "account", "请输入银行卡号");
            BigDecimal start = amount(r, "start_price", "起送价");
            String bt = r.get("business_time");
            if (!bt.isEmpty() && !bt.matches("\\d{1,2}:\\d{2}-\\d{1,2}:\\d{2}")) throw fail("营业时间格式错误");
            s.id_card = idCard; s.phone = phone; s.account = account; s.start_price = Store.money(start);
            if (r.p.containsKey("contacts")) s.contacts = r.get("contacts");
            if (r.get("cover").startsWith("http")) s.cover = r.get("cover");
            if (!r.get("name").isEmpty() && !r.get("address").isEmpty()) {
                s.name = r.get("name"); s.address = r.get("address"); s.lnglat = r.get("lnglat");
            }
            if (!bt.isEmpty()) s.business_time = bt;
            if (r.p.containsKey("summary")) s.summary = r.get("summary");
            if (r.p.containsKey("activity")) s.activity = r.get("activity");
            return null;
        });
        auth.put("Shop/mainInfo", (s, r) -> map("headimg", head(s), "contacts", s.contacts, "phone", s.phone, "name", s.name));
        auth.put("Shop/rate", (s, r) -> {
            int good = 0, all = 0, onTime = 0;
            for (Comment c : st.d.comments) if (c.shop_id.equals(s.id)) { all++; if (Store.dec(c.score).compareTo(BigDecimal.valueOf(4)) >= 0) good++; }
            List<FoodOrder> done = st.earned(s);
            for (FoodOrder o : done) {
                java.util.Date due = Store.time(o.send_time), at = Store.time(o.finish_time);
                if (due == null || at == null || !at.after(due)) onTime++;
            }
            return map("customer_ratio", percent(good, all), "time_ratio", percent(onTime, done.size()), "order_num", done.size());
        });
        auth.put("Shop/changePassword", (s, r) -> {
            String old = need(r, "old_pwd", "请输入旧密码"), pwd = need(r, "new_pwd", "请输入新密码");
            if (!s.password.equals(old)) throw fail("旧密码错误");
            s.password = pwd;
            return null;
        });
        auth.put("Shop/wxBinding", (s, r) -> {
            String openid = need(r, "openid", "缺少微信openid");
            for (Shop o : st.d.shops) if (o != s && openid.equals(o.openid)) throw fail("该微信已绑定其他店铺");
            s.openid = openid; s.unionid = r.get("unionid"); s.wx_name = r.get("wx_name"); s.wx_headimg = r.get("wx_headimg");
            return map("openid", s.openid, "wx_name", s.wx_name, "wx_headimg", s.wx_headimg);
        });
        auth.put("Shop/getCommentList", (s, r) -> {
            List<Comment> mine = new ArrayList<>();
            BigDecimal sum = BigDecimal.ZERO;
            for (Comment c : st.d.comments) if (c.shop_id.equals(s.id)) { mine.add(c); sum = sum.add(Store.dec(c.score)); }
            String avg = mine.isEmpty() ? "5.0" : sum.divide(BigDecimal.valueOf(mine.size()), 1, RoundingMode.HALF_UP).toPlainString();
            Store.newestFirst(mine, c -> c.create_time, c -> c.id);
            List<Object> list = new ArrayList<>();
            for (Comment c : Store.page(mine, page(r))) {
                Customer u = st.customer(c.uid);
                list.add(map("id", c.id, "headimg", u == null ? "" : u.headimg, "nickname", u == null ? "匿名用户" : u.name,
                        "create_time", c.create_time, "score", c.score, "content", c.content));
            }
            return map("avg_score", avg, "list", list);
        });
        open.put("User/queryUserById", (s, r) -> {
            String id = need(r, "user_id", "缺少用户ID");
            String key = id.substring(0, id.length() - 1), name = null;
            if (id.endsWith("A") && st.customer(key) != null) name = st.customer(key).name;
            Shop shop = id.endsWith("B") ? st.shopById(key) : null;
            if (shop != null) name = Store.empty(shop.name) ? (Store.empty(shop.contacts) ? shop.shop_no : shop.contacts) : shop.name;
            if (name == null) throw fail("用户不存在");
            try {
                return map("user_id", id, "name", URLEncoder.encode(name, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        });
        open.put("Server/uploadImg", (s, r) -> {
            if (r.file == null || r.file.length == 0) throw fail("请选择要上传的图片");
            String ext = Backend.imageExt(r.fileName, r.file);
            if (ext == null) throw fail("只能上传图片文件");
            String name = "up" + st.nextId() + "-" + Store.token().substring(0, 8) + "." + ext;
            st.files.put(name, r.file);
            return map("img_url", st.base + "files/" + name);
        });
        auth.put("Message/systemMessages", (s, r) -> {
            List<Message> all = new ArrayList<>();
            for (Message m : st.d.messages) if (m.create_time.compareTo(s.create_time) >= 0) all.add(m);   // since the shop joined
            Store.newestFirst(all, m -> m.create_time, m -> m.id);
            List<Object> list = new ArrayList<>();
            for (Message m : Store.page(all, page(r)))
                list.add(map("id", m.id, "content", m.content, "create_time", m.create_time, "url", st.base + "pages/message/" + m.id + ".html"));
            return map("list", list);
        });
    }

    static String percent(int part, int all) {
        return all == 0 ? "100%" : BigDecimal.valueOf(part * 100L).divide(BigDecimal.valueOf(all), 0, RoundingMode.HALF_UP) + "%";
    }

    // ---- food and express orders ----
    FoodOrder ownFood(Shop s, Req r) {
        FoodOrder o = st.food(need(r, "order_id", "缺少订单ID"));
        if (o == null || !o.shop_id.equals(s.id)) throw fail("订单不存在");
        return o;
    }

    ExpressOrder ownExpress(Shop s, Req r) {
        ExpressOrder o = st.express(need(r, "order_id", "缺少订单ID"));
        if (o == null || !o.shop_id.equals(s.id)) throw fail("订单不存在");
        return o;
    }

    Object foodList(Shop s, Req r, boolean history) {
        String state = need(r, "state", "缺少订单状态");
        if (!state.matches("[123]")) throw fail("订单状态错误");
        List<FoodOrder> all = new ArrayList<>();
        for (FoodOrder o : st.d.food_orders) {
            if (!o.shop_id.equals(s.id)) continue;
            boolean in;
            if (!history) in = state.equals("1") ? "1".equals(o.state)
                    : state.equals("2") ? "2".equals(o.state) && "0".equals(o.back_status) : "1".equals(o.back_status);
            else in = state.equals("1") ? "3".equals(o.state) && "0".equals(o.back_status)
                    : state.equals("2") ? "4".equals(o.state) : !"0".equals(o.back_status);
            if (in) all.add(o);
        }
        Store.newestFirst(all, o -> o.create_time, o -> o.id);
        List<Object> list = new ArrayList<>();
        for (FoodOrder o : Store.page(all, page(r))) list.add(st.foodRow(o));
        return map("list", list, "count", all.size());
    }

    private void orderCalls() {
        auth.put("Order/getFoodOrderList", (s, r) -> foodList(s, r, false));
        auth.put("Order/getFoodHistoryOrder", (s, r) -> foodList(s, r, true));
        auth.put("Order/foodOrderTaking", (s, r) -> {
            FoodOrder o = ownFood(s, r);
            if (!"1".equals(o.state)) throw fail("4".equals(o.state) ? "订单已取消" : "订单已接单");
            o.state = "2";
            return null;
        });
        auth.put("Order/cancelOrder", (s, r) -> {
            FoodOrder o = ownFood(s, r);
            if (!"1".equals(o.state)) throw fail("4".equals(o.state) ? "订单已取消" : "订单已接单，不能取消");
            o.state = "4";
            return null;
        });
        auth.put("Order/sureBack", (s, r) -> {
            FoodOrder o = ownFood(s, r);
            if (!"1".equals(o.back_status)) throw fail("2".equals(o.back_status) ? "订单已退款" : "该订单没有申请退款");
            o.back_status = "2";
            return null;
        });
        auth.put("Express/getOrderInfo", (s, r) -> ownExpress(s, r));
        auth.put("Express/orderTaking", (s, r) -> {
            ExpressOrder o = ownExpress(s, r);
            if (!"1".equals(o.status)) throw fail("0".equals(o.status) ? "订单已取消" : "订单已接单");
            o.status = "3".equals(o.type) ? "5" : "2";
            return null;
        });
        auth.put("Express/setCode", (s, r) -> {
            ExpressOrder o = ownExpress(s, r);
            if ("0".equals(o.status) || "1".equals(o.status) || "7".equals(o.status)) throw fail("当前订单状态不能录入快递单号");
            String code = need(r, "code", "请输入快递单号");
            o.code = code;
            return null;
        });
        auth.put("Express/getGoods", (s, r) -> map("list", st.d.express_goods));
        auth.put("Express/getPriceMsg", (s, r) -> {
            PriceRule p = st.d.price_rules.get(need(r, "type", "缺少订单类型"));
            if (p == null) throw fail("订单类型错误");
            return p;
        });
        auth.put("Express/setGoods", (s, r) -> {
            ExpressOrder o = ownExpress(s, r);
            if (!"2".equals(o.status)) throw fail("当前订单状态不能修改物品");
            String goods = need(r, "goods", "请选择物品类型");
            if (!st.d.express_goods.contains(goods)) throw fail("请选择物品类型");
            int w;
            try { w = Integer.parseInt(need(r, "weight", "请输入物品重量")); } catch (NumberFormatException e) { throw fail("物品重量格式错误"); }
            if (w < 1) throw fail("物品重量不能为0");
            PriceRule p = st.d.price_rules.get(o.type);
            // The price comes from the platform's rule; a client that computed another one is refused.
            int money = p == null ? amount(r, "money", "运费").intValue()
                    : w <= p.first.weight ? p.first.money
                    : p.first.money + (int) Math.ceil((w - p.first.weight) / (double) p.last.weight) * p.last.money;
            if (amount(r, "money", "运费").compareTo(BigDecimal.valueOf(money)) != 0) throw fail("运费金额错误");
            o.goods = goods; o.weight = String.valueOf(w); o.money = Store.money(BigDecimal.valueOf(money));
            o.status = "3";
            return null;
        });
        auth.put("Express/takeGoods", (s, r) -> {
            ExpressOrder o = ownExpress(s, r);
            if (!("3".equals(o.type) ? "5" : "4").equals(o.status))
                throw fail("2".equals(o.status) ? "物品还未确认" : "3".equals(o.status) ? "订单正在支付中" : "当前订单状态不能取货");
            o.status = "6";
            return null;
        });
        auth.put("Express/finishOrder", (s, r) -> {
            ExpressOrder o = ownExpress(s, r);
            if (!"6".equals(o.status)) throw fail("订单不在配送中");
            o.status = "7";
            return null;
        });
    }

    // ---- products and their categories ----
    Product ownProduct(Shop s, Req r) {
        Product p = st.product(need(r, "product_id", "缺少商品ID"));
        if (p == null || !p.shop_id.equals(s.id)) throw fail("商品不存在");
        return p;
    }

    Cate ownCate(Shop s, String id) {
        Cate c = st.cate(id);
        if (c == null || !c.shop_id.equals(s.id)) throw fail("分类不存在");
        return c;
    }

    static Map<String, Object> productRow(Product p) {
        return map("id", p.id, "cate_id", p.cate_id, "name", p.name, "cover", p.cover, "sale_num", p.sale_num,
                "price", p.price, "unit", p.unit, "status", p.status, "summary", p.summary, "box_price", p.box_price);
    }

    private void productCalls() {
        auth.put("Product/getProductLists", (s, r) -> {
            List<Object> list = new ArrayList<>();
            for (Cate c : st.d.cates) {
                if (!c.shop_id.equals(s.id)) continue;
                List<Object> child = new ArrayList<>();
                for (Product p : st.d.products) if (p.shop_id.equals(s.id) && c.id.equals(p.cate_id)) child.add(productRow(p));
                list.add(map("id", c.id, "name", c.name, "child", child));
            }
            return map("list", list);
        });
        auth.put("Product/getMarketProductLists", (s, r) -> {
            List<Product> mine = new ArrayList<>();
            for (Product p : st.d.products) if (p.shop_id.equals(s.id)) mine.add(p);
            Store.newestFirst(mine, p -> "", p -> p.id);
            List<Object> list = new ArrayList<>();
            for (Product p : Store.page(mine, page(r))) list.add(productRow(p));
            return map("list", list);
        });
        auth.put("Product/switchProduct", (s, r) -> {
            Product p = ownProduct(s, r);
            String status = need(r, "status", "缺少商品状态");
            if (!status.equals("1") && !status.equals("2")) throw fail("商品状态错误");
            if (status.equals(p.status)) throw fail(status.equals("1") ? "商品已在架上" : "商品已下架");
            p.status = status;
            return null;
        });
        auth.put("Product/deleteProduct", (s, r) -> {
            st.d.products.remove(ownProduct(s, r));
            return null;
        });
        auth.put("Product/getCateList", (s, r) -> {
            List<Object> list = new ArrayList<>();
            for (Cate c : st.d.cates) if (c.shop_id.equals(s.id)) list.add(map("id", c.id, "name", c.name));
            return map("list", list);
        });
        auth.put("Product/doCate", (s, r) -> {
            String name = need(r, "name", "请输入分类名称"), id = r.get("id");
            for (Cate c : st.d.cates) if (c.shop_id.equals(s.id) && c.name.equals(name) && !c.id.equals(id)) throw fail("分类名称已存在");
            if (!id.isEmpty()) {
                ownCate(s, id).name = name;
                return map("id", id);
            }
            Cate c = new Cate();
            c.id = st.nextId(); c.shop_id = s.id; c.name = name;
            st.d.cates.add(c);
            return map("id", c.id);
        });
        auth.put("Product/delCate", (s, r) -> {
            Cate c = ownCate(s, need(r, "cate_id", "缺少分类ID"));
            for (Product p : st.d.products) if (c.id.equals(p.cate_id)) throw fail("该分类下还有商品，不能删除");
            st.d.cates.remove(c);
            return null;
        });
        auth.put("Product/getUnit", (s, r) -> map("list", st.d.units));
        auth.put("Product/getProductInfo", (s, r) -> {
            Product p = ownProduct(s, r);
            return map("id", p.id, "cover", p.cover, "name", p.name, "summary", p.summary, "unit", p.unit,
                    "price", p.price, "box_price", p.box_price, "cate_id", p.cate_id, "status", p.status);
        });
        auth.put("Product/doProduct", (s, r) -> {
            String cover = need(r, "cover", "请选择封面"), name = need(r, "name", "请输入商品名字");
            String summary = need(r, "summary", "请输入商品信息"), unit = need(r, "unit", "请输入规格");
            BigDecimal price = amount(r, "price", "价格");
            String box = "0.00", cate = "";
            if ("1".equals(s.type)) {
                box = Store.money(amount(r, "box_price", "餐盒费"));
                cate = ownCate(s, need(r, "cate_id", "请选择商品分类")).id;
            }
            Product p;
            if (!r.get("id").isEmpty()) {
                p = st.product(r.get("id"));
                if (p == null || !p.shop_id.equals(s.id)) throw fail("商品不存在");
            } else {
                p = new Product();
                p.id = st.nextId(); p.shop_id = s.id;
                st.d.products.add(p);
            }
            p.cover = cover; p.name = name; p.summary = summary; p.unit = unit; p.price = Store.money(price); p.box_price = box;
            if (!cate.isEmpty()) p.cate_id = cate;
            return map("id", p.id);
        });
    }

    // ---- money ----
    private void accountCalls() {
        auth.put("Account/getAccountMsg", (s, r) -> {
            BigDecimal turnover = BigDecimal.ZERO, wait = BigDecimal.ZERO;
            List<FoodOrder> done = st.earned(s);
            for (FoodOrder o : done) turnover = turnover.add(Store.total(o));
            for (FoodOrder o : st.d.food_orders)
                if (o.shop_id.equals(s.id) && "2".equals(o.state) && "0".equals(o.back_status)) wait = wait.add(st.shopMoney(o));
            return map("turnover", Store.money(turnover), "order_num", String.valueOf(done.size()),
                    "amount", Store.money(st.amount(s)), "blocked_money", Store.money(st.withdrawn(s, true)),
                    "order_wait_moeny", Store.money(wait), "last_money", Store.money(st.balance(s)));
        });
        auth.put("Account/getDateBill", (s, r) -> {
            Map<String, BigDecimal> money = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
            Map<String, Integer> count = new HashMap<>();
            for (FoodOrder o : st.earned(s)) {
                String day = Store.finishDay(o);
                money.put(day, st.shopMoney(o).add(money.containsKey(day) ? money.get(day) : BigDecimal.ZERO));
                count.put(day, 1 + (count.containsKey(day) ? count.get(day) : 0));
            }
            List<Object> list = new ArrayList<>();
            for (String day : Store.page(new ArrayList<>(money.keySet()), page(r)))
                list.add(map("date", day, "money", Store.money(money.get(day)), "order_num", count.get(day)));
            return map("list", list);
        });
        auth.put("Account/getDateBillList", (s, r) -> {
            String day = Store.normDate(need(r, "date", "缺少日期"));
            if (day == null) throw fail("日期格式错误");
            BigDecimal total = BigDecimal.ZERO, server = BigDecimal.ZERO, shop = BigDecimal.ZERO;
            List<FoodOrder> orders = new ArrayList<>();
            for (FoodOrder o : st.earned(s)) if (Store.finishDay(o).equals(day)) orders.add(o);
            Store.newestFirst(orders, o -> o.finish_time, o -> o.id);
            List<Object> list = new ArrayList<>();
            for (FoodOrder o : orders) {
                total = total.add(Store.total(o)); server = server.add(st.commission(o)); shop = shop.add(st.shopMoney(o));
                list.add(map("order_no", o.order_no, "create_time", o.create_time, "server_money", Store.money(st.commission(o)),
                        "money", Store.money(Store.total(o))));
            }
            return map("date", day, "list", list, "total", Store.money(total),
                    "ratio", st.ratio().multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString() + "%",
                    "server_money", Store.money(server), "shop_money", Store.money(shop));
        });
        auth.put("Account/getTurnover", (s, r) -> {
            String type = need(r, "type", "缺少统计类型"), day = Store.normDate(r.get("date"));
            if (day == null) throw fail("日期格式错误");
            String from, to;
            Calendar c = Calendar.getInstance();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            try { c.setTime(f.parse(day)); } catch (java.text.ParseException e) { throw fail("日期格式错误"); }
            if (type.equals("date")) {
                from = to = day;
            } else if (type.equals("week")) {
                c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));   // back to Monday
                from = f.format(c.getTime());
                c.add(Calendar.DAY_OF_MONTH, 6);
                to = f.format(c.getTime());
            } else if (type.equals("month")) {
                from = day.substring(0, 8) + "01";
                c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
                to = f.format(c.getTime());
            } else {
                throw fail("统计类型错误");
            }
            BigDecimal turnover = BigDecimal.ZERO;
            int n = 0;
            for (FoodOrder o : st.earned(s)) {
                String d = Store.finishDay(o);
                if (d.compareTo(from) >= 0 && d.compareTo(to) <= 0) { turnover = turnover.add(Store.total(o)); n++; }
            }
            return map("turnover", Store.money(turnover), "order_num", String.valueOf(n), "from", from, "to", to);
        });
        auth.put("Account/doWithdrawals", (s, r) -> {
            BigDecimal m = amount(r, "money", "提现金额");
            if (m.signum() <= 0) throw fail("提现金额必须大于0");
            if (m.scale() > 2) throw fail("提现金额最多两位小数");
            if (m.compareTo(st.balance(s)) > 0) throw fail("提现金额超出可提现余额");
            if (Store.empty(s.account)) throw fail("请先填写银行卡号");
            Withdrawal w = new Withdrawal();
            w.id = st.nextId(); w.shop_id = s.id; w.money = Store.money(m); w.status = "1"; w.create_time = Store.now();
            w.account = s.account;
            w.summary = "提现到银行卡(尾号" + s.account.substring(Math.max(0, s.account.length() - 4)) + ")";
            st.d.withdrawals.add(w);
            return map("id", w.id, "last_money", Store.money(st.balance(s)));
        });
        auth.put("Account/getWithdrawalsList", (s, r) -> {
            List<Withdrawal> mine = new ArrayList<>();
            for (Withdrawal w : st.d.withdrawals) if (w.shop_id.equals(s.id)) mine.add(w);
            Store.newestFirst(mine, w -> w.create_time, w -> w.id);
            JsonArray a = new JsonArray();
            for (Withdrawal w : Store.page(mine, page(r)))
                a.add(Store.GSON.toJsonTree(map("id", w.id, "summary", w.summary, "create_time", w.create_time, "money", w.money, "status", w.status)));
            return a;
        });
        auth.put("Account/getWithdrawalsInfo", (s, r) -> {
            String id = need(r, "id", "缺少提现记录ID");
            for (Withdrawal w : st.d.withdrawals)
                if (w.id.equals(id) && w.shop_id.equals(s.id))
                    return map("id", w.id, "money", w.money, "status", w.status, "create_time", w.create_time,
                            "settled_time", w.settled_time, "account", w.account, "summary", w.summary);
            throw fail("提现记录不存在");
        });
    }
}
