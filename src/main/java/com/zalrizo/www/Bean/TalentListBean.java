/*
 * Response payload whose data is a list of flat entries, each made of 24 String fields with no
 * logic beyond plain accessors. Values that look numeric, such as salaries and counts, and
 * flag-like values are all kept as text, so any comparison or arithmetic must happen in the
 * calling code. The type never fills defaults, so an entry holds exactly what was set and nothing
 * else. getData returns the stored list reference, or null if setData was never called.
 */
package com.zalrizo.www.Bean;

import java.util.List;

/**
 * 人才 / 收藏列表。
 */
public class TalentListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One list entry. Each of its 24 fields has a matching getter and setter, and any field never
     * set stays null, so readers must check for null before use.
     */
    public static class DataBean {

        /**
         * Identifier fields such as huanxinId, userNo and positionNo are Strings, so compare them
         * with equals rather than ==. A numeric-looking value also keeps its leading zeros exactly
         * as given.
         */
        private String huanxinId;
        private String userNo;
        private String qualification;
        private String name;
        private String talent_type;
        private String hope_unit;
        private String calcuType;
        /**
         * hopeSalary, hopeSalaryRange, salaryRange and tnumbers are text, so arithmetic or sorting
         * on them needs parsing, plus handling for null and for non-numeric content.
         */
        private String hopeSalary;
        /**
         * price_unit, hope_unit and talent_type keep their underscores, and so do their accessors,
         * as in getPrice_unit. Renaming one of these fields means renaming its getter and setter
         * by hand to keep them matching.
         */
        private String price_unit;
        private String area;
        private String pic;
        /**
         * idCard and phone are stored in full exactly as set; this type applies no masking or
         * formatting.
         */
        private String idCard;
        private String cnName;
        private String hopeWorkArea;
        private String hopeSalaryRange;
        /**
         * identitySts and isBusLicAuthen are Strings rather than booleans or enums, so checks must
         * compare text, and null means the value was never set.
         */
        private String identitySts;
        private String phone;
        private String tnumbers;
        private String salaryRange;
        private String craftType;
        private String itemAddress;
        private String positionNo;
        private String companyName;
        private String isBusLicAuthen;

        /**
         * Getters return the stored value, null included. Setters overwrite it with no checks, so
         * an empty string and null stay distinct.
         */
        public String getHuanxinId() {
            return huanxinId;
        }

        public void setHuanxinId(String huanxinId) {
            this.huanxinId = huanxinId;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getQualification() {
            return qualification;
        }

        public void setQualification(String qualification) {
            this.qualification = qualification;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTalent_type() {
            return talent_type;
        }

        public void setTalent_type(String talent_type) {
            this.talent_type = talent_type;
        }

        public String getHope_unit() {
            return hope_unit;
        }

        public void setHope_unit(String hope_unit) {
            this.hope_unit = hope_unit;
        }

        public String getCalcuType() {
            return calcuType;
        }

        public void setCalcuType(String calcuType) {
            this.calcuType = calcuType;
        }

        public String getHopeSalary() {
            return hopeSalary;
        }

        public void setHopeSalary(String hopeSalary) {
            this.hopeSalary = hopeSalary;
        }

        public String getPrice_unit() {
            return price_unit;
        }

        public void setPrice_unit(String price_unit) {
            this.price_unit = price_unit;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getCnName() {
            return cnName;
        }

        public void setCnName(String cnName) {
            this.cnName = cnName;
        }

        public String getHopeWorkArea() {
            return hopeWorkArea;
        }

        public void setHopeWorkArea(String hopeWorkArea) {
            this.hopeWorkArea = hopeWorkArea;
        }

        public String getHopeSalaryRange() {
            return hopeSalaryRange;
        }

        public void setHopeSalaryRange(String hopeSalaryRange) {
            this.hopeSalaryRange = hopeSalaryRange;
        }

        public String getIdentitySts() {
            return identitySts;
        }

        public void setIdentitySts(String identitySts) {
            this.identitySts = identitySts;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTnumbers() {
            return tnumbers;
        }

        public void setTnumbers(String tnumbers) {
            this.tnumbers = tnumbers;
        }

        public String getSalaryRange() {
            return salaryRange;
        }

        public void setSalaryRange(String salaryRange) {
            this.salaryRange = salaryRange;
        }

        public String getCraftType() {
            return craftType;
        }

        public void setCraftType(String craftType) {
            this.craftType = craftType;
        }

        public String getItemAddress() {
            return itemAddress;
        }

        public void setItemAddress(String itemAddress) {
            this.itemAddress = itemAddress;
        }

        public String getPositionNo() {
            return positionNo;
        }

        public void setPositionNo(String positionNo) {
            this.positionNo = positionNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getIsBusLicAuthen() {
            return isBusLicAuthen;
        }

        public void setIsBusLicAuthen(String isBusLicAuthen) {
            this.isBusLicAuthen = isBusLicAuthen;
        }
    }
}
