/*
 * Backs the repair-request screen: it fetches the list of repair types, submits a new repair
 * report built as JSON, and loads an existing report's details, all through IRepairApiService.
 * Every request is created from NetWorkManager, passed through RxManager's default transformer and
 * observed with a callback that reports to the stored IRepairView. The submit and detail calls
 * also compose the progress transformer tied to showLoading and hideLoading. Failures end as a
 * view message for the type list and as a toast for the other two calls.
 */
package com.galdarix.haikehui.presenter.repair;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.repair.IRepairApiService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.entity.repair.RepairInfoBean;
import com.galdarix.haikehui.entity.repair.RepairType;
import com.galdarix.haikehui.view.repair.IRepairView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;
import com.hjq.toast.ToastUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairTypePresenter extends BasePresenter {

    private final LifecycleOwner mLifecycleOwner;
    private final IRepairView mView;


    public RepairTypePresenter(LifecycleOwner lifecycleOwner,IRepairView view) {
        mLifecycleOwner = lifecycleOwner;
        mView =view;
    }

    /**
     * No progress listener is given here, so this presenter never calls showLoading or hideLoading
     * for the type list.
     */
    public void getRepairTypeList(){
        NetWorkManager.getInstance().createService(IRepairApiService.class)
                .getRepairTypeList()
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<List<RepairType>>() {
                    @Override
                    public void onSuccess(List<RepairType> result) {
                       mView.getRepairTypeListSuccess(result);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        mView.showFailedMessage(e.getMessage());
                    }
                }))
        ;
    }

    /**
     * Each parameter maps to one JSON key: imageUrl to imageUrls, location to location, desc to
     * reportDesc, phone to reportMobile, name to reportName, reprotId to sourceRepairReportId and
     * type to type. imageUrl must not be null because its size is read first, and an empty list
     * gives "imageUrls":[].
     */
    public void commitRepair(List<String> imageUrl,String location,String desc,String phone,String name,String reprotId,String type){
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // URLs are copied in list order, so ["a.jpg","b.jpg"] becomes the JSON array
        // ["a.jpg","b.jpg"].
        for(int i=0;i<imageUrl.size();i++){ //填充JSONArray
            jsonArray.put(imageUrl.get(i));
        }

        try {

            jsonObject.put("imageUrls",jsonArray);
            jsonObject.put("location",location);
            jsonObject.put("reportDesc",desc);
            jsonObject.put("reportMobile",phone);
            jsonObject.put("reportName",name);
            // A null reprotId, like any other null value put here, removes its key, so the body
            // then carries no sourceRepairReportId at all.
            jsonObject.put("sourceRepairReportId",reprotId);
            jsonObject.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        NetWorkManager.getInstance().createService(IRepairApiService.class)
                .postRepair(body)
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
                        // The raw response object is passed on to the view as received.
                        mView.commitRepairInfoSuccess(result);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        ToastUtils.show(e.getMessage());
                    }
                }))
        ;
    }

    /**
     * Same detail request as RepairInfoPresenter.getRepairInfo, but the bean goes to
     * getRepairInfoSuccess and a failure is shown as a toast of its message.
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
                        mView.getRepairInfoSuccess(result);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        ToastUtils.show(e.getMessage());
                    }
                }));
    }
}
