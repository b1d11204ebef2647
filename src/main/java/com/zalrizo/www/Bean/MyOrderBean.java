/*
 * Holds one page of order rows as plain String properties, each row a mutable DataBean hung off a
 * BaseBean subclass. Data moves only through matching getter and setter pairs, and nothing here
 * validates, converts or copies a value, so any property reads null until its setter runs.
 */
package com.zalrizo.www.Bean;

import java.util.List;

/**
 * 我的订单列表。
 */
public class MyOrderBean extends BaseBean {

    /**
     * Null until setData is called, so callers must check it before iterating. getData returns
     * this same reference without copying, so a change a caller makes to the returned list shows
     * up in the bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so a row can be created without an enclosing MyOrderBean. Every property is a
     * String, counts such as browseNums included, so a caller must parse before doing arithmetic,
     * and Integer.parseInt on null or an empty string throws NumberFormatException.
     */
    public static class DataBean {

        private String item_cycle;
        private String orderId;
        private String itemId;
        private String craftType;
        private String isBusLicAuthen;
        private String atress;
        private String acceped;
        private String browseNums;
        private String employNum;
        private String talent_type;
        private String hope_unit;
        private String calcuType;
        private String salaryRange;
        private String price_unit;

        public String getItem_cycle() {
            return item_cycle;
        }

        public void setItem_cycle(String item_cycle) {
            this.item_cycle = item_cycle;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getCraftType() {
            return craftType;
        }

        public void setCraftType(String craftType) {
            this.craftType = craftType;
        }

        public String getIsBusLicAuthen() {
            return isBusLicAuthen;
        }

        public void setIsBusLicAuthen(String isBusLicAuthen) {
            this.isBusLicAuthen = isBusLicAuthen;
        }

        public String getAtress() {
            return atress;
        }

        public void setAtress(String atress) {
            this.atress = atress;
        }

        public String getAcceped() {
            return acceped;
        }

        public void setAcceped(String acceped) {
            this.acceped = acceped;
        }

        public String getBrowseNums() {
            return browseNums;
        }

        public void setBrowseNums(String browseNums) {
            this.browseNums = browseNums;
        }

        /**
         * Unlike every other field in this row, employNum has a getter but no setter. Code that
         * fills rows only through setters therefore leaves it null.
         */
        public String getEmployNum() {
            return employNum;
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

        public String getCalcuType() {
            return calcuType;
        }

        public void setCalcuType(String calcuType) {
            this.calcuType = calcuType;
        }

        public String getSalaryRange() {
            return salaryRange;
        }

        public void setSalaryRange(String salaryRange) {
            this.salaryRange = salaryRange;
        }

        public String getPrice_unit() {
            return price_unit;
        }

        public void setPrice_unit(String price_unit) {
            this.price_unit = price_unit;
        }
    }
}
