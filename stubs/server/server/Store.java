// Part of the app server's stand-in: everything it was sent, in memory. Users with their login state, the codes
// it issued, and one table of records for each kind of thing the other parts keep (resumes, positions, ...).
package server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class Store {

    /** A user of the app; flags are "1"/"0" as the app reads them. */
    public static class User {
        public String no;
        public String phone;
        public String token;
        /** "" until a role is chosen: "1" worker, "2" foreman, "3" company. */
        public String identity = "";
        public String wechatId = "";
        public String qqId = "";
        public String isRegSelf = "0";
        public String isResume = "0";
        public String isRegOrgan = "0";
        public String isRegCompany = "0";
        public String isAuthCompany = "0";
        public String isProjectHope = "0";
        public String nickname = "";
        public String headpic = "";
        public String nicknameComp = "";
        public String headpicComp = "";
        /** The IM account, made at login (or on /user/registerHuanxin). */
        public String acct = "";
        public String imPassword = "";
        /** Anything else a part of the server keeps for this user. */
        public final Map<String, Object> data = new LinkedHashMap<>();
    }

    private final Random random = new Random();
    private int nextNo = 1000;
    public final Map<String, User> users = new LinkedHashMap<>();
    /** The last image code and SMS code issued to each phone. */
    public final Map<String, String> imageCodes = new LinkedHashMap<>();
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** Records kept by the other parts, one table for each kind, in the order they came. */
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();

    public synchronized String newNo(String prefix) {
        return prefix + (++nextNo);
    }

    public String code(int digits) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            s.append(random.nextInt(10));
        }
        return s.toString();
    }

    public User byNo(String no) {
        return no == null ? null : users.get(no);
    }

    public User byToken(String token) {
        for (User u : users.values()) {
            if (token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    public User byPhone(String phone) {
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    /** The user bound to this WeChat ("1") or QQ ("2") id. */
    public User byOpenId(String id) {
        for (User u : users.values()) {
            if (!id.isEmpty() && (id.equals(u.wechatId) || id.equals(u.qqId))) {
                return u;
            }
        }
        return null;
    }

    public User newUser(String phone) {
        User u = new User();
        u.no = newNo("U");
        u.phone = phone;
        u.nickname = phone;
        users.put(u.no, u);
        return u;
    }

    /** A new token for the user; the old one no longer works. */
    public String login(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        return u.token;
    }

    /** Copy-on-write, so tests read a table safely while the server adds to it. */
    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
    }
}
