/*
 * Holds one project record behind a single data reference added on top of BaseBean, with the
 * nested DataBean carrying the record's text and int attributes. Values go in only through the
 * setters and come out through the getters, and no method reads or changes any field but its own.
 * getMatchLevel is the one method with logic: it turns a null or empty value into "0". Both
 * classes implement Serializable, and every field of DataBean is a String or an int, types that
 * Java serialization can write.
 */
package com.zalrizo.www.Bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field changes it, and data serialized before such a change will not
 * deserialize afterwards.
 */
public class ProjectDetailBean extends BaseBean implements Serializable {

    /**
     * Null until setData is called, and the only path from this object to the project values.
     */
    private DataBean data;

    /**
     * Returns the stored reference, which is null if setData was never called, so callers must
     * check it before calling DataBean getters.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the passed object itself rather than a copy, so later changes made through the
     * caller's reference show up here too.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so a DataBean has no tie to an enclosing ProjectDetailBean and can be built or
     * passed on its own; it must stay Serializable because the outer class holds it in a
     * non-transient field.
     */
    public static class DataBean implements Serializable {

        private String professionType;
        private String projectNo;
        private String isCollect;
        private String itemName;
        private String detailedAddress;
        private String userNo;
        /**
         * An int, unlike the similarly spelled String contactNumber, and 0 until set.
         */
        private int contractNumber;
        private String checkStatus;
        private String effectivePeriod;
        private String contactNumber;
        private String bearingType;
        private String createDate;
        private String itmeTotalPrice;
        private String paymentType;
        private String itemAddress;
        private String itemContact;
        private String itmeWorkPrice;
        private String contractorScale;
        private String itemIntroduce;
        private String projectSize;
        private String itemCertificate;
        private String createUser;
        private String projectType;
        private String updateDate;
        private String workType;
        private String itemCycle;
        private String contractorQualification;
        private String organNo;
        /**
         * Price, work price and total price are all kept as text, and this class does no parsing
         * or arithmetic on them.
         */
        private String price;//项目总预算
        private String endTime; //项目截止日期
        /**
         * As an int this holds 0 when never set, so an unset status cannot be told apart from a
         * real status of 0; the same holds for isState below.
         */
        private int state;//项目状态
        private String parentNo;
        private int isState;//投标状态

        private String nickname;
        private String nicknamecomp;
        private String acct;   //电话个人
        private String ismember;

        private String accept;  //接单个人
        private String orderId; //接单号
        /**
         * Read it through getMatchLevel, which replaces null or empty with "0"; direct access to
         * the field inside this class sees the raw value.
         */
        private String matchLevel;  //匹配度
        private String huanxinpic;
        private String huanxinpiccomp;
        private String createOrderTiem;  //报名时间
        private String isGo;   //工人是否投标


        private String number;//项目编号
        private String companyIntroduce;//公司介绍

        private String updateUser;//修改人


        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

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

        //认证说明
        private String checkInstroduce;

        /**
         * The field behind this getter is declared just above, among the methods rather than with
         * the other fields; where a field is declared has no effect on behaviour.
         */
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

        public int getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(int contractNumber) {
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

        /**
         * Returns a primitive int, so callers get 0 rather than null for an unset state.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getIsState() {
            return isState;
        }

        public void setIsState(int isState) {
            this.isState = isState;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCompanyIntroduce() {
            return companyIntroduce;
        }

        public void setCompanyIntroduce(String companyIntroduce) {
            this.companyIntroduce = companyIntroduce;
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

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getAcct() {
            return acct;
        }

        public void setAcct(String acct) {
            this.acct = acct;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNicknamecomp() {
            return nicknamecomp;
        }

        public void setNicknamecomp(String nicknamecomp) {
            this.nicknamecomp = nicknamecomp;
        }

        public String getHuanxinpic() {
            return huanxinpic;
        }

        public void setHuanxinpic(String huanxinpic) {
            this.huanxinpic = huanxinpic;
        }

        public String getHuanxinpiccomp() {
            return huanxinpiccomp;
        }

        public void setHuanxinpiccomp(String huanxinpiccomp) {
            this.huanxinpiccomp = huanxinpiccomp;
        }

        public String getIsmember() {
            return ismember;
        }

        public void setIsmember(String ismember) {
            this.ismember = ismember;
        }

        public String getAccept() {
            return accept;
        }

        public void setAccept(String accept) {
            this.accept = accept;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * TextUtils.isEmpty is true for both null and a zero-length string, so null or "" yields
         * "0", while any other value, such as "85" or a lone space " ", is returned unchanged;
         * callers can parse the result without a null check, but a non-numeric value still passes
         * through.
         */
        public String getMatchLevel() {
            if (TextUtils.isEmpty(matchLevel)) {
                return "0";
            }
            return matchLevel;

        }

        /**
         * Stores the value as given, so setting null or "" still leaves the field empty; only
         * reads through getMatchLevel see "0".
         */
        public void setMatchLevel(String matchLevel) {
            this.matchLevel = matchLevel;
        }


        /**
         * Like endTime and createDate, this time is plain text, and this class enforces no format
         * on it.
         */
        public String getCreateOrderTiem() {
            return createOrderTiem;
        }

        public void setCreateOrderTiem(String createOrderTiem) {
            this.createOrderTiem = createOrderTiem;
        }

        /**
         * isGo is text, unlike the int isState, so checks against it must compare strings, not
         * numbers.
         */
        public String getIsGo() {
            return isGo;
        }

        public void setIsGo(String isGo) {
            this.isGo = isGo;
        }
    }
}
