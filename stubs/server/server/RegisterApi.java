// Part of the app server's stand-in: registration and verification: workers' resumes, foremen's teams, companies,
// identity checks (face match, real-name and business licence), the OSS upload credentials and the OSS object store
// that the app's real OSS SDK uploads pictures to (its endpoint is the app's base-URL setting).
//
// Kept for other parts: table `resumes` (/resume/add fields + `no`, `userNo`), table `organs` (/organResume/add
// fields + `no`, `userNo`); in user.data: `realName`, `idCard`, `realNameAuthStatus` ("2" once verified),
// `isBusLicAuthen` ("2" once a filed licence passed the review), `organNo` (the user's last team or company),
// `openApp` (time).
package server;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.AppServer.Raw;
import server.AppServer.Refusal;
import server.AppServer.Request;

class RegisterApi {
    private final AppServer server;
    private final Store store;

    RegisterApi(AppServer server) {
        this.server = server;
        this.store = server.store;
        server.route("/resume/add", this::addResume);
        server.route("/organResume/add", this::addOrgan);
        server.route("/ai/faceMatch", this::faceMatch);
        server.route("/userBase/prsonalAuthentication", this::personalAuth);
        server.route("/organBase/addBussinessLicence", this::addLicence);
        server.route("/file/upload", this::credentials);
        server.route("/userBase/openApp", this::openApp);
        // The OSS SDK sends the object to the base URL with the path "//" + key (its form for an IP endpoint).
        server.routePrefix("//", this::object);
    }

    /** A worker's resume: the user becomes a worker ("1"), named as registered. */
    private Object addResume(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        if ("1".equals(u.isRegSelf)) {
            throw new Refusal(0, "您已注册工人身份");
        }
        if (req.get("cnName").trim().isEmpty()) {
            throw new Refusal(0, "姓名不能为空");
        }
        Map<String, Object> resume = record(req, store.newNo("R"), u);
        store.table("resumes").add(resume);
        u.isRegSelf = "1";
        u.identity = "1";
        u.nickname = req.get("cnName");
        if (!req.get("pic").isEmpty()) {
            u.headpic = req.get("pic");
        }
        return AppServer.ok(null);
    }

    /** A foreman's team (organIdentity "0") or a company ("1"): the user takes that role. */
    private Object addOrgan(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        boolean company = "1".equals(req.get("organIdentity"));
        if ("1".equals(company ? u.isRegCompany : u.isRegOrgan)) {
            throw new Refusal(0, company ? "您已注册企业身份" : "您已注册班组身份");
        }
        if (req.get("cnName").trim().isEmpty() || (company && req.get("organName").trim().isEmpty())) {
            throw new Refusal(0, "请完善信息");
        }
        Map<String, Object> organ = record(req, store.newNo("O"), u);
        store.table("organs").add(organ);
        u.data.put("organNo", organ.get("no"));
        if (company) {
            u.isRegCompany = "1";
            u.isAuthCompany = "2";
            u.identity = "3";
        } else {
            u.isRegOrgan = "1";
            u.identity = "2";
        }
        String name = req.get("organNames");
        u.nicknameComp = name.isEmpty() ? req.get("cnName") : name;
        if (!req.get("photo").isEmpty()) {
            u.headpicComp = req.get("photo");
        }
        return AppServer.ok(null);
    }

    /** The face seen live (file1) against the ID card's picture (file2): both must be pictures that came. */
    private Object faceMatch(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        byte[] live = req.files.get("file1");
        byte[] card = req.files.get("file2"); 
        if (live == null || live.length == 0 || card == null || card.length == 0) {
            u.data.remove("faceMatched");
            throw new Refusal(0, "人脸比对失败");
        }
        u.data.put("faceMatched", "1");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("score", 100);
        return AppServer.ok(data);
    }

    /** The real name and ID number of a user whose face matched their card. */
    private Object personalAuth(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        verify(u, req.get("realName"), req.get("idCard"));
        return AppServer.ok(null);
    }

    /**
     * A team's real name (no licence) or a company's business licence (its uploaded picture and the
     * company name), with the real name after the face check when one is sent (the licence editor
     * sends none). The review passes a licence whose picture is kept here and whose company is named.
     */
    private Object addLicence(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        String url = req.get("url");
        if (!url.isEmpty()) {
            String key = URI.create(url).getPath().replaceFirst("^/+", "");
            if (find(store.table("objects"), "key", key) == null) {
                throw new Refusal(0, "请上传营业执照");
            }
            if (req.get("organName").trim().isEmpty()) {
                throw new Refusal(0, "公司名称不能为空");
            }
        }
        if (url.isEmpty() || !req.get("trueName").isEmpty() || !req.get("idcard").isEmpty()) {
            verify(u, req.get("trueName"), req.get("idcard"));
        }
        if (!url.isEmpty()) {
            u.data.put("isBusLicAuthen", "2");
            Map<String, Object> organ = find(store.table("organs"), "no", u.data.get("organNo"));
            if (organ != null) {
                organ.put("businessLicence", url);
                organ.put("organName", req.get("organName"));
            }
        }
        return AppServer.ok(null);
    }

    private void verify(Store.User u, String name, String idCard) throws Refusal {
        if (!"1".equals(u.data.get("faceMatched"))) {
            throw new Refusal(0, "请先通过人脸识别");
        }
        if (name.trim().isEmpty() || idCard.trim().isEmpty()) {
            throw new Refusal(0, "请填写真实姓名和身份证号");
        }
        u.data.remove("faceMatched");
        u.data.put("realName", name.trim());
        u.data.put("idCard", idCard.trim());
        u.data.put("realNameAuthStatus", "2");
    }

    /** New temporary OSS credentials for the user (UploadBean); the object store takes only these. */
    private Object credentials(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accessKeyId", "STS." + store.code(12));
        data.put("accessKeySecret", store.code(20));
        data.put("token", store.code(24));
        Map<String, Object> issued = new LinkedHashMap<>(data);
        issued.put("userNo", u.no);
        store.table("ossCredentials").add(issued);
        return AppServer.ok(data);
    }

    private Object openApp(Request req) throws Refusal {
        AppServer.user(req).data.put("openApp", System.currentTimeMillis());
        return AppServer.ok(null);
    }

    /**
     * PUT keeps the object under its key (with credentials this server issued); GET serves it back,
     * also at the object's public URL path ("/" + key), whose folder is routed here once it holds one.
     */
    private Object object(Request req) {
        String key = req.path.replaceFirst("^/+", "");
        List<Map<String, Object>> objects = store.table("objects");
        if ("PUT".equals(req.method)) {
            Map<String, Object> issued = find(store.table("ossCredentials"), "token", req.headers.get("x-oss-security-token"));
            String auth = req.headers.getOrDefault("authorization", "");
            if (issued == null || !auth.startsWith("OSS " + issued.get("accessKeyId") + ":") || !key.contains("/")) {
                return new Raw(403, "text/plain", "AccessDenied".getBytes());
            }
            Map<String, Object> object = find(objects, "key", key);
            if (object == null) {
                object = new LinkedHashMap<>();
                objects.add(object);
            }
            object.put("key", key);
            object.put("contentType", req.headers.getOrDefault("content-type", "application/octet-stream"));
            object.put("data", req.body);
            object.put("userNo", issued.get("userNo"));
            server.routePrefix("/" + key.substring(0, key.indexOf('/') + 1), this::object);
            return new Raw(200, "text/plain", new byte[0]);
        }
        Map<String, Object> object = find(objects, "key", key);
        if (object == null) {
            return new Raw(404, "text/plain", ("NoSuchKey: " + key).getBytes());
        }
        return new Raw(200, (String) object.get("contentType"), (byte[]) object.get("data"));
    }

    /** A record of what the app sent (less its sign and token), its number and its owner. */
    private static Map<String, Object> record(Request req, String no, Store.User u) {
        Map<String, Object> r = new LinkedHashMap<>(req.form);
        r.remove("sign");
        r.remove("token");
        r.put("no", no);
        r.put("userNo", u.no);
        return r;
    }

    private static Map<String, Object> find(List<Map<String, Object>> table, String field, Object value) {
        if (value == null) {
            return null;
        }
        for (Map<String, Object> r : table) {
            if (value.equals(r.get(field))) {
                return r;
            }
        }
        return null;
    }
}
