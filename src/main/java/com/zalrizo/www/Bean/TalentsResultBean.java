/*
 * Holds a two-level list: the BaseBean subclass carries DataBean entries, each naming a project by
 * projectName and projectNo and owning its own list of OrganPositionVoBean rows. Readers walk the
 * outer list, then each entry's organPositionVo list; either list may be null if never set. All
 * leaf values are Strings with plain accessors and no checks.
 */
package com.zalrizo.www.Bean;

import java.util.List;

public class TalentsResultBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String projectName;
        private String projectNo;
        /**
         * Null until setOrganPositionVo runs, so loops over an entry's rows need a null check as
         * well as the check on the outer list.
         */
        private List<OrganPositionVoBean> organPositionVo;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProjectNo() {
            return projectNo;
        }

        public void setProjectNo(String projectNo) {
            this.projectNo = projectNo;
        }

        public List<OrganPositionVoBean> getOrganPositionVo() {
            return organPositionVo;
        }

        public void setOrganPositionVo(List<OrganPositionVoBean> organPositionVo) {
            this.organPositionVo = organPositionVo;
        }

        public static class OrganPositionVoBean {

            private String employNum;
            /**
             * employNum and currNum are both text and nothing here compares them, so telling
             * whether currNum has reached employNum means parsing both and handling null.
             */
            private String currNum;
            private String positionNo;
            /**
             * Accessors keep the field spellings carftType and telentType, so getCarftType and
             * getTelentType are the names to call.
             */
            private String carftType;
            private String telentType;
            private String employSts;

            public String getCarftType() {
                return carftType;
            }

            public void setCarftType(String carftType) {
                this.carftType = carftType;
            }

            public String getCurrNum() {
                return currNum;
            }

            public void setCurrNum(String currNum) {
                this.currNum = currNum;
            }

            public String getEmployNum() {
                return employNum;
            }

            public void setEmployNum(String employNum) {
                this.employNum = employNum;
            }

            public String getEmploySts() {
                return employSts;
            }

            public void setEmploySts(String employSts) {
                this.employSts = employSts;
            }

            public String getPositionNo() {
                return positionNo;
            }

            public void setPositionNo(String positionNo) {
                this.positionNo = positionNo;
            }

            public String getTelentType() {
                return telentType;
            }

            public void setTelentType(String telentType) {
                this.telentType = telentType;
            }
        }
    }
}
