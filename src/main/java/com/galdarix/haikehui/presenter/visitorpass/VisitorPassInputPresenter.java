/*
 * Backs the visitor pass form. getAssets loads the owner's asset list as VoterInfoBean entries for
 * the view. visitorPass sends an asset id and the visitor's details as a JSON body to request a
 * pass. Nothing in this class links the two calls; the assetsId given to visitorPass comes
 * entirely from the caller.
 */
package com.galdarix.haikehui.presenter.visitorpass;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.visitorpass.VisitorPassApiService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.view.visitorpass.IVisitorPassInputView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;
import com.zalladex.nayun.base.VoterInfoBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitorPassInputPresenter extends BasePresenter {
    private final LifecycleOwner mLifecycleOwner;
    /**
     * The sole receiver of both requests' results.
     */
    private final IVisitorPassInputView mView;

    public VisitorPassInputPresenter(LifecycleOwner owner, IVisitorPassInputView view) {
        this.mLifecycleOwner = owner;
        this.mView = view;
    }

    /**
     * ownerId is handed to the API unchanged as a string.
     */
    public void getAssets(String ownerId) {
        // The asset list goes to the view unchanged, and no progress listener is attached.
        NetWorkManager.getInstance().createService(VisitorPassApiService.class).getAssets(ownerId)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<List<VoterInfoBean>>() {
                    @Override
                    public void onSuccess(List<VoterInfoBean> voterInfoBeans) {
                        mView.getAssetsSuccess(voterInfoBeans);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                    }
                }));
    }

    /**
     * isDriver and visitorGender are Integers and are written as JSON numbers, while the other
     * four fields are strings. Any null argument makes JSONObject.put remove that key from the
     * body. orderTime is sent exactly as given, with no format check.
     */
    public void visitorPass(String assetsId,Integer isDriver,String orderTime,String visitorCarNum,Integer visitorGender,String visitorName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("assetsId",assetsId);
            jsonObject.put("isDriver",isDriver);
            jsonObject.put("orderTime",orderTime);
            jsonObject.put("visitorCarNum",visitorCarNum);
            jsonObject.put("visitorGender",visitorGender);
            jsonObject.put("visitorName",visitorName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request body is the JSON text under a UTF-8 JSON media type.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        // A successful response arrives typed as a String and goes straight to the view's
        // visitorPassSuccess. No loading indicator is driven from this call.
        NetWorkManager.getInstance().createService(VisitorPassApiService.class).visitorPass(requestBody)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        mView.visitorPassSuccess(result);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                    }
                }));
    }
}
