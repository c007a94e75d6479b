/*
 * Checks that a request refused with HTTP 401 reaches the callback's onFailed with code 401, and
 * that CommonObserver then drops the stored token and other saved prefs and starts the phone login
 * screen. The test starts the backend, stores a token the server has no session for, and seeds one
 * pref entry so its removal can be seen. The call goes through the same two response transformers
 * the app uses. The test then idles the main looper until a failure is recorded.
 */
package com.zalladex.nayun.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mmkv.MMKV;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.http.TokenInterceptor;
import com.zalladex.nayun.util.Prefs;
import com.zalladex.property.api.IPropertyServiceApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubserver.BackendServer;

/** A call the server refuses with 401 (expired session) clears the session and opens the SMS login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class CommonObserverTest {

    @Test
    public void expiredSessionGoesToLogin() throws InterruptedException {
        BackendServer.startForTests();
        MMKV.defaultMMKV().encode(TokenInterceptor.HAI_ER_TOKEN, "expired-token");
        Prefs.with(BaseApp.getInstance()).write("idcard_front_url", "x");
        // A plain activity built only so its shadow can report the next started intent afterwards.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        List<ExceptionHandler.ResponseThrowable> failures = new ArrayList<>();
        // CommonObserver takes a model, and this one has a null presenter and no overrides.
        BaseModel<IMvpPresenter> model = new BaseModel<IMvpPresenter>(null) {
        };
        // The body content plays no part in what is checked: the expected refusal is tied to the
        // unknown token.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
        CommonNetworkApi.getInstance().createService(IPropertyServiceApi.class).changeWorkspace(body)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(model, new ICallback<HouseOwnerInfo>() {
                    @Override
                    public void onSuccess(HouseOwnerInfo info) {
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        failures.add(throwable);
                    }
                }));
        // Polls at most 250 times with 20 ms sleeps, about five seconds, idling the main looper
        // each round so the response can be delivered. The loop stops as soon as onFailed has
        // recorded one failure. If none arrives, failures.get(0) below throws instead of
        // asserting.
        for (int i = 0; i < 250 && failures.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        assertEquals(401, failures.get(0).getCode());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.zalladex.nayun", next.getComponent().getPackageName());
        assertEquals("com.zalladex.nayun.login.ui.PhoneLoginMainActivity", next.getComponent().getClassName());
        // A null decode shows that the token entry is gone, not just set to another value.
        assertNull(MMKV.defaultMMKV().decodeString(TokenInterceptor.HAI_ER_TOKEN));
        // The fallback "none" comes back only if the seeded idcard_front_url entry was cleared
        // along with the token.
        assertEquals("none", Prefs.with(BaseApp.getInstance()).read("idcard_front_url", "none"));
    }
}
