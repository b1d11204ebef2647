/*
 * Plain mutable holder for the details of one position: project number, talent and craft types,
 * employNumber, description, and education, age, address, certification and experience
 * requirements. It also holds pricing, clearing, salary, pay, welfare and unit fields, plus sex,
 * department, highlights, nature, projectMaxSize, teams, tnumbers, a token and a sign value. It
 * has no logic: each field pairs with one getter and one setter that read or overwrite it
 * directly. Every value, including the number-like ones, is a String, so the bean passes on
 * exactly the text it was given and leaves parsing and checking to its users.
 */
package com.zalrizo.www.Bean;

public class NewPositionBean {
    /**
     * All fields are package-private and start as null; a field that is never set stays null,
     * which is distinct from an empty string.
     */
    String projectNo;
    String talentType;
    String craftType;
    /**
     * employNumber is held as text, so values such as "5" or "" pass through unvalidated; parse it
     * before doing any arithmetic.
     */
    String employNumber;
    String jobDescription;
    String eduReq;
    String ageReq;
    String addressReq;
    String certificationReq;
    String workExperience;
    String proficiency;
    String pricingManner;
    String clearingForm;
    String salaryRange;
    String payType;
    String welfare;
    String priceUnit;
    String hopeUnit;
    /**
     * token and sign are stored like the other strings, with no check on length or format.
     */
    String token;
    String projectMaxSize;
    String jobNature;
    String jobHighlights;
    String belongDepart;
    String sex;
    String sign;
    String teams;
    /**
     * tnumbers, like employNumber and projectMaxSize, is a String, so comparing two values with
     * equals compares text rather than quantity: "10" and "010" are unequal.
     */
    String tnumbers;

    /**
     * Getters return the stored reference, and setters replace it without trimming, copying or
     * null checks.
     */
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

    public String getProjectMaxSize() {
        return projectMaxSize;
    }

    public void setProjectMaxSize(String projectMaxSize) {
        this.projectMaxSize = projectMaxSize;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTeams() {
        return teams;
    }

    public void setTeams(String teams) {
        this.teams = teams;
    }

    public String getTnumbers() {
        return tnumbers;
    }

    /**
     * A new field needs its own getter and setter pair in this same style to be reachable from
     * outside the package.
     */
    public void setTnumbers(String tnumbers) {
        this.tnumbers = tnumbers;
    }
}
