/*
 * Marks a notice as read through NoticeApiService and reports the server's answer to an
 * INoticeDetailView. isReadNotice sends the notice id both as a call argument and inside a small
 * JSON body. Unlike the profile and feedback presenters, it attaches no progress listener, so the
 * view's loading indicator is not touched.
 */
package com.galdarix.haikehui.presenter.notice;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.notice.NoticeApiService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.view.notice.INoticeDetailView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeDetailPresenter extends BasePresenter {

    private final LifecycleOwner mLifecycleOwner;
    private final INoticeDetailView mView;

    public NoticeDetailPresenter(LifecycleOwner lifecycleOwner, INoticeDetailView view) {
        this.mLifecycleOwner = lifecycleOwner;
        this.mView = view;
    }


    /**
     * mid reaches the server twice: directly as the first argument of isReadNotice and as the
     * "mid" field of the JSON body. A null mid leaves the body as an empty object under Android's
     * JSONObject.put.
     */
    public void isReadNotice(String mid) {

        JSONObject json = new JSONObject();
        try {
            json.put("mid", mid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
        NetWorkManager.getInstance().createService(NoticeApiService.class)
                .isReadNotice(mid, body)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The raw response object is forwarded; no read flag is updated locally.
                        mView.isReadNoticeSuccess(data);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }
}
