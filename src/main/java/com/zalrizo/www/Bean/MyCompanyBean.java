/*
 * Adds to BaseBean a data object that describes one enterprise: a nested base record, four lists
 * (expectations, honours, qualifications and portfolio cases) and flat contact fields such as
 * employer name, phone, chat id and a collection flag. Each list element type carries token and
 * sign alongside its content and its owner's userNo. The element types implement Serializable
 * while DataBean and OrganBaseBean do not, so only single elements can go through Java
 * serialization on their own.
 */
package com.zalrizo.www.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业信息：基本资料、企业期望、工作荣誉、资质和作品集。
 */
public class MyCompanyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * organBase may be null independently of the lists, and each list may be null or empty, so
         * check before iterating.
         */
        private OrganBaseBean organBase;
        /**
         * Each ExpectItemListBean entry describes one set of preferences through type codes kept
         * as text.
         */
        private List<ExpectItemListBean> expectItemList;
        private List<ResultsListBean> resultsList;
        private List<QualificationListBean> qualificationList;
        private List<CaseListBean> caseList;
        /**
         * introduce, empName and phone sit on DataBean rather than OrganBaseBean, so they are read
         * from data directly, not from organBase.
         */
        private String introduce;
        private String empName;
        private String phone;
        /**
         * employerNo and organBase.organNo are separate fields; nothing here ties one to the
         * other.
         */
        private String employerNo;
        /**
         * huanXinId keeps a capital X, unlike the huanxin names in MyBean, and its accessors
         * follow that case.
         */
        private String huanXinId;
        /**
         * isCollection is a text flag; as with the other flags, null means it was never set, not
         * false.
         */
        private String isCollection;

        public OrganBaseBean getOrganBase() {
            return organBase;
        }

        public void setOrganBase(OrganBaseBean organBase) {
            this.organBase = organBase;
        }

        public List<ExpectItemListBean> getExpectItemList() {
            return expectItemList;
        }

        public void setExpectItemList(List<ExpectItemListBean> expectItemList) {
            this.expectItemList = expectItemList;
        }

        public List<ResultsListBean> getResultsList() {
            return resultsList;
        }

        public void setResultsList(List<ResultsListBean> resultsList) {
            this.resultsList = resultsList;
        }

        public List<QualificationListBean> getQualificationList() {
            return qualificationList;
        }

        public void setQualificationList(List<QualificationListBean> qualificationList) {
            this.qualificationList = qualificationList;
        }

        public List<CaseListBean> getCaseList() {
            return caseList;
        }

        public void setCaseList(List<CaseListBean> caseList) {
            this.caseList = caseList;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmployerNo() {
            return employerNo;
        }

        public void setEmployerNo(String employerNo) {
            this.employerNo = employerNo;
        }

        public String getHuanXinId() {
            return huanXinId;
        }

        public void setHuanXinId(String huanXinId) {
            this.huanXinId = huanXinId;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(String isCollection) {
            this.isCollection = isCollection;
        }

        /**
         * OrganBaseBean is the only nested type here that does not implement Serializable, so it
         * cannot be serialized alone, while each list entry type can.
         */
        public static class OrganBaseBean {

            /**
             * businessLicence holds the licence as text; this class does not define whether it is
             * a number or an image reference.
             */
            private String businessLicence;
            private String organName;
            /**
             * The accessors follow this spelling as getAdress and setAdress, so a rename must
             * change them too.
             */
            private String adress;
            /**
             * organIdentity, compSize and establish are text with no range checked here, and
             * establish is not parsed as a date.
             */
            private String organIdentity;
            private String compSize;
            private String establish;
            /**
             * pic belongs to the base record and is separate from the pic field of each list entry
             * below.
             */
            private String pic;
            private String organNo;
            /**
             * organSimpleName and organName are independent; nothing derives the short name from
             * the full one.
             */
            private String organSimpleName;

            public String getBusinessLicence() {
                return businessLicence;
            }

            public void setBusinessLicence(String businessLicence) {
                this.businessLicence = businessLicence;
            }

            public String getOrganName() {
                return organName;
            }

            public void setOrganName(String organName) {
                this.organName = organName;
            }

            public String getAdress() {
                return adress;
            }

            public void setAdress(String adress) {
                this.adress = adress;
            }

            public String getOrganIdentity() {
                return organIdentity;
            }

            public void setOrganIdentity(String organIdentity) {
                this.organIdentity = organIdentity;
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

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getOrganNo() {
                return organNo;
            }

            public void setOrganNo(String organNo) {
                this.organNo = organNo;
            }

            public String getOrganSimpleName() {
                return organSimpleName;
            }

            public void setOrganSimpleName(String organSimpleName) {
                this.organSimpleName = organSimpleName;
            }
        }

        /**
         * An expectation entry combines the owner's userNo, token and sign with its preference
         * codes; itemNo is its own id, distinct from the baseNo used by the other three entry
         * types.
         */
        public static class ExpectItemListBean implements Serializable {

            private String userNo;
            /**
             * bearingType, expectType, projectType, professionType, projectSize and paymentType
             * are each text, and their code values are not defined in this class.
             */
            private String bearingType;
            private String token;
            private String expectType;
            private String projectType;
            private String professionType;
            /**
             * projectSize is text, so sizes compare as strings, where "10" sorts before "9".
             */
            private String projectSize;
            private String paymentType;
            private String itemNo;
            /**
             * sign is stored as given; the entry does not compute it from its other fields.
             */
            private String sign;

            public String getUserNo() {
                return userNo;
            }

            public void setUserNo(String userNo) {
                this.userNo = userNo;
            }

            public String getBearingType() {
                return bearingType;
            }

            public void setBearingType(String bearingType) {
                this.bearingType = bearingType;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getExpectType() {
                return expectType;
            }

            public void setExpectType(String expectType) {
                this.expectType = expectType;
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

            public String getProjectSize() {
                return projectSize;
            }

            public void setProjectSize(String projectSize) {
                this.projectSize = projectSize;
            }

            public String getPaymentType() {
                return paymentType;
            }

            public void setPaymentType(String paymentType) {
                this.paymentType = paymentType;
            }

            public String getItemNo() {
                return itemNo;
            }

            public void setItemNo(String itemNo) {
                this.itemNo = itemNo;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }

        /**
         * A case entry has only baseTitle and no title field, whereas ResultsListBean and
         * QualificationListBean have both.
         */
        public static class CaseListBean implements Serializable {

            private String baseTitle;
            private String pic;
            /**
             * keyas is carried as text with no meaning set in this class, and a field with the
             * same name appears in all three picture entry types.
             */
            private String keyas;
            private String userNo;
            /**
             * baseNo identifies the entry, and the same name is used in QualificationListBean and
             * ResultsListBean.
             */
            private String baseNo;
            private String token;
            private String sign;

            public String getBaseTitle() {
                return baseTitle;
            }

            public void setBaseTitle(String baseTitle) {
                this.baseTitle = baseTitle;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getKeyas() {
                return keyas;
            }

            public void setKeyas(String keyas) {
                this.keyas = keyas;
            }

            public String getUserNo() {
                return userNo;
            }

            public void setUserNo(String userNo) {
                this.userNo = userNo;
            }

            public String getBaseNo() {
                return baseNo;
            }

            public void setBaseNo(String baseNo) {
                this.baseNo = baseNo;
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
        }

        /**
         * QualificationListBean has the same eight fields as ResultsListBean, title and baseTitle
         * included, but declares them in another order; the order has no effect on the getters or
         * setters.
         */
        public static class QualificationListBean implements Serializable {

            private String userNo;
            private String keyas;
            /**
             * title and baseTitle are separate values; neither is filled from the other.
             */
            private String title;
            private String pic;
            private String baseTitle;
            private String token;
            private String baseNo;
            /**
             * As in the other entry types, sign is held here, not computed.
             */
            private String sign;

            public String getUserNo() {
                return userNo;
            }

            public void setUserNo(String userNo) {
                this.userNo = userNo;
            }

            public String getKeyas() {
                return keyas;
            }

            public void setKeyas(String keyas) {
                this.keyas = keyas;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getBaseTitle() {
                return baseTitle;
            }

            public void setBaseTitle(String baseTitle) {
                this.baseTitle = baseTitle;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getBaseNo() {
                return baseNo;
            }

            public void setBaseNo(String baseNo) {
                this.baseNo = baseNo;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }

        /**
         * ResultsListBean is its own type even though its fields match QualificationListBean, so a
         * List of one cannot be assigned to a List of the other.
         */
        public static class ResultsListBean implements Serializable {

            private String baseTitle;
            private String title;
            private String pic;
            private String keyas;
            /**
             * The userNo in each entry is independent of the enclosing employerNo; nothing here
             * checks that they agree.
             */
            private String userNo;
            private String baseNo;
            /**
             * token and sign travel inside each entry, so a list of n entries carries n copies
             * that may differ from one another.
             */
            private String token;
            private String sign;

            public String getBaseTitle() {
                return baseTitle;
            }

            public void setBaseTitle(String baseTitle) {
                this.baseTitle = baseTitle;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getKeyas() {
                return keyas;
            }

            public void setKeyas(String keyas) {
                this.keyas = keyas;
            }

            public String getUserNo() {
                return userNo;
            }

            public void setUserNo(String userNo) {
                this.userNo = userNo;
            }

            public String getBaseNo() {
                return baseNo;
            }

            public void setBaseNo(String baseNo) {
                this.baseNo = baseNo;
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
        }
    }
}
