// Part of the app server's stand-in: the three home screens and searching: banners, pushes, jobs, talents, teams, companies.
// Everything is read from what the other parts keep: positions and projects (PostingApi), resumes and organs
// (RegisterApi), orders (PostingApi) and items (AwardApi), by the field names the app's own screens send, and the
// user.data that RegisterApi keeps (realNameAuthStatus, idCard, isBusLicAuthen, openApp), and the published app
// versions that UserApi keeps (appversions); banners and the cities' places are dictionary data (dict.json:
// banners, city_location); pushes are kept here in the `news` table (userId, type, title, content, time);
// feedback goes to `advices`.
// Lists are paged as the app asks: page 0 is the first page.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.AppServer.Refusal;
import server.AppServer.Request;

class HomeApi {
    private final Store store;

    HomeApi(AppServer server) {
        this.store = server.store;
        server.route("/banner/query", this::banners);
        server.route("/news/list", this::news);
        server.route("/user/getInfor", this::userInfo);
        server.route("/appversion/query", this::appVersion);
        server.route("/advice/advice", this::advice);
        server.route("/organPosition/positionRecommendList", req -> positionList(req, false));
        server.route("/organPosition/organPositionRecommendList", req -> positionList(req, true));
        server.route("/organPosition/selectGreatCompanyInfor", this::companyPositions);
        server.route("/organPosition/hot-position", this::hotPositions);
        server.route("/organBase/selectGreatCompany", req -> AppServer.ok(companies(null)));
        server.route("/organBase/findPickUpOgrin", req -> AppServer.ok(companies(req.get("type"))));
        server.route("/userBase/selectGreatTalent", this::talents);
        server.route("/userBase/selectOrgan", this::teams);
        server.route("/userBase/active-worker", this::activeWorkers);
        server.route("/recruit/list", req -> recruitResults(req, false));
        server.route("/recruit/organResuit", req -> recruitResults(req, true));
        server.route("/pushRecord/queryList", this::positionTalents);
        server.route("/pushRecord/queryPushRecordByOrgan", this::positionTeams);
        server.route("/dict/queryDictVal", this::dictValues);
    }

    // ---- banners, pushes, the user, the release, feedback ----

    /** The banners of one place (type "1" find work, "2" find talents, "3" accept and "4" release projects). */
    private Object banners(Request req) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Object o : dict("banners")) {
            Map<?, ?> b = (Map<?, ?>) o;
            if (req.get("type").equals(b.get("type"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("activityPhoto", b.get("activityPhoto"));
                String link = String.valueOf(b.get("activityLink"));
                // a page of this server (a path) is linked at the address the app reached it by
                m.put("activityLink", link.startsWith("/") ? "http://" + req.headers.get("host") + link : link);
                m.put("activityTitle", b.get("activityTitle"));
                m.put("activityType", b.get("activityType"));
                data.add(m);
            }
        }
        return AppServer.ok(data);
    }

    /** The pushes kept for the user, newest first, of the type asked ("0" system messages); no page = all. */
    private Object news(Request req) throws Refusal {
        String userId = req.get("userId").isEmpty() ? AppServer.user(req).no : req.get("userId");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> n : newest("news")) {
            if (userId.equals(s(n, "userId")) && (req.get("type").isEmpty() || req.get("type").equals(s(n, "type")))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("newsTitle", s(n, "title"));
                m.put("newsDes", s(n, "content"));
                m.put("createTime", s(n, "time"));
                data.add(m);
            }
        }
        return AppServer.ok(req.get("page").isEmpty() ? data : page(req, data));
    }

    /** The user's registration state, as the homes and "my" store it. */
    private Object userInfo(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        Map<String, Object> organ = organOf(u.no, "2".equals(u.identity) ? "0" : "3".equals(u.identity) ? "1" : null);
        Map<String, Object> resume = first("resumes", u.no);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("isRegSelf", u.isRegSelf);
        info.put("isResume", u.isResume);
        info.put("isRegOrgan", u.isRegOrgan);
        info.put("isRegCompany", u.isRegCompany);
        info.put("isAuthCompany", u.isAuthCompany);
        info.put("amount", data(u, "amount", "0"));
        info.put("isBusLicAuthen", data(u, "isBusLicAuthen", "0"));
        info.put("authInstroduce", data(u, "authInstroduce", ""));
        info.put("organNo", organ == null ? "" : s(organ, "no"));
        info.put("identity", u.identity);
        info.put("nickname", u.nickname);
        info.put("huanxinpic", u.headpic);
        info.put("nicknamecomp", u.nicknameComp);
        info.put("huanxinpiccomp", u.headpicComp);
        info.put("isProjectHope", u.isProjectHope);
        info.put("qrCode", UserApi.qrCodeUrl(req, u));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("userInfor", info);
        d.put("idCard", data(u, "idCard", ""));
        d.put("realNameAuthStatus", data(u, "realNameAuthStatus", "0"));
        if (organ != null) {
            d.put("gongzhong", "1".equals(s(organ, "organIdentity")) ? s(organ, "organName") : s(organ, "qualifications"));
            d.put("position", "1".equals(s(organ, "organIdentity")) ? "企业" : "班组");
        } else {
            d.put("gongzhong", resume == null ? "" : s(resume, "qualifications"));
            d.put("position", resume == null ? "" : dictValue("talent_type", "work_type_" + s(resume, "talentType")));
        }
        return AppServer.ok(d);
    }

    /**
     * The newest published version (table appversions, kept by UserApi, which serves its package at
     * /cloud/app.apk) against the app's own (its "appVersion" header): state "1" when the app is not
     * older, else the version's own state ("3" forced) or "2".
     */
    private Object appVersion(Request req) {
        Map<String, Object> newest = null;
        for (Map<String, Object> v : store.table("appversions")) {
            if (newest == null || newer(s(v, "appVersion"), s(newest, "appVersion"))) {
                newest = v;
            }
        }
        String current = req.headers.getOrDefault("appversion", "");
        boolean update = newest != null && newer(s(newest, "appVersion"), current);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("state", !update ? "1" : s(newest, "state").isEmpty() ? "2" : s(newest, "state"));
        d.put("appVersion", newest == null ? current : s(newest, "appVersion"));
        d.put("messageTitle", update ? s(newest, "messageTitle") : "");
        d.put("messageBody", update ? s(newest, "messageBody") : "");
        d.put("url", update ? "http://" + req.headers.get("host") + "/cloud/app.apk" : "");
        return AppServer.ok(d);
    }

    /** Whether version a ("1.2.3") is after b. */
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    /**
     * Keeps a feedback; type "1" ("no more hiring" for a position) ends the position's hiring; types "4", "6"
     * and "10" act on released projects (AwardApi.feedback). Types 7 and up are one-tap reports without a text.
     */
    private Object advice(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        if (req.get("adviceType").matches("[0-6]") && req.get("chooseContent").isEmpty() && req.get("writeContent").isEmpty()) {
            throw new Refusal(0, "请选择反馈内容");
        }
        Map<String, Object> position = position(req.get("projectNo"));
        if ("1".equals(req.get("adviceType")) && (position == null || !u.no.equals(owner(position)))) {
            throw new Refusal(0, "没有该职位");
        }
        Map<String, Object> advice = new LinkedHashMap<>(req.form);
        advice.remove("sign");
        advice.remove("token");
        advice.put("no", store.newNo("A"));
        advice.put("userNo", u.no);
        store.table("advices").add(advice);
        if ("1".equals(req.get("adviceType"))) {
            position.put("employSts", "0");
        }
        if (req.get("adviceType").matches("4|6|10")) {
            AwardApi.feedback(store, u, req);
        }
        return AppServer.ok(null);
    }

    // ---- jobs ----

    /**
     * Open positions for workers (teams = false) or for teams, filtered by work type, wage and place;
     * the nearest first when the app sends where it is (the "latitude" header, "lat,lon"), else the
     * newest first.
     */
    private Object positionList(Request req, boolean teams) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> p : newest("positions")) {
            Map<String, Object> project = project(s(p, "projectNo"));
            if (teams == s(p, "teams").isEmpty() || "0".equals(s(p, "employSts"))
                    || !workTypeMatches(s(p, "craftType"), req.get("qualifications"))
                    || !salaryMatches(s(p, "salaryRange"), salaryDict(p), req.get("hopeSalaryRange"))
                    || !areaMatches(project == null ? "" : s(project, "itemAddress"), req.get("hopeWorkArea"))) {
                continue;
            }
            data.add(positionRow(p, req));
        }
        double[] here = coordinates(req.headers.getOrDefault("latitude", ""));
        if (here != null) {
            data.sort(Comparator.comparingDouble(row -> distance(here, (String) row.get("itemAddress"))));
        }
        return AppServer.ok(page(req, data));
    }

    /** "lat,lon" as numbers, or null. */
    private static double[] coordinates(String latLon) {
        String[] parts = latLon.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Kilometres from here to the city of an address ("省,市,区") by the city_location dictionary; far when unknown. */
    private static double distance(double[] here, String address) {
        String[] parts = address.split(",");
        for (Object o : dict("city_location")) {
            Map<?, ?> city = (Map<?, ?>) o;
            if (parts.length > 1 && parts[1].equals(city.get("name"))) {
                double lat = Math.toRadians(Double.parseDouble((String) city.get("lat")));
                double lon = Math.toRadians(Double.parseDouble((String) city.get("lng")));
                double x = (lon - Math.toRadians(here[1])) * Math.cos((lat + Math.toRadians(here[0])) / 2);
                double y = lat - Math.toRadians(here[0]);
                return Math.sqrt(x * x + y * y) * 6371;
            }
        }
        return Double.MAX_VALUE;
    }

    /** The open positions of one company. */
    private Object companyPositions(Request req) {
        Map<String, Object> organ = byNo("organs", req.get("organNo"));
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> p : newest("positions")) {
            if (organ != null && owner(organ).equals(owner(p)) && !"0".equals(s(p, "employSts"))) {
                data.add(positionRow(p, req));
            }
        }
        return AppServer.ok(page(req, data));
    }

    /** The 20 open worker positions most taken (then newest). */
    private Object hotPositions(Request req) {
        List<Map<String, Object>> open = new ArrayList<>();
        for (Map<String, Object> p : newest("positions")) {
            if (s(p, "teams").isEmpty() && !"0".equals(s(p, "employSts"))) {
                open.add(p);
            }
        }
        open.sort((a, b) -> orders(id(b, "positionNo")).size() - orders(id(a, "positionNo")).size());
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> p : open.subList(0, Math.min(20, open.size()))) {
            data.add(positionRow(p, req));
        }
        return AppServer.ok(data);
    }

    /** A position as the job lists show it, with its project, company and the asker's order. */
    private Map<String, Object> positionRow(Map<String, Object> p, Request req) {
        String no = id(p, "positionNo");
        Map<String, Object> project = project(s(p, "projectNo"));
        Map<String, Object> organ = organOf(owner(p), "1");
        Store.User owner = store.byNo(owner(p));
        String viewer = req.user != null ? req.user.no : req.get("userId");
        Map<String, Object> order = null;
        for (Map<String, Object> o : orders(no)) {
            if (viewer.equals(s(o, "userId", "userNo"))) {
                order = o;
            }
        }
        int taken = orders(no).size();
        String employ = s(p, "teams").isEmpty() ? dictValue("empnum", s(p, "employNumber")) : s(p, "teams");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", order == null ? "" : id(order, "orderId"));
        m.put("positionNo", no);
        m.put("accept", order == null ? "0" : "1");
        m.put("pushNo", "");
        m.put("itemName", project == null ? "" : s(project, "itemNam"));
        m.put("checkSts", "");
        m.put("itemAddress", project == null ? "" : s(project, "itemAddress"));
        m.put("matchLevel", "");
        m.put("employNum", employ);
        m.put("acceped", String.valueOf(taken));
        m.put("rest", s(p, "planNum").matches("\\d+") ? String.valueOf(Integer.parseInt(s(p, "planNum")) - taken) : "");
        m.put("salaryRange", dictValue(salaryDict(p), s(p, "salaryRange")));
        m.put("clearingForm", salaryDict(p));
        m.put("craftType", s(p, "craftType"));
        m.put("welFare", dictValue("welfare_0_1", s(p, "welfare")));
        m.put("hope_unit", s(p, "hopeUnit"));
        m.put("item_cycle", project == null ? "" : s(project, "itemCycle"));
        m.put("talent_type", s(p, "talentType"));
        m.put("create_time", s(p, "create_time", "createTime"));
        m.put("price_unit", dictValue("valu_unit", s(p, "priceUnit")));
        m.put("browseNums", s(p, "browseNums").isEmpty() ? "0" : s(p, "browseNums"));
        m.put("isBusLicAuthen", owner == null ? "" : data(owner, "isBusLicAuthen", "0"));
        m.put("companyName", organ == null ? "" : s(organ, "organName", "cnName"));
        m.put("huanxinId", owner == null ? "" : owner.acct);
        m.put("organNo", organ == null ? "" : s(organ, "no"));
        m.put("resumeNo", "");
        m.put("tnumbers", s(p, "tnumbers"));
        m.put("userNo", owner(p));
        return m;
    }

    // ---- companies ----

    /**
     * Companies for the company home's project tabs: type "0" those that released projects to award
     * (items), type "1" those that hope to accept projects; null all companies.
     */
    private List<Map<String, Object>> companies(String type) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> o : newest("organs")) {
            if (!"1".equals(s(o, "organIdentity"))) {
                continue;
            }
            Store.User u = store.byNo(owner(o));
            if ("0".equals(type) && first("items", owner(o)) == null
                    || "1".equals(type) && (u == null || !"1".equals(u.isProjectHope))) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("logoPic", s(o, "pic", "logoPic"));
            m.put("companyName", s(o, "organName", "cnName"));
            m.put("companyId", s(o, "no"));
            data.add(m);
        }
        return data;
    }

    // ---- talents and teams ----

    /** Workers' resumes of a talent type, by keyword (work type or name), work type, wage and place. */
    private Object talents(Request req) {
        List<Map<String, Object>> data = new ArrayList<>();
        String condition = req.get("condition");
        for (Map<String, Object> r : newest("resumes")) {
            if (!req.get("talentType").isEmpty() && !req.get("talentType").equals(s(r, "talentType"))
                    || !condition.isEmpty() && !s(r, "qualifications").contains(condition) && !s(r, "cnName").contains(condition)
                    || !workTypeMatches(s(r, "qualifications"), req.get("qualifications"))
                    || !salaryMatches(s(r, "hopeSalaryRange"), "日薪", req.get("hopeSalaryRange"))
                    || !areaMatches(s(r, "hopeWorkArea"), req.get("hopeWorkArea"))) {
                continue;
            }
            data.add(talentRow(store, r));
        }
        return AppServer.ok(page(req, data));
    }

    /** The 20 workers who opened the app last (user.data "openApp", kept by RegisterApi), then the newest. */
    private Object activeWorkers(Request req) {
        List<Map<String, Object>> resumes = newest("resumes");
        resumes.sort(Comparator.comparingLong(r -> -openedAt(owner(r))));
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> r : resumes.subList(0, Math.min(20, resumes.size()))) {
            data.add(talentRow(store, r));
        }
        return AppServer.ok(data);
    }

    private long openedAt(String userNo) {
        Store.User u = store.byNo(userNo);
        Object at = u == null ? null : u.data.get("openApp");
        return at instanceof Number ? ((Number) at).longValue() : 0;
    }

    /** Teams (organs of identity "0") by work type, wage and place. */
    private Object teams(Request req) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> o : newest("organs")) {
            if (!"0".equals(s(o, "organIdentity"))
                    || !workTypeMatches(s(o, "qualifications"), req.get("qualifications"))
                    || !salaryMatches(s(o, "hopeSalaryRange"), "日薪", req.get("hopeSalaryRange"))
                    || !areaMatches(s(o, "connAdress"), req.get("hopeWorkArea"))) {
                continue;
            }
            data.add(teamRow(store, o));
        }
        return AppServer.ok(page(req, data));
    }

    /** A worker's resume in the talent lists' rows (also PostingApi's saved workers). */
    static Map<String, Object> talentRow(Store store, Map<String, Object> r) {
        Store.User u = store.byNo(owner(r));
        String calcuType = s(r, "calcuType").isEmpty() ? "日薪" : s(r, "calcuType");
        String salary = dictValue(calcuType, s(r, "hopeSalaryRange"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("huanxinId", u == null ? "" : u.acct);
        m.put("userNo", owner(r));
        m.put("qualification", s(r, "qualifications"));
        m.put("name", s(r, "cnName"));
        m.put("talent_type", s(r, "talentType"));
        m.put("hope_unit", s(r, "hopePriceRange"));
        m.put("calcuType", calcuType);
        m.put("hopeSalary", salary);
        m.put("price_unit", dictValue("valu_unit", s(r, "priceUnit")));
        m.put("area", s(r, "hopeWorkArea"));
        m.put("pic", u == null ? s(r, "pic") : s(r, "pic").isEmpty() ? u.headpic : s(r, "pic"));
        m.put("idCard", "");
        m.put("cnName", s(r, "cnName"));
        m.put("hopeWorkArea", s(r, "hopeWorkArea"));
        m.put("hopeSalaryRange", salary);
        m.put("identitySts", "");
        m.put("phone", s(r, "connNo"));
        return m;
    }

    /** A team's record in the talent lists' rows (also PostingApi's saved teams): wages by the day. */
    static Map<String, Object> teamRow(Store store, Map<String, Object> o) {
        Store.User u = store.byNo(owner(o));
        String salary = dictValue("日薪", s(o, "hopeSalaryRange"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("huanxinId", u == null ? "" : u.acct);
        m.put("userNo", owner(o));
        m.put("qualification", s(o, "qualifications"));
        m.put("name", s(o, "cnName"));
        m.put("cnName", s(o, "cnName"));
        m.put("hopeWorkArea", s(o, "connAdress"));
        m.put("hopeSalaryRange", salary);
        m.put("tnumbers", s(o, "organUserNums"));
        m.put("phone", s(o, "telphone"));
        m.put("pic", u == null ? "" : u.headpicComp);
        m.put("craftType", s(o, "qualifications"));
        m.put("salaryRange", salary);
        m.put("itemAddress", s(o, "connAdress"));
        m.put("talent_type", "");
        m.put("calcuType", "日薪");
        m.put("hopeSalary", salary);
        m.put("area", s(o, "connAdress"));
        m.put("identitySts", "");
        return m;
    }

    // ---- a company's hiring results ----

    /** The asker's projects with their positions for workers (teams = false) or for teams. */
    private Object recruitResults(Request req, boolean teams) {
        String userNo = req.get("userNo");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> project : newest("projects")) {
            if (!userNo.equals(owner(project))) {
                continue;
            }
            String projectNo = s(project, "itemId");
            List<Map<String, Object>> vo = new ArrayList<>();
            boolean other = false;
            for (Map<String, Object> p : store.table("positions")) {
                if (!projectNo.equals(s(p, "projectNo"))) {
                    continue;
                }
                if (teams == s(p, "teams").isEmpty()) {
                    other = true;
                    continue;
                }
                String no = id(p, "positionNo");
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("employNum", teams ? s(p, "teams") : dictValue("empnum", s(p, "employNumber")));
                m.put("currNum", String.valueOf(orders(no).size()));
                m.put("positionNo", no);
                m.put("carftType", s(p, "craftType"));
                m.put("telentType", s(p, "talentType"));
                m.put("employSts", s(p, "employSts").isEmpty() ? "1" : s(p, "employSts"));
                vo.add(m);
            }
            if (vo.isEmpty() && other) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("projectName", s(project, "itemNam"));
            m.put("projectNo", projectNo);
            m.put("organPositionVo", vo);
            data.add(m);
        }
        return AppServer.ok(page(req, data));
    }

    /** The workers who took a position (their orders), with their resumes. */
    private Object positionTalents(Request req) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> o : orders(req.get("positionNo"))) {
            Map<String, Object> resume = first("resumes", s(o, "userId", "userNo"));
            if (resume != null) {
                data.add(talentRow(store, resume));
            }
        }
        return AppServer.ok(page(req, data));
    }

    /** The teams who took a team position. */
    private Object positionTeams(Request req) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> o : orders(req.get("positionNo"))) {
            Map<String, Object> team = organOf(s(o, "userId", "userNo"), "0");
            if (team != null) {
                data.add(teamRow(store, team));
            }
        }
        return AppServer.ok(page(req, data));
    }

    /** Work type names that hold the typed text, for the talent search box. */
    private Object dictValues(Request req) {
        List<Map<String, Object>> data = new ArrayList<>();
        String text = req.get("dictVal");
        for (String type : new String[]{"work_type_0", "work_type_1", "work_type_2"}) {
            for (Object o : dict(type)) {
                String value = String.valueOf(((Map<?, ?>) o).get("dict_value"));
                if (!text.isEmpty() && value.contains(text)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("dict_val", value);
                    data.add(m);
                }
            }
        }
        return AppServer.ok(data);
    }

    // ---- matching ----

    /** A work type filter (a key, which is the name, such as "木工") against the stored key or keys. */
    private static boolean workTypeMatches(String stored, String filter) {
        return filter.isEmpty() || stored.contains(filter);
    }

    /** A wage filter (the range's text, or its key) against a stored key of the dictionary. */
    private static boolean salaryMatches(String storedKey, String dictType, String filter) {
        return filter.isEmpty() || filter.equals(storedKey) || filter.equals(dictValue(dictType, storedKey));
    }

    /** A place filter ("省,市,区") against a stored place: one holds the other. */
    private static boolean areaMatches(String stored, String filter) {
        return filter.isEmpty() || !stored.isEmpty() && (stored.startsWith(filter) || filter.startsWith(stored));
    }

    /** The wage dictionary a position's range comes from: its clearing form, else by talent type. */
    private static String salaryDict(Map<String, Object> p) {
        String form = s(p, "clearingForm");
        if (form.equals("日薪") || form.equals("月薪")) {
            return form;
        }
        return "2".equals(s(p, "talentType")) ? "月薪" : "日薪";
    }

    // ---- reading the store ----

    private static List<Object> dict(String type) {
        List<Object> entries = Dict.DATA.get(type);
        return entries == null ? new ArrayList<>() : entries;
    }

    static String dictValue(String type, String key) {
        for (Object o : dict(type)) {
            Map<?, ?> e = (Map<?, ?>) o;
            if (key.equals(e.get("dict_key"))) {
                return String.valueOf(e.get("dict_value"));
            }
        }
        return key;
    }

    /** The first non-empty of the fields, as text; "" when none. */
    private static String s(Map<String, Object> record, String... keys) {
        for (String key : keys) {
            Object v = record.get(key);
            if (v != null && !String.valueOf(v).isEmpty()) {
                return String.valueOf(v);
            }
        }
        return "";
    }

    /** A record's number: its own name for it (positionNo, projectNo, orderId), else the `no` the server gave. */
    private static String id(Map<String, Object> record, String name) {
        return s(record, name, "no");
    }

    /** The user a record belongs to. */
    private static String owner(Map<String, Object> record) {
        return s(record, "userNo", "user_no");
    }

    private static String data(Store.User u, String key, String def) {
        Object v = u.data.get(key);
        return v == null ? def : String.valueOf(v);
    }

    private List<Map<String, Object>> newest(String table) {
        List<Map<String, Object>> list = new ArrayList<>(store.table(table));
        Collections.reverse(list);
        return list;
    }

    private Map<String, Object> first(String table, String userNo) {
        for (Map<String, Object> r : store.table(table)) {
            if (userNo.equals(owner(r))) {
                return r;
            }
        }
        return null;
    }

    /** The user's team (organIdentity "0") or company ("1"); either when organIdentity is null. */
    private Map<String, Object> organOf(String userNo, String organIdentity) {
        for (Map<String, Object> o : store.table("organs")) {
            if (userNo.equals(owner(o)) && (organIdentity == null || organIdentity.equals(s(o, "organIdentity")))) {
                return o;
            }
        }
        return null;
    }

    private Map<String, Object> byNo(String table, String no) {
        for (Map<String, Object> r : store.table(table)) {
            if (!no.isEmpty() && no.equals(s(r, "no"))) {
                return r;
            }
        }
        return null;
    }

    private Map<String, Object> project(String no) {
        for (Map<String, Object> r : store.table("projects")) {
            if (!no.isEmpty() && (no.equals(id(r, "projectNo")) || no.equals(s(r, "itemId")))) {
                return r;
            }
        }
        return null;
    }

    private Map<String, Object> position(String no) {
        for (Map<String, Object> r : store.table("positions")) {
            if (!no.isEmpty() && no.equals(id(r, "positionNo"))) {
                return r;
            }
        }
        return null;
    }

    /** The orders taken on a position (not those cancelled, orderSts "2"). */
    private List<Map<String, Object>> orders(String positionNo) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : store.table("orders")) {
            if (!positionNo.isEmpty() && positionNo.equals(s(o, "positionId", "positionNo")) && !"2".equals(s(o, "orderSts"))) {
                list.add(o);
            }
        }
        return list;
    }

    /** One page of a list; the app counts pages from 0. */
    private static <T> List<T> page(Request req, List<T> all) {
        return AppServer.page(all, req.getInt("page", 0) + 1, req.getInt("limit", 20));
    }
}
