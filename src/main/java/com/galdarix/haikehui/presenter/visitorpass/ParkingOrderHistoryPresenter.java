/*
 * Fetches one page of the user's visitor parking orders. getVisitOrderHistory packs the page
 * number and size into a JSON body, sends it through the visitor-pass API service, and hands the
 * view either the page of CarOrderBean entries or the failure message. Nothing is kept between
 * calls, so each page request stands on its own.
 */
package com.galdarix.haikehui.presenter.visitorpass;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.visitorpass.VisitorPassApiService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.entity.visitorpass.CarOrderBean;
import com.galdarix.haikehui.view.visitorpass.IParkingOrderHistoryView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;
import com.zalladex.nayun.base.PageResult;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkingOrderHistoryPresenter extends BasePresenter {
    private final LifecycleOwner mLifecycleOwner;
    /**
     * Receives every result of this presenter; it is fixed at construction and never replaced.
     */
    private final IParkingOrderHistoryView mView;
    public ParkingOrderHistoryPresenter(LifecycleOwner owner, IParkingOrderHistoryView view) {
        this.mLifecycleOwner = owner;
        this.mView = view;
    }

    /**
     * pageNum and pageSize go into the body as JSON numbers. Passing a null Integer makes
     * JSONObject.put remove that key, so the server then sees no such field rather than a null
     * value.
     */
    public void getVisitOrderHistory(Integer pageNum, Integer pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("pageNum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text becomes the request body under a JSON media type that names UTF-8 as its
        // charset, so OkHttp encodes the text as UTF-8.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        // A service proxy is created from the shared NetWorkManager on every call. The whole page
        // result reaches the view unchanged. On failure only the throwable's message is passed on,
        // and that message may be null.
        NetWorkManager.getInstance().createService(VisitorPassApiService.class).getVisitOrderHistory(requestBody)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(
                        RxManager.getInstance()
                                .getObserver(new RxManager.ResponseCallback<PageResult<CarOrderBean>>() {
                                    @Override
                                    public void onSuccess(PageResult<CarOrderBean> result) {
                                        mView.getVisitOrderHistorySuccess(result);
                                    }

                                    @Override
                                    public void onFailed(Throwable e) {
                                        mView.showFailedMessage(e.getMessage());
                                    }
                                })
                );
    }
}
