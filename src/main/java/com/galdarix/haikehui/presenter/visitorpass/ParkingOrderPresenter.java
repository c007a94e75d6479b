/*
 * Backs the visitor parking booking screen with two requests. getParkingList loads the parking
 * lots of an estate for the view to show. orderParking sends the chosen lot, the visit time, the
 * visitor and the car as a JSON body to book a space. Both requests report only to the view given
 * to the constructor, and nothing links them inside this class. Only orderParking drives the
 * view's loading indicator.
 */
package com.galdarix.haikehui.presenter.visitorpass;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.visitorpass.VisitorPassApiService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.entity.visitorpass.ParkingBean;
import com.galdarix.haikehui.view.visitorpass.IParkingOrderView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkingOrderPresenter extends BasePresenter {
    private final LifecycleOwner mLifecycleOwner;
    /**
     * The single receiver of both requests' results.
     */
    private final IParkingOrderView mView;
    public ParkingOrderPresenter(LifecycleOwner owner, IParkingOrderView view) {
        this.mLifecycleOwner = owner;
        this.mView = view;
    }

    /**
     * estateId is passed straight to the API as a path or query value, with no JSON body, and the
     * list reaches the view as received.
     */
    public void getParkingList(String estateId) {
        NetWorkManager.getInstance().createService(VisitorPassApiService.class).getParkingList(estateId)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(
                        RxManager.getInstance()
                                .getObserver(new RxManager.ResponseCallback<List<ParkingBean>>() {
                                    @Override
                                    public void onSuccess(List<ParkingBean> parkingBeans) {
                                        mView.getParkingListSuccess(parkingBeans);
                                    }

                                    @Override
                                    public void onFailed(Throwable e) {
                                    }
                                })
                );
    }

    /**
     * All seven arguments are strings and are put under keys named like the parameters. A null
     * argument makes JSONObject.put remove its key, so that field is left out of the body.
     * visitTime is sent exactly as given, with no format check here.
     */
    public void orderParking(String carNumber, String estateId,String parkingCode,String parkingId,String visitTime,String visitor,String visitorPhone) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("carNumber",carNumber);
            jsonObject.put("estateId",estateId);
            jsonObject.put("parkingCode",parkingCode);
            jsonObject.put("parkingId",parkingId);
            jsonObject.put("visitTime",visitTime);
            jsonObject.put("visitor",visitor);
            jsonObject.put("visitorPhone",visitorPhone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON text under a UTF-8 JSON media type, built the same way as in the
        // other visitor-pass presenters.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        // This request uses the transformer overload that takes a progress listener. Its loading
        // and dismiss calls are mapped to the view's showLoading and hideLoading, which
        // getParkingList never calls.
        NetWorkManager.getInstance().createService(VisitorPassApiService.class).orderParking(requestBody)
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
                    public void onSuccess(Object result) {
                        mView.orderParkingSuccess(result);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                    }
                }));
    }
}
