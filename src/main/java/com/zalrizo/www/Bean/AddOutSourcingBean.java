/*
 * Mutable carrier for one outsourcing submission: the item's business fields plus the user number,
 * token and sign, each held as a String with a plain getter and setter. Nothing is validated,
 * trimmed or defaulted, so an unset field reads back as null. Every value, numeric ones included,
 * is returned exactly as it was stored, and callers fill the object field by field and read it
 * back the same way.
 */
package com.zalrizo.www.Bean;

public class AddOutSourcingBean {

    private String userNo;
    private String itemName;
    private String projectType;
    private String professionType;
    private String contractNumber;
    private String itemAddress;
    private String detailedAddress;
    private String projectSize;
    /**
     * Price fields are Strings, so no parsing or rounding happens here; a value such as "12.50"
     * comes back as the same text, and turning it into a number is left to whoever reads it.
     */
    private String itmeWorkPrice;
    private String itmeTotalPrice;
    private String paymentType;
    private String effectivePeriod;
    private String itemIntroduce;
    private String itemCertificate;
    private String contractorScale;
    private String contractorQualification;
    /**
     * Kept apart from contactNumber below; the class never copies one into the other, so each must
     * be set on its own.
     */
    private String itemContact;
    /**
     * token and sign are stored like any other field; nothing here computes or checks them, so
     * they hold only what a caller passed to their setters.
     */
    private String token;
    private String sign;
    /**
     * These three fields are declared after token and sign, while their accessors come before the
     * others; declaration order has no effect, and each pair works like the rest.
     */
    private String contactNumber;
    private String workType;
    private String bearingType;
    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }
    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getBearingType() {
        return bearingType;
    }

    public void setBearingType(String bearingType) {
        this.bearingType = bearingType;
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

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getItemAddress() {
        return itemAddress;
    }

    public void setItemAddress(String itemAddress) {
        this.itemAddress = itemAddress;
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
     * Accessor names follow the field spelling itmeWorkPrice; renaming the field or its getter and
     * setter changes the bean property name that reflection-based tools derive from the getters.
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

    public String getItemCertificate() {
        return itemCertificate;
    }

    public void setItemCertificate(String itemCertificate) {
        this.itemCertificate = itemCertificate;
    }

    public String getContractorScale() {
        return contractorScale;
    }

    public void setContractorScale(String contractorScale) {
        this.contractorScale = contractorScale;
    }

    public String getContractorQualification() {
        return contractorQualification;
    }

    public void setContractorQualification(String contractorQualification) {
        this.contractorQualification = contractorQualification;
    }

    public String getItemContact() {
        return itemContact;
    }

    public void setItemContact(String itemContact) {
        this.itemContact = itemContact;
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
