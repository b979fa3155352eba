package com.zaltabex.module_user.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Plain stand-in for the account service (sign-in server, Aliyun one-key login, WeChat login through
 * Umeng), which is not rebuilt here. It keeps the accounts registered on it on the device (MMKV key
 * "user_server_accounts"), answers a login for a registered phone and password and refuses the rest.
 * One-key and WeChat login answer, as their SDKs do where they can't run, that they are not available.
 * A VIP is recorded only by the billing stand-in after a paid answer.
 */
public class UserServer {
    private static final String KEY_ACCOUNTS = "user_server_accounts";
    private static final Gson GSON = new Gson();

    /** An answer of the service: the user on success, else the refusal's message. */
    public static class Answer {
        public final UserInfoEntity data;
        public final String msg;

        Answer(UserInfoEntity data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    private static class Account {
        String password;
        String token;
        UserInfoEntity.UserInfo info;
    }

    public static Answer register(String phone, String password) {
        Map<String, Account> accounts = load();
        if (accounts.containsKey(phone)) {
            return new Answer(null, "该手机号已注册");
        }
        Account account = new Account();
        account.password = password;
        account.info = new UserInfoEntity.UserInfo();
        account.info.setUser_id(10000 + accounts.size() + 1);
        account.info.setShare_id(Long.toString(account.info.getUser_id(), 36).toUpperCase(Locale.ROOT));
        account.info.setMobile(phone);
        account.info.setNickname("用户" + phone.substring(phone.length() - 4));
        accounts.put(phone, account);
        return signIn(accounts, account);
    }

    public static Answer login(String phone, String password) {
        Map<String, Account> accounts = load();
        Account account = accounts.get(phone);
        if (account == null || !account.password.equals(password)) {
            return new Answer(null, "手机号或密码错误");
        }
        return signIn(accounts, account);
    }

    public static Answer getUserInfo(String token) {
        Account account = byToken(load(), token);
        return account == null ? new Answer(null, "登录已失效，请重新登录") : answer(account);
    }

    public static void logout(String token) {
        Map<String, Account> accounts = load();
        Account account = byToken(accounts, token);
        if (account != null) {
            account.token = null;
            save(accounts);
        }
    }

    /** One-key login needs the carrier's SDK and a SIM with mobile data: not available here. */
    public static String oneKeyLoginUnavailableReason() {
        return "当前环境不支持一键登录，请使用手机号登录";
    }

    /** WeChat authorisation needs the WeChat SDK and client: not available here. */
    public static String wxUnavailableReason() {
        return "微信登录不可用，请使用手机号登录";
    }

    /** Called by the billing stand-in for a paid order only. */
    static void grantVip(String token, int vipType) {
        Map<String, Account> accounts = load();
        Account account = byToken(accounts, token);
        if (account == null) {
            return;
        }
        account.info.setIs_vip(1);
        if (vipType == 3) {
            account.info.setIs_forever_vip(1);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.add(vipType == 2 ? Calendar.YEAR : Calendar.MONTH, 1);
            account.info.setVip_expire_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(calendar.getTime()));
        }
        save(accounts);
    }

    private static Answer signIn(Map<String, Account> accounts, Account account) {
        account.token = UUID.randomUUID().toString();
        save(accounts);
        return answer(account);
    }

    private static Answer answer(Account account) {
        UserInfoEntity entity = new UserInfoEntity();
        entity.setToken(account.token);
        entity.setUserInfo(account.info);
        return new Answer(entity, "");
    }

    private static Account byToken(Map<String, Account> accounts, String token) {
        for (Account account : accounts.values()) {
            if (token != null && token.equals(account.token)) {
                return account;
            }
        }
        return null;
    }

    private static Map<String, Account> load() {
        Map<String, Account> accounts = GSON.fromJson(MmkvUtils.get(KEY_ACCOUNTS, ""),
                new TypeToken<HashMap<String, Account>>() {}.getType());
        return accounts == null ? new HashMap<>() : accounts;
    }

    private static void save(Map<String, Account> accounts) {
        MmkvUtils.save(KEY_ACCOUNTS, GSON.toJson(accounts));
    }
}
