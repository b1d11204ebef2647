/*
 * Models one resume response as a tree of mutable beans. A single DataBean under the BaseBean
 * subclass holds one UserBaseBean plus eight lists: expected jobs, work, education,
 * qualifications, projects, skills, team expectations and team members. Every method is a plain
 * getter or setter that neither validates, copies nor derives anything, so each field reads null
 * until its setter runs. The seven nested beans that implement Serializable hold only Strings and
 * can be written by Java serialization on their own. The enclosing DataBean, OrganEmploye and
 * OrganHopejob do not implement it.
 */
package com.zalrizo.www.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * 简历信息：基本资料、期望职位、工作 / 教育 / 项目经历、技能、证书，以及班组的期望和参保人员。
 */
public class MyResumeBean extends BaseBean {

    /**
     * A single DataBean rather than a list, unlike the order beans in this package. It is null
     * until setData runs, so getData().getUserBase() on an unfilled bean throws
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be built without an enclosing MyResumeBean. It mixes two scalar Strings,
     * one nested object and eight lists. Each list may be null, empty or filled, and nothing here
     * turns null into an empty list, so callers must treat null and empty as two separate cases.
     */
    public static class DataBean {

        /**
         * Held as a String rather than a boolean, so checks must compare text. Null means the
         * value was never set.
         */
        private String isCollect;//是否已收藏 1-是 0-否
        /**
         * A single object rather than a list. getUserBase returns null until it is set, so reading
         * getUserBase().getCnName() on an unset bean throws NullPointerException.
         */
        private UserBaseBean userBase;
        /**
         * Kept apart from UserBaseBean. Nothing in this class ties userId to the userNo values
         * carried by HopeJobBean and SkillListBean entries.
         */
        private String userId;
        private List<HopeJobBean> hopeJob;
        private List<WorkListBean> workList;
        private List<EduListBean> eduList;
        private List<QualistBean> qualist;
        private List<ProListBean> proList;
        private List<SkillListBean> skillList;
        /**
         * The element types OrganHopejob and OrganEmploye do not implement Serializable, unlike
         * the element types of the other six lists. These two lists therefore cannot be written
         * with Java object serialization.
         */
        private List<OrganHopejob> organHopejob;
        /**
         * The underscore and capital E also appear in getOrgan_Employe and setOrgan_Employe. The
         * field and both accessors must be renamed together to keep the pair matched.
         */
        private List<OrganEmploye> organ_Employe;

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public UserBaseBean getUserBase() {
            return userBase;
        }

        public void setUserBase(UserBaseBean userBase) {
            this.userBase = userBase;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * bean directly.
         */
        public List<HopeJobBean> getHopeJob() {
            return hopeJob;
        }

        /**
         * Stores the caller's list reference without copying. Later changes the caller makes to
         * that list are visible here, and passing null clears the section.
         */
        public void setHopeJob(List<HopeJobBean> hopeJob) {
            this.hopeJob = hopeJob;
        }

        /**
         * Entries keep the order of the stored list. No sorting by startTime or endTime happens
         * here, so display order is the order in which the list was filled.
         */
        public List<WorkListBean> getWorkList() {
            return workList;
        }

        public void setWorkList(List<WorkListBean> workList) {
            this.workList = workList;
        }

        public List<EduListBean> getEduList() {
            return eduList;
        }

        public void setEduList(List<EduListBean> eduList) {
            this.eduList = eduList;
        }

        public List<QualistBean> getQualist() {
            return qualist;
        }

        /**
         * The same reference rules as setHopeJob apply: the list is shared, not copied, and null
         * is accepted.
         */
        public void setQualist(List<QualistBean> qualist) {
            this.qualist = qualist;
        }

        public List<ProListBean> getProList() {
            return proList;
        }

        public void setProList(List<ProListBean> proList) {
            this.proList = proList;
        }

        public List<SkillListBean> getSkillList() {
            return skillList;
        }

        public void setSkillList(List<SkillListBean> skillList) {
            this.skillList = skillList;
        }

        public List<OrganHopejob> getOrganHopejob() {
            return organHopejob;
        }

        public void setOrganHopejob(List<OrganHopejob> organHopejob) {
            this.organHopejob = organHopejob;
        }

        /**
         * Can return null even when organHopejob is filled, because the two team lists are set
         * independently.
         */
        public List<OrganEmploye> getOrgan_Employe() {
            return organ_Employe;
        }

        public void setOrgan_Employe(List<OrganEmploye> organ_Employe) {
            this.organ_Employe = organ_Employe;
        }

        /**
         * Implements Serializable without declaring serialVersionUID, so the JVM derives one from
         * the class structure. Adding, removing or retyping a field changes that value, and copies
         * serialized before the change no longer read back.
         */
        public static class UserBaseBean implements Serializable {

            private String cnName;
            private String connNo;
            /**
             * age and workYear are Strings, so callers needing numbers must parse them.
             * Integer.parseInt throws NumberFormatException for null or an empty string.
             */
            private String age;
            private String sex;
            private String nation;
            private String origo;
            private String health;
            private String maxEdu;
            private String workYear;
            private String city;
            /**
             * token, no, sign and resumeNo also appear on the nested list beans. Each object keeps
             * its own copy, and nothing here keeps those copies in step.
             */
            private String token;
            private String no;
            /**
             * A plain String. No path or URL check is made, so any text, empty included, is kept
             * as given.
             */
            private String pic;
            private String descContent;
            private String resumeNo;
            private String sign;

            public String getCnName() {
                return cnName;
            }

            public void setCnName(String cnName) {
                this.cnName = cnName;
            }

            public String getConnNo() {
                return connNo;
            }

            public void setConnNo(String connNo) {
                this.connNo = connNo;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getNation() {
                return nation;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public String getOrigo() {
                return origo;
            }

            public void setOrigo(String origo) {
                this.origo = origo;
            }

            public String getHealth() {
                return health;
            }

            public void setHealth(String health) {
                this.health = health;
            }

            public String getMaxEdu() {
                return maxEdu;
            }

            public void setMaxEdu(String maxEdu) {
                this.maxEdu = maxEdu;
            }

            public String getWorkYear() {
                return workYear;
            }

            public void setWorkYear(String workYear) {
                this.workYear = workYear;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getDescContent() {
                return descContent;
            }

            public void setDescContent(String descContent) {
                this.descContent = descContent;
            }

            public String getResumeNo() {
                return resumeNo;
            }

            public void setResumeNo(String resumeNo) {
                this.resumeNo = resumeNo;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }

        /**
         * Serializable with a JVM-derived serialVersionUID, as with UserBaseBean. Each instance is
         * one entry of workList and holds only String fields.
         */
        public static class WorkListBean implements Serializable {

            private String companyName;
            /**
             * Both times are Strings with no format or ordering check. An endTime earlier than
             * startTime, or an empty endTime, is stored unchanged.
             */
            private String startTime;
            private String endTime;
            private String enginType;
            private String jobContent;
            private String no;
            /**
             * Each entry carries its own resumeNo. Nothing here checks it against
             * UserBaseBean.resumeNo or against the other entries.
             */
            private String resumeNo;
            private String position;
            /**
             * The field, getter and setter share this spelling, as enginType does above. Both must
             * be renamed together with their accessors.
             */
            private String proffArea;
            private String token;
            private String sign;

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getEnginType() {
                return enginType;
            }

            public void setEnginType(String enginType) {
                this.enginType = enginType;
            }

            public String getJobContent() {
                return jobContent;
            }

            public void setJobContent(String jobContent) {
                this.jobContent = jobContent;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getResumeNo() {
                return resumeNo;
            }

            public void setResumeNo(String resumeNo) {
                this.resumeNo = resumeNo;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getProffArea() {
                return proffArea;
            }

            public void setProffArea(String proffArea) {
                this.proffArea = proffArea;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }

        /**
         * Each instance is one eduList entry. Like WorkListBean it holds only Strings, so Java
         * serialization of it never meets a field that cannot be written.
         */
        public static class EduListBean implements Serializable {

            private String schoolName;
            private String startTime;
            private String endTime;
            private String profession;
            /**
             * Free text here. HopeJobBean and OrganHopejob declare qualification fields of their
             * own, and nothing links the three.
             */
            private String qualification;
            private String resumeNo;
            private String token;
            private String no;
            private String sign;

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getProfession() {
                return profession;
            }

            public void setProfession(String profession) {
                this.profession = profession;
            }

            public String getQualification() {
                return qualification;
            }

            public void setQualification(String qualification) {
                this.qualification = qualification;
            }

            public String getResumeNo() {
                return resumeNo;
            }

            public void setResumeNo(String resumeNo) {
                this.resumeNo = resumeNo;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }

        /**
         * Each instance is one proList entry. It has the same startTime, endTime, resumeNo, token,
         * no and sign shape as WorkListBean, plus a url field of its own.
         */
        public static class ProListBean implements Serializable {

            private String projectName;
            private String startTime;
            private String endTime;
            private String role;
            private String dutyDesc;
            /**
             * Stored as a plain String with no URL parsing or validation, so malformed or relative
             * values pass through as given.
             */
            private String url;
            private String no;
            private String resumeNo;
            private String token;
            private String sign;

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getDutyDesc() {
                return dutyDesc;
            }

            public void setDutyDesc(String dutyDesc) {
                this.dutyDesc = dutyDesc;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getResumeNo() {
                return resumeNo;
            }

            public void setResumeNo(String resumeNo) {
                this.resumeNo = resumeNo;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }

        /**
         * Each instance is one skillList entry. Unlike every other nested bean, it carries both
         * resumeNo and userNo.
         */
        public static class SkillListBean implements Serializable {

            /**
             * Kept as text, so ordering skills by grade needs a comparison the caller supplies.
             * Sorting the Strings directly is lexicographic and puts "10" before "9".
             */
            private String grade;
            private String skillName;
            private String no;
            private String resumeNo;
            private String userNo;
            private String token;
            private String sign;

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getSkillName() {
                return skillName;
            }

            public void setSkillName(String skillName) {
                this.skillName = skillName;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getResumeNo() {
                return resumeNo;
            }

            public void setResumeNo(String resumeNo) {
                this.resumeNo = resumeNo;
            }

            public String getUserNo() {
                return userNo;
            }

            public void setUserNo(String userNo) {
                this.userNo = userNo;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }

        /**
         * Each instance is one qualist entry. The class name, the list field, getQualist and
         * setQualist all share this spelling.
         */
        public static class QualistBean implements Serializable {

            private String qualificationName;
            private String qualificationGrade;
            /**
             * Stored unchecked, like ProListBean.url. No scheme or format is enforced.
             */
            private String qualificationUrl;
            private String resumeNo;
            private String token;
            private String no;
            private String sign;

            public String getQualificationName() {
                return qualificationName;
            }

            public void setQualificationName(String qualificationName) {
                this.qualificationName = qualificationName;
            }

            public String getQualificationGrade() {
                return qualificationGrade;
            }

            public void setQualificationGrade(String qualificationGrade) {
                this.qualificationGrade = qualificationGrade;
            }

            public String getQualificationUrl() {
                return qualificationUrl;
            }

            public void setQualificationUrl(String qualificationUrl) {
                this.qualificationUrl = qualificationUrl;
            }

            public String getResumeNo() {
                return resumeNo;
            }

            public void setResumeNo(String resumeNo) {
                this.resumeNo = resumeNo;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }

        /**
         * Each instance is one hopeJob entry. It is the widest nested bean, with seventeen String
         * fields, and carries userNo but no resumeNo.
         */
        public static class HopeJobBean implements Serializable {

            private String valuationType;
            private String talentType;
            private String profType;
            private String hopeProType;
            private String qualification;
            /**
             * A range is held as one String. Splitting it into lower and upper bounds is left to
             * callers, and nothing here checks that the lower bound is not above the upper.
             */
            private String hopeSalaryRange;
            /**
             * calcuType also appears on MyOrderBean.DataBean rows, but the two are independent
             * strings with no shared type or conversion.
             */
            private String calcuType;
            private String hopeWelfare;
            private String hopeWorkArea;
            private String hopeProfessionalType;
            /**
             * Spelled priceUnit here but price_unit on MyOrderBean.DataBean, so code copying
             * between the two must map the names by hand.
             */
            private String priceUnit;
            private String hopePriceRange;
            private String hopePayType;
            private String userNo;
            private String token;
            private String no;
            private String sign;

            public String getValuationType() {
                return valuationType;
            }

            public void setValuationType(String valuationType) {
                this.valuationType = valuationType;
            }

            public String getTalentType() {
                return talentType;
            }

            public void setTalentType(String talentType) {
                this.talentType = talentType;
            }

            public String getProfType() {
                return profType;
            }

            public void setProfType(String profType) {
                this.profType = profType;
            }

            public String getHopeProType() {
                return hopeProType;
            }

            public void setHopeProType(String hopeProType) {
                this.hopeProType = hopeProType;
            }

            public String getQualification() {
                return qualification;
            }

            public void setQualification(String qualification) {
                this.qualification = qualification;
            }

            public String getHopeSalaryRange() {
                return hopeSalaryRange;
            }

            public void setHopeSalaryRange(String hopeSalaryRange) {
                this.hopeSalaryRange = hopeSalaryRange;
            }

            public String getCalcuType() {
                return calcuType;
            }

            public void setCalcuType(String calcuType) {
                this.calcuType = calcuType;
            }

            public String getHopeWelfare() {
                return hopeWelfare;
            }

            public void setHopeWelfare(String hopeWelfare) {
                this.hopeWelfare = hopeWelfare;
            }

            public String getHopeWorkArea() {
                return hopeWorkArea;
            }

            public void setHopeWorkArea(String hopeWorkArea) {
                this.hopeWorkArea = hopeWorkArea;
            }

            public String getHopeProfessionalType() {
                return hopeProfessionalType;
            }

            public void setHopeProfessionalType(String hopeProfessionalType) {
                this.hopeProfessionalType = hopeProfessionalType;
            }

            public String getPriceUnit() {
                return priceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public String getHopePriceRange() {
                return hopePriceRange;
            }

            public void setHopePriceRange(String hopePriceRange) {
                this.hopePriceRange = hopePriceRange;
            }

            public String getHopePayType() {
                return hopePayType;
            }

            public void setHopePayType(String hopePayType) {
                this.hopePayType = hopePayType;
            }

            public String getUserNo() {
                return userNo;
            }

            public void setUserNo(String userNo) {
                this.userNo = userNo;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }

        /**
         * The element type of organ_Employe: a plain class holding two Strings. Unlike the
         * Serializable nested beans, it has no serialization support.
         */
        public static class OrganEmploye {

            private String cnName;
            /**
             * The spelling is kept across the field, getter and setter. Because the number is a
             * String, leading zeros or a leading plus sign survive, which a numeric type would
             * lose.
             */
            private String telphone;

            public String getCnName() {
                return cnName;
            }

            public void setCnName(String cnName) {
                this.cnName = cnName;
            }

            public String getTelphone() {
                return telphone;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }
        }

        /**
         * The element type of organHopejob. It is a narrower counterpart to HopeJobBean that
         * shares the qualification and hopeSalaryRange names but calls its area field
         * hopeWorkAreaInfo rather than hopeWorkArea.
         */
        public static class OrganHopejob {

            private String qualification;
            private String hopeSalaryRange;
            private String hopeWorkAreaInfo;
            /**
             * A count held as a String. For example, "12" needs Integer.parseInt before it can be
             * added to another count, and null or an empty string makes that call throw
             * NumberFormatException.
             */
            private String organUserNums;

            public String getQualification() {
                return qualification;
            }

            public void setQualification(String qualification) {
                this.qualification = qualification;
            }

            public String getHopeSalaryRange() {
                return hopeSalaryRange;
            }

            public void setHopeSalaryRange(String hopeSalaryRange) {
                this.hopeSalaryRange = hopeSalaryRange;
            }

            public String getHopeWorkAreaInfo() {
                return hopeWorkAreaInfo;
            }

            public void setHopeWorkAreaInfo(String hopeWorkAreaInfo) {
                this.hopeWorkAreaInfo = hopeWorkAreaInfo;
            }

            public String getOrganUserNums() {
                return organUserNums;
            }

            /**
             * Accepts any String, including negative or non-numeric text, since no check is made
             * before storing.
             */
            public void setOrganUserNums(String organUserNums) {
                this.organUserNums = organUserNums;
            }
        }
    }
}
