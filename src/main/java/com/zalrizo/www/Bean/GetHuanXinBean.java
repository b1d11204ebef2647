/*
 * Adds one nested data object to BaseBean that carries a chat account's login pair and two sets of
 * display name and avatar, one plain and one with the Comp suffix. All values are plain text held
 * as set, and getData is null until it is assigned.
 */
package com.zalrizo.www.Bean;

/**
 * 第一次登录注册环信的返回：环信账号、密码及个人 / 企业的昵称和头像。
 */
public class GetHuanXinBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * account and password form the chat login pair, and nicknameComp and headpicComp are kept
         * apart from nickname and headpic so that both profiles arrive in one response.
         */
        private String account;
        private String password;
        private String nickname;
        private String headpic;
        private String nicknameComp;
        private String headpicComp;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadpic() {
            return headpic;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public String getNicknameComp() {
            return nicknameComp;
        }

        public void setNicknameComp(String nicknameComp) {
            this.nicknameComp = nicknameComp;
        }

        public String getHeadpicComp() {
            return headpicComp;
        }

        public void setHeadpicComp(String headpicComp) {
            this.headpicComp = headpicComp;
        }
    }
}
