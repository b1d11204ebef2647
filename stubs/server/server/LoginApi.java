// Part of the app server's stand-in: the device report, image and SMS codes, logging in by phone or by a bound
// WeChat/QQ id, the IM account, and the user's identity.
package server;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import server.AppServer.Refusal;
import server.AppServer.Request;

class LoginApi {
    private final Store store;

    LoginApi(AppServer server) {
        this.store = server.store;
        server.route("/dev/add", this::device);
        server.route("/sms/createImage", this::imageCode);
        server.route("/sms/send", this::sendSms);
        server.route("/base/user/login", this::login);
        server.route("/user/checkIsOrNotBanding", this::isBound);
        server.route("/user/registerHuanxin", this::imAccount);
        server.route("/user/getIdentity", this::identities);
        server.route("/user/updateIdentity", this::updateIdentity);
    }

    /** Keeps the device report; the city is the one a user of this device registered, if any. */
    private Object device(Request req) {
        Map<String, Object> device = new LinkedHashMap<>(req.form);
        store.table("devices").add(device);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("no", req.get("devId"));
        data.put("orderId", "");
        data.put("cityName", req.user == null ? "" : String.valueOf(req.user.data.getOrDefault("city", "")));
        return AppServer.ok(data);
    }

    /** A new 4-digit image code for the phone, drawn into a PNG, base64. */
    private Object imageCode(Request req) throws IOException, Refusal {
        String phone = req.get("phone");
        if (phone.isEmpty()) {
            throw new Refusal(0, "请输入手机号");
        }
        String code = store.code(4);
        store.imageCodes.put(phone, code);
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(255, 243, 224));
        g.fillRect(0, 0, 120, 48);
        g.setColor(new Color(230, 81, 0));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 32));
        g.drawString(code, 14, 36);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return AppServer.ok(Base64.getEncoder().encodeToString(png.toByteArray()));
    }

    /**
     * Issues an SMS code. A login code needs the image code last issued to the phone; that image
     * code serves one try.
     */
    private Object sendSms(Request req) throws Refusal {
        String phone = req.get("phone");
        if (phone.isEmpty()) {
            throw new Refusal(0, "请输入手机号");
        }
        if (req.form.containsKey("imageCode")) {
            String issued = store.imageCodes.remove(phone);
            if (issued == null || !issued.equalsIgnoreCase(req.get("imageCode").trim())) {
                throw new Refusal(10002, "图片验证码错误");
            }
        }
        store.smsCodes.put(phone, store.code(4));
        return AppServer.ok(null);
    }

    /**
     * Phone + the SMS code issued to it logs in, making the user (and the IM account) on the first
     * login. loginType "1" (WeChat) or "2" (QQ) also binds weChatId to the phone.
     */
    private Object login(Request req) throws Refusal {
        String phone = req.get("phone");
        String issued = store.smsCodes.get(phone);
        if (issued == null || !issued.equals(req.get("vld_code"))) {
            throw new Refusal(10004, "验证码错误");
        }
        store.smsCodes.remove(phone);
        Store.User u = store.byPhone(phone);
        if (u == null) {
            u = store.newUser(phone);
        }
        String openId = req.get("weChatId");
        if (!openId.isEmpty()) {
            if ("2".equals(req.get("loginType"))) {
                u.qqId = openId;
            } else {
                u.wechatId = openId;
            }
        }
        store.login(u);
        imAccount(u);
        return AppServer.ok(loginData(u));
    }

    /** A bound WeChat/QQ id logs its user in; an unbound one answers 10008. */
    private Object isBound(Request req) throws Refusal {
        Store.User u = store.byOpenId(req.get("wechatId"));
        if (u == null) {
            throw new Refusal(10008, "该账号尚未绑定手机号");
        }
        store.login(u);
        imAccount(u);
        return AppServer.ok(loginData(u));
    }

    /** Makes the user's IM account if there is none yet. */
    private void imAccount(Store.User u) {
        if (u.acct.isEmpty()) {
            u.acct = "hx" + u.no.toLowerCase();
            u.imPassword = store.code(6);
        }
    }

    /** The user's IM account (one logged in before accounts came with the login gets it here). */
    private Object imAccount(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        imAccount(u);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("account", u.acct);
        data.put("password", u.imPassword);
        data.put("nickname", u.nickname);
        data.put("headpic", u.headpic);
        data.put("nicknameComp", u.nicknameComp);
        data.put("headpicComp", u.headpicComp);
        return AppServer.ok(data);
    }

    /**
     * For each role: "A" = "1" when the user has registered it and may switch to it, "B" = "1" when
     * the user may still register it; "4" = "1" when a foreman may upgrade to a company.
     */
    private Object identities(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        List<Map<String, String>> list = new ArrayList<>();
        list.add(entry("1", u.isRegSelf, u));
        list.add(entry("2", u.isRegOrgan, u));
        list.add(entry("3", u.isRegCompany, u));
        Map<String, String> upgrade = new LinkedHashMap<>();
        upgrade.put("4", "1".equals(u.isRegOrgan) && !"1".equals(u.isRegCompany) ? "1" : "0");
        list.add(upgrade);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("switchIdentityList", list);
        return AppServer.ok(data);
    }

    private static Map<String, String> entry(String role, String registered, Store.User u) {
        Map<String, String> m = new LinkedHashMap<>();
        boolean reg = "1".equals(registered);
        m.put(role + "A", reg && !role.equals(u.identity) ? "1" : "0");
        m.put(role + "B", reg ? "0" : "1");
        return m;
    }

    /** Switches to a role the user has registered. */
    private Object updateIdentity(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        String identity = req.get("identity");
        String registered = "1".equals(identity) ? u.isRegSelf : "2".equals(identity) ? u.isRegOrgan
                : "3".equals(identity) ? u.isRegCompany : "0";
        if (!"1".equals(registered)) {
            throw new Refusal(0, "请先注册该身份");
        }
        u.identity = identity;
        return AppServer.ok(null);
    }

    static Map<String, Object> loginData(Store.User u) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("user_no", u.no);
        d.put("token", u.token);
        d.put("isRegSelf", u.isRegSelf);
        d.put("isResume", u.isResume);
        d.put("isRegOrgan", u.isRegOrgan);
        d.put("isRegCompany", u.isRegCompany);
        d.put("isAuthCompany", u.isAuthCompany);
        d.put("phone", u.phone);
        d.put("acct", u.acct);
        d.put("password", u.imPassword);
        d.put("identity", u.identity);
        d.put("nicknamecomp", u.nicknameComp);
        d.put("nickname", u.nickname);
        d.put("huanxinPic", u.headpic);
        d.put("huanxinPiccomp", u.headpicComp);
        d.put("isProjectHope", u.isProjectHope);
        return d;
    }
}
