/*
 * Response bean that holds a list of position records on top of the BaseBean status fields. Each
 * DataEntity stores every value as a String, counts and flags included, so callers must parse
 * numbers or flags themselves. All accessors are plain field reads and writes, with no checks or
 * conversions.
 */
package com.zalrizo.www.Base;

import com.zalrizo.www.Bean.BaseBean;

import java.util.List;

public class PositionRecommendBean extends BaseBean {

    /**
     * Null until set, so callers should check it before iterating.
     */
    private List<DataEntity> data;

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Keeps the given reference, which may be null or empty.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer PositionRecommendBean instance.
     */
    public static class DataEntity {
        /**
         * Field names mix camel case and underscores and are kept as written; any field never set
         * reads back as null.
         */
        private String acceped;
        private String accept;
        private String browseNums;
        private String checkSts;
        private String clearingForm;
        private String companyName;
        private String craftType;
        private String create_time;
        private String employNum;
        private String hope_unit;
        private String huanxinId;
        private String isBusLicAuthen;
        private String itemAddress;
        private String itemName;
        private String item_cycle;
        private String matchLevel;
        private String orderId;
        private String organNo;
        private String positionNo;
        private String price_unit;
        private String pushNo;
        private String rest;
        private String resumeNo;
        /**
         * Held as one String; no bounds are split out or checked here.
         */
        private String salaryRange;
        private String talent_type;
        private String tnumbers;
        private String userNo;
        private String welFare;

        public String getAcceped() {
            return acceped;
        }

        public void setAcceped(String acceped) {
            this.acceped = acceped;
        }

        public String getAccept() {
            return accept;
        }

        public void setAccept(String accept) {
            this.accept = accept;
        }

        public String getBrowseNums() {
            return browseNums;
        }

        public void setBrowseNums(String browseNums) {
            this.browseNums = browseNums;
        }

        public String getCheckSts() {
            return checkSts;
        }

        public void setCheckSts(String checkSts) {
            this.checkSts = checkSts;
        }

        public String getClearingForm() {
            return clearingForm;
        }

        public void setClearingForm(String clearingForm) {
            this.clearingForm = clearingForm;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCraftType() {
            return craftType;
        }

        public void setCraftType(String craftType) {
            this.craftType = craftType;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getEmployNum() {
            return employNum;
        }

        public void setEmployNum(String employNum) {
            this.employNum = employNum;
        }

        public String getHope_unit() {
            return hope_unit;
        }

        public void setHope_unit(String hope_unit) {
            this.hope_unit = hope_unit;
        }

        public String getHuanxinId() {
            return huanxinId;
        }

        public void setHuanxinId(String huanxinId) {
            this.huanxinId = huanxinId;
        }

        public String getIsBusLicAuthen() {
            return isBusLicAuthen;
        }

        public void setIsBusLicAuthen(String isBusLicAuthen) {
            this.isBusLicAuthen = isBusLicAuthen;
        }

        public String getItemAddress() {
            return itemAddress;
        }

        public void setItemAddress(String itemAddress) {
            this.itemAddress = itemAddress;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItem_cycle() {
            return item_cycle;
        }

        public void setItem_cycle(String item_cycle) {
            this.item_cycle = item_cycle;
        }

        public String getMatchLevel() {
            return matchLevel;
        }

        public void setMatchLevel(String matchLevel) {
            this.matchLevel = matchLevel;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrganNo() {
            return organNo;
        }

        public void setOrganNo(String organNo) {
            this.organNo = organNo;
        }

        public String getPositionNo() {
            return positionNo;
        }

        public void setPositionNo(String positionNo) {
            this.positionNo = positionNo;
        }

        public String getPrice_unit() {
            return price_unit;
        }

        public void setPrice_unit(String price_unit) {
            this.price_unit = price_unit;
        }

        public String getPushNo() {
            return pushNo;
        }

        public void setPushNo(String pushNo) {
            this.pushNo = pushNo;
        }

        public String getRest() {
            return rest;
        }

        public void setRest(String rest) {
            this.rest = rest;
        }

        public String getResumeNo() {
            return resumeNo;
        }

        public void setResumeNo(String resumeNo) {
            this.resumeNo = resumeNo;
        }

        public String getSalaryRange() {
            return salaryRange;
        }

        public void setSalaryRange(String salaryRange) {
            this.salaryRange = salaryRange;
        }

        public String getTalent_type() {
            return talent_type;
        }

        public void setTalent_type(String talent_type) {
            this.talent_type = talent_type;
        }

        public String getTnumbers() {
            return tnumbers;
        }

        public void setTnumbers(String tnumbers) {
            this.tnumbers = tnumbers;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getWelFare() {
            return welFare;
        }

        /**
         * Like every setter here, it stores the value as given, null or empty included.
         */
        public void setWelFare(String welFare) {
            this.welFare = welFare;
        }
    }
}
