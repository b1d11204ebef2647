/*
 * Holds a list-shaped result: the class extends BaseBean and carries one List of DataBean records,
 * each a flat set of String properties read and written only through plain getters and setters. No
 * method computes, checks or converts anything, so every value, counts and times included, reaches
 * callers as the exact text that was set. Fields are independent of each other, and setters and
 * getters may be called in any order.
 */
package com.zalrizo.www.Bean;

import java.io.Serializable;
import java.util.List;

public class ReceiveOrderBean extends BaseBean {

    /**
     * Starts as null and stays null until setData runs, so callers must null-check before
     * iterating; a null list and an empty list are different states here.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance; Serializable lets each record
     * be written on its own with Java object serialization, which works because every field is a
     * String.
     */
    public static class DataBean implements Serializable{

        /**
         * Every property is a String, even ones such as employNum and browseNums; parsing, and
         * coping with null or non-numeric text, is left to whoever reads them.
         */
        private String orderId;
        private String positionNo;
        private String accept;
        private String pushNo;
        private String itemName;
        private String checkSts;
        private String itemAddress;
        private String matchLevel;
        private String employNum;
        private String acceped;
        private String rest;
        private String salaryRange;
        private String clearingForm;
        private String craftType;
        private String welFare;
        /**
         * hope_unit through price_unit use underscores, and their accessors keep them, for example
         * getHope_unit, so renaming a field means renaming its pair too.
         */
        private String hope_unit;
        private String item_cycle;
        private String talent_type;
        private String create_time;
        private String price_unit;
        private String browseNums;//浏览量
        private String isBusLicAuthen;//是否认证

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getItem_cycle() {
            return item_cycle;
        }

        public void setItem_cycle(String item_cycle) {
            this.item_cycle = item_cycle;
        }

        public String getTalent_type() {
            return talent_type;
        }

        public void setTalent_type(String talent_type) {
            this.talent_type = talent_type;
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

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPositionNo() {
            return positionNo;
        }

        public void setPositionNo(String positionNo) {
            this.positionNo = positionNo;
        }

        public String getAccept() {
            return accept;
        }

        public void setAccept(String accept) {
            this.accept = accept;
        }

        public String getPushNo() {
            return pushNo;
        }

        public void setPushNo(String pushNo) {
            this.pushNo = pushNo;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getCheckSts() {
            return checkSts;
        }

        public void setCheckSts(String checkSts) {
            this.checkSts = checkSts;
        }

        public String getItemAddress() {
            return itemAddress;
        }

        public void setItemAddress(String itemAddress) {
            this.itemAddress = itemAddress;
        }

        public String getMatchLevel() {
            return matchLevel;
        }

        public void setMatchLevel(String matchLevel) {
            this.matchLevel = matchLevel;
        }

        public String getEmployNum() {
            return employNum;
        }

        public void setEmployNum(String employNum) {
            this.employNum = employNum;
        }

        public String getAcceped() {
            return acceped;
        }

        public void setAcceped(String acceped) {
            this.acceped = acceped;
        }

        public String getRest() {
            return rest;
        }

        public void setRest(String rest) {
            this.rest = rest;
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

        public String getCraftType() {
            return craftType;
        }

        public void setCraftType(String craftType) {
            this.craftType = craftType;
        }

        public String getWelFare() {
            return welFare;
        }

        public void setWelFare(String welFare) {
            this.welFare = welFare;
        }

        public String getBrowseNums() {
            return browseNums;
        }

        public void setBrowseNums(String browseNums) {
            this.browseNums = browseNums;
        }

        /**
         * Returns the raw field with no default, so it gives null when unset; the detail record's
         * getter of the same name returns "0" instead, and code comparing the two must allow for
         * that.
         */
        public String getIsBusLicAuthen() {
            return isBusLicAuthen;
        }

        public void setIsBusLicAuthen(String isBusLicAuthen) {
            this.isBusLicAuthen = isBusLicAuthen;
        }
    }
}
