// Part of the app server's stand-in: the worker's resume and the company's profile (their pictures are objects of
// RegisterApi's bucket), and a worker's phone number sent to a company by SMS.
// A worker's resume is the `resumes` record RegisterApi made at registration; its parts (work, education,
// projects, skills, hopes, certificates) are kept in their own tables under the resume number or the user
// number, as the app sends them. A company's or team's profile is its `organs` record; its achievements,
// qualifications and built projects (keyas 0, 1, 2) and its hoped-for projects are kept under the user number.
// A resume's base data is numbered by its user (userBase.no = userNo, the talentId a company collects), its
// parts by the resume number. Phones are kept encrypted with the app's own ParamAesUtil; dictionary keys the
// app sends are answered with their labels from dict.json.
package server;

import com.zalrizo.www.Utils.ParamAesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.AppServer.Refusal;
import server.AppServer.Request;

class ResumeApi {
    private final Store store;

    /** The resume's parts: table, prefix of their numbers, and which field of the request keys them. */
    private static final String[][] PARTS = {
            {"userWork", "UW", "resumeNo"},
            {"userEdu", "UE", "resumeNo"},
            {"userProject", "UP", "resumeNo"},
            {"userSkill", "US", "resumeNo"},
            {"userQualifications", "UQ", "resumeNo"},
            {"userHopeJob", "UH", "userNo"},
    };

    ResumeApi(AppServer server) {
        this.store = server.store;
        server.route("/resume/queryResume", this::queryResume);
        server.route("/resume/queryOrganResume", this::queryOrganResume);
        server.route("/userBase/update", this::updateBase);
        server.route("/resume/updatePic", this::updatePic);
        for (final String[] part : PARTS) {
            server.route("/" + part[0] + "/add", req -> addPart(req, part));
            server.route("/" + part[0] + "/update", req -> updatePart(req, part[0]));
            server.route("/" + part[0] + "/delete", req -> deletePart(req, part[0]));
        }
        server.route("/userWork/queryByResumeNo", req -> AppServer.ok(parts("userWork", "resumeNo", req.get("resumeNo"))));
        server.route("/userEdu/queryByResumeNo", req -> AppServer.ok(parts("userEdu", "resumeNo", req.get("resumeNo"))));
        server.route("/userProject/queryByResumeNo", req -> AppServer.ok(parts("userProject", "resumeNo", req.get("resumeNo"))));
        server.route("/userSkill/queryByResumeNo", req -> AppServer.ok(parts("userSkill", "resumeNo", req.get("resumeNo"))));
        server.route("/userQualifications/queryByResumeNo", req -> AppServer.ok(parts("userQualifications", "resumeNo", req.get("resumeNo"))));
        server.route("/userHopeJob/queryByUserNo", req -> AppServer.ok(parts("userHopeJob", "userNo", req.get("user_no"))));
        server.route("/organBase/queryByUserNo", this::queryOrgan);
        server.route("/organBase/update", this::updateOrgan);
        server.route("/organBase/updatePic", this::updateOrganPic);
        server.route("/organBase/addCompany", req -> organItem(req, "organBaseItems", "baseNo", "OB"));
        server.route("/organBase/addOrUpdateExpectItem", req -> organItem(req, "organExpectItems", "itemNo", "OE"));
        server.route("/user/worker-phone-message", this::phoneMessage);
        server.route("/user/worker-phone", this::sendPhone);
    }

    // ---- the worker's resume ----

    /** The user's resume with every part; the viewer (loginUserId) sees whether it collected it. */
    private Object queryResume(Request req) throws Refusal {
        AppServer.user(req);
        Map<String, Object> resume = last("resumes", "userNo", req.get("userNo"));
        if (resume == null) {
            throw new Refusal(0, "该用户还没有简历");
        }
        return AppServer.ok(resumeData(req.get("userNo"), resume, req.get("loginUserId")));
    }

    /** A team's resume: the foreman's own resume if he has one, with the team's hopes and its head. */
    private Object queryOrganResume(Request req) throws Refusal {
        AppServer.user(req);
        String userNo = req.get("userNo");
        Map<String, Object> resume = last("resumes", "userNo", userNo);
        Map<String, Object> organ = organOf(userNo, "0");
        if (resume == null && organ == null) {
            throw new Refusal(0, "该用户还没有班组信息");
        }
        Map<String, Object> data = resumeData(userNo, resume != null ? resume : organBase(organ), req.get("loginUserId"));
        List<Map<String, Object>> hopes = new ArrayList<>();
        List<Map<String, Object>> heads = new ArrayList<>();
        if (organ != null) {
            Map<String, Object> hope = new LinkedHashMap<>();
            hope.put("qualification", organ.get("qualifications"));
            hope.put("hopeSalaryRange", label("日薪", organ.get("hopeSalaryRange")));
            hope.put("hopeWorkAreaInfo", organ.get("connAdress"));
            hope.put("organUserNums", organ.get("organUserNums"));
            hopes.add(hope);
            Map<String, Object> head = new LinkedHashMap<>();
            head.put("cnName", organ.get("cnName"));
            String phone = ParamAesUtil.decryptPhone(str(organ.get("telphone")));
            // 非本人查看时隐藏中间四位，号码要通过短信获取
            head.put("telphone", userNo.equals(req.get("loginUserId")) || phone == null || phone.length() < 11
                    ? phone : phone.substring(0, 3) + "****" + phone.substring(7));
            heads.add(head);
        }
        data.put("organHopejob", hopes);
        data.put("organ_Employe", heads);
        return AppServer.ok(data);
    }

    /** A team without a worker resume shows its organ as the resume's base. */
    private static Map<String, Object> organBase(Map<String, Object> organ) {
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("cnName", organ.get("cnName"));
        base.put("connNo", organ.get("telphone"));
        base.put("pic", organ.get("pic"));
        base.put("city", organ.get("connAdress"));
        base.put("no", organ.get("no"));
        return base;
    }

    private Map<String, Object> resumeData(String userNo, Map<String, Object> resume, String viewer) {
        String no = str(resume.get("no"));
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("cnName", resume.get("cnName"));
        base.put("connNo", encrypted(resume.get("connNo")));
        base.put("age", label("age", resume.get("age")));
        base.put("sex", label("sex", resume.get("sex")));
        base.put("nation", label("nation", resume.get("nation")));
        base.put("origo", resume.get("origo") == null ? null : PostingApi.show("orgin", str(resume.get("origo"))));
        base.put("health", label("health", resume.get("health")));
        base.put("maxEdu", label("education", resume.get("maxEdu")));
        base.put("workYear", resume.get("workYear") == null ? "" : label("work_exp", resume.get("workYear")));
        base.put("city", resume.get("city"));
        base.put("no", userNo);
        base.put("pic", resume.get("pic"));
        base.put("descContent", resume.get("descContent"));
        base.put("resumeNo", no);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isCollect", collected(viewer, "talentId", userNo) ? "1" : "0");
        data.put("userBase", base);
        data.put("userId", userNo);
        data.put("hopeJob", parts("userHopeJob", "userNo", userNo));
        data.put("workList", parts("userWork", "resumeNo", no));
        data.put("eduList", parts("userEdu", "resumeNo", no));
        data.put("qualist", parts("userQualifications", "resumeNo", no));
        data.put("proList", parts("userProject", "resumeNo", no));
        data.put("skillList", parts("userSkill", "resumeNo", no));
        data.put("organHopejob", new ArrayList<>());
        data.put("organ_Employe", new ArrayList<>());
        return data;
    }

    /** The base data (or only the self-description) of the user's own resume; its base number is the user's. */
    private Object updateBase(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        Map<String, Object> resume = owned("resumes", "userNo", req.get("no"), u);
        for (Map.Entry<String, String> f : fields(req).entrySet()) {
            if (!f.getKey().equals("no") && !f.getKey().equals("resumeNo")) {
                resume.put(f.getKey(), f.getValue());
            }
        }
        if (req.form.containsKey("cnName") && !"1".equals(u.isRegOrgan) && !"1".equals(u.isRegCompany)) {
            u.nickname = req.get("cnName");
        }
        return AppServer.ok(null);
    }

    /** The head picture of the resume (an object of the bucket). */
    private Object updatePic(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        Map<String, Object> resume = owned("resumes", "userNo", req.get("baseInforId"), u);
        if (req.get("url").isEmpty()) {
            throw new Refusal(0, "请上传头像");
        }
        resume.put("pic", req.get("url"));
        if (!"1".equals(u.isRegOrgan) && !"1".equals(u.isRegCompany)) {
            u.headpic = req.get("url");
        }
        return AppServer.ok(null);
    }

    /** A new part of the user's resume; answers its number. */
    private Object addPart(Request req, String[] part) throws Refusal {
        Store.User u = AppServer.user(req);
        String owner = req.get(part[2]);
        if (part[2].equals("userNo") ? !owner.equals(u.no) : owned("resumes", "no", owner, u) == null) {
            throw new Refusal(0, "简历不存在");
        }
        Map<String, Object> record = new LinkedHashMap<>(fields(req));
        record.put("no", store.newNo(part[1]));
        record.put("userNo", u.no);
        store.table(part[0]).add(record);
        return AppServer.ok(numbered(str(record.get("no"))));
    }

    /** The user's part as the app sends it now (fields it leaves out are cleared). */
    private Object updatePart(Request req, String table) throws Refusal {
        Store.User u = AppServer.user(req);
        Map<String, Object> record = owned(table, "no", req.get("no"), u);
        record.keySet().retainAll(Arrays.asList("no", "resumeNo", "userNo"));
        for (Map.Entry<String, String> f : fields(req).entrySet()) {
            record.putIfAbsent(f.getKey(), f.getValue());
        }
        return AppServer.ok(null);
    }

    private Object deletePart(Request req, String table) throws Refusal {
        Store.User u = AppServer.user(req);
        store.table(table).remove(owned(table, "no", req.get("no"), u));
        return AppServer.ok(null);
    }

    /** The records of a part under one resume (or user), newest first, keys answered as labels. */
    private List<Map<String, Object>> parts(String table, String key, String value) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Map<String, Object>> all = store.table(table);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (value != null && value.equals(all.get(i).get(key))) {
                list.add(labelled(table, all.get(i)));
            }
        }
        return list;
    }

    private static Map<String, Object> labelled(String table, Map<String, Object> record) {
        Map<String, Object> m = new LinkedHashMap<>(record);
        switch (table) {
            case "userEdu":
                m.put("qualification", label("education", m.get("qualification")));
                break;
            case "userSkill":
                m.put("grade", label("prof_level", m.get("grade")));
                break;
            case "userQualifications":
                m.put("qualificationGrade", label("cer_grade", m.get("qualificationGrade")));
                break;
            case "userHopeJob":
                String talentType = str(m.get("talentType"));
                m.put("hopeProType", label("project_type", m.get("hopeProType")));
                m.put("qualification", label("work_type_" + talentType, m.get("qualification")));
                m.put("hopeSalaryRange", label("0".equals(talentType) ? "日薪" : "2".equals(talentType) ? "月薪"
                        : str(m.get("calcuType")), m.get("hopeSalaryRange")));
                m.put("calcuType", label("bala_type", m.get("calcuType")));
                m.put("hopePayType", label("pay_type", m.get("hopePayType")));
                m.put("hopeWelfare", label("welfare_0_1", m.get("hopeWelfare")));
                m.put("priceUnit", label("valu_unit", m.get("priceUnit")));
                break;
        }
        return m;
    }

    // ---- the company's (or team's) profile ----

    /** The organ of organNo, or the user's own one, with every part. */
    private Object queryOrgan(Request req) throws Refusal {
        Store.User viewer = AppServer.user(req);
        Map<String, Object> organ = req.get("organNo").isEmpty()
                ? organOf(req.get("userNo"), "2".equals(viewer.identity) ? "0" : "1")
                : last("organs", "no", req.get("organNo"));
        if (organ == null) {
            throw new Refusal(0, "还没有公司或班组信息");
        }
        String owner = str(organ.get("userNo"));
        Store.User ownerUser = store.byNo(owner);
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("businessLicence", organ.get("businessLicence"));
        base.put("organName", organ.get("organName"));
        base.put("adress", organ.get("adress"));
        base.put("organIdentity", organ.getOrDefault("organIdentity", "0"));
        base.put("compSize", organ.get("compSize"));
        base.put("establish", organ.get("establish"));
        base.put("pic", organ.get("pic"));
        base.put("organNo", organ.get("no"));
        base.put("organSimpleName", organ.get("organSimpleName"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("organBase", base);
        data.put("expectItemList", items("organExpectItems", owner, null));
        data.put("resultsList", items("organBaseItems", owner, "0"));
        data.put("qualificationList", items("organBaseItems", owner, "1"));
        data.put("caseList", items("organBaseItems", owner, "2"));
        data.put("introduce", organ.get("introduce"));
        data.put("empName", organ.containsKey("empName") ? organ.get("empName") : organ.get("cnName"));
        data.put("phone", encrypted(organ.containsKey("phone") ? organ.get("phone") : organ.get("telphone")));
        data.put("employerNo", owner);
        data.put("huanXinId", ownerUser == null ? null : ownerUser.acct);
        data.put("isCollection", collected(viewer.no, "organNo", str(organ.get("no"))) ? "1" : "0");
        return AppServer.ok(data);
    }

    /** The organ's base data (or only its introduction); the phone comes encrypted. */
    private Object updateOrgan(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        Map<String, Object> organ = owned("organs", "no", req.get("organNo"), u);
        for (Map.Entry<String, String> f : fields(req).entrySet()) {
            if (!f.getKey().equals("organNo")) {
                organ.put(f.getKey(), f.getValue());
            }
        }
        if (req.form.containsKey("organName")) {
            u.nicknameComp = req.get("organName");
        }
        return AppServer.ok(null);
    }

    private Object updateOrganPic(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        Map<String, Object> organ = owned("organs", "no", req.get("organNo"), u);
        if (req.get("pic").isEmpty()) {
            throw new Refusal(0, "请上传LOGO");
        }
        organ.put("pic", req.get("pic"));
        u.headpicComp = req.get("pic");
        return AppServer.ok(null);
    }

    /**
     * One path adds (no number sent), changes (its number sent) or deletes (state "1") an item of
     * the user's organ; answers the item's number.
     */
    private Object organItem(Request req, String table, String noKey, String prefix) throws Refusal {
        Store.User u = AppServer.user(req);
        String no = req.get(noKey);
        if ("1".equals(req.get("state"))) {
            store.table(table).remove(owned(table, noKey, no, u));
        } else if (!no.isEmpty()) {
            Map<String, Object> record = owned(table, noKey, no, u);
            record.keySet().retainAll(Arrays.asList(noKey, "userNo"));
            for (Map.Entry<String, String> f : fields(req).entrySet()) {
                record.putIfAbsent(f.getKey(), f.getValue());
            }
        } else {
            Map<String, Object> record = new LinkedHashMap<>(fields(req));
            no = store.newNo(prefix);
            record.put(noKey, no);
            record.put("userNo", u.no);
            store.table(table).add(record);
        }
        if (table.equals("organExpectItems")) {
            u.isProjectHope = items(table, u.no, null).isEmpty() ? "0" : "1";
        }
        return AppServer.ok(numbered(no));
    }

    private List<Map<String, Object>> items(String table, String owner, String keyas) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Map<String, Object>> all = store.table(table);
        for (int i = all.size() - 1; i >= 0; i--) {
            Map<String, Object> r = all.get(i);
            if (owner.equals(r.get("userNo")) && (keyas == null || keyas.equals(r.get("keyas")))) {
                list.add(new LinkedHashMap<>(r));
            }
        }
        return list;
    }

    // ---- the worker's phone number for a company ----

    /** The chat message a company sends a worker whose number it asks for. */
    private Object phoneMessage(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        Map<String, Object> organ = req.get("organNo").isEmpty() ? organOf(u.no, null) : last("organs", "no", req.get("organNo"));
        if (organ == null) {
            throw new Refusal(0, "请先注册企业信息");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("newsDes", "您好，" + organ.get("organName") + "看了您的简历"
                + (req.get("qualification").isEmpty() ? "" : "，正在招聘" + req.get("qualification"))
                + "，稍后会与您电话联系。");
        return AppServer.ok(data);
    }

    /** Sends the worker's (or team head's) name and number by SMS to the company user's phone. */
    private Object sendPhone(Request req) throws Refusal {
        Store.User u = AppServer.user(req);
        String target = req.get("targetNo");
        Map<String, Object> who = last("resumes", "userNo", target);
        if (who == null) {
            who = organOf(target, null);
        }
        if (who == null) {
            throw new Refusal(0, "该用户不存在");
        }
        String phone = ParamAesUtil.decryptPhone(str(who.containsKey("connNo") ? who.get("connNo") : who.get("telphone")));
        Map<String, Object> sms = new LinkedHashMap<>();
        sms.put("phone", u.phone);
        sms.put("content", "【建筑工人招聘】" + who.get("cnName") + "的联系电话：" + phone);
        sms.put("time", String.valueOf(System.currentTimeMillis()));
        store.table("smsSent").add(sms);
        return AppServer.ok(null);
    }

    // ---- helpers ----

    /** The fields the app sent, less its signature and token. */
    private static Map<String, String> fields(Request req) {
        Map<String, String> m = new LinkedHashMap<>(req.form);
        m.remove("sign");
        m.remove("token");
        return m;
    }

    private static Map<String, Object> numbered(String no) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("no", no);
        return data;
    }

    /** The newest record of the table whose key holds value. */
    private Map<String, Object> last(String table, String key, String value) {
        List<Map<String, Object>> all = store.table(table);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (value.equals(all.get(i).get(key))) {
                return all.get(i);
            }
        }
        return null;
    }

    /** The user's organ of that organIdentity ("1" company, "0" team), else any of the user's. */
    private Map<String, Object> organOf(String userNo, String identity) {
        Map<String, Object> any = null;
        List<Map<String, Object>> all = store.table("organs");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (userNo.equals(all.get(i).get("userNo"))) {
                if (identity == null || identity.equals(all.get(i).get("organIdentity"))) {
                    return all.get(i);
                }
                any = any == null ? all.get(i) : any;
            }
        }
        return any;
    }

    /** The user's own record, or a refusal. */
    private Map<String, Object> owned(String table, String key, String value, Store.User u) throws Refusal {
        Map<String, Object> r = last(table, key, value);
        if (r == null || !u.no.equals(r.get("userNo"))) {
            throw new Refusal(0, "记录不存在");
        }
        return r;
    }

    /** Whether the viewer keeps a collection of this key (PostingApi's `collections`). */
    private boolean collected(String viewer, String key, String value) {
        for (Map<String, Object> r : store.table("collections")) {
            if (value.equals(r.get(key)) && (viewer.equals(r.get("userId")) || viewer.equals(r.get("userNo")))
                    && !"1".equals(r.get("status")) && !"0".equals(r.get("isCollection"))) {
                return true;
            }
        }
        return false;
    }

    /** A phone as the app keeps it: encrypted (a plain one, as registration sends it, is encrypted here). */
    private static String encrypted(Object phone) {
        return phone == null ? null : ParamAesUtil.encryptPhone(ParamAesUtil.decryptPhone(str(phone)));
    }

    /** The dictionary label of a key (of each key, for ";"-joined keys); other values as they are. */
    @SuppressWarnings("unchecked")
    static Object label(String dictType, Object value) {
        List<Object> entries = Dict.DATA.get(dictType);
        if (value == null || entries == null) {
            return value;
        }
        List<String> out = new ArrayList<>();
        for (String part : str(value).split(";", -1)) {
            String text = part;
            for (Object e : entries) {
                Map<String, Object> entry = (Map<String, Object>) e;
                if (part.equals(entry.get("dict_key"))) {
                    text = String.valueOf(entry.get("dict_value"));
                }
            }
            out.add(text);
        }
        return String.join(";", out);
    }

    private static String str(Object o) {
        return o == null ? null : String.valueOf(o);
    }
}
