/*
 * Response holder for one project: BaseBean's content plus a single DataBean. The DataBean carries
 * the project's identifiers, name, cycle, contact details, type fields, address, certificate and
 * review state, each as a String. Accessors store and return values unchanged, so data and every
 * DataBean field stay null until set.
 */
package com.zalrizo.www.Bean;

public class GetProjectBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be built on its own without a GetProjectBean instance.
     */
    public static class DataBean {

        private String projectNo;
        /**
         * organNo is kept as given; nothing in this class links it to other beans.
         */
        private String organNo;
        private String itemName;
        private String itemCycle;
        /**
         * itemContact and contactNumber are separate fields; neither getter falls back to the
         * other when one is null.
         */
        private String itemContact;
        private String professionType;
        private String itemAddress;
        private String projectType;
        private String contactNumber;
        private String itemCertificate;
        /**
         * checkStatus and checkInstroduce are declared first here but their accessors lead the
         * class; the status is a plain String with no allowed values defined, and checkInstroduce
         * is neither cleared nor required by any particular status.
         */
        private String checkStatus;
        private String checkInstroduce;

        public String getCheckInstroduce() {
            return checkInstroduce;
        }

        public void setCheckInstroduce(String checkInstroduce) {
            this.checkInstroduce = checkInstroduce;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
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

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemCycle() {
            return itemCycle;
        }

        public void setItemCycle(String itemCycle) {
            this.itemCycle = itemCycle;
        }

        public String getItemContact() {
            return itemContact;
        }

        public void setItemContact(String itemContact) {
            this.itemContact = itemContact;
        }

        public String getProfessionType() {
            return professionType;
        }

        public void setProfessionType(String professionType) {
            this.professionType = professionType;
        }

        public String getItemAddress() {
            return itemAddress;
        }

        public void setItemAddress(String itemAddress) {
            this.itemAddress = itemAddress;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public String getItemCertificate() {
            return itemCertificate;
        }

        public void setItemCertificate(String itemCertificate) {
            this.itemCertificate = itemCertificate;
        }
    }
}
