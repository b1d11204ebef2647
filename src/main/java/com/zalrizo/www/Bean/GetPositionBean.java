/*
 * Response holder for a single position: BaseBean's content plus one DataBean under data. DataBean
 * is a flat record of the position's requirements, pay terms, hiring counts and audit fields, all
 * kept as Strings with plain accessors that neither convert nor check values. data stays null
 * until setData is called, so getData().getSalary() and similar chains need a null check first.
 */
package com.zalrizo.www.Bean;

public class GetPositionBean extends BaseBean {

    /**
     * Holds one DataBean rather than a list, unlike the list-based holders such as AcceptListBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created and filled without an instance of GetPositionBean.
     */
    public static class DataBean {

        /**
         * positionNo and projectNo are plain Strings; nothing here links projectNo to the
         * projectNo held by GetProjectBean.DataBean or checks that they match.
         */
        private String positionNo;
        private String projectNo;
        private String talentType;
        private String craftType;
        /**
         * Requirement fields such as sex, eduReq, ageReq and addressReq are stored as whatever
         * string was set; an age rule, for example, is not parsed into numbers or bounds.
         */
        private String sex;
        private String jobDescription;
        private String eduReq;
        private String ageReq;
        private String addressReq;
        private String workExperience;
        private String proficiency;
        private String certificationReq;
        private String pricingManner;
        private String clearingForm;
        /**
         * salaryRange and salary are independent fields; setting one never updates the other, so a
         * reader that wants a single figure must choose which one to use.
         */
        private String salaryRange;
        private String salary;
        private String payType;
        private String welfare;
        /**
         * priceUnit and hopeUnit are likewise separate and are never compared or converted against
         * each other.
         */
        private String priceUnit;
        private String hopeUnit;
        /**
         * employSts is returned exactly as set; this class defines no allowed status values.
         */
        private String employSts;
        /**
         * employNumber, accepted and rest are Strings with no arithmetic between them; for
         * example, employNumber "5" with accepted "2" does not make rest "3" unless a caller sets
         * it that way.
         */
        private String employNumber;
        private String accepted;
        private String rest;
        private String belongDepart;
        private String jobHighlights;
        private String jobNature;
        private String projectMaxSize;
        /**
         * creator, createTime, modifior and modifyTime are stored as given; the times are Strings,
         * so no date format is parsed or enforced here.
         */
        private String creator;
        private String createTime;
        private String modifior;
        private String modifyTime;
        private String bz;

        /**
         * Getters return the stored value itself, null for any field never set; no getter in this
         * class substitutes a default.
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

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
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

        public String getEmploySts() {
            return employSts;
        }

        public void setEmploySts(String employSts) {
            this.employSts = employSts;
        }

        public String getEmployNumber() {
            return employNumber;
        }

        public void setEmployNumber(String employNumber) {
            this.employNumber = employNumber;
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

        public String getBelongDepart() {
            return belongDepart;
        }

        public void setBelongDepart(String belongDepart) {
            this.belongDepart = belongDepart;
        }

        public String getJobHighlights() {
            return jobHighlights;
        }

        public void setJobHighlights(String jobHighlights) {
            this.jobHighlights = jobHighlights;
        }

        public String getJobNature() {
            return jobNature;
        }

        public void setJobNature(String jobNature) {
            this.jobNature = jobNature;
        }

        /**
         * projectMaxSize is a String, so numeric comparison needs parsing by the caller; compared
         * as text, "10" sorts before "9".
         */
        public String getProjectMaxSize() {
            return projectMaxSize;
        }

        public void setProjectMaxSize(String projectMaxSize) {
            this.projectMaxSize = projectMaxSize;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getModifior() {
            return modifior;
        }

        public void setModifior(String modifior) {
            this.modifior = modifior;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }
    }
}
