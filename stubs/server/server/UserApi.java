// Part of the app server's stand-in: paying, the user centre, messages and web pages. Orders on the member
// packages (dict.json), positions (at the fee their detail shows: dict.json orderPrice by talent type) and
// released projects (at AwardApi's price), less a coupon and the user's kedou (科豆) balance; an order the
// kedou covers is paid at once, the rest goes to Alipay or WeChat, whose billing is not rebuilt, so such an order
// stays unpaid. The memberships the paid packages give, the user's coupons, binding to the owner of a scanned QR
// code (and each user's QR code picture, drawn with zxing), changing the phone, an IM user's info, the user
// agreement pages, the banners' activity page and the app-update download.
//
// Kept here: table "payOrders" (the /pay/createOrder fields + orderId, userNo, price, payAmount, payStatus "0"
// unpaid / "1" paid), "coupons" (no, userNo, couponMoney, expireTime yyyy-MM-dd, isUsed "0"/"1"), "qrBindings"
// (the scanned fields + userNo of the scanner), "appversions" (published versions; "apk" holds the package
// bytes); per user in user.data: "amount" (the kedou balance), "wexpireTime" / "pexpireTime" (the worker and
// project memberships run to that day).
package server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import server.AppServer.Raw;
import server.AppServer.Refusal;
import server.AppServer.Request;

class UserApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final String AGREEMENT = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width\"><title>用户协议</title></head><body>"
            + "<h3>用户协议</h3>"
            + "<p>欢迎使用本平台。注册或登录即表示您同意本协议。</p>"
            + "<p>一、平台为建筑工人、班组和企业提供招聘、求职和项目承接的信息服务。</p>"
            + "<p>二、您应保证所填写的身份、简历、职位和项目信息真实有效，不得发布虚假信息。</p>"
            + "<p>三、会员服务和优惠券按页面所示的价格和有效期使用，科豆可抵扣订单金额。</p>"
            + "<p>四、平台依法保护您的个人信息，未经您的同意不向第三方提供。</p>"
            + "</body></html>";

    /** The page a banner links (dict.json banners); its button calls the app's JS interface. */
    private static final String ACTIVITY = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width\"><title>认证有礼</title></head><body>"
            + "<h3>认证有礼</h3>"
            + "<p>完成实名认证的企业和班组，发布的职位和项目优先展示。</p>"
            + "<button onclick=\"jsObject.toAuthentication()\">去认证</button>"
            + "</body></html>";

    private final Store store;

    UserApi(AppServer server) {
        this.store = server.store;
        server.route("/pay/createOrder", this::createOrder);
        server.route("/order/queryMember", this::members);
        server.route("/coupons/query", this::coupons);
        server.route("/user/distinguishQRcodes", this::scanQrCode);
        server.route("/user/qrcode.png", this::qrCode);
        server.route("/user/updatePhone", this::updatePhone);
        server.route("/user/getHuanxinInfo", this::imUser);
        server.route("/docs/page.html", req -> html(AGREEMENT));
        server.route("/cloud/page.html", req -> html(AGREEMENT));
        server.route("/activity/page.html", req -> html(ACTIVITY));
        server.route("/cloud/app.apk", this::appPackage);
    }

    // ---- paying ----

    /**
     * goodsType 1 position, 2 project, 3 worker membership, 4 project membership; payType 1 Alipay,
     * 2 WeChat, 3 kedou (which must then cover what the coupon leaves).
     */
    private Object createOrder(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        Map<String, Object> goods = goods(req.get("goodsType"), req.get("goodsId"));
        BigDecimal price = money(goods.get("price"));
        BigDecimal kedou = money(req.get("kedouBean"));
        Map<String, Object> coupon = null;
        BigDecimal couponMoney = BigDecimal.ZERO;
        if (!req.get("couponId").isEmpty()) {
            coupon = coupon(u, req.get("couponId"));
            if (coupon == null || !"4".equals(couponState(coupon)) || money(coupon.get("couponMoney")).compareTo(price) > 0) {
                throw new Refusal(0, "优惠券不可用");
            }
            couponMoney = money(coupon.get("couponMoney"));
        }
        if (kedou.compareTo(balance(u)) > 0) {
            throw new Refusal(0, "科豆不足");
        }
        BigDecimal toPay = price.subtract(couponMoney).subtract(kedou);
        if (toPay.signum() < 0) {
            throw new Refusal(0, "抵扣金额超过订单金额");
        }
        String payType = req.get("payType");
        if (!payType.equals("1") && !payType.equals("2") && !payType.equals("3")) {
            throw new Refusal(0, "请选择支付方式");
        }
        if (payType.equals("3") && toPay.signum() != 0) {
            throw new Refusal(0, "科豆不足以支付该订单");
        }
        Map<String, Object> order = new LinkedHashMap<>(req.form);
        order.remove("token");
        order.remove("sign");
        order.put("orderId", store.newNo("PO"));
        order.put("userNo", u.no);
        order.put("price", plain(price));
        order.put("payAmount", plain(toPay));
        order.put("payStatus", "0");
        order.put("createTime", LocalDateTime.now().format(TIME));
        store.table("payOrders").add(order);

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.get("orderId"));
        if (payType.equals("3")) {
            settle(u, order, coupon, kedou, goods);
        } else if (payType.equals("1")) {
            data.put("orderInfo", "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&out_trade_no="
                    + order.get("orderId") + "&total_amount=" + plain(toPay) + "&subject=" + goods.get("name"));
        } else {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("partnerid", "stand-in");
            wx.put("prepayid", "wx" + order.get("orderId"));
            wx.put("noncestr", store.code(16));
            wx.put("timestamp", System.currentTimeMillis() / 1000);
            wx.put("sign", store.code(32));
            data.put("data", wx);
        }
        return AppServer.ok(data);
    }

    /** The goods an order is for, with its price and name; a refusal when there is none. */
    private Map<String, Object> goods(String goodsType, String goodsId) throws Refusal {
        Map<String, Object> goods = new LinkedHashMap<>();
        if (goodsType.equals("3") || goodsType.equals("4")) {
            for (Object each : Dict.DATA.get(goodsType.equals("3") ? "member_worker" : "member_project")) {
                Map<?, ?> p = (Map<?, ?>) each;
                if (goodsId.equals(p.get("no"))) {
                    goods.put("price", p.get("goodsPrice"));
                    goods.put("name", (goodsType.equals("3") ? "找工作会员" : "接项目会员") + p.get("goodsName"));
                    goods.put("months", p.get("months"));
                    return goods;
                }
            }
        } else if (goodsType.equals("1")) {
            for (Map<String, Object> r : store.table("positions")) {
                if (goodsId.equals(r.get("positionNo"))) {
                    String talentType = PostingApi.s(r, "talentType");
                    goods.put("price", PostingApi.show("orderPrice", talentType));
                    goods.put("name", PostingApi.show("work_type_" + talentType, PostingApi.s(r, "craftType")));
                    return goods;
                }
            }
        } else if (goodsType.equals("2")) {
            for (Map<String, Object> r : store.table("items")) {
                if (goodsId.equals(r.get("projectNo"))) {
                    goods.put("price", r.get("price"));
                    goods.put("name", r.get("itemName"));
                    return goods;
                }
            }
        }
        throw new Refusal(0, "商品不存在");
    }

    /** Pays an order: takes the kedou, uses up the coupon, and starts or lengthens a membership. */
    private void settle(Store.User u, Map<String, Object> order, Map<String, Object> coupon, BigDecimal kedou,
                        Map<String, Object> goods) throws Refusal {
        order.put("payStatus", "1");
        order.put("payTime", LocalDateTime.now().format(TIME));
        u.data.put("amount", plain(balance(u).subtract(kedou)));
        if (coupon != null) {
            coupon.put("isUsed", "1");
            coupon.put("orderId", order.get("orderId"));
        }
        if (goods.get("months") != null) {
            String key = "3".equals(order.get("goodsType")) ? "wexpireTime" : "pexpireTime";
            LocalDate from = LocalDate.now();
            if (isMember(u, key)) {
                from = LocalDate.parse(String.valueOf(u.data.get(key)));
            }
            u.data.put(key, from.plusMonths(Integer.parseInt(String.valueOf(goods.get("months")))).toString());
        }
    }

    /** The member packages and the user's memberships. */
    private Object members(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("workerDict", packages("member_worker"));
        data.put("projectDict", packages("member_project"));
        data.put("isWorkerMember", isMember(u, "wexpireTime") ? "1" : "0");
        data.put("wexpireTime", u.data.getOrDefault("wexpireTime", ""));
        data.put("isProjectMember", isMember(u, "pexpireTime") ? "1" : "0");
        data.put("pexpireTime", u.data.getOrDefault("pexpireTime", ""));
        return AppServer.ok(data);
    }

    private static List<Map<String, Object>> packages(String kind) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object each : Dict.DATA.get(kind)) {
            Map<?, ?> p = (Map<?, ?>) each;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("goodsName", p.get("goodsName"));
            m.put("goodsPrice", p.get("goodsPrice"));
            m.put("no", p.get("no"));
            list.add(m);
        }
        return list;
    }

    /** A membership runs to the end of its day. */
    static boolean isMember(Store.User u, String key) {
        Object until = u.data.get(key);
        return until != null && !until.toString().isEmpty() && !LocalDate.parse(until.toString()).isBefore(LocalDate.now());
    }

    private static BigDecimal balance(Store.User u) throws Refusal {
        return money(u.data.get("amount"));
    }

    // ---- coupons ----

    /**
     * type "4" usable, "2" used, "3" expired; "4-1" to "4-4" the usable ones no larger than the
     * price, to pay an order with. Pages count from 0.
     */
    private Object coupons(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        String type = req.get("type");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : store.table("coupons")) {
            if (!u.no.equals(c.get("userNo"))) {
                continue;
            }
            String state = couponState(c);
            boolean choosable = type.startsWith("4-") && state.equals("4")
                    && money(c.get("couponMoney")).compareTo(money(req.get("price"))) <= 0;
            if (type.equals(state) || choosable) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("couponMoney", c.get("couponMoney"));
                m.put("expireTime", c.get("expireTime"));
                m.put("no", c.get("no"));
                list.add(m);
            }
        }
        return AppServer.ok(AppServer.page(list, req.getInt("page", 0) + 1, req.getInt("limit", 20)));
    }

    private Map<String, Object> coupon(Store.User u, String no) {
        for (Map<String, Object> c : store.table("coupons")) {
            if (no.equals(c.get("no")) && u.no.equals(c.get("userNo"))) {
                return c;
            }
        }
        return null;
    }

    /** "2" used, "3" expired (after its day), "4" usable. */
    private static String couponState(Map<String, Object> c) {
        if ("1".equals(c.get("isUsed"))) {
            return "2";
        }
        Object until = c.get("expireTime");
        if (until != null && LocalDate.parse(until.toString()).isBefore(LocalDate.now())) {
            return "3";
        }
        return "4";
    }

    // ---- the user centre ----

    /**
     * A scanned QR code of another user (its fields userType and targetUserNo, with the scanner's
     * resouceUserNno) binds the scanner to that user, once.
     */
    private Object scanQrCode(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        Store.User target = store.byNo(req.get("targetUserNo"));
        if (target == null || req.get("userType").isEmpty()) {
            throw new Refusal(0, "二维码无效");
        }
        if (target == u) {
            throw new Refusal(0, "不能绑定自己");
        }
        for (Map<String, Object> b : store.table("qrBindings")) {
            if (u.no.equals(b.get("userNo")) && target.no.equals(b.get("targetUserNo"))) {
                throw new Refusal(0, "已经绑定过了");
            }
        }
        Map<String, Object> binding = new LinkedHashMap<>(req.form);
        binding.remove("token");
        binding.put("userNo", u.no);
        binding.put("time", LocalDateTime.now().format(TIME));
        store.table("qrBindings").add(binding);
        return AppServer.ok(null);
    }

    /** Where the user's QR code picture is, on the address the app reaches this server by. */
    static String qrCodeUrl(Request req, Store.User u) {
        return "http://" + req.headers.get("host") + "/user/qrcode.png?targetUserNo=" + u.no;
    }

    /**
     * The user's QR code picture (PNG). It holds what a scan of it makes MyActivity submit to
     * /user/distinguishQRcodes: after the "?", the owner's identity as userType and number as targetUserNo.
     */
    private Object qrCode(Request req) throws Exception {
        Store.User u = store.byNo(req.get("targetUserNo"));
        if (u == null) {
            return new Raw(404, "text/plain; charset=utf-8", "没有该用户".getBytes(StandardCharsets.UTF_8));
        }
        String content = "http://" + req.headers.get("host") + "/user/qrcode?userType=" + u.identity + "&targetUserNo=" + u.no;
        // 240 pixels: the size MyQrCodeActivity shows it at (240dp at mdpi), so it is shown unscaled
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Raw(200, "image/png", png.toByteArray());
    }

    /** The new phone with the SMS code issued to it; the next login is by the new phone. */
    private Object updatePhone(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        String phone = req.get("phone");
        Store.User other = store.byPhone(phone);
        if (other != null && other != u) {
            throw new Refusal(0, "该手机号已被其他账号使用");
        }
        String issued = store.smsCodes.get(phone);
        if (issued == null || !issued.equals(req.get("vldCode"))) {
            throw new Refusal(10004, "验证码错误");
        }
        store.smsCodes.remove(phone);
        u.phone = phone;
        return AppServer.ok(null);
    }

    /** The user of an IM account: names and pictures. */
    private Object imUser(Request req) throws Refusal {
        String acct = req.get("huanxinId");
        for (Store.User u : store.users.values()) {
            if (!acct.isEmpty() && acct.equals(u.acct)) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("account", u.acct);
                data.put("nickname", u.nickname);
                data.put("headpic", u.headpic);
                data.put("nicknameComp", u.nicknameComp);
                data.put("headpicComp", u.headpicComp);
                return AppServer.ok(data);
            }
        }
        throw new Refusal(0, "用户不存在");
    }

    // ---- web pages and the download ----

    private static Raw html(String page) {
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** The package of the newest published version that has one. */
    private Object appPackage(Request req) {
        List<Map<String, Object>> versions = store.table("appversions");
        for (int i = versions.size() - 1; i >= 0; i--) {
            Object apk = versions.get(i).get("apk");
            if (apk instanceof byte[]) {
                return new Raw(200, "application/vnd.android.package-archive", (byte[]) apk);
            }
        }
        return new Raw(404, "text/plain; charset=utf-8", "没有可下载的安装包".getBytes(StandardCharsets.UTF_8));
    }

    // ---- money ----

    private static BigDecimal money(Object value) throws Refusal {
        if (value == null || value.toString().trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            throw new Refusal(0, "金额有误：" + value);
        }
    }

    private static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }
}
