/*
 * Drives the event application screen: one call loads the application details for an activity, and
 * another submits a sign-up as a JSON body. Both build a service through NetWorkManager, pass the
 * request through RxManager's default transformer and hand a successful result to the
 * IEventApplyView given at construction. Only the submit path passes a progress listener, which
 * wires the view's showLoading and hideLoading into the transformer.
 */
package com.galdarix.haikehui.presenter.event;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.event.EventApiService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.entity.event.EventApplyBean;
import com.galdarix.haikehui.view.event.IEventApplyView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EventApplyPresenter extends BasePresenter {
    private IEventApplyView mView;
    private LifecycleOwner mLifecycleOwner;

    public EventApplyPresenter(LifecycleOwner lifecycleOwner, IEventApplyView view) {
        this.mLifecycleOwner = lifecycleOwner;
        this.mView = view;
    }

    /**
     * 获取活动申请详情
     */
    public void getEventApplyInfo(String activityId) {
        // The EventApplyBean type argument fixes what onSuccess receives; no progress listener is
        // given here, unlike the commit call.
        NetWorkManager.getInstance().createService(EventApiService.class)
                .getEventApplyInfo(activityId)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<EventApplyBean>() {
                    @Override
                    public void onSuccess(EventApplyBean data) {
                        mView.getEventApplyInfoSuccess(data);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }

    public void commitEventApply(String activityId, String userId, String familyId, String remark, String client) {
        // Android's org.json removes a key whose value is put as null, so a null remark or
        // familyId is left out of the body rather than sent as JSON null.
        JSONObject jsonObject = new JSONObject();
        // With literal keys and string values, put does not throw here; the catch only satisfies
        // the checked exception.
        try {
            jsonObject.put("activityId", activityId);
            jsonObject.put("userId", userId);
            jsonObject.put("familyId", familyId);
            jsonObject.put("remark", remark);
            jsonObject.put("client", client);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // RequestBody.create encodes the string with this charset, so non-ASCII remark text is
        // sent as UTF-8.
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        NetWorkManager.getInstance().createService(EventApiService.class)
                .commitEventApply(body)
                .compose(RxManager.getInstance().getDefaultTransformer(new RxManager.IProgressListener() {
                    @Override
                    public void loading() {
                        mView.showLoading();
                    }

                    @Override
                    public void dismiss() {
                        mView.hideLoading();
                    }
                }))
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mView.commitEventApplySuccess(data);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }
}
