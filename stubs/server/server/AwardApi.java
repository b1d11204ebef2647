// Part of the app server's stand-in: contract awarding: released projects, applications, accepting.
//
// Tables (records are the form fields the app sent, under the same names, plus what the server assigns):
//  items   /organItem/add fields (itemName, projectType, bearingType "0" 清包 / "1" 专业分包, workType,
//          professionType, contractNumber ("2个": the places, grown by /organItem/continueSend), itemAddress,
//          detailedAddress, projectSize, itmeWorkPrice, itmeTotalPrice, paymentType, effectivePeriod ("7天"),
//          itemIntroduce, itemCertificate, contractorScale, contractorQualification, itemContact, contactNumber;
//          values are the texts the pickers show) + projectNo, userNo, organNo (the releaser's company or team),
//          createDate, checkStatus ("0" releasing, "1" ended by its releaser's feedback), price (the fee to get
//          the contact: dictionary item_price by the total price band).
//  orders  (shared with PostingApi) a project application: /order/addProject fields (userId, projectId = the
//          item's projectNo, matchLevel, amount, payType) + orderId, userNo, orderSts ("1" taken, "2" cancelled),
//          isGo ("3" once the taker answered whether it won the project), createTime.
// Read here: organs and users (the releaser's company, IM account and pictures), collections (a project saved,
// cType "2"), the accepting company's hopes (organExpectItems, kept by ResumeApi) for the match level, and the
// project membership user.data "pexpireTime" (kept by UserApi): a member takes a project free, anyone else pays.
// An item expires effectivePeriod days after createDate and is full when its places are taken.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.AppServer.Refusal;
import server.AppServer.Request;

class AwardApi {
    private final Store store;

    AwardApi(AppServer server) {
        this.store = server.store;
        server.route("/organItem/add", this::add);
        server.route("/organItem/query", this::released);
        server.route("/organItem/find", this::ofCompany);
        server.route("/organItem/findByProjectNo", this::detail);
        server.route("/organItem/continueSend", this::continueSend);
        server.route("/order/addProject", this::apply);
        server.route("/order/queryProjectByUserId", this::applied);
    }

    // ---- releasing ----

    /** A registered company (certified) or team releases a project. */
    private Object add(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        if (!"2".equals(u.isAuthCompany) && !"1".equals(u.isRegOrgan)) {
            throw new Refusal(0, "请先注册企业信息");
        }
        for (String field : new String[]{"itemName", "projectType", "bearingType", "contractNumber", "itemAddress",
                "detailedAddress", "projectSize", "itmeWorkPrice", "itmeTotalPrice", "paymentType", "effectivePeriod",
                "itemIntroduce", "contractorScale", "contractorQualification", "itemContact", "contactNumber",
                "0".equals(req.get("bearingType")) ? "workType" : "professionType"}) {
            if (req.get(field).trim().isEmpty()) {
                throw new Refusal(0, "请完善信息");
            }
        }
        if ("1".equals(req.get("bearingType")) && !"2".equals(u.isAuthCompany)) {
            throw new Refusal(0, "班组只能发布清包项目");
        }
        if (places(req.get("contractNumber")) <= 0) {
            throw new Refusal(0, "请选择接包方数量");
        }
        Map<String, Object> item = new LinkedHashMap<>(req.form);
        item.remove("sign");
        item.remove("token");
        item.putIfAbsent("itemCertificate", ""); // no pictures sent: kept as an empty list
        item.put("projectNo", store.newNo("I"));
        item.put("userNo", u.no);
        Map<String, Object> organ = organOf(u.no);
        item.put("organNo", organ == null ? "" : s(organ, "no"));
        item.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        item.put("checkStatus", "0");
        item.put("price", HomeApi.dictValue("item_price", dictKey("itmeTotalPrice1", req.get("itmeTotalPrice"))));
        store.table("items").add(item);
        return AppServer.ok(null);
    }

    /** The asker's released projects: checkStatus "0" those releasing, "1" those ended or expired. */
    private Object released(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        boolean ended = "1".equals(req.get("checkStatus"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> item : newest()) {
            if (u.no.equals(s(item, "userNo")) && ended == ended(item)) {
                rows.add(itemRow(item, u));
            }
        }
        return AppServer.ok(AppServer.page(rows, req.getInt("page", 1), req.getInt("limit", 20)));
    }

    /** The releaser adds places to a project still releasing; contractNumber is the picked count ("2个"). */
    private Object continueSend(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        Map<String, Object> item = item(req.get("projectNo"));
        if (!u.no.equals(s(item, "userNo"))) {
            throw new Refusal(0, "该项目不存在");
        }
        if (ended(item)) {
            throw new Refusal(0, "该项目已结束");
        }
        int more = places(req.get("contractNumber"));
        if (more <= 0) {
            throw new Refusal(0, "请选择接包方数量");
        }
        item.put("contractNumber", (places(s(item, "contractNumber")) + more) + "个");
        return AppServer.ok(null);
    }

    /** The feedback (HomeApi's /advice/advice) that ends a release ("4") or answers whether a taker won ("6", "10"). */
    static void feedback(Store store, Store.User u, Request req) throws Refusal {
        if ("4".equals(req.get("adviceType"))) {
            for (Map<String, Object> item : store.table("items")) {
                if (req.get("projectNo").equals(s(item, "projectNo")) && u.no.equals(s(item, "userNo"))) {
                    item.put("checkStatus", "1");
                    return;
                }
            }
            throw new Refusal(0, "该项目不存在");
        }
        for (Map<String, Object> order : store.table("orders")) {
            if (req.get("orderId").equals(s(order, "orderId")) && u.no.equals(s(order, "userNo"))) {
                order.put("isGo", "3");
                return;
            }
        }
        throw new Refusal(0, "该订单不存在");
    }

    // ---- accepting ----

    /** The projects one company (or team, by its organNo) released. Pages count from 1. */
    private Object ofCompany(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        Map<String, Object> organ = null;
        for (Map<String, Object> o : store.table("organs")) {
            if (!req.get("baseNo").isEmpty() && req.get("baseNo").equals(s(o, "no"))) {
                organ = o;
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> item : newest()) {
            if (organ != null && s(organ, "userNo").equals(s(item, "userNo"))) {
                rows.add(itemRow(item, u));
            }
        }
        return AppServer.ok(AppServer.page(rows, req.getInt("page", 1), req.getInt("limit", 20)));
    }

    /** One project with the releaser's company and the asker's application (orderNo, when sent, names it). */
    private Object detail(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        Map<String, Object> item = item(req.get("projectNo"));
        Map<String, Object> m = itemRow(item, u);
        Map<String, Object> order = !req.get("orderNo").isEmpty() ? byOrderId(req.get("orderNo")) : orderOf(item, u);
        if (order != null && !u.no.equals(s(order, "userNo")) && !u.no.equals(s(item, "userNo"))) {
            throw new Refusal(0, "该订单不存在");
        }
        m.put("createOrderTiem", order == null ? "" : s(order, "createTime"));
        m.put("isGo", order == null ? "" : s(order, "isGo"));
        Store.User owner = store.byNo(s(item, "userNo"));
        Map<String, Object> organ = organOf(s(item, "userNo"));
        m.put("nickname", owner == null ? "" : owner.nickname);
        m.put("huanxinpic", owner == null ? "" : owner.headpic);
        m.put("nicknamecomp", organ != null ? s(organ, "organName", "cnName") : owner == null ? "" : owner.nicknameComp);
        m.put("huanxinpiccomp", owner == null ? "" : owner.headpicComp);
        m.put("acct", owner == null ? "" : owner.acct);
        m.put("companyIntroduce", organ == null ? "" : s(organ, "introduce"));
        m.put("ismember", member(u) ? "1" : "0");
        return AppServer.ok(m);
    }

    /**
     * A registered company (certified) or team takes a project free as a project member (amount "0");
     * one application a project, within its places, not its own, not when it has ended or expired.
     */
    private Object apply(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        Map<String, Object> item = item(req.get("projectId"));
        if (u.no.equals(s(item, "userNo"))) {
            throw new Refusal(0, "不可以接受自己的发包项目");
        }
        if (!"2".equals(u.isAuthCompany) && !"1".equals(u.isRegOrgan)) {
            throw new Refusal(0, "请先注册企业信息");
        }
        if ("1".equals(s(item, "bearingType")) && !"2".equals(u.isAuthCompany)) {
            throw new Refusal(0, "班组只能承接清包项目");
        }
        if (orderOf(item, u) != null) {
            throw new Refusal(0, "您已承接该项目");
        }
        if (ended(item)) {
            throw new Refusal(0, "该项目已过期");
        }
        if (taken(item) >= places(s(item, "contractNumber"))) {
            throw new Refusal(0, "该项目接包名额已满");
        }
        if (!member(u)) {
            throw new Refusal(0, "请先开通接项目会员");
        }
        Map<String, Object> order = new LinkedHashMap<>(req.form);
        order.remove("sign");
        order.remove("token");
        order.put("orderId", store.newNo("O"));
        order.put("userNo", u.no);
        order.put("orderSts", "1");
        order.put("isGo", "0");
        order.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        store.table("orders").add(order);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("no", order.get("orderId"));
        data.put("orderId", order.get("orderId"));
        return AppServer.ok(data);
    }

    /** The asker's project applications, newest first. Pages count from 0. */
    private Object applied(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Map<String, Object>> orders = new ArrayList<>(store.table("orders"));
        Collections.reverse(orders);
        for (Map<String, Object> order : orders) {
            Map<String, Object> item = find(s(order, "projectId"));
            if (item != null && u.no.equals(s(order, "userNo")) && !"2".equals(s(order, "orderSts"))) {
                Map<String, Object> row = itemRow(item, u);
                row.put("orderId", s(order, "orderId"));
                row.put("matchLevel", s(order, "matchLevel").isEmpty() ? row.get("matchLevel") : s(order, "matchLevel"));
                rows.add(row);
            }
        }
        return AppServer.ok(AppServer.page(rows, req.getInt("page", 0) + 1, req.getInt("limit", 20)));
    }

    // ---- a project as the lists read it ----

    /** The item's fields, its places and those taken, its days left, and the viewer's application and match. */
    private Map<String, Object> itemRow(Map<String, Object> item, Store.User viewer) {
        Map<String, Object> m = new LinkedHashMap<>(item);
        Map<String, Object> order = orderOf(item, viewer);
        m.put("contractNumber", places(s(item, "contractNumber")));
        m.put("number", String.valueOf(taken(item)));
        m.put("endTime", daysLeft(item) > 0 ? daysLeft(item) + "天" : "0");
        m.put("accept", order == null ? "0" : "1");
        m.put("orderId", order == null ? "" : s(order, "orderId"));
        m.put("isCollect", collected(item, viewer) ? "1" : "0");
        m.put("matchLevel", String.valueOf(match(store, item, viewer)));
        return m;
    }

    /** Ended by its releaser, or past its period. */
    private static boolean ended(Map<String, Object> item) {
        return "1".equals(s(item, "checkStatus")) || daysLeft(item) <= 0;
    }

    private static int daysLeft(Map<String, Object> item) {
        try {
            Date from = new SimpleDateFormat("yyyy-MM-dd").parse(s(item, "createDate"));
            return places(s(item, "effectivePeriod")) - (int) ((System.currentTimeMillis() - from.getTime()) / 86400000L);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** The applications taken on the item (not those cancelled). */
    private int taken(Map<String, Object> item) {
        int n = 0;
        for (Map<String, Object> order : store.table("orders")) {
            if (s(item, "projectNo").equals(s(order, "projectId")) && !"2".equals(s(order, "orderSts"))) {
                n++;
            }
        }
        return n;
    }

    private Map<String, Object> orderOf(Map<String, Object> item, Store.User u) {
        for (Map<String, Object> order : store.table("orders")) {
            if (s(item, "projectNo").equals(s(order, "projectId")) && u.no.equals(s(order, "userNo"))
                    && !"2".equals(s(order, "orderSts"))) {
                return order;
            }
        }
        return null;
    }

    private Map<String, Object> byOrderId(String orderId) {
        for (Map<String, Object> order : store.table("orders")) {
            if (orderId.equals(s(order, "orderId"))) {
                return order;
            }
        }
        return null;
    }

    private boolean collected(Map<String, Object> item, Store.User u) {
        for (Map<String, Object> c : store.table("collections")) {
            if ("2".equals(s(c, "cType")) && u.no.equals(s(c, "userNo")) && s(item, "projectNo").equals(s(c, "projectNo"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * How well the item fits the viewer's best hope (ResumeApi's organExpectItems): the share, in percent,
     * of contract type, kind of project, work type or speciality, place, size and payment that agree.
     */
    static int match(Store store, Map<String, Object> item, Store.User u) {
        int best = 0;
        String kind = "0".equals(s(item, "bearingType")) ? s(item, "workType") : s(item, "professionType");
        for (Map<String, Object> hope : store.table("organExpectItems")) {
            if (!u.no.equals(s(hope, "userNo"))) {
                continue;
            }
            String area = s(hope, "expectType");
            int agree = 0;
            agree += s(hope, "bearingType").equals(s(item, "bearingType")) ? 1 : 0;
            agree += s(hope, "projectType").equals(s(item, "projectType")) ? 1 : 0;
            agree += s(hope, "professionType").equals(kind) ? 1 : 0;
            agree += !area.isEmpty() && (s(item, "itemAddress").startsWith(area) || area.startsWith(s(item, "itemAddress"))) ? 1 : 0;
            agree += s(hope, "projectSize").equals(s(item, "itmeTotalPrice")) ? 1 : 0;
            agree += s(hope, "paymentType").equals(s(item, "paymentType")) ? 1 : 0;
            best = Math.max(best, agree * 100 / 6);
        }
        return best;
    }

    /** A project membership (UserApi's user.data "pexpireTime", yyyy-MM-dd) runs to the end of its day. */
    private static boolean member(Store.User u) {
        Object until = u.data.get("pexpireTime");
        return until != null && until.toString().compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) >= 0;
    }

    // ---- reading the store ----

    private Map<String, Object> find(String projectNo) {
        for (Map<String, Object> item : store.table("items")) {
            if (!projectNo.isEmpty() && projectNo.equals(s(item, "projectNo"))) {
                return item;
            }
        }
        return null;
    }

    private Map<String, Object> item(String projectNo) throws Refusal {
        Map<String, Object> item = find(projectNo);
        if (item == null) {
            throw new Refusal(0, "该项目不存在");
        }
        return item;
    }

    private List<Map<String, Object>> newest() {
        List<Map<String, Object>> list = new ArrayList<>(store.table("items"));
        Collections.reverse(list);
        return list;
    }

    /** The user's company, else the user's team. */
    private Map<String, Object> organOf(String userNo) {
        Map<String, Object> team = null;
        for (Map<String, Object> o : store.table("organs")) {
            if (userNo.equals(s(o, "userNo"))) {
                if ("1".equals(s(o, "organIdentity"))) {
                    return o;
                }
                team = o;
            }
        }
        return team;
    }

    /** The key of a dictionary value the app sent as text ("10-50万" gives "2"). */
    private static String dictKey(String type, String value) {
        List<Object> entries = Dict.DATA.get(type);
        for (Object e : entries == null ? new ArrayList<>() : entries) {
            if (value.equals(((Map<?, ?>) e).get("dict_value"))) {
                return String.valueOf(((Map<?, ?>) e).get("dict_key"));
            }
        }
        return value;
    }

    /** The number in a count the app sent as text ("2个", "7天"); 0 when there is none. */
    private static int places(String text) {
        Matcher m = Pattern.compile("\\d+").matcher(text);
        return m.find() ? Integer.parseInt(m.group()) : 0;
    }

    /** The first non-empty of the fields, as text; "" when none. */
    private static String s(Map<String, Object> record, String... keys) {
        for (String key : keys) {
            Object v = record == null ? null : record.get(key);
            if (v != null && !String.valueOf(v).isEmpty()) {
                return String.valueOf(v);
            }
        }
        return "";
    }
}
