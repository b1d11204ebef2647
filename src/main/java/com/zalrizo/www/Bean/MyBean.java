/*
 * Adds to BaseBean a data object for the current person: a nested UserInforBean with registration
 * flags, identity, balance and profile display fields, plus identity-card number, real-name
 * status, trade and position at the outer level. Every value is text and none is parsed, validated
 * or defaulted, so any field reads null until it is set. The nested object repeats most of
 * LoginBean's flag set, but spells huanxinpic and huanxinpiccomp in lower case, and it adds fields
 * such as amount, organNo and qrCode that LoginBean does not have.
 */
package com.zalrizo.www.Bean;

/**
 * 当前人信息。
 */
public class MyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * userInfor may be null on its own even when data is present, so its fields are reached
         * through two null checks.
         */
        private UserInforBean userInfor;
        /**
         * idCard is held as a String, which keeps leading zeros and any non-digit characters that
         * a numeric type would lose.
         */
        private String idCard;
        /**
         * realNameAuthStatus is a text status code with no values defined here; compare it as
         * text.
         */
        private String realNameAuthStatus;
        private String gongzhong;
        private String position;

        public UserInforBean getUserInfor() {
            return userInfor;
        }

        public void setUserInfor(UserInforBean userInfor) {
            this.userInfor = userInfor;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getRealNameAuthStatus() {
            return realNameAuthStatus;
        }

        public void setRealNameAuthStatus(String realNameAuthStatus) {
            this.realNameAuthStatus = realNameAuthStatus;
        }

        public String getGongzhong() {
            return gongzhong;
        }

        public void setGongzhong(String gongzhong) {
            this.gongzhong = gongzhong;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        /**
         * UserInforBean is a static nested class, so it can be created on its own without a
         * DataBean; its flags are text like those in the outer class.
         */
        public static class UserInforBean {

            private String isRegSelf;
            private String isResume;
            private String isRegOrgan;
            private String isRegCompany;
            private String isAuthCompany;
            /**
             * amount is text, so arithmetic needs an explicit parse; a null value would make
             * Double.parseDouble throw NullPointerException, and an empty value would make it
             * throw NumberFormatException.
             */
            private String amount;
            private String isBusLicAuthen;
            /**
             * The accessor names follow the field spelling exactly, so renaming this field also
             * means renaming getAuthInstroduce and setAuthInstroduce.
             */
            private String authInstroduce;
            /**
             * organNo has no counterpart in LoginBean's data.
             */
            private String organNo;
            /**
             * identity has a field of the same name in LoginBean's data; both are text.
             */
            private String identity;
            private String nickname;
            /**
             * huanxinpic and huanxinpiccomp are lower case here but huanxinPic and huanxinPiccomp
             * in LoginBean, so their getters differ in case too.
             */
            private String huanxinpic;
            private String nicknamecomp;
            private String huanxinpiccomp;
            private String isProjectHope;
            /**
             * qrCode is text only; this class does not define whether it is a link or encoded
             * image data.
             */
            private String qrCode;

            public String getIsRegSelf() {
                return isRegSelf;
            }

            public void setIsRegSelf(String isRegSelf) {
                this.isRegSelf = isRegSelf;
            }

            public String getIsResume() {
                return isResume;
            }

            public void setIsResume(String isResume) {
                this.isResume = isResume;
            }

            public String getIsRegOrgan() {
                return isRegOrgan;
            }

            public void setIsRegOrgan(String isRegOrgan) {
                this.isRegOrgan = isRegOrgan;
            }

            public String getIsRegCompany() {
                return isRegCompany;
            }

            public void setIsRegCompany(String isRegCompany) {
                this.isRegCompany = isRegCompany;
            }

            public String getIsAuthCompany() {
                return isAuthCompany;
            }

            public void setIsAuthCompany(String isAuthCompany) {
                this.isAuthCompany = isAuthCompany;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getIsBusLicAuthen() {
                return isBusLicAuthen;
            }

            public void setIsBusLicAuthen(String isBusLicAuthen) {
                this.isBusLicAuthen = isBusLicAuthen;
            }

            public String getAuthInstroduce() {
                return authInstroduce;
            }

            public void setAuthInstroduce(String authInstroduce) {
                this.authInstroduce = authInstroduce;
            }

            public String getOrganNo() {
                return organNo;
            }

            public void setOrganNo(String organNo) {
                this.organNo = organNo;
            }

            public String getIdentity() {
                return identity;
            }

            public void setIdentity(String identity) {
                this.identity = identity;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getHuanxinpic() {
                return huanxinpic;
            }

            public void setHuanxinpic(String huanxinpic) {
                this.huanxinpic = huanxinpic;
            }

            public String getNicknamecomp() {
                return nicknamecomp;
            }

            public void setNicknamecomp(String nicknamecomp) {
                this.nicknamecomp = nicknamecomp;
            }

            public String getHuanxinpiccomp() {
                return huanxinpiccomp;
            }

            public void setHuanxinpiccomp(String huanxinpiccomp) {
                this.huanxinpiccomp = huanxinpiccomp;
            }

            public String getIsProjectHope() {
                return isProjectHope;
            }

            public void setIsProjectHope(String isProjectHope) {
                this.isProjectHope = isProjectHope;
            }

            public String getQrCode() {
                return qrCode;
            }

            public void setQrCode(String qrCode) {
                this.qrCode = qrCode;
            }
        }
    }
}
