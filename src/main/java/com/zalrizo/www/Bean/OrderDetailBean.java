/*
 * Response object for one order's detail: it extends BaseBean and carries its payload in data, a
 * DataBean with status flags, name, nickname, head picture, phone and id strings, plus the nested
 * records ref_order_item and organ_Position. Readers go from data to the DataBean getters and on
 * to the nested bean getters, and any level may be null if it was never set, so each step needs a
 * null check. Only getIsBusLicAuthen adds logic, supplying "0" for a missing value. Some getters
 * return Object, so callers cast before using those values as text.
 */
package com.zalrizo.www.Bean;

import android.text.TextUtils;

public class OrderDetailBean extends BaseBean {
    /**
     * Null until setData is called; getData returns it as is, so callers must check it before
     * reading the detail.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built without an OrderDetailBean instance, and it holds no
     * reference back to the outer bean.
     */
    public static class DataBean {

        /**
         * Flags such as isGo, isCollect and isBusLicAuthen are kept as strings, so callers compare
         * text values rather than booleans.
         */
        private String isGo;
        /**
         * item_cycle also exists in RefOrderItemBean; the two are separate fields and nothing here
         * keeps them in step.
         */
        private String item_cycle;
        private String organName;
        private String isCollect;
        private String nickname;
        private String headpic;
        private String orderSts;
        /**
         * phone and huanxinId are stored as given, with no format check.
         */
        private String phone;
        private String huanxinId;
        /**
         * orderId appears here and again in RefOrderItemBean; the two are set independently, so
         * they may differ or one may be null.
         */
        private String orderId;
        private String isBusLicAuthen;
        /**
         * The nested beans are held by reference: setRef_order_item and setOrgan_Position store
         * the object passed in.
         */
        private RefOrderItemBean ref_order_item;
        private OrganPositionBean organ_Position;

        /**
         * Falls back to "0" when the stored value is null or empty, so this getter never returns
         * null: null gives "0", "" gives "0" and "1" gives "1". A single space is not empty to
         * TextUtils.isEmpty and is returned as is. The setter applies no default, so the field
         * itself can still hold null.
         */
        public String getIsBusLicAuthen() {
            if (TextUtils.isEmpty(isBusLicAuthen)) {
                return "0";
            }
            return isBusLicAuthen;
        }

        public void setIsBusLicAuthen(String isBusLicAuthen) {
            this.isBusLicAuthen = isBusLicAuthen;
        }

        public String getIsGo() {
            return isGo;
        }

        public void setIsGo(String isGo) {
            this.isGo = isGo;
        }

        public String getItem_cycle() {
            return item_cycle;
        }

        public void setItem_cycle(String item_cycle) {
            this.item_cycle = item_cycle;
        }

        public String getOrganName() {
            return organName;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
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

        public String getHeadpic() {
            return headpic;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public String getOrderSts() {
            return orderSts;
        }

        public void setOrderSts(String orderSts) {
            this.orderSts = orderSts;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHuanxinId() {
            return huanxinId;
        }

        public void setHuanxinId(String huanxinId) {
            this.huanxinId = huanxinId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Returns the nested item exactly as set, possibly null; no default object is created.
         */
        public RefOrderItemBean getRef_order_item() {
            return ref_order_item;
        }

        public void setRef_order_item(RefOrderItemBean ref_order_item) {
            this.ref_order_item = ref_order_item;
        }

        public OrganPositionBean getOrgan_Position() {
            return organ_Position;
        }

        public void setOrgan_Position(OrganPositionBean organ_Position) {
            this.organ_Position = organ_Position;
        }

        /**
         * Record of the item behind the order: ids, names, type and pricing strings and audit
         * fields, with item_cycle repeating the field of the same name on DataBean.
         */
        public static class RefOrderItemBean {

            /**
             * Fields are private and reached only through the accessors below; names such as
             * atress and bz1 match their accessors getAtress and getBz1.
             */
            private String atress;
            private String bz1;
            private String calcuType;
            private String craftType;
            private String createTime;
            private String creator;
            private String detailId;
            private String itemId;
            private String matchLevel;
            private String modifor;
            private String modifyTime;
            private String orderId;
            private String proName;
            private String salaryRange;
            private String status;
            private String welfare;
            private String item_cycle;

            public String getItem_cycle() {
                return item_cycle;
            }

            public void setItem_cycle(String item_cycle) {
                this.item_cycle = item_cycle;
            }

            public String getDetailId() {
                return detailId;
            }

            public void setDetailId(String detailId) {
                this.detailId = detailId;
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

            public String getProName() {
                return proName;
            }

            public void setProName(String proName) {
                this.proName = proName;
            }

            /**
             * Declared to return Object though status is a String and setStatus takes a String;
             * callers get the same String back but must cast it to call String methods.
             */
            public Object getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getAtress() {
                return atress;
            }

            public void setAtress(String atress) {
                this.atress = atress;
            }

            public String getMatchLevel() {
                return matchLevel;
            }

            public void setMatchLevel(String matchLevel) {
                this.matchLevel = matchLevel;
            }

            public String getSalaryRange() {
                return salaryRange;
            }

            public void setSalaryRange(String salaryRange) {
                this.salaryRange = salaryRange;
            }

            public String getCalcuType() {
                return calcuType;
            }

            public void setCalcuType(String calcuType) {
                this.calcuType = calcuType;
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

            /**
             * Same pattern as getStatus: the field and setter are String-typed but the getter
             * returns Object, as do getCreator, getModifor and getModifyTime below.
             */
            public Object getBz1() {
                return bz1;
            }

            public void setBz1(String bz1) {
                this.bz1 = bz1;
            }

            public Object getCreator() {
                return creator;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            /**
             * Unlike the other audit getters, getCreateTime returns String, so its value can be
             * used as text without a cast.
             */
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * The field here is spelled modifor, while OrganPositionBean spells its field
             * modifior; code copying audit fields between the two must use both spellings.
             */
            public Object getModifor() {
                return modifor;
            }

            public void setModifor(String modifor) {
                this.modifor = modifor;
            }

            public Object getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }
        }

        /**
         * Holds position fields, many sharing names with NewPositionBean, plus positionNo,
         * employSts, accepted and rest; several audit and description fields are typed Object.
         */
        public static class OrganPositionBean {

            /**
             * creator, createTime, modifior and modifyTime are Object fields with Object
             * accessors, so they hold whatever value is assigned; readers must check the runtime
             * type before treating one as a String or number.
             */
            private Object creator;
            private Object createTime;
            private Object modifior;
            private Object modifyTime;
            private String bz;
            private String positionNo;
            private String talentType;
            private String craftType;
            private String employNumber;
            private String jobDescription;
            private String eduReq;
            private String ageReq;
            private String addressReq;
            private String workExperience;
            private String proficiency;
            private String certificationReq;
            private String pricingManner;
            private String clearingForm;
            private String salaryRange;
            private String payType;
            private String welfare;
            private String priceUnit;
            private String hopeUnit;
            private String employSts;
            private String accepted;
            private String sex;
            /**
             * belongDepart, jobHighlights, jobNature and projectMaxSize are Object here, while
             * NewPositionBean keeps the same names as String. Copying between the two needs a
             * conversion such as String.valueOf, which turns null into the text "null".
             */
            private Object belongDepart;
            private Object jobHighlights;
            private Object jobNature;
            private Object projectMaxSize;

            /**
             * positionNo has no counterpart in NewPositionBean; being private, it is read and
             * written only through this pair.
             */
            public String getPositionNo() {
                return positionNo;
            }

            public void setPositionNo(String positionNo) {
                this.positionNo = positionNo;
            }

            public String getProjectNo() {
                return projectNo;
            }

            public void setProjectNo(String projectNo) {
                this.projectNo = projectNo;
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

            public String getEmployNumber() {
                return employNumber;
            }

            public void setEmployNumber(String employNumber) {
                this.employNumber = employNumber;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getJobDescription() {
                return jobDescription;
            }

            public void setJobDescription(String jobDescription) {
                this.jobDescription = jobDescription;
            }

            public String getEduReq() {
                return eduReq;
            }

            public void setEduReq(String eduReq) {
                this.eduReq = eduReq;
            }

            public String getAgeReq() {
                return ageReq;
            }

            public void setAgeReq(String ageReq) {
                this.ageReq = ageReq;
            }

            public String getAddressReq() {
                return addressReq;
            }

            public void setAddressReq(String addressReq) {
                this.addressReq = addressReq;
            }

            public String getWorkExperience() {
                return workExperience;
            }

            public void setWorkExperience(String workExperience) {
                this.workExperience = workExperience;
            }

            public String getProficiency() {
                return proficiency;
            }

            public void setProficiency(String proficiency) {
                this.proficiency = proficiency;
            }

            public String getCertificationReq() {
                return certificationReq;
            }

            public void setCertificationReq(String certificationReq) {
                this.certificationReq = certificationReq;
            }

            public String getPricingManner() {
                return pricingManner;
            }

            public void setPricingManner(String pricingManner) {
                this.pricingManner = pricingManner;
            }

            public String getClearingForm() {
                return clearingForm;
            }

            public void setClearingForm(String clearingForm) {
                this.clearingForm = clearingForm;
            }

            public String getSalaryRange() {
                return salaryRange;
            }

            public void setSalaryRange(String salaryRange) {
                this.salaryRange = salaryRange;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getWelfare() {
                return welfare;
            }

            public void setWelfare(String welfare) {
                this.welfare = welfare;
            }

            public String getPriceUnit() {
                return priceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public String getHopeUnit() {
                return hopeUnit;
            }

            public void setHopeUnit(String hopeUnit) {
                this.hopeUnit = hopeUnit;
            }

            /**
             * employSts and accepted are text status values; no set of allowed values is checked
             * here.
             */
            public String getEmploySts() {
                return employSts;
            }

            public void setEmploySts(String employSts) {
                this.employSts = employSts;
            }

            public String getAccepted() {
                return accepted;
            }

            public void setAccepted(String accepted) {
                this.accepted = accepted;
            }

            /**
             * rest is declared further down; Java lets methods use a field declared later in the
             * class body, so its position changes nothing.
             */
            public String getRest() {
                return rest;
            }

            public void setRest(String rest) {
                this.rest = rest;
            }

            /**
             * Takes and returns Object, so a String, a number or a map is accepted alike.
             */
            public Object getBelongDepart() {
                return belongDepart;
            }

            public void setBelongDepart(Object belongDepart) {
                this.belongDepart = belongDepart;
            }

            public Object getJobHighlights() {
                return jobHighlights;
            }

            public void setJobHighlights(Object jobHighlights) {
                this.jobHighlights = jobHighlights;
            }

            public Object getJobNature() {
                return jobNature;
            }

            public void setJobNature(Object jobNature) {
                this.jobNature = jobNature;
            }

            public Object getProjectMaxSize() {
                return projectMaxSize;
            }

            public void setProjectMaxSize(Object projectMaxSize) {
                this.projectMaxSize = projectMaxSize;
            }

            private String rest;

            public Object getCreator() {
                return creator;
            }

            public void setCreator(Object creator) {
                this.creator = creator;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getModifior() {
                return modifior;
            }

            public void setModifior(Object modifior) {
                this.modifior = modifior;
            }

            public Object getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(Object modifyTime) {
                this.modifyTime = modifyTime;
            }

            /**
             * bz is a String with String accessors, unlike the Object-typed audit fields above it.
             */
            public String getBz() {
                return bz;
            }

            public void setBz(String bz) {
                this.bz = bz;
            }

            /**
             * projectNo, read by getProjectNo near the top, is declared last; with no initializer
             * it starts as null like every other field.
             */
            private String projectNo;
        }
    }
}
