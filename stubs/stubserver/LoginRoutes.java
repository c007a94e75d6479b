package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Backend stand-in: signing in and account changes (both ILoginApiService copies, logout and the
 * workspace switch). SMS codes are issued here and kept; a test reads one with {@link #lastCode}.
 */
public class LoginRoutes implements BackendServer.Routes {

    /** A verification code sent to a phone for one action (LOGIN, REGISTER, RESET_PASSWORD ...). */
    static final class Code {
        final String phone;
        final String action;
        final String code;

        Code(String phone, String action, String code) {
            this.phone = phone;
            this.action = action;
            this.code = code;
        }
    }

    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodeByPhone = new HashMap<>();
    private final Random random = new Random();
    private BackendServer server;

    @Override
    public void register(BackendServer s) {
        server = s;
        s.put("estate-frontend/verification", this::verification);
        s.put("estate-frontend/session", this::login);
        s.put("estate-frontend/users", this::signUp);
        s.get("estate-frontend/users/me/{ts}", c -> personal(c.requireUser()));
        s.post("estate-frontend/users/pwd/reset", this::resetPassword);
        s.post("estate-frontend/users/pwd/update", this::updatePassword);
        s.post("estate-frontend/users/mobile/checkOldPhone", this::checkOldPhone);
        s.post("estate-frontend/users/mobile/rebind", this::rebind);
        s.post("estate-frontend/session/workspace", this::workspace);
        s.put("estate-frontend/loginOut", c -> {
            server.closeSession(c.token());
            return null;
        });
    }

    /** The last code sent to the phone, as its SMS would show it; null when none was sent. */
    public static String lastCode(String phone) {
        LoginRoutes r = BackendServer.get().routes(LoginRoutes.class);
        synchronized (BackendServer.get()) {
            return r.lastCodeByPhone.get(BackendServer.normalizePhone(phone));
        }
    }

    private Object verification(BackendServer.Call c) {
        String phone = BackendServer.normalizePhone(c.str("phoneNum"));
        if (phone == null || phone.isEmpty()) {
            throw new BackendServer.Refusal(400, "fail", "手机号不能为空");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        String id = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        codes.put(id, new Code(phone, c.str("verificationAction"), code));
        lastCodeByPhone.put(phone, code);
        return id;
    }

    /** True when the id names a code sent to the phone (any phone when null) for the action. */
    private boolean codeMatches(BackendServer.Call c, String phone, String action) {
        Code k = codes.get(c.any("verificationId"));
        return k != null && k.code.equals(c.any("verificationCode")) && action.equals(k.action)
                && (phone == null || k.phone.equals(BackendServer.normalizePhone(phone)));
    }

    private void useCode(BackendServer.Call c) {
        codes.remove(c.any("verificationId"));
    }

    private Object login(BackendServer.Call c) {
        String type = c.str("credentialType");
        BackendServer.User u;
        if ("OAUTH".equals(type)) {
            String phone = quickLoginPhone(c.str("token"));
            if (phone == null) {
                throw new BackendServer.Refusal(400, "fail", "一键登录失败");
            }
            u = server.findUser(phone);
            if (u == null) {
                u = server.addUser(phone, null);
            }
        } else {
            String phone = c.str("accountName");
            u = server.findUser(phone);
            if ("SMS_VERIFICATION_CODE".equals(type)) {
                if (!codeMatches(c, phone, "LOGIN")) {
                    throw BackendServer.refuse("user.login.sms_code.invalid", "登录验证码无效");
                }
                if (u == null) {
                    throw BackendServer.refuse("user.login.user_not_register", "用户未注册");
                }
                useCode(c);
            } else {
                if (u == null) {
                    throw BackendServer.refuse("user.login.user_not_register", "用户未注册");
                }
                if (u.password == null || !u.password.equals(c.str("password"))) {
                    throw BackendServer.refuse("user.login.password_mismatch", "密码错误");
                }
            }
        }
        String token = server.openSession(u);
        c.setHeader(BackendServer.TOKEN_HEADER, token);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", u.id);
        info.put("accountName", u.phone);
        info.put("token", token);
        info.put("userType", c.str("userType"));
        info.put("estateWebList", new ArrayList<>());
        return info;
    }

    /**
     * The number a one-tap token stands for: the quick-login stand-in (com.netease.nis.quicklogin)
     * issues "onepass:&lt;phone&gt;:&lt;nonce&gt;" for the number it found.
     */
    static String quickLoginPhone(String token) {
        String[] p = token == null ? new String[0] : token.split(":");
        return p.length == 3 && "onepass".equals(p[0]) && !p[1].isEmpty() ? p[1] : null;
    }

    private static boolean weak(String password) {
        return password == null || !password.matches("(?=.*[A-Za-z])(?=.*\\d).{8,20}");
    }

    private Object signUp(BackendServer.Call c) {
        String phone = c.str("phone");
        if (!codeMatches(c, phone, "REGISTER")) {
            throw BackendServer.refuse("user.signup.sms_code.invalid", "注册验证码无效");
        }
        if (server.findUser(phone) != null) {
            throw BackendServer.refuse("user.register.account_duplicated", "用户已注册");
        }
        if (weak(c.str("password"))) {
            throw BackendServer.refuse("user.register.weak_password", "密码必须由8-20位字母和数字组成");
        }
        useCode(c);
        return personal(server.addUser(phone, c.str("password")));
    }

    private Object resetPassword(BackendServer.Call c) {
        String phone = c.str("accountName");
        if (!codeMatches(c, phone, "RESET_PASSWORD")) {
            throw BackendServer.refuse("user.reset_pwd.invalid_code", "重置验证码无效");
        }
        BackendServer.User u = server.findUser(phone);
        if (u == null) {
            throw BackendServer.refuse("user.no_exist", "用户不存在");
        }
        if (weak(c.str("password"))) {
            throw BackendServer.refuse("user.register.weak_password", "密码必须由8-20位字母和数字组成");
        }
        useCode(c);
        u.password = c.str("password");
        return null;
    }

    private Object updatePassword(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        if (u.password == null || !u.password.equals(c.str("oldPassword"))) {
            throw BackendServer.refuse("user.update_pwd.invalid_old_password", "旧密码输入有误");
        }
        if (weak(c.str("newPassword"))) {
            throw BackendServer.refuse("user.register.weak_password", "密码必须由8-20位字母和数字组成");
        }
        u.password = c.str("newPassword");
        return null;
    }

    /** True when the code was sent to the session user's own phone (for a password or phone change). */
    private Object checkOldPhone(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        Code k = codes.get(c.form("verificationId"));
        return k != null && k.code.equals(c.form("verificationCode")) && k.phone.equals(u.phone);
    }

    private Object rebind(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        String newPhone = c.str("newMobilePhone");
        if (!codeMatches(c, newPhone, "REBIND_MOBILE_PHONE")) {
            throw BackendServer.refuse("user.rebind.sms_code.invalid_code", "更换手机验证码无效");
        }
        if (server.findUser(newPhone) != null) {
            throw BackendServer.refuse("user.register.account_duplicated", "用户已注册");
        }
        useCode(c);
        server.changePhone(u, newPhone);
        return null;
    }

    /** A new session token for the same user (TokenInterceptor keeps it from this answer's header). */
    private Object workspace(BackendServer.Call c) {
        BackendServer.User u = c.requireUser();
        server.closeSession(c.token());
        c.setHeader(BackendServer.TOKEN_HEADER, server.openSession(u));
        Map<String, Object> owner = new LinkedHashMap<>();
        owner.put("userId", u.id);
        owner.put("familyId", c.str("familyId"));
        owner.put("houseId", c.str("houseId"));
        owner.put("residentialEstateId", c.str("residentialEstateId"));
        return owner;
    }

    /** The users/me answer: the fields PersonalInfo reads. */
    static Map<String, Object> personal(BackendServer.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("userId", u.id);
        m.put("phone", u.phone);
        m.put("nickName", u.nickName);
        m.put("name", u.name);
        m.put("avatar", u.avatar);
        return m;
    }
}
