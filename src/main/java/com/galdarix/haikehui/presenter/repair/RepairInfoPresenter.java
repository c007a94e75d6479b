/*
 * Drives a repair-detail screen: it loads one repair record, posts a rating or a follow-up comment
 * on it, and withdraws it, all through IRepairApiService. Each method builds a fresh service from
 * NetWorkManager. It composes RxManager's progress transformer, whose loading and dismiss hooks
 * are bound to the view's loading methods, then RxManager's default transformer. It then
 * subscribes an observer whose success callback reports to the stored view. The two post methods
 * hand-build a JSON body, while the others send the id as a plain argument; the calls share no
 * state beyond the view and need no particular order.
 */
package com.galdarix.haikehui.presenter.repair;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.repair.IRepairApiService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.entity.repair.RepairInfoBean;
import com.galdarix.haikehui.view.repair.IRepairInfoView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;
import com.hjq.toast.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairInfoPresenter extends BasePresenter {

    private final LifecycleOwner mLifecycleOwner;
    private final IRepairInfoView mView;

    public RepairInfoPresenter(LifecycleOwner lifecycleOwner,IRepairInfoView view) {
        mLifecycleOwner = lifecycleOwner;
        mView = view;
    }

    /**
     * id is forwarded unchanged, and the RepairInfoBean that comes back is handed to
     * getDetailSuccess.
     */
    public void getRepairInfo(String id){
        NetWorkManager.getInstance().createService(IRepairApiService.class)
                .getRepairInfo(id)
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
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<RepairInfoBean>() {
                    @Override
                    public void onSuccess(RepairInfoBean result) {
                        mView.getDetailSuccess(result);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }))
        ;
    }

    /**
     * Rating submission built as a JSON object with keys content, id, imageUrls and score; for
     * content "Good", id "42" and score 5 it serialises as
     * {"content":"Good","id":"42","imageUrls":[],"score":5}, key order aside.
     */
    public void post(String content,String id, Integer score){

        JSONObject jsonObject = new JSONObject();
        // Nothing is ever added to this array, so imageUrls is always sent as an empty list.
        JSONArray jsonArray = new JSONArray();

        try {

            // With Android's JSONObject, putting a null value removes the key, so a null content,
            // id or score is left out of the body rather than sent as null.
            jsonObject.put("content",content);
            jsonObject.put("id",id);
            jsonObject.put("imageUrls",jsonArray);
            jsonObject.put("score",score);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The charset in the media type makes OkHttp encode the JSON string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        NetWorkManager.getInstance().createService(IRepairApiService.class)
                .postPingjia(body)
                .compose(RxManager.getInstance().getDefaultTransformer(new RxManager.IProgressListener() {
                    @Override
                    public void loading() {
                        // This request's loading hook calls pingjiaLoading instead of showLoading;
                        // its dismiss hook is the same hideLoading used by the other calls.
                        mView.pingjiaLoading();
                    }

                    @Override
                    public void dismiss() {
                        mView.hideLoading();
                    }
                }))
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The response object is not read; only the fact of success reaches the
                        // view.
                        mView.pingjiaSuccess();
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }))
        ;
    }


    /**
     * Follow-up comment with the same request shape as post but only content and id, so id "42"
     * with content "More" gives {"content":"More","id":"42"}; a null value drops its key in the
     * same way.
     */
    public void postZhuiPing(String id, String content) {
        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("content",content);
            jsonObject.put("id",id);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        NetWorkManager.getInstance().createService(IRepairApiService.class)
                .postZhuiPing(body)
                .compose(RxManager.getInstance().getDefaultTransformer(new RxManager.IProgressListener() {
                    @Override
                    public void loading() {
                        mView.pingjiaLoading();
                    }

                    @Override
                    public void dismiss() {
                        mView.hideLoading();
                    }
                }))
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        mView.zhuiPingSuccess();
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }))
        ;
    }

    /**
     * Withdraws the record by sending its id to postReturn. Of the four calls in this class, only
     * this one surfaces a failure, as a toast of the exception message.
     */
    public void recall(String id){
        NetWorkManager.getInstance().createService(IRepairApiService.class)
                .postReturn(id)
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
                    public void onSuccess(Object result) {
                        mView.recallSuccess();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        ToastUtils.show(e.getMessage());
                    }
                }));
    }
}
