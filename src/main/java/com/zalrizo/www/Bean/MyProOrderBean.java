/*
 * Holds a list of project order rows as plain String properties inside a BaseBean subclass, each
 * row being a mutable DataBean. Values go in and out only through paired getters and setters, with
 * no parsing, checking or copying, so each property stays null until it is set.
 */
package com.zalrizo.www.Bean;

import java.util.List;

/**
 * 外包项目订单列表。
 */
public class MyProOrderBean extends BaseBean {

    /**
     * Starts null and stays null until setData runs, so an unfilled bean needs a null check before
     * it is looped over. The getter hands out the stored reference itself, so edits made through
     * it change this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested row type. Every field is a String, itmeTotalPrice, createDate and endTime
     * included, so no number or date format is enforced here. Callers that total prices or compare
     * dates must parse first and handle null.
     */
    public static class DataBean {

        private String orderId;
        private String projectNo;
        private String itemName;
        private String itemAddress;
        /**
         * The field, getter and setter all use this exact spelling. Renaming only one of them
         * breaks the getItmeTotalPrice and setItmeTotalPrice pair.
         */
        private String itmeTotalPrice;
        private String createDate;
        private String bearingType;
        private String workType;
        private String professionType;
        private String matchLevel;
        private String contractNumber;
        private String number;
        private String endTime;
        /**
         * Stored exactly as given. No set of allowed values is checked, so any string, null
         * included, is kept.
         */
        private String checkStatus;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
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

        public String getItemAddress() {
            return itemAddress;
        }

        public void setItemAddress(String itemAddress) {
            this.itemAddress = itemAddress;
        }

        public String getItmeTotalPrice() {
            return itmeTotalPrice;
        }

        public void setItmeTotalPrice(String itmeTotalPrice) {
            this.itmeTotalPrice = itmeTotalPrice;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getBearingType() {
            return bearingType;
        }

        public void setBearingType(String bearingType) {
            this.bearingType = bearingType;
        }

        public String getWorkType() {
            return workType;
        }

        public void setWorkType(String workType) {
            this.workType = workType;
        }

        public String getProfessionType() {
            return professionType;
        }

        public void setProfessionType(String professionType) {
            this.professionType = professionType;
        }

        public String getMatchLevel() {
            return matchLevel;
        }

        public void setMatchLevel(String matchLevel) {
            this.matchLevel = matchLevel;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }
    }
}
