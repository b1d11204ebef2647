/*
 * Adds to BaseBean a data object that describes two membership kinds side by side, each with a
 * status flag, an expiry time and a list of purchasable packages. Both package lists use the
 * ProjectDictBean type, even the one for the worker side, so one handler can read either list. All
 * values are text, and the expiry times are kept unparsed.
 */
package com.zalrizo.www.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * 会员信息：找工作会员（worker）和接项目会员（project）的开通状态、到期日及可购买的套餐。
 */
public class MemberBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * workerDict goes with isWorkerMember and wexpireTime, and projectDict with
         * isProjectMember and pexpireTime, following the w and p prefixes.
         */
        private List<ProjectDictBean> workerDict;
        private List<ProjectDictBean> projectDict;
        private String isWorkerMember;//是否已开通找工作会员 1-是
        private String wexpireTime;
        private String isProjectMember;//是否已开通接项目会员 1-是
        private String pexpireTime;

        public List<ProjectDictBean> getWorkerDict() {
            return workerDict;
        }

        public void setWorkerDict(List<ProjectDictBean> workerDict) {
            this.workerDict = workerDict;
        }

        public List<ProjectDictBean> getProjectDict() {
            return projectDict;
        }

        public void setProjectDict(List<ProjectDictBean> projectDict) {
            this.projectDict = projectDict;
        }

        public String getIsWorkerMember() {
            return isWorkerMember;
        }

        public void setIsWorkerMember(String isWorkerMember) {
            this.isWorkerMember = isWorkerMember;
        }

        public String getWexpireTime() {
            return wexpireTime;
        }

        public void setWexpireTime(String wexpireTime) {
            this.wexpireTime = wexpireTime;
        }

        public String getIsProjectMember() {
            return isProjectMember;
        }

        public void setIsProjectMember(String isProjectMember) {
            this.isProjectMember = isProjectMember;
        }

        public String getPexpireTime() {
            return pexpireTime;
        }

        public void setPexpireTime(String pexpireTime) {
            this.pexpireTime = pexpireTime;
        }

        /**
         * Each package has a name, a price held as text with no unit, and a no; it implements
         * Serializable while the enclosing classes do not, so a single package entry can go
         * through Java serialization but the whole response cannot.
         */
        public static class ProjectDictBean implements Serializable {

            private String goodsName;
            private String goodsPrice;
            private String no;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }
        }
    }
}
