/*
 * Adds to BaseBean a nested data object that carries the session token, user number, phone and a
 * set of flags, plus chat credentials and two display profiles. All values are Strings with no
 * parsing, so the flags and the identity code must be compared as text. Several of the same values
 * appear in MyBean's UserInforBean under names that differ only in case, for example huanxinPic
 * here against huanxinpic there, so copying between the two cannot rely on matching accessor
 * names.
 */
package com.zalrizo.www.Bean;

/**
 * 登录 / 查询微信是否已绑定的返回：当前登录用户的信息。
 */
public class LoginBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * user_no keeps its underscore, so its accessors are getUser_no and setUser_no rather than
         * a camelCase form.
         */
        private String user_no;
        private String token;
        /**
         * The five is-flags here are text, not booleans; an unset flag reads as null, which is
         * distinct from any explicit value.
         */
        private String isRegSelf;
        private String isResume;
        private String isRegOrgan;
        private String isRegCompany;
        private String isAuthCompany;
        /**
         * phone is plain text with no format check.
         */
        private String phone;
        private String acct;//环信Id
        private String password;//环信密码
        private String identity;//当前身份 1-工人 2-班组 3-企业
        /**
         * The comp-suffixed fields pair with nickname and huanxinPic for the second profile; the
         * suffix is lower-case comp here but Comp in GetHuanXinBean, so the accessor names differ.
         */
        private String nicknamecomp;
        private String nickname;
        private String huanxinPic;
        private String huanxinPiccomp;
        /**
         * isProjectHope also appears under the same name in MyBean's UserInforBean, so the two
         * values can be compared directly.
         */
        private String isProjectHope;

        public String getUser_no() {
            return user_no;
        }

        public void setUser_no(String user_no) {
            this.user_no = user_no;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAcct() {
            return acct;
        }

        public void setAcct(String acct) {
            this.acct = acct;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getNicknamecomp() {
            return nicknamecomp;
        }

        public void setNicknamecomp(String nicknamecomp) {
            this.nicknamecomp = nicknamecomp;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHuanxinPic() {
            return huanxinPic;
        }

        public void setHuanxinPic(String huanxinPic) {
            this.huanxinPic = huanxinPic;
        }

        public String getHuanxinPiccomp() {
            return huanxinPiccomp;
        }

        public void setHuanxinPiccomp(String huanxinPiccomp) {
            this.huanxinPiccomp = huanxinPiccomp;
        }

        public String getIsProjectHope() {
            return isProjectHope;
        }

        public void setIsProjectHope(String isProjectHope) {
            this.isProjectHope = isProjectHope;
        }
    }
}
