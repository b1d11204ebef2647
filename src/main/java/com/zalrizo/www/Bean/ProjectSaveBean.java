/*
 * Holds two lists of records behind one data reference added on top of BaseBean. One list holds
 * entries with nearly the same fields as ProjectDetailBean.DataBean, and the other holds entries
 * of a separate, all-text set of fields. Every method is a plain getter or setter: nothing
 * validates, copies or defaults a value, so unset Strings and lists read back as null and unset
 * ints as 0. Unlike ProjectDetailBean, none of the nested classes implements Serializable, and
 * getMatchLevel here returns the stored value without substituting "0".
 */
package com.zalrizo.www.Bean;

import java.util.List;

public class ProjectSaveBean extends BaseBean{

    /**
     * Null until setData is called; every read of either list goes through this one reference.
     */
    private DataBean data;

    /**
     * Returns null if nothing was set, so a caller must check it before asking for either list.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the passed object itself, so changes made later through the caller's reference are
     * visible here.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested and not Serializable, unlike the DataBean in ProjectDetailBean; nothing here
     * keeps its two lists in step, so they can differ in length and order.
     */
    public static class DataBean {
        /**
         * Null when unset, which is not the same as an empty list, so code that iterates it must
         * handle both cases.
         */
        private List<OrganItemListBean> organItemList;
        private List<OrganBaseListBean> organBaseList;

        /**
         * Returns the live list rather than a copy, so adding or removing entries through the
         * result changes this bean's contents.
         */
        public List<OrganItemListBean> getOrganItemList() {
            return organItemList;
        }

        /**
         * Keeps the caller's list object, so later changes the caller makes to that list appear
         * here; passing null clears it.
         */
        public void setOrganItemList(List<OrganItemListBean> organItemList) {
            this.organItemList = organItemList;
        }

        /**
         * Same rules as getOrganItemList: the live list, or null if it was never set.
         */
        public List<OrganBaseListBean> getOrganBaseList() {
            return organBaseList;
        }

        /**
         * Replaces only the second list and leaves the first untouched, so the two setters can be
         * called in either order.
         */
        public void setOrganBaseList(List<OrganBaseListBean> organBaseList) {
            this.organBaseList = organBaseList;
        }

        /**
         * Has the same fields as ProjectDetailBean.DataBean except price, ismember,
         * createOrderTiem, isGo and companyIntroduce; the shared fields have the same types, int
         * for isState, state and contractNumber and String for all the rest.
         */
        public static class OrganItemListBean {

            private String itemContact;
            private String acct;
            private String itemCertificate;
            private String projectNo;
            private String isCollect;
            private String itemName;
            /**
             * isState and state are ints, so an entry whose status was never set reads as 0, the
             * same as an explicit status of 0.
             */
            private int isState;
            private int state;
            private String nicknamecomp;
            private String huanxinpiccomp;
            private String userNo;
            /**
             * An int, unlike the String contactNumber below, and 0 when unset.
             */
            private int contractNumber;
            private String bearingType;
            private String createDate;
            /**
             * Prices are kept as text, and this class does no parsing or arithmetic on them.
             */
            private String itmeTotalPrice;
            private String paymentType;
            /**
             * Plain text with no format checked here, so comparing deadlines needs the caller to
             * parse it first.
             */
            private String endTime;
            private String itemAddress;
            private String itmeWorkPrice;
            private String contractorScale;
            private String parentNo;
            private String itemIntroduce;
            private String updateDate;
            private String workType;
            private String itemCycle;
            private String updateUser;
            private String organNo;
            private String number;
            private String createUser;
            private String projectType;
            private String nickname;
            private String huanxinpic;
            private String professionType;
            private String effectivePeriod;
            private String contactNumber;
            private String checkStatus;
            private String checkInstroduce;
            private String contractorQualification;
            private String detailedAddress;
            private String projectSize;
            private String matchLevel;
            private String accept;
            private String orderId;

            public String getItemContact() {
                return itemContact;
            }

            public void setItemContact(String itemContact) {
                this.itemContact = itemContact;
            }

            public String getAcct() {
                return acct;
            }

            public void setAcct(String acct) {
                this.acct = acct;
            }

            public String getItemCertificate() {
                return itemCertificate;
            }

            public void setItemCertificate(String itemCertificate) {
                this.itemCertificate = itemCertificate;
            }

            public String getProjectNo() {
                return projectNo;
            }

            public void setProjectNo(String projectNo) {
                this.projectNo = projectNo;
            }

            public String getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(String isCollect) {
                this.isCollect = isCollect;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public int getIsState() {
                return isState;
            }

            /**
             * Accepts any int, negatives included; no range is enforced.
             */
            public void setIsState(int isState) {
                this.isState = isState;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getNicknamecomp() {
                return nicknamecomp;
            }

            public void setNicknamecomp(String nicknamecomp) {
                this.nicknamecomp = nicknamecomp;
            }

            public String getHuanxinpiccomp() {
                return huanxinpiccomp;
            }

            public void setHuanxinpiccomp(String huanxinpiccomp) {
                this.huanxinpiccomp = huanxinpiccomp;
            }

            public String getUserNo() {
                return userNo;
            }

            public void setUserNo(String userNo) {
                this.userNo = userNo;
            }

            /**
             * Returns a primitive, so callers never see null, only 0 for an unset count.
             */
            public int getContractNumber() {
                return contractNumber;
            }

            public void setContractNumber(int contractNumber) {
                this.contractNumber = contractNumber;
            }

            public String getBearingType() {
                return bearingType;
            }

            public void setBearingType(String bearingType) {
                this.bearingType = bearingType;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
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

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getItemAddress() {
                return itemAddress;
            }

            public void setItemAddress(String itemAddress) {
                this.itemAddress = itemAddress;
            }

            public String getItmeWorkPrice() {
                return itmeWorkPrice;
            }

            public void setItmeWorkPrice(String itmeWorkPrice) {
                this.itmeWorkPrice = itmeWorkPrice;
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

            public String getItemIntroduce() {
                return itemIntroduce;
            }

            public void setItemIntroduce(String itemIntroduce) {
                this.itemIntroduce = itemIntroduce;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public String getWorkType() {
                return workType;
            }

            public void setWorkType(String workType) {
                this.workType = workType;
            }

            public String getItemCycle() {
                return itemCycle;
            }

            public void setItemCycle(String itemCycle) {
                this.itemCycle = itemCycle;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public String getOrganNo() {
                return organNo;
            }

            public void setOrganNo(String organNo) {
                this.organNo = organNo;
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

            public String getProjectType() {
                return projectType;
            }

            public void setProjectType(String projectType) {
                this.projectType = projectType;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getHuanxinpic() {
                return huanxinpic;
            }

            public void setHuanxinpic(String huanxinpic) {
                this.huanxinpic = huanxinpic;
            }

            public String getProfessionType() {
                return professionType;
            }

            public void setProfessionType(String professionType) {
                this.professionType = professionType;
            }

            public String getEffectivePeriod() {
                return effectivePeriod;
            }

            public void setEffectivePeriod(String effectivePeriod) {
                this.effectivePeriod = effectivePeriod;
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

            public String getContractorQualification() {
                return contractorQualification;
            }

            public void setContractorQualification(String contractorQualification) {
                this.contractorQualification = contractorQualification;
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

            /**
             * Returns the field unchanged, so null or "" reaches the caller, where
             * ProjectDetailBean.DataBean.getMatchLevel would give "0" for the same input; code
             * that parses this value must check for empty itself.
             */
            public String getMatchLevel() {
                return matchLevel;
            }

            public void setMatchLevel(String matchLevel) {
                this.matchLevel = matchLevel;
            }

            public String getAccept() {
                return accept;
            }

            public void setAccept(String accept) {
                this.accept = accept;
            }

            /**
             * orderId and accept are plain text, and nothing in this class ties them to the
             * entry's projectNo.
             */
            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }
        }

        /**
         * All fields here are String, so every unset value reads as null; the only field names it
         * shares with OrganItemListBean are organNo, userNo and matchLevel, and nothing in these
         * classes links an entry of one list to an entry of the other.
         */
        public static class OrganBaseListBean {

            private String qualificationName;
            private String organIdentity;
            /**
             * The field and its accessors keep the spelling adress, so renaming any of them
             * changes the getter and setter names that other code calls.
             */
            private String adress;
            private String qualificationGrade;
            private String userNo;
            private String compSize;
            private String organNo;
            /**
             * createTime and modifyTime are plain text, named differently from createDate and
             * updateDate in OrganItemListBean, and no format is checked.
             */
            private String createTime;
            private String establish;
            /**
             * Held as a plain String; nothing here checks or loads what it refers to.
             */
            private String pic;
            private String professionalArea;
            private String businessLicence;
            private String modifyTime;
            private String organName;
            private String proType;
            private String organSimpleName;
            private String introduce;
            private String matchLevel;

            /**
             * Qualification name and grade are separate Strings, and nothing checks that one is
             * present when the other is.
             */
            public String getQualificationName() {
                return qualificationName;
            }

            public void setQualificationName(String qualificationName) {
                this.qualificationName = qualificationName;
            }

            public String getOrganIdentity() {
                return organIdentity;
            }

            public void setOrganIdentity(String organIdentity) {
                this.organIdentity = organIdentity;
            }

            public String getAdress() {
                return adress;
            }

            public void setAdress(String adress) {
                this.adress = adress;
            }

            public String getQualificationGrade() {
                return qualificationGrade;
            }

            public void setQualificationGrade(String qualificationGrade) {
                this.qualificationGrade = qualificationGrade;
            }

            public String getUserNo() {
                return userNo;
            }

            public void setUserNo(String userNo) {
                this.userNo = userNo;
            }

            public String getCompSize() {
                return compSize;
            }

            public void setCompSize(String compSize) {
                this.compSize = compSize;
            }

            public String getOrganNo() {
                return organNo;
            }

            public void setOrganNo(String organNo) {
                this.organNo = organNo;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getEstablish() {
                return establish;
            }

            public void setEstablish(String establish) {
                this.establish = establish;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getProfessionalArea() {
                return professionalArea;
            }

            public void setProfessionalArea(String professionalArea) {
                this.professionalArea = professionalArea;
            }

            public String getBusinessLicence() {
                return businessLicence;
            }

            public void setBusinessLicence(String businessLicence) {
                this.businessLicence = businessLicence;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            /**
             * Returns the name as stored; organSimpleName is a separate field, and neither is
             * derived from the other.
             */
            public String getOrganName() {
                return organName;
            }

            public void setOrganName(String organName) {
                this.organName = organName;
            }

            public String getProType() {
                return proType;
            }

            public void setProType(String proType) {
                this.proType = proType;
            }

            public String getOrganSimpleName() {
                return organSimpleName;
            }

            public void setOrganSimpleName(String organSimpleName) {
                this.organSimpleName = organSimpleName;
            }

            /**
             * Returns the text as stored, possibly null, with no trimming or length limit applied.
             */
            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            /**
             * Returns the stored value unchanged, like OrganItemListBean and unlike
             * ProjectDetailBean.DataBean, so null and empty values reach the caller.
             */
            public String getMatchLevel() {
                return matchLevel;
            }

            /**
             * Stores whatever is passed, null included, with no conversion.
             */
            public void setMatchLevel(String matchLevel) {
                this.matchLevel = matchLevel;
            }
        }
    }
}
