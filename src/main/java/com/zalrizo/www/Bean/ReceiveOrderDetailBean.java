/*
 * Holds a single detail record rather than a list: the class extends BaseBean and wraps one
 * DataBean whose properties are all Strings behind plain accessors. Only getIsBusLicAuthen does
 * any work, turning a null or empty value into "0" so readers of that property never get null or
 * an empty string. Every other getter returns exactly what its setter stored, null included.
 */
package com.zalrizo.www.Bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ReceiveOrderDetailBean extends BaseBean {

    /**
     * Null until setData runs; this is one object rather than a list, so callers check for null
     * rather than for an empty list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable so a record can be written as a whole with Java object serialization; keeping
     * every field a String keeps that possible.
     */
    public static class DataBean implements Serializable{

        /**
         * Values are kept as text exactly as given; employNum, accepted, price and ageReq are not
         * parsed or range-checked here, so a reader converting them must handle null and
         * non-numeric input.
         */
        private String no;
        private String collect;
        private String is_buy;
        private String suitable;
        private String itemContact;
        private String contactNum;
        private String matchLevel;
        private String projectNo;
        private String itemName;
        private String checkStatus;
        private String itemAddress;
        private String positionNo;
        private String salaryRange;
        private String clearingForm;
        private String talentType;
        private String craftType;
        private String welfare;
        private String employNum;
        private String accepted;
        private String rest;
        private String sex;
        private String ageReq;
        private String workExperience;
        private String eduReq;
        private String jobDescription;
        private String organName;
        private String isBusLicAuthen;
        private String price;//工种价格
        /**
         * hope_unit, price_unit and item_cycle keep underscores in both field and accessor names,
         * for example getPrice_unit, unlike the camelCase fields around them.
         */
        private String hope_unit;
        private String price_unit;
        private String item_cycle;
        /**
         * userId is a plain String like the rest; nothing here links it to projectNo, positionNo
         * or no, so keeping these identifiers consistent is up to whoever sets them.
         */
        private String userId;

        /**
         * price is returned raw with no default, unlike isBusLicAuthen, so an unset price comes
         * back as null.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getItem_cycle() {
            return item_cycle;
        }

        public void setItem_cycle(String item_cycle) {
            this.item_cycle = item_cycle;
        }

        public String getHope_unit() {
            return hope_unit;
        }

        public void setHope_unit(String hope_unit) {
            this.hope_unit = hope_unit;
        }

        public String getPrice_unit() {
            return price_unit;
        }

        public void setPrice_unit(String price_unit) {
            this.price_unit = price_unit;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getCollect() {
            return collect;
        }

        public void setCollect(String collect) {
            this.collect = collect;
        }

        public String getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(String is_buy) {
            this.is_buy = is_buy;
        }

        public String getSuitable() {
            return suitable;
        }

        public void setSuitable(String suitable) {
            this.suitable = suitable;
        }

        public String getItemContact() {
            return itemContact;
        }

        public void setItemContact(String itemContact) {
            this.itemContact = itemContact;
        }

        public String getContactNum() {
            return contactNum;
        }

        public void setContactNum(String contactNum) {
            this.contactNum = contactNum;
        }

        public String getMatchLevel() {
            return matchLevel;
        }

        public void setMatchLevel(String matchLevel) {
            this.matchLevel = matchLevel;
        }

        public String getProjectNo() {
            return projectNo;
        }

        public void setProjectNo(String projectNo) {
            this.projectNo = projectNo;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getItemAddress() {
            return itemAddress;
        }

        public void setItemAddress(String itemAddress) {
            this.itemAddress = itemAddress;
        }

        public String getPositionNo() {
            return positionNo;
        }

        public void setPositionNo(String positionNo) {
            this.positionNo = positionNo;
        }

        public String getSalaryRange() {
            return salaryRange;
        }

        public void setSalaryRange(String salaryRange) {
            this.salaryRange = salaryRange;
        }

        public String getClearingForm() {
            return clearingForm;
        }

        public void setClearingForm(String clearingForm) {
            this.clearingForm = clearingForm;
        }

        public String getTalentType() {
            return talentType;
        }

        public void setTalentType(String talentType) {
            this.talentType = talentType;
        }

        public String getCraftType() {
            return craftType;
        }

        public void setCraftType(String craftType) {
            this.craftType = craftType;
        }

        public String getWelfare() {
            return welfare;
        }

        public void setWelfare(String welfare) {
            this.welfare = welfare;
        }

        public String getEmployNum() {
            return employNum;
        }

        public void setEmployNum(String employNum) {
            this.employNum = employNum;
        }

        public String getAccepted() {
            return accepted;
        }

        public void setAccepted(String accepted) {
            this.accepted = accepted;
        }

        public String getRest() {
            return rest;
        }

        public void setRest(String rest) {
            this.rest = rest;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAgeReq() {
            return ageReq;
        }

        public void setAgeReq(String ageReq) {
            this.ageReq = ageReq;
        }

        public String getWorkExperience() {
            return workExperience;
        }

        public void setWorkExperience(String workExperience) {
            this.workExperience = workExperience;
        }

        public String getEduReq() {
            return eduReq;
        }

        public void setEduReq(String eduReq) {
            this.eduReq = eduReq;
        }

        public String getJobDescription() {
            return jobDescription;
        }

        public void setJobDescription(String jobDescription) {
            this.jobDescription = jobDescription;
        }

        public String getOrganName() {
            return organName;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }

        /**
         * Worked cases: null gives "0", "" gives "0", "1" gives "1", and a single space " " is
         * returned unchanged because TextUtils.isEmpty checks only for null or zero length.
         */
        public String getIsBusLicAuthen() {
            // The fallback lives in the getter, so the field itself can still hold null or an
            // empty string; code reading the field directly, or serializing the record, sees the
            // raw value rather than "0".
            if(TextUtils.isEmpty(isBusLicAuthen)){
                return "0";
            }
            return isBusLicAuthen;
        }

        /**
         * Stores the value as given, null or empty included; the "0" substitution happens only on
         * read, so setting "" and then calling the getter returns "0".
         */
        public void setIsBusLicAuthen(String isBusLicAuthen) {
            this.isBusLicAuthen = isBusLicAuthen;
        }
    }
}
