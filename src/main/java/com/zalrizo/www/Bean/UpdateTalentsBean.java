/*
 * Holds one profile record as a flat Serializable object of String fields, each with a getter and
 * setter and no checks, defaults or conversions. Unlike the other holders in this document it does
 * not extend BaseBean and has no nested type or list. Fields are declared in two groups, the
 * second partway through the accessors, but that order has no effect on behaviour.
 */
package com.zalrizo.www.Bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets the whole record be written with Java object serialization, which
 * works because every field is a String.
 */
public class UpdateTalentsBean implements Serializable{
    String trueName;//真实姓名
    String user_no;//用户编号
    String cnName;
    String telphone;//电话
    String email;//邮箱
    String position;//职位
    String organName;//公司名称
    String photo;//头像
    String simpleName;
    String connAdress;//联系地址
    String proTypes;//相关专业
    /**
     * token sits in the same object as the profile fields, so serializing this record writes token
     * along with the rest.
     */
    String token;
    String sign;//个性签名
    String organNames;//单位名称
    String organSimpleName;//单位简称
    String idCord;//身份证号
    String user_type;//用户类型
    String adress;//地址
    String qualifications;//资质等级
    String organUserNums;//企业人数
    String hopeSalaryRange;//期望薪资
    String organIdentity;//个体标识

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    /**
     * idCord is returned as stored; no length or format check is applied, so callers must validate
     * it themselves.
     */
    public String getIdCord() {
        return idCord;
    }

    public void setIdCord(String idCord) {
        this.idCord = idCord;
    }

    /**
     * user_no and user_type keep their underscores in accessor names, such as getUser_no, beside
     * camelCase ones like getTrueName.
     */
    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getOrganIdentity() {
        return organIdentity;
    }

    public void setOrganIdentity(String organIdentity) {
        this.organIdentity = organIdentity;
    }

    public String getOrganNames() {
        return organNames;
    }

    public void setOrganNames(String organNames) {
        this.organNames = organNames;
    }

    public String getOrganSimpleName() {
        return organSimpleName;
    }

    public void setOrganSimpleName(String organSimpleName) {
        this.organSimpleName = organSimpleName;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    /**
     * Second group of fields, declared after some accessors; Java treats them exactly like those
     * above, and they too start as null.
     */
    String proType;//擅长行业
    String compSize;//企业规模
    String establish;//成立时间
    String businessLicence;//营业执照

    public String getProType() {
        return proType;
    }

    public void setProType(String proType) {
        this.proType = proType;
    }

    public String getCompSize() {
        return compSize;
    }

    public void setCompSize(String compSize) {
        this.compSize = compSize;
    }

    public String getEstablish() {
        return establish;
    }

    public void setEstablish(String establish) {
        this.establish = establish;
    }

    public String getBusinessLicence() {
        return businessLicence;
    }

    public void setBusinessLicence(String businessLicence) {
        this.businessLicence = businessLicence;
    }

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public String getConnAdress() {
        return connAdress;
    }

    public void setConnAdress(String connAdress) {
        this.connAdress = connAdress;
    }

    public String getProTypes() {
        return proTypes;
    }

    public void setProTypes(String proTypes) {
        this.proTypes = proTypes;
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

    public String getQualifications() {
        return qualifications;
    }

    public void setQualifications(String qualifications) {
        this.qualifications = qualifications;
    }

    /**
     * organUserNums and compSize are text, so any numeric use requires parsing and handling null
     * or non-digit values.
     */
    public String getOrganUserNums() {
        return organUserNums;
    }

    public void setOrganUserNums(String organUserNums) {
        this.organUserNums = organUserNums;
    }

    /**
     * Like the rest, it returns null when hopeSalaryRange was never set.
     */
    public String getHopeSalaryRange() {
        return hopeSalaryRange;
    }

    public void setHopeSalaryRange(String hopeSalaryRange) {
        this.hopeSalaryRange = hopeSalaryRange;
    }
}
