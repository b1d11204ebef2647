/*
 * Mutable holder for one project's fields: item id, token, user number, item name, address, cycle,
 * project and profession types, contact, contact number and a sign value, all as Strings. Each
 * field has a direct getter and setter with no checks, so unset fields stay null.
 */
package com.zalrizo.www.Bean;

public class NewProjectBean {
    String itemId;
    String token;
    /**
     * The accessor names follow the field spelling exactly, as in getUser_no and getItemNam, so
     * renaming a field or accessor changes the property name that name-based mapping sees.
     */
    String user_no;
    String itemNam;
    String itemAddress;
    String itemCycle;
    String projectType;
    String professionType;
    String itemContact;
    /**
     * contactNumber is plain text; no digit or length check is made here.
     */
    String contactNumber;
    String sign;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public String getItemNam() {
        return itemNam;
    }

    public void setItemNam(String itemNam) {
        this.itemNam = itemNam;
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

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
