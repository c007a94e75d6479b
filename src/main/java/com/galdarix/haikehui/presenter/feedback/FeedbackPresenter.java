/*
 * Submits a new feedback entry as a JSON request body to FeedbackService and tells an
 * IFeedBackView when the server accepts it. postFeedBack assembles content, houseId and the
 * picture list into one JSON object and wraps it as a UTF-8 JSON RequestBody. It posts the body
 * with progress shown through the view and calls postSuccess on a successful response.
 */
package com.galdarix.haikehui.presenter.feedback;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.feedback.FeedbackService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.view.feedback.IFeedBackView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackPresenter extends BasePresenter {

    private final LifecycleOwner mLifecycleOwner;
    private final IFeedBackView mView;

    public FeedbackPresenter(LifecycleOwner lifecycleOwner, IFeedBackView view) {
        this.mLifecycleOwner = lifecycleOwner;
        this.mView = view;
    }


    /**
     * pictures must not be null, because the loop reads its size before anything is sent.
     */
    public void postFeedBack(String content, String houseId, ArrayList<String> pictures ) {


        JSONObject json = new JSONObject();
        JSONArray pic = new JSONArray();

        // Entries are copied in list order, so the server sees pictures in the order the caller
        // gave them. An empty list yields an empty "picture" array, not a missing key.
        for (int i = 0; i <pictures.size(); i++) {
            pic.put(pictures.get(i));

        }
        // The keys are fixed literals. Android's JSONObject.put removes the mapping when the value
        // is null, so a null content or houseId leaves that key out of the body instead of sending
        // null.
        try {
            json.put("content", content);
            json.put("houseId", houseId);
            json.put("picture", pic);
            // Every submission sends state as the number 0; callers cannot choose another value.
            json.put("state", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is built after the JSON is complete, so a JSONException still lets a partially
        // filled object be posted.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
        NetWorkManager.getInstance().createService(FeedbackService.class)
                .postFeed(body)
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
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                            // The response payload is ignored; the view learns only that the post
                            // succeeded.
                            mView.postSuccess();



                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }
}
