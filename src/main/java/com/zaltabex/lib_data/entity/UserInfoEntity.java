/*
 * Holds the account answer: a session token plus a nested UserInfo record with the id, nickname,
 * VIP flags and bound third-party sign-ins. The fields are plain, with getters and setters and no
 * logic, so unset ints read 0 and unset objects read null.
 */
package com.zaltabex.lib_data.entity;

import java.util.List;

/**
 * The signed-in user as the account service answers it: the session token and the user's record.
 */
public class UserInfoEntity {
    /**
     * The session token, null until set.
     */
    private String token;
    /**
     * Null until set, for example before sign-in or when the answer has no record.
     */
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Static nested, so it can be created and filled without an outer UserInfoEntity.
     */
    public static class UserInfo {
        /**
         * The account's numeric id, held as a long and 0 when unset.
         */
        private long user_id;
        private String share_id;
        private String nickname;
        /** The phone number of an account registered by phone; empty for third-party accounts. */
        private String mobile;
        /** 1: VIP. */
        private int is_vip;
        /** 1: VIP for ever (no expiry). */
        private int is_forever_vip;
        /**
         * The expiry is kept as text. Nothing here parses or compares it.
         */
        private String vip_expire_time;
        /**
         * Null until set. Each item is one bound third-party sign-in, holding its login type and
         * open id.
         */
        private List<ThirdLoginInfoEntity> login_list;

        public long getUser_id() {
            return user_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public String getShare_id() {
            return share_id;
        }

        public void setShare_id(String share_id) {
            this.share_id = share_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Returns the raw flag. Its default of 0 reads as not VIP.
         */
        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        /**
         * Returns the raw flag, 0 when never set.
         */
        public int getIs_forever_vip() {
            return is_forever_vip;
        }

        public void setIs_forever_vip(int is_forever_vip) {
            this.is_forever_vip = is_forever_vip;
        }

        public String getVip_expire_time() {
            return vip_expire_time;
        }

        public void setVip_expire_time(String vip_expire_time) {
            this.vip_expire_time = vip_expire_time;
        }

        public List<ThirdLoginInfoEntity> getLogin_list() {
            return login_list;
        }

        public void setLogin_list(List<ThirdLoginInfoEntity> login_list) {
            this.login_list = login_list;
        }
    }
}
