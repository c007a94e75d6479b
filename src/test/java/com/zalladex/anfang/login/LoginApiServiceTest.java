/*
 * Calls the app's own login models and API service without any screen, against a BackendServer
 * started for tests, blocking on each Observable with blockingFirst. Registration fetches a
 * verification id, reads the issued code from LoginRoutes and registers. Login then stores a
 * session token in MMKV, and the next getUserInfo call is sent with it. Refusals are unpacked from
 * the ResultTransformer's error so the server's message or status code can be compared.
 */
package com.zalladex.anfang.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.zalladex.anfang.login.api.ILoginApiService;
import com.zalladex.anfang.login.model.PhoneLoginModel;
import com.zalladex.anfang.login.model.RegisterModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.http.TokenInterceptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.BackendServer;
import stubserver.LoginRoutes;

/** The backend stand-in answers the app's own login calls from its state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginApiServiceTest {

    /**
     * A different number from LoginFlow.PHONE.
     */
    private static final String PHONE = "13900001111";

    @Before
    public void setUp() {
        BackendServer.startForTests();
        // Clearing the stored token makes each test start without a session, which the 401 test
        // depends on.
        MMKV.defaultMMKV().removeValueForKey(TokenInterceptor.HAI_ER_TOKEN);
    }

    private static void register(String phone, String password) {
        RegisterModel model = new RegisterModel(null);
        // The body of the verification response is the id that register needs alongside the code.
        String id = model.getVerification(phone).blockingFirst().getBody();
        BaseResponse<Object> r = model.register(phone, id, LoginRoutes.lastCode(phone), password).blockingFirst();
        // The title equal to success marks an accepted registration.
        assertEquals("success", r.getTitle());
    }

    @Test
    public void registerThenLogInWithIssuedCodeThenReadMe() {
        register(PHONE, "abc12345");

        PhoneLoginModel login = new PhoneLoginModel(null);
        String id = login.getVerification(PHONE).blockingFirst().getBody();
        // ResultTransformer unwraps the response into its LoginInfo, and an error response fails
        // blockingFirst instead.
        LoginInfo info = login.phoneLogin(PHONE, LoginRoutes.lastCode(PHONE), id, 0)
                .compose(new ResponseTransformer.ResultTransformer<>()).blockingFirst();
        assertNotNull(info.getUserId());
        // the session header was kept and is sent with the next call
        assertNotNull(MMKV.defaultMMKV().decodeString(TokenInterceptor.HAI_ER_TOKEN));

        long ts = System.currentTimeMillis();
        PersonalInfo me = CommonNetworkApi.getInstance().createService(ILoginApiService.class)
                .getUserInfo(ts, ts).compose(new ResponseTransformer.ResultTransformer<>()).blockingFirst();
        // The profile answered for this session belongs to the registered phone.
        assertEquals(PHONE, me.getPhone());
    }

    /**
     * blockingFirst rethrows the error wrapped in a RuntimeException whose cause is the
     * ResponseThrowable holding the server's message; a call that succeeds ends in an
     * AssertionError.
     */
    private static String refusal(io.reactivex.Observable<BaseResponse<LoginInfo>> call) {
        try {
            call.compose(new ResponseTransformer.ResultTransformer<>()).blockingFirst();
        } catch (RuntimeException e) {
            return ((ExceptionHandler.ResponseThrowable) e.getCause()).getMsg();
        }
        throw new AssertionError("accepted");
    }

    @Test
    public void wrongCodeWrongPasswordAndUnknownUserAreRefused() {
        register(PHONE, "abc12345");
        PhoneLoginModel sms = new PhoneLoginModel(null);
        String id = sms.getVerification(PHONE).blockingFirst().getBody();
        // Chooses a code that can never match the issued one, whatever that code is.
        String wrong = LoginRoutes.lastCode(PHONE).equals("000000") ? "111111" : "000000";
        assertEquals("登录验证码无效", refusal(sms.phoneLogin(PHONE, wrong, id, 0)));

        com.zalladex.anfang.login.model.LoginMainModel pwd = new com.zalladex.anfang.login.model.LoginMainModel(null);
        // The same model tells a wrong password for a known phone apart from a phone that was
        // never registered.
        assertEquals("密码错误", refusal(pwd.pwdLogin(PHONE, "abc99999", 0)));
        assertEquals("用户未注册", refusal(pwd.pwdLogin("13900002222", "abc12345", 0)));
    }

    @Test
    public void meWithoutSessionAnswers401() {
        long ts = System.currentTimeMillis();
        try {
            CommonNetworkApi.getInstance().createService(ILoginApiService.class)
                    .getUserInfo(ts, ts).compose(new ResponseTransformer.ResultTransformer<>()).blockingFirst();
            // AssertionError is not a RuntimeException, so if the call is accepted it escapes the
            // catch and fails the test.
            throw new AssertionError("accepted");
        } catch (RuntimeException e) {
            // Without a session token the server answers 401, and that code is carried in the
            // ResponseThrowable.
            assertEquals(401, ((ExceptionHandler.ResponseThrowable) e.getCause()).getCode());
        }
    }
}
