/*
 * Holds one job seeker's profile and search preferences: personal details, education and
 * certificates, current work, expected pay and conditions, plus token, sign and user_no. Every
 * field is a String with a plain getter and setter, no value is checked or converted, and unset
 * fields read back as null. It implements Serializable, and because String is serializable, every
 * field is included when the object is serialized.
 */
package com.zalrizo.www.Bean;

import java.io.Serializable;

public class JobsSearchBean implements Serializable {
    public String getProfessionalType() {
        return professionalType;
    }

    public void setProfessionalType(String professionalType) {
        this.professionalType = professionalType;
    }

    public String getHopeProfessionalType() {
        return hopeProfessionalType;
    }

    public void setHopeProfessionalType(String hopeProfessionalType) {
        this.hopeProfessionalType = hopeProfessionalType;
    }

    /**
     * professionalType and hopeProfessionalType are separate from proType and hopeProType further
     * down; no accessor copies between the pairs, so each must be set on its own.
     */
    String professionalType;
    String hopeProfessionalType;


    public String getTalentType() {
        return talentType;
    }

    public void setTalentType(String talentType) {
        this.talentType = talentType;
    }

    /**
     * 人才类型
     */
    String talentType;
    /**
     * 上传头像
     */
    String pic;

    /**
     * pic is stored as a String exactly as given; this bean does no uploading or encoding of its
     * own.
     */
    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * 当前公司
     */
    String currCompany;


    public String getCurrCompany() {
        return currCompany;
    }

    public void setCurrCompany(String currCompany) {
        this.currCompany = currCompany;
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

    /**
     * token and sign are plain fields like the profile data; nothing here generates or verifies
     * them.
     */
    String token;
    String sign;
    /**
     * user_no keeps its underscore in getUser_no and setUser_no, so the bean property derived from
     * them is user_no as well.
     */
    String user_no;

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    /**
     * 岗位性质(应届毕业生实习、校园招聘、兼职)
     */
    String resumeType;

    public String getResumeType() {
        return resumeType;
    }

    public void setResumeType(String resumeType) {
        this.resumeType = resumeType;
    }

    /**
     * cnName and connNo are stored and returned unchanged; the phone number is not checked for
     * format or length.
     */
    String cnName;
    /**
     * 手机号
     */
    String connNo;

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

    /**
     * 性别
     */
    String sex;
    /**
     * 出生地
     */
    String nation;
    /**
     * 籍贯
     */
    String origo;

    /**
     * 健康程度
     */
    String health;

    /**
     * age is a String, so a value such as "30" must be parsed by the reader; nothing here checks
     * its range or relates it to other fields.
     */
    String age;//年龄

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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * 教育程度
     */
    String maxEdu;

    /**
     * maxEdu and qualification further down are independent fields; setting one leaves the other
     * as it was.
     */
    public String getMaxEdu() {
        return maxEdu;
    }

    public void setMaxEdu(String maxEdu) {
        this.maxEdu = maxEdu;
    }

    /**
     * 工作年限
     */
    String workYear;

    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    /**
     * 专业类别
     */
    String proType;
    /**
     * 现职位
     */
    String currPosition;

    public String getProType() {
        return proType;
    }

    public void setProType(String proType) {
        this.proType = proType;
    }

    public String getCurrPosition() {
        return currPosition;
    }

    public void setCurrPosition(String currPosition) {
        this.currPosition = currPosition;
    }

    /**
     * 学历
     */
    String qualification;

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    /**
     * 求职者专业资格证书名称
     */
    String proCertificateName;

    public String getProCertificateName() {
        return proCertificateName;
    }

    public void setProCertificateName(String proCertificateName) {
        this.proCertificateName = proCertificateName;
    }

    /**
     * 求职者技术职称证书名称
     */

    String tecCertificateName;

    public String getTecCertificateName() {
        return tecCertificateName;
    }

    public void setTecCertificateName(String tecCertificateName) {
        this.tecCertificateName = tecCertificateName;
    }

    /**
     * 工作性质(期望)
     */
    String hopeProType;

    public String getHopeProType() {
        return hopeProType;
    }

    public void setHopeProType(String hopeProType) {
        this.hopeProType = hopeProType;
    }

    /**
     * 个人介绍
     */
    String descContent;

    public String getDescContent() {
        return descContent;
    }

    public void setDescContent(String descContent) {
        this.descContent = descContent;
    }

    /**
     * 资历
     */
    String qualifications;

    /**
     * qualifications differs from qualification only by its final s, yet the two are separate
     * fields with their own accessors, so calling the wrong getter returns the other value without
     * any error.
     */
    public String getQualifications() {
        return qualifications;
    }

    public void setQualifications(String qualifications) {
        this.qualifications = qualifications;
    }

    /**
     * 估价类型(期望)
     */
    String valuationType;
    //计量类型
    String calcuType;
    //期望月薪
    String hopeSalaryRange;
    //期望单价
    String priceUnit;
    //期望报价区间
    String hopePriceRange;
    //期望付款方式
    String hopePayType;

    /**
     * Each expectation field from valuationType through hopePayType is kept on its own; setting
     * hopeSalaryRange does not clear hopePriceRange or priceUnit, so both kinds of expected pay
     * can be present at once.
     */
    public String getValuationType() {
        return valuationType;
    }

    public void setValuationType(String valuationType) {
        this.valuationType = valuationType;
    }

    public String getCalcuType() {
        return calcuType;
    }

    public void setCalcuType(String calcuType) {
        this.calcuType = calcuType;
    }

    public String getHopeSalaryRange() {
        return hopeSalaryRange;
    }

    public void setHopeSalaryRange(String hopeSalaryRange) {
        this.hopeSalaryRange = hopeSalaryRange;
    }

    /**
     * getPriceUnit shares its name with the priceUnit in GetPositionBean.DataBean, but the beans
     * are not linked; nothing in either one copies the value to the other.
     */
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

    /**
     * 期望福利
     */
    String hopeWelfare;

    /**
     * 期望工作区域
     */
    String hopeWorkArea;

    /**
     * hopeWelfare and hopeWorkArea are single Strings; if several welfare items or areas are
     * needed, whoever sets them decides how they are joined into one string.
     */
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

}
