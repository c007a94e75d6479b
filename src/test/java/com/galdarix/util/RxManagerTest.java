/*
 * Checks that the shared RxManager observer turns network exceptions into a toast naming the kind
 * of failure. It also checks that the observer still hands each exception to the screen's
 * callback.
 */
package com.galdarix.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/** A failed community-service request reaches the screen's callback and tells the user what kind of failure it was. */
@RunWith(RobolectricTestRunner.class)
public class RxManagerTest {

    @Test
    public void networkFailuresShowTheirKind() {
        List<Throwable> failures = new ArrayList<>();
        // Collects every failure, so the test can check their order and identity after both
        // errors.
        RxManager.ResponseCallback<Object> callback = new RxManager.ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailed(Throwable exception) {
                failures.add(exception);
            }
        };
        UnknownHostException offline = new UnknownHostException("api.prod.example");
        // An unknown-host error yields the 网络未连接 toast, and a socket timeout yields 网络连接超时.
        RxManager.getInstance().getObserver(callback).onError(offline);
        assertEquals("网络未连接", ShadowToast.getTextOfLatestToast());

        RxManager.getInstance().getObserver(callback).onError(new SocketTimeoutException());
        assertEquals("网络连接超时", ShadowToast.getTextOfLatestToast());
        // Both errors reached onFailed in order, and the first is the very exception passed in,
        // not a wrapper.
        assertEquals(offline, failures.get(0));
        assertEquals(2, failures.size());
    }
}
