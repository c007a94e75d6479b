/*
 * Loads the estate list for the home screen and switches the active estate, sending both requests
 * as JSON-typed bodies built here. Each method creates a RequestBody, passes it to mode, and
 * composes SchedulersTransformer then ResultTransformer. A successful result is then forwarded to
 * a v method named after the call.
 */
package com.zalladex.anfang.home.presenter;

import com.zalladex.anfang.home.contact.IHomeContact;
import com.zalladex.anfang.home.model.HomeModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.EstateWeb;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePresenter extends BasePresenterImpl<HomeModel, IHomeContact.IHomeView> implements IHomeContact.IHomePresenter {


    public HomePresenter(IHomeContact.IHomeView view){
        super(view);
    }
    public void getEstateList(){
        // The body carries the JSON content type but no content, so the request sends no fields.
        RequestBody reqbody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),"");
        mode.getEstateList(reqbody)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<EstateWeb>>() {
                    @Override
                    public void onSuccess(List<EstateWeb> result) {
                        v.getEstateList(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {

                    }
                }));
    }
    public void changeWorkspace(String estateid){
        // For estateid "12" the body becomes {"residentialEstateId":"12"}; with a null estateid,
        // org.json's put drops the key and the body becomes {}.
        JSONObject ownerIdObj = new JSONObject();
        try {
            ownerIdObj.put("residentialEstateId",estateid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody reqbody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),ownerIdObj.toString());
        mode.changeWorkspace(reqbody)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<HouseOwnerInfo>() {
                    @Override
                    public void onSuccess(HouseOwnerInfo result) {
                        // The returned HouseOwnerInfo goes to v.changeWorkspace, the only place
                        // this presenter reports the switch.
                        v.changeWorkspace(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {

                    }
                }));

    }

    @Override
    protected HomeModel createMode() {
        // Supplies the model with this presenter so it holds a reference back to it.
        return new HomeModel(this);
    }
}
