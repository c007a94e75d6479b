/*
 * Loads a questionnaire for an activity and submits the answers, reporting each success to the
 * IEventQuestionnaireInfoView. Loading uses RxManager's default transformer alone. The submit
 * wraps the answer array in a JSON object, posts it as a UTF-8 JSON body and passes a progress
 * listener that drives the view's showLoading and hideLoading. Both calls build the service
 * through NetWorkManager at call time rather than keeping it in a field.
 */
package com.galdarix.haikehui.presenter.event;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.event.EventApiService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.entity.event.EventQuestionnaireBean;
import com.galdarix.haikehui.view.event.IEventQuestionnaireInfoView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventQuestionnaireInfoPresenter extends BasePresenter {
    private IEventQuestionnaireInfoView mView;
    private LifecycleOwner mLifecycleOwner;

    public EventQuestionnaireInfoPresenter(LifecycleOwner lifecycleOwner, IEventQuestionnaireInfoView view) {
        this.mLifecycleOwner = lifecycleOwner;
        this.mView = view;
    }

    /**
     * 获取调查问卷详情
     */
    public void getQuestionnaireInfo(String activityId) {
        NetWorkManager.getInstance().createService(EventApiService.class)
                .getQuestionnaireInfo(activityId)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<EventQuestionnaireBean>() {
                    @Override
                    public void onSuccess(EventQuestionnaireBean data) {
                        mView.getQuestionnaireInfoSuccess(data);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }

    /**
     * The caller builds the array of answers, and it is sent as is under the key
     * activityClientVoteRequests; this method neither inspects nor validates its elements.
     */
    public void commitQuestionnaire(JSONArray activityClientVoteRequests) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Putting a null array removes the key, so the body becomes an empty object {} instead
            // of the call failing.
            jsonObject.put("activityClientVoteRequests", activityClientVoteRequests);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        // toString writes the array inline, so two answers give a body shaped like
        // {"activityClientVoteRequests":[{...},{...}]}.
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        NetWorkManager.getInstance().createService(EventApiService.class)
                .commitQuestionnaire(body)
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
                        mView.commitQuestionnaireSuccess(data);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }
}
