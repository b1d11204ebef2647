// Part of the app server's stand-in: projects and positions, favourites, orders.
//
// Tables (records are the form fields the app sent, under the same names, plus what the server assigns):
//  projects   /organProject/add and /organProject/addRecruitOrganInfo fields (user_no, itemNam, itemAddress,
//             itemCycle, projectType, professionType, itemContact, contactNumber) + itemId, userNo, identity
//             (the poster's role: "3" company, "2" foreman), createTime.
//  positions  /organPosition/add and /organPosition/addRecruitPositionInfo fields (projectNo, talentType,
//             craftType, employNumber, eduReq, ageReq, sex, addressReq, workExperience, proficiency,
//             certificationReq, pricingManner, clearingForm, salaryRange, priceUnit, hopeUnit, payType, welfare,
//             jobDescription, belongDepart, jobHighlights, jobNature, projectMaxSize, teams...; values are the
//             dictionary keys the pickers give) + positionNo, userNo, identity, createTime, employSts ("1"
//             recruiting, "0" ended), planNum (places planned: the upper number of the employNumber range, grown by
//             /organPosition/continueEmploy), accepted (orders taken and not cancelled), browseNums.
//  orders     /order/add fields (projectId, positionId, matchLevel, amount, payType, userId) + orderId, userNo,
//             orderSts ("1" taken, "2" cancelled), isGo, createTime, cancelTime.
//  collections one saved thing each: cType ("position", "talent", or /collection/isCollection's "1" company,
//             "2" project), userNo (who saved it), the saved thing's number under the app's name (positionId,
//             talentId, organNo, projectNo), time.
// Answers show dictionary values where the app sent keys. A worker with the job-finding membership (UserApi's
// user.data "wexpireTime", not yet past) takes a position free; anyone else is sent to pay.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.AppServer.Refusal;
import server.AppServer.Request;

class PostingApi {
    private final Store store;

    PostingApi(AppServer server) {
        this.store = server.store;
        server.route("/organProject/add", req -> addProject(req, "3"));
        server.route("/organProject/addRecruitOrganInfo", req -> addProject(req, "2"));
        server.route("/organProject/update", this::updateProject);
        server.route("/organProject/query", this::queryProject);
        server.route("/organPosition/add", req -> addPosition(req, "3"));
        server.route("/organPosition/addRecruitPositionInfo", req -> addPosition(req, "2"));
        server.route("/organPosition/query", this::queryPosition);
        server.route("/organPosition/continueEmploy", this::continueEmploy);
        server.route("/organPosition/queryPositionDetailHomePage", this::positionDetail);
        server.route("/pushRecord/queryProList", this::receiveList);
        server.route("/pushRecord/querySendProList", this::itemReceiveList);
        server.route("/pushRecord/updateCollect", req -> collect(req, "position", "positionId", req.get("positionId"), req.get("status")));
        server.route("/organPosition/updateTalentCollect", req -> collect(req, "talent", "talentId", req.get("talentId"), req.get("status")));
        server.route("/collection/isCollection", this::isCollection);
        server.route("/organPosition/collectList", this::savedPositions);
        server.route("/organPosition/organCollectCompanyPositionsList", this::savedCompanyPositions);
        server.route("/organPosition/talentCollectList", this::savedTalents);
        server.route("/collection/query", this::queryCollection);
        server.route("/order/add", this::addOrder);
        server.route("/order/queryByUserId", this::myOrders);
        server.route("/orderDetail/detail", this::orderDetail);
        server.route("/order/updateOrderSts", this::updateOrderSts);
        server.route("/order/updateIsGo", this::updateIsGo);
        server.route("/order/queryOrderStatus", this::orderStatus);
    }

    // ---- projects ----

    /** A new project of a company ("3") or a foreman ("2"); answers its itemId. */
    private Object addProject(Request req, String identity) throws Refusal {
        Store.User u = AppServer.user(req);
        if (req.get("itemNam").trim().isEmpty() || req.get("itemAddress").isEmpty() || req.get("itemCycle").isEmpty()) {
            throw new Refusal(0, "请完善项目信息");
        }
        Map<String, Object> project = new LinkedHashMap<>(req.form);
        project.remove("sign");
        project.remove("token");
        project.put("itemId", store.newNo("P"));
        project.put("userNo", u.no);
        project.put("identity", identity);
        project.put("createTime", now());
        store.table("projects").add(project);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("itemId", project.get("itemId"));
        return AppServer.ok(data);
    }

    /** The owner changes the fields sent (name, contact, phone...) of a project. */
    private Object updateProject(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        Map<String, Object> project = own(u, find("projects", "itemId", req.get("itemId")), "该项目不存在");
        for (Map.Entry<String, String> e : req.form.entrySet()) {
            if (!e.getKey().equals("sign") && !e.getKey().equals("token") && !e.getKey().equals("itemId")) {
                project.put(e.getKey(), e.getValue());
            }
        }
        return AppServer.ok(null);
    }

    private Object queryProject(Request req) throws Refusal {
        AppServer.user(req);
        Map<String, Object> project = find("projects", "itemId", req.get("itemId"));
        if (project == null) {
            throw new Refusal(0, "该项目不存在");
        }
        Map<String, Object> organ = organOf(s(project, "userNo"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("projectNo", s(project, "itemId"));
        data.put("organNo", s(organ, "no"));
        data.put("itemName", s(project, "itemNam"));
        data.put("itemCycle", s(project, "itemCycle"));
        data.put("itemContact", s(project, "itemContact"));
        data.put("professionType", s(project, "professionType"));
        data.put("itemAddress", s(project, "itemAddress"));
        data.put("projectType", s(project, "projectType"));
        data.put("contactNumber", s(project, "contactNumber"));
        data.put("itemCertificate", s(project, "itemCertificate"));
        // A project's checkStatus is always "0" here, with an empty checkInstroduce; no review
        // state is kept for projects.
        data.put("checkStatus", "0");
        data.put("checkInstroduce", "");
        return AppServer.ok(data);
    }

    // ---- positions ----

    /** A position under one of the user's own projects. */
    private Object addPosition(Request req, String identity) throws Refusal {
        Store.User u = AppServer.user(req);
        own(u, find("projects", "itemId", req.get("projectNo")), "请先发布项目");
        if (req.get("talentType").isEmpty() || req.get("craftType").isEmpty() || req.get("employNumber").isEmpty()) {
            throw new Refusal(0, "请完善职位信息");
        }
        Map<String, Object> position = new LinkedHashMap<>(req.form);
        position.remove("sign");
        position.remove("token");
        position.put("positionNo", store.newNo("J"));
        position.put("userNo", u.no);
        position.put("identity", identity);
        position.put("createTime", now());
        position.put("employSts", "1");
        // planNum is the last number in the headcount's dictionary value, so a key whose value is
        // "6-10人" gives 10; a key missing from the dictionary falls back to the last number in the
        // key itself.
        position.put("planNum", String.valueOf(count(show("empnum", req.get("employNumber")))));
        position.put("accepted", "0");
        position.put("browseNums", "0");
        store.table("positions").add(position);
        return AppServer.ok(null);
    }

    /** One position as its poster entered it, in words. */
    private Object queryPosition(Request req) throws Refusal {
        AppServer.user(req);
        return AppServer.ok(shown(position(req.get("positionNo"))));
    }

    /** The poster recruits num more people (the picked headcount's upper number) and reopens the position. */
    private Object continueEmploy(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        Map<String, Object> position = own(u, find("positions", "positionNo", req.get("positionNo")), "该职位不存在");
        // num goes through count, so "5人" adds 5, while text without digits gives 0 and is
        // refused.
        int more = count(req.get("num"));
        if (more <= 0) {
            throw new Refusal(0, "请选择继续招聘人数");
        }
        position.put("planNum", String.valueOf(num(position, "planNum") + more));
        position.put("employSts", "1");
        return AppServer.ok(null);
    }

    /** A position as a worker (or team) sees it before taking it; a look by someone else counts as a view. */
    private Object positionDetail(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        Map<String, Object> position = position(req.get("positionId"));
        if (!u.no.equals(s(position, "userNo"))) {
            // Every look by someone other than the poster adds one, including repeat looks by the
            // same user.
            position.put("browseNums", String.valueOf(num(position, "browseNums") + 1));
        }
        Map<String, Object> data = workView(position, u);
        data.put("no", s(position, "positionNo"));
        data.put("collect", saved(u, "position", "positionId", s(position, "positionNo")) ? "1" : "0");
        data.put("is_buy", UserApi.isMember(u, "wexpireTime") ? "1" : "0");
        // suitable is always "1" here, whatever the viewer's resume holds.
        data.put("suitable", "1");
        Map<String, Object> project = projectOf(position);
        data.put("itemContact", s(project, "itemContact"));
        data.put("contactNum", s(project, "contactNumber"));
        data.put("projectNo", s(position, "projectNo"));
        data.put("checkStatus", "0".equals(s(position, "employSts")) ? "1" : "0");
        data.put("talentType", s(position, "talentType"));
        // These repeat workView's welFare and acceped values under the names this screen reads.
        data.put("welfare", data.get("welFare"));
        data.put("accepted", data.get("acceped"));
        data.put("sex", show("sex_comp", s(position, "sex")));
        data.put("ageReq", show("age_comp", s(position, "ageReq")));
        data.put("workExperience", show("work_exp", s(position, "workExperience")));
        data.put("eduReq", show("education", s(position, "eduReq")));
        data.put("jobDescription", s(position, "jobDescription"));
        data.put("organName", organName(s(position, "userNo")));
        data.put("price", show("orderPrice", s(position, "talentType")));
        data.put("userId", s(position, "userNo"));
        return AppServer.ok(data);
    }

    /** The open positions of others for the worker to take: best match first, highest pay, or newest. */
    private Object receiveList(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> position : store.table("positions")) {
            if (!u.no.equals(s(position, "userNo")) && !"0".equals(s(position, "employSts"))) {
                rows.add(workView(position, u));
            }
        }
        // List.sort is stable, so sorting by time first leaves the newest first among rows with
        // equal pay or match.
        newestFirst(rows, "create_time");
        String orderBy = req.get("orderBy");
        // Any other orderBy, including none, sorts by match level.
        if (orderBy.equals("hope_salary_range")) {
            rows.sort(Comparator.comparingInt((Map<String, Object> r) -> count(s(r, "salaryRange"))).reversed());
        } else if (!orderBy.equals("create_time")) {
            rows.sort(Comparator.comparingInt((Map<String, Object> r) -> num(r, "matchLevel")).reversed());
        }
        // The page sent is 0-based here, hence the +1; queryCollection passes its page on as sent.
        return AppServer.ok(AppServer.page(rows, req.getInt("page", 0) + 1, req.getInt("limit", 20)));
    }

    /** The released projects (AwardApi's items) of others for a team or company to take. */
    private Object itemReceiveList(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> item : store.table("items")) {
            if (!u.no.equals(s(item, "userNo"))) {
                rows.add(itemView(item, u));
            }
        }
        newestFirst(rows, "createDate");
        if (req.get("orderBy").equals("itme_total_price")) {
            rows.sort(Comparator.comparingInt((Map<String, Object> r) -> count(show("itmeTotalPrice1", s(r, "itmeTotalPrice")))).reversed());
        }
        return AppServer.ok(AppServer.page(rows, req.getInt("page", 0) + 1, req.getInt("limit", 20)));
    }

    // ---- favourites ----

    /** status "1" saves the thing for the user, "0" drops it. */
    private Object collect(Request req, String cType, String field, String no, String status) throws Refusal {
        Store.User u = AppServer.user(req);
        if (no.isEmpty()) {
            throw new Refusal(0, "收藏对象不存在");
        }
        // Any earlier save of the same thing is dropped first, so saving twice leaves one record,
        // and status "0" only removes.
        store.table("collections").removeIf(c -> cType.equals(c.get("cType")) && u.no.equals(c.get("userNo")) && no.equals(c.get(field)));
        if ("1".equals(status)) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("cType", cType);
            c.put("userNo", u.no);
            c.put(field, no);
            c.put("time", now());
            store.table("collections").add(c);
        }
        return AppServer.ok(null);
    }

    /** cType "1" saves a company (organNo), "2" a released project (projectNo). */
    private Object isCollection(Request req) throws Refusal {
        // cType "1" reads organNo and any other value reads projectNo; the save is stored under
        // the cType as sent, so savedBy must be asked with the same value.
        String field = "1".equals(req.get("cType")) ? "organNo" : "projectNo";
        return collect(req, req.get("cType"), field, req.get(field), req.get("isCollection"));
    }

    /** The worker's saved positions, last saved first. */
    private Object savedPositions(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : savedBy(u, "position")) {
            Map<String, Object> position = find("positions", "positionNo", s(c, "positionId"));
            if (position != null) {
                rows.add(workView(position, u));
            }
        }
        return AppServer.ok(AppServer.page(rows, req.getInt("page", 0) + 1, req.getInt("limit", 20)));
    }

    /** A team's saved company positions, in the rows of the talent lists. */
    private Object savedCompanyPositions(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : savedBy(u, "position")) {
            Map<String, Object> position = find("positions", "positionNo", s(c, "positionId"));
            if (position == null) {
                continue;
            }
            Map<String, Object> work = workView(position, u);
            Store.User poster = poster(position);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("positionNo", s(position, "positionNo"));
            row.put("companyName", organName(s(position, "userNo")));
            row.put("name", organName(s(position, "userNo")));
            row.put("craftType", work.get("craftType"));
            row.put("qualification", work.get("craftType"));
            row.put("salaryRange", work.get("salaryRange"));
            row.put("calcuType", work.get("clearingForm"));
            row.put("itemAddress", work.get("itemAddress"));
            row.put("isBusLicAuthen", work.get("isBusLicAuthen"));
            row.put("talent_type", work.get("talent_type"));
            row.put("huanxinId", poster == null ? "" : poster.acct);
            row.put("pic", poster == null ? "" : poster.headpicComp);
            row.put("phone", s(projectOf(position), "contactNumber"));
            rows.add(row);
        }
        return AppServer.ok(AppServer.page(rows, req.getInt("page", 0) + 1, req.getInt("limit", 20)));
    }

    /** A company's or team's saved workers and teams, from their resumes and team records. */
    private Object savedTalents(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : savedBy(u, "talent")) {
            Map<String, Object> row = talentView(s(c, "talentId"));
            if (row != null) {
                rows.add(row);
            }
        }
        return AppServer.ok(AppServer.page(rows, req.getInt("page", 0) + 1, req.getInt("limit", 20)));
    }

    /**
     * cType "1": the saved companies; "2": the saved released projects; "4": the companies and teams that
     * took the released project projectNo. Pages are 1-based here, as these screens send them.
     */
    private Object queryCollection(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        String cType = req.get("cType");
        List<Map<String, Object>> organs = new ArrayList<>();
        List<Map<String, Object>> items = new ArrayList<>();
        if (cType.equals("4")) {
            for (Map<String, Object> order : store.table("orders")) {
                if (req.get("projectNo").equals(s(order, "projectId")) && !"2".equals(s(order, "orderSts"))) {
                    Map<String, Object> organ = organOf(s(order, "userNo"));
                    if (organ != null) {
                        organs.add(organView(organ, s(order, "matchLevel")));
                    }
                }
            }
        } else {
            for (Map<String, Object> c : savedBy(u, cType)) {
                if (cType.equals("1")) {
                    Map<String, Object> organ = find("organs", "no", s(c, "organNo"));
                    if (organ != null) {
                        organs.add(organView(organ, ""));
                    }
                } else {
                    Map<String, Object> item = item(s(c, "projectNo"));
                    if (item != null) {
                        items.add(itemView(item, u));
                    }
                }
            }
        }
        int page = req.getInt("page", 1);
        int limit = req.getInt("limit", 20);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("organItemList", AppServer.page(items, page, limit));
        data.put("organBaseList", AppServer.page(organs, page, limit));
        return AppServer.ok(data);
    }

    // ---- orders ----

    /** The worker takes a position: one order a position while it is not cancelled, within its places. */
    private Object addOrder(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        Map<String, Object> position = position(req.get("positionId"));
        if (u.no.equals(s(position, "userNo"))) {
            throw new Refusal(0, "不可以接受自己发布的职位");
        }
        if ("0".equals(s(position, "employSts"))) {
            throw new Refusal(0, "项目已经不再招聘，再看看其他职位");
        }
        if (activeOrder(u, s(position, "positionNo")) != null) {
            throw new Refusal(0, "您已接过该职位");
        }
        // For example, planNum 10 with 10 active orders is refused; a cancelled order frees its
        // place, since accepted skips orderSts "2".
        if (num(position, "planNum") - accepted(position) <= 0) {
            throw new Refusal(0, "接单人数已满，再看看其他职位");
        }
        // Only payType "0" without a live membership is refused; any other payType goes through,
        // and no payment is recorded here.
        if (!UserApi.isMember(u, "wexpireTime") && "0".equals(req.get("payType"))) {
            throw new Refusal(0, "请先开通会员或支付后接单");
        }
        Map<String, Object> order = new LinkedHashMap<>(req.form);
        order.remove("sign");
        order.remove("token");
        order.put("orderId", store.newNo("O"));
        order.put("userNo", u.no);
        order.put("orderSts", "1");
        order.put("isGo", "0");
        order.put("createTime", now());
        order.put("cancelTime", "");
        store.table("orders").add(order);
        // The stored accepted value is only for display; the checks above recount the orders table
        // on each call.
        position.put("accepted", String.valueOf(accepted(position)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("no", order.get("orderId"));
        data.put("orderId", order.get("orderId"));
        // cityName is always empty here.
        data.put("cityName", "");
        return AppServer.ok(data);
    }

    /** The user's position orders, newest first (cancelled ones too). */
    private Object myOrders(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : store.table("orders")) {
            Map<String, Object> position = find("positions", "positionNo", s(order, "positionId"));
            if (u.no.equals(s(order, "userNo")) && position != null) {
                Map<String, Object> work = workView(position, u);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("orderId", s(order, "orderId"));
                row.put("itemId", s(position, "positionNo"));
                row.put("item_cycle", work.get("item_cycle"));
                row.put("craftType", work.get("craftType"));
                row.put("isBusLicAuthen", work.get("isBusLicAuthen"));
                row.put("atress", work.get("itemAddress"));
                row.put("acceped", work.get("acceped"));
                row.put("browseNums", work.get("browseNums"));
                // A position with a teams value shows that text instead of the planned number.
                row.put("employNum", s(position, "teams").isEmpty() ? work.get("employNum") : s(position, "teams"));
                row.put("talent_type", work.get("talent_type"));
                row.put("hope_unit", work.get("hope_unit"));
                row.put("calcuType", work.get("clearingForm"));
                row.put("salaryRange", work.get("salaryRange"));
                row.put("price_unit", work.get("price_unit"));
                row.put("createTime", s(order, "createTime"));
                rows.add(row);
            }
        }
        newestFirst(rows, "createTime");
        return AppServer.ok(AppServer.page(rows, req.getInt("page", 0) + 1, req.getInt("limit", 20)));
    }

    /** One order, for the worker who took it or the position's poster. */
    private Object orderDetail(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        Map<String, Object> order = order(u, req.get("orderId"));
        Map<String, Object> position = position(s(order, "positionId"));
        Map<String, Object> work = workView(position, u);
        Store.User poster = poster(position);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", s(order, "orderId"));
        data.put("orderSts", s(order, "orderSts"));
        data.put("isGo", s(order, "isGo"));
        data.put("item_cycle", work.get("item_cycle"));
        data.put("organName", organName(s(position, "userNo")));
        data.put("isCollect", saved(u, "position", "positionId", s(position, "positionNo")) ? "1" : "0");
        data.put("nickname", poster == null ? "" : poster.nicknameComp.isEmpty() ? poster.nickname : poster.nicknameComp);
        data.put("headpic", poster == null ? "" : poster.headpicComp);
        data.put("phone", s(projectOf(position), "contactNumber"));
        data.put("huanxinId", poster == null ? "" : poster.acct);
        data.put("isBusLicAuthen", work.get("isBusLicAuthen"));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("orderId", s(order, "orderId"));
        item.put("itemId", s(position, "projectNo"));
        item.put("detailId", s(order, "orderId"));
        item.put("proName", work.get("itemName"));
        item.put("atress", work.get("itemAddress"));
        item.put("craftType", work.get("craftType"));
        item.put("calcuType", work.get("clearingForm"));
        item.put("salaryRange", work.get("salaryRange"));
        item.put("welfare", work.get("welFare"));
        item.put("matchLevel", s(order, "matchLevel"));
        item.put("status", s(order, "orderSts"));
        item.put("item_cycle", work.get("item_cycle"));
        item.put("createTime", s(order, "createTime"));
        item.put("creator", s(order, "userNo"));
        data.put("ref_order_item", item);
        Map<String, Object> organPosition = shown(position);
        organPosition.put("employNumber", work.get("employNum"));
        organPosition.put("accepted", work.get("acceped"));
        organPosition.put("rest", work.get("rest"));
        data.put("organ_Position", organPosition);
        return AppServer.ok(data);
    }

    /** The worker cancels the order ("2"); its place opens again. */
    private Object updateOrderSts(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        Map<String, Object> order = order(u, req.get("orderId"));
        if (!u.no.equals(s(order, "userNo"))) {
            throw new Refusal(0, "只能取消自己的订单");
        }
        if (!"2".equals(req.get("orderSts"))) {
            throw new Refusal(0, "订单状态错误");
        }
        if ("2".equals(s(order, "orderSts"))) {
            throw new Refusal(0, "订单已经取消");
        }
        order.put("orderSts", "2");
        order.put("cancelTime", now());
        Map<String, Object> position = find("positions", "positionNo", s(order, "positionId"));
        if (position != null) {
            position.put("accepted", String.valueOf(accepted(position)));
        }
        return AppServer.ok(null);
    }

    /** Whether the worker went to work ("1") or not. */
    private Object updateIsGo(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        order(u, req.get("orderId")).put("isGo", req.get("isGo"));
        return AppServer.ok(null);
    }

    /** The times of an order: the position's (or released project's) publishing, the order, its cancelling. */
    private Object orderStatus(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        Map<String, Object> order = order(u, req.get("orderId"));
        // type "2" looks the id up among released projects and any other type among positions; a
        // released project carries createDate where a position carries createTime.
        Map<String, Object> posted = "2".equals(req.get("type")) ? item(req.get("positionId"))
                : find("positions", "positionNo", req.get("positionId"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("positionPublishTime", posted == null ? "" : s(posted, "createTime").isEmpty() ? s(posted, "createDate") : s(posted, "createTime"));
        data.put("acceptOrderTime", s(order, "createTime"));
        data.put("resertOrderTime", s(order, "cancelTime"));
        // rebackMoneyTime is always empty here; no refund time is kept.
        data.put("rebackMoneyTime", "");
        return AppServer.ok(data);
    }

    // ---- views ----

    /** The position's fields in words, in the names of GetPositionBean. */
    private Map<String, Object> shown(Map<String, Object> position) {
        String talentType = s(position, "talentType");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("positionNo", s(position, "positionNo"));
        m.put("projectNo", s(position, "projectNo"));
        m.put("talentType", talentType);
        m.put("craftType", show("work_type_" + talentType, s(position, "craftType")));
        m.put("sex", show("sex_comp", s(position, "sex")));
        m.put("jobDescription", s(position, "jobDescription"));
        m.put("eduReq", show("education", s(position, "eduReq")));
        m.put("ageReq", show("age_comp", s(position, "ageReq")));
        m.put("addressReq", show("orgin", s(position, "addressReq")));
        m.put("workExperience", show("work_exp", s(position, "workExperience")));
        m.put("proficiency", show("prof_level", s(position, "proficiency")));
        m.put("certificationReq", show("certificate", s(position, "certificationReq")));
        m.put("pricingManner", s(position, "pricingManner"));
        m.put("clearingForm", clearingForm(position));
        m.put("salaryRange", show(clearingForm(position), s(position, "salaryRange")));
        m.put("salary", "");
        m.put("payType", show("pay_type", s(position, "payType")));
        m.put("welfare", show("2".equals(talentType) ? "welfare_2" : "welfare_0_1", s(position, "welfare")));
        m.put("priceUnit", show("valu_unit", s(position, "priceUnit")));
        m.put("hopeUnit", s(position, "hopeUnit"));
        m.put("employSts", s(position, "employSts"));
        m.put("employNumber", show("empnum", s(position, "employNumber")));
        m.put("accepted", String.valueOf(accepted(position)));
        // rest never goes below 0, so planNum 3 with 5 active orders shows 0.
        m.put("rest", String.valueOf(Math.max(num(position, "planNum") - accepted(position), 0)));
        m.put("belongDepart", s(position, "belongDepart"));
        m.put("jobHighlights", s(position, "jobHighlights"));
        m.put("jobNature", s(position, "jobNature"));
        m.put("projectMaxSize", show("comp_size", s(position, "projectMaxSize")));
        m.put("creator", s(position, "userNo"));
        m.put("createTime", s(position, "createTime"));
        m.put("modifior", "");
        m.put("modifyTime", "");
        m.put("bz", "");
        return m;
    }

    /** A position in a worker's lists (ReceiveOrderBean's names), with the viewer's order on it. */
    private Map<String, Object> workView(Map<String, Object> position, Store.User viewer) {
        Map<String, Object> shown = shown(position);
        Map<String, Object> project = projectOf(position);
        Map<String, Object> order = activeOrder(viewer, s(position, "positionNo"));
        Store.User poster = poster(position);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", order == null ? "" : s(order, "orderId"));
        m.put("positionNo", s(position, "positionNo"));
        m.put("accept", order == null ? "0" : "1");
        m.put("pushNo", s(position, "positionNo"));
        m.put("itemName", s(project, "itemNam"));
        m.put("checkSts", "0".equals(s(position, "employSts")) ? "1" : "0");
        m.put("itemAddress", s(project, "itemAddress"));
        m.put("matchLevel", String.valueOf(match(position, viewer)));
        m.put("employNum", String.valueOf(num(position, "planNum")));
        m.put("acceped", shown.get("accepted"));
        m.put("rest", shown.get("rest"));
        m.put("salaryRange", shown.get("salaryRange"));
        m.put("clearingForm", shown.get("clearingForm"));
        m.put("craftType", shown.get("craftType"));
        m.put("welFare", shown.get("welfare"));
        m.put("hope_unit", s(position, "hopeUnit"));
        m.put("item_cycle", s(project, "itemCycle"));
        m.put("talent_type", s(position, "talentType"));
        m.put("create_time", s(position, "createTime"));
        m.put("price_unit", shown.get("priceUnit"));
        m.put("browseNums", String.valueOf(num(position, "browseNums")));
        m.put("isBusLicAuthen", poster == null ? "0" : poster.data.getOrDefault("isBusLicAuthen", "0"));
        return m;
    }

    /** A saved worker's row, from the resume registration stored; else a saved team's, from its team record. */
    private Map<String, Object> talentView(String userNo) {
        Map<String, Object> resume = find("resumes", "userNo", userNo);
        if (resume != null) {
            return HomeApi.talentRow(store, resume);
        }
        for (Map<String, Object> organ : store.table("organs")) {
            if (userNo.equals(s(organ, "userNo")) && "0".equals(s(organ, "organIdentity"))) {
                return HomeApi.teamRow(store, organ);
            }
        }
        return null;
    }

    /** A released project (AwardApi's item) as the project lists read it, with the viewer's order and save. */
    private Map<String, Object> itemView(Map<String, Object> item, Store.User viewer) {
        Map<String, Object> m = new LinkedHashMap<>(item);
        String projectNo = itemNo(item);
        m.put("projectNo", projectNo);
        Map<String, Object> taken = null;
        int orders = 0;
        for (Map<String, Object> order : store.table("orders")) {
            if (projectNo.equals(s(order, "projectId")) && !"2".equals(s(order, "orderSts"))) {
                orders++;
                if (viewer.no.equals(s(order, "userNo"))) {
                    taken = order;
                }
            }
        }
        m.put("accept", taken == null ? "0" : "1");
        m.put("orderId", taken == null ? "" : s(taken, "orderId"));
        m.put("number", String.valueOf(orders));
        m.put("isCollect", saved(viewer, "2", "projectNo", projectNo) ? "1" : "0");
        m.put("matchLevel", String.valueOf(AwardApi.match(store, item, viewer)));
        m.put("isState", num(item, "isState"));
        m.put("state", num(item, "state"));
        m.put("contractNumber", count(show("contractNumber", s(item, "contractNumber"))));
        m.put("bearingType", s(item, "bearingType"));
        m.put("checkStatus", s(item, "checkStatus").isEmpty() ? "0" : s(item, "checkStatus"));
        if (s(item, "endTime").isEmpty()) {
            // Days left are effectivePeriod's last number minus the whole days since createDate;
            // for example, 30 with a createDate 12 days back gives "18天", and 0 or less gives "0".
            int days = count(show("effectivePeriod", s(item, "effectivePeriod"))) - daysSince(s(item, "createDate"));
            m.put("endTime", days > 0 ? days + "天" : "0");
        }
        return m;
    }

    private Map<String, Object> organView(Map<String, Object> organ, String matchLevel) {
        Map<String, Object> m = new LinkedHashMap<>(organ);
        m.put("organNo", s(organ, "no"));
        m.put("organName", organName(s(organ, "userNo")));
        m.put("matchLevel", matchLevel);
        return m;
    }

    // ---- lookups ----

    private Map<String, Object> find(String table, String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (Map<String, Object> r : store.table(table)) {
            if (value.equals(s(r, field))) {
                return r;
            }
        }
        return null;
    }

    private Map<String, Object> position(String positionNo) throws Refusal {
        Map<String, Object> position = find("positions", "positionNo", positionNo);
        if (position == null) {
            throw new Refusal(0, "该职位不存在");
        }
        return position;
    }

    /** An order its worker or the position's poster may see. */
    private Map<String, Object> order(Store.User u, String orderId) throws Refusal {
        Map<String, Object> order = find("orders", "orderId", orderId);
        if (order == null) {
            throw new Refusal(0, "该订单不存在");
        }
        Map<String, Object> position = find("positions", "positionNo", s(order, "positionId"));
        if (!u.no.equals(s(order, "userNo")) && (position == null || !u.no.equals(s(position, "userNo")))) {
            throw new Refusal(0, "该订单不存在");
        }
        return order;
    }

    /** A released project by its number (AwardApi's items). */
    private Map<String, Object> item(String projectNo) {
        for (Map<String, Object> item : store.table("items")) {
            if (!projectNo.isEmpty() && projectNo.equals(itemNo(item))) {
                return item;
            }
        }
        return null;
    }

    private static String itemNo(Map<String, Object> item) {
        for (String field : new String[]{"projectNo", "itemId", "no"}) {
            if (!s(item, field).isEmpty()) {
                return s(item, field);
            }
        }
        return "";
    }

    private static Map<String, Object> own(Store.User u, Map<String, Object> record, String missing) throws Refusal {
        if (record == null || !u.no.equals(s(record, "userNo"))) {
            throw new Refusal(0, missing);
        }
        return record;
    }

    private Map<String, Object> projectOf(Map<String, Object> position) {
        return find("projects", "itemId", s(position, "projectNo"));
    }

    private Store.User poster(Map<String, Object> position) {
        return store.byNo(s(position, "userNo"));
    }

    private Map<String, Object> organOf(String userNo) {
        return find("organs", "userNo", userNo);
    }

    /** The company's or team's name as registered, else the poster's company nickname. */
    private String organName(String userNo) {
        Map<String, Object> organ = organOf(userNo);
        for (String field : new String[]{"organName", "organNames", "organSimpleName", "trueName"}) {
            if (!s(organ, field).isEmpty()) {
                return s(organ, field);
            }
        }
        Store.User u = store.byNo(userNo);
        return u == null ? "" : u.nicknameComp.isEmpty() ? u.nickname : u.nicknameComp;
    }

    private Map<String, Object> activeOrder(Store.User u, String positionNo) {
        for (Map<String, Object> order : store.table("orders")) {
            if (u.no.equals(s(order, "userNo")) && positionNo.equals(s(order, "positionId")) && !"2".equals(s(order, "orderSts"))) {
                return order;
            }
        }
        return null;
    }

    private int accepted(Map<String, Object> position) {
        int n = 0;
        for (Map<String, Object> order : store.table("orders")) {
            if (s(position, "positionNo").equals(s(order, "positionId")) && !"2".equals(s(order, "orderSts"))) {
                n++;
            }
        }
        return n;
    }

    private boolean saved(Store.User u, String cType, String field, String no) {
        for (Map<String, Object> c : store.table("collections")) {
            if (cType.equals(c.get("cType")) && u.no.equals(c.get("userNo")) && no.equals(c.get(field))) {
                return true;
            }
        }
        return false;
    }

    /** The user's saves of one kind, last saved first. */
    private List<Map<String, Object>> savedBy(Store.User u, String cType) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : store.table("collections")) {
            if (cType.equals(c.get("cType")) && u.no.equals(c.get("userNo"))) {
                // Inserting at index 0 reverses the table's order, so the most recent save comes
                // first.
                list.add(0, c);
            }
        }
        return list;
    }

    /** How well the viewer's resume fits: 0 without one, more for the same kind of worker and craft. */
    private int match(Map<String, Object> position, Store.User viewer) {
        Map<String, Object> resume = find("resumes", "userNo", viewer.no);
        if (resume == null) {
            return 0;
        }
        // A resume with the same talent type and a skills text containing the craft key gives 60 +
        // 20 + 20 = 100; a resume matching neither gives 60.
        int level = 60;
        if (s(position, "talentType").equals(s(resume, "talentType"))) {
            level += 20;
        }
        String craft = s(position, "craftType");
        String skills = s(resume, "qualification") + ";" + s(resume, "qualifications") + ";" + s(resume, "hopeProType");
        // contains matches substrings, so a craft key that appears inside a longer key in the
        // skills text also counts.
        if (!craft.isEmpty() && skills.contains(craft)) {
            level += 20;
        }
        return level;
    }

    /** The pay kind: the clearing form picked (a salary dictionary's name), monthly for managers. */
    private static String clearingForm(Map<String, Object> position) {
        if (!s(position, "clearingForm").isEmpty()) {
            return s(position, "clearingForm");
        }
        return "2".equals(s(position, "talentType")) ? "月薪" : "日薪";
    }

    /** The dictionary value of a key (each of ';'-joined keys), the key itself when unknown. */
    @SuppressWarnings("unchecked")
    static String show(String dictType, String keys) {
        List<Object> entries = Dict.DATA.get(dictType);
        if (entries == null || keys.isEmpty()) {
            return keys;
        }
        StringBuilder shown = new StringBuilder();
        for (String key : keys.split(";")) {
            String value = key;
            for (Object e : entries) {
                Map<String, Object> entry = (Map<String, Object>) e;
                // An entry holding a "list" but no dict_key is treated as a group, and its inner
                // entries are searched; any other entry is matched against the key directly.
                List<Object> inner = entry.containsKey("list") && !entry.containsKey("dict_key")
                        ? (List<Object>) entry.get("list") : java.util.Collections.singletonList(entry);
                for (Object i : inner) {
                    Map<String, Object> m = (Map<String, Object>) i;
                    if (key.equals(m.get("dict_key"))) {
                        value = String.valueOf(m.get("dict_value"));
                    }
                }
                if (!value.equals(key)) {
                    break;
                }
            }
            shown.append(shown.length() == 0 ? "" : ";").append(value);
        }
        return shown.toString();
    }

    /** The last whole number in a text ("6-10人" gives 10), 0 when there is none. */
    static int count(String text) {
        // \d+ skips signs and decimal points, so "1.5" gives 5, and a run of digits too long for
        // an int makes parseInt throw.
        Matcher m = Pattern.compile("\\d+").matcher(text == null ? "" : text);
        int n = 0;
        while (m.find()) {
            n = Integer.parseInt(m.group());
        }
        return n;
    }

    private static int num(Map<String, Object> r, String field) {
        try {
            return Integer.parseInt(s(r, field).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String s(Map<String, Object> r, String field) {
        // A null record gives "" for every field, so lookups that found nothing can be read
        // without null checks.
        Object v = r == null ? null : r.get(field);
        return v == null ? "" : String.valueOf(v);
    }

    private static void newestFirst(List<Map<String, Object>> rows, String timeField) {
        List<Map<String, Object>> copy = new ArrayList<>(rows);
        // Ties on time are ordered by original index before the whole order is reversed, so among
        // equal times the later row comes first; times compare as text, which orders correctly for
        // the zero-padded form now() writes.
        rows.sort(Comparator.comparing((Map<String, Object> r) -> s(r, timeField))
                .thenComparingInt(copy::indexOf).reversed());
    }

    /** Whole days from a "yyyy-MM-dd..." time to now, 0 when there is none. */
    private static int daysSince(String time) {
        try {
            Date from = new SimpleDateFormat("yyyy-MM-dd").parse(time);
            // Integer division truncates, so 23 hours counts as 0 days; parse reads only the
            // leading date and ignores any time after it, and an empty or unparsable value lands
            // in the catch.
            return (int) ((System.currentTimeMillis() - from.getTime()) / 86400000L);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
