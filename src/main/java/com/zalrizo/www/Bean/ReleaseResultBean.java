/*
 * Wraps a list of DataBean records in a class that extends BaseBean, each record being a flat set
 * of String properties with one getter and one setter apiece. Nothing is computed, validated or
 * defaulted, so each getter hands back exactly what was stored, or null if its setter was never
 * called. Unlike the order records in this document, this DataBean is not declared Serializable,
 * so Java object serialization rejects it.
 */
package com.zalrizo.www.Bean;

import java.util.List;

public class ReleaseResultBean extends BaseBean {

    /**
     * Null until setData is called; getData returns this same list reference, so changes made
     * through it show up here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the whole list reference; passing null clears it, and the previous list is neither
     * merged nor copied.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Holds 34 String fields and nothing else; with no constructor, a new instance starts with
     * every field null and is filled one setter at a time.
     */
    public static class DataBean {

        /**
         * projectNo, organNo, userNo and parentNo are independent strings; nothing here checks
         * that they refer to each other, so any link between records must be resolved by the
         * reader.
         */
        private String projectNo;
        private String organNo;
        private String userNo;
        private String itemName;
        private String itemAddress;
        private String itemCycle;
        private String itemCertificate;
        private String projectType;
        private String professionType;
        /**
         * projectType, professionType and workType are free text; no check ties them to a fixed
         * set of values, so an unexpected string is kept as is.
         */
        private String workType;
        private String itemContact;
        private String contactNumber;
        /**
         * checkStatus, state and isState are three separate strings with no shared rule; setting
         * one does not change the others, so callers decide which to rely on.
         */
        private String checkStatus;
        private String checkInstroduce;
        private String bearingType;
        private String contractNumber;
        /**
         * detailedAddress sits beside itemAddress; both are stored independently and neither is
         * derived from the other.
         */
        private String detailedAddress;
        private String projectSize;
        private String contractorQualification;
        /**
         * itmeWorkPrice and itmeTotalPrice are text, so no arithmetic links them; the total is not
         * derived from the work price here, and parsing either must handle null and malformed
         * text.
         */
        private String itmeWorkPrice;
        private String itmeTotalPrice;
        private String paymentType;
        /**
         * effectivePeriod and endTime are raw strings with no enforced format, so comparing or
         * ordering them needs parsing by the caller.
         */
        private String effectivePeriod;
        private String itemIntroduce;
        private String contractorScale;
        private String parentNo;
        private String state;
        private String endTime;
        private String isState;
        /**
         * number is a String, so it can hold null, an empty value or non-digits; convert it with
         * care.
         */
        private String number;
        /**
         * createUser, createDate, updateUser and updateDate are ordinary settable fields; nothing
         * here stamps them automatically or keeps the update values later than the create values.
         */
        private String createUser;
        private String createDate;
        private String updateUser;
        private String updateDate;

        public String getProjectNo() {
            return projectNo;
        }

        public void setProjectNo(String projectNo) {
            this.projectNo = projectNo;
        }

        public String getOrganNo() {
            return organNo;
        }

        public void setOrganNo(String organNo) {
            this.organNo = organNo;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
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

        public String getItemCycle() {
            return itemCycle;
        }

        public void setItemCycle(String itemCycle) {
            this.itemCycle = itemCycle;
        }

        public String getItemCertificate() {
            return itemCertificate;
        }

        public void setItemCertificate(String itemCertificate) {
            this.itemCertificate = itemCertificate;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public String getProfessionType() {
            return professionType;
        }

        public void setProfessionType(String professionType) {
            this.professionType = professionType;
        }

        public String getWorkType() {
            return workType;
        }

        public void setWorkType(String workType) {
            this.workType = workType;
        }

        public String getItemContact() {
            return itemContact;
        }

        public void setItemContact(String itemContact) {
            this.itemContact = itemContact;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getCheckInstroduce() {
            return checkInstroduce;
        }

        public void setCheckInstroduce(String checkInstroduce) {
            this.checkInstroduce = checkInstroduce;
        }

        public String getBearingType() {
            return bearingType;
        }

        public void setBearingType(String bearingType) {
            this.bearingType = bearingType;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public String getProjectSize() {
            return projectSize;
        }

        public void setProjectSize(String projectSize) {
            this.projectSize = projectSize;
        }

        public String getContractorQualification() {
            return contractorQualification;
        }

        public void setContractorQualification(String contractorQualification) {
            this.contractorQualification = contractorQualification;
        }

        /**
         * Accessor names repeat the field spelling, so getItmeWorkPrice and setItmeWorkPrice must
         * be called exactly as written.
         */
        public String getItmeWorkPrice() {
            return itmeWorkPrice;
        }

        public void setItmeWorkPrice(String itmeWorkPrice) {
            this.itmeWorkPrice = itmeWorkPrice;
        }

        public String getItmeTotalPrice() {
            return itmeTotalPrice;
        }

        public void setItmeTotalPrice(String itmeTotalPrice) {
            this.itmeTotalPrice = itmeTotalPrice;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getEffectivePeriod() {
            return effectivePeriod;
        }

        public void setEffectivePeriod(String effectivePeriod) {
            this.effectivePeriod = effectivePeriod;
        }

        public String getItemIntroduce() {
            return itemIntroduce;
        }

        public void setItemIntroduce(String itemIntroduce) {
            this.itemIntroduce = itemIntroduce;
        }

        public String getContractorScale() {
            return contractorScale;
        }

        public void setContractorScale(String contractorScale) {
            this.contractorScale = contractorScale;
        }

        public String getParentNo() {
            return parentNo;
        }

        public void setParentNo(String parentNo) {
            this.parentNo = parentNo;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getIsState() {
            return isState;
        }

        public void setIsState(String isState) {
            this.isState = isState;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        /**
         * Like every getter in this record, it returns null for a record whose updateDate was
         * never set.
         */
        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
