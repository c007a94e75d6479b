/*
 * Requests the family member list for one estate and hands it to v.getFamilyList. It builds the
 * same JSON body as MyDevicePresenter, holding the estate's IP and system prefix, and sends it
 * through mode.getFamilyMembersList. The stream is composed with SchedulersTransformer then
 * ResultTransformer before a CommonObserver delivers the List<HouseItem>.
 */
package com.zalladex.anfang.home.presenter;

import com.zalladex.anfang.home.contact.IFamilyContact;
import com.zalladex.anfang.home.contact.IHouseContact;
import com.zalladex.anfang.home.entity.HouseItem;
import com.zalladex.anfang.home.model.FamilyModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.EstateWeb;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFamilyPresenter extends BasePresenterImpl<FamilyModel, IFamilyContact.IFamilyContactView> implements IHouseContact.IHousePresenter {

    public MyFamilyPresenter(IFamilyContact.IFamilyContactView view) {
        super(view);
    }

    @Override
    protected FamilyModel createMode() {
        return new FamilyModel(this);
    }

    public void getFamilyList(EstateWeb estate) {
        JSONObject ownerIdObj = new JSONObject();
        // A null estate returns before the request body is built, so no request is sent and v is
        // not called.
        if (estate == null) {
            return;
        }
        try {
            // Both values are read from estate at call time; a null from either getter leaves that
            // key out of the JSON text, so the body may hold fewer than two fields.
            ownerIdObj.put("estateIp", estate.getEstateIp());
            ownerIdObj.put("systemPrefix", estate.getSystemPrefix());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody reqbody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), ownerIdObj.toString());
        mode.getFamilyMembersList(reqbody)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<HouseItem>>() {
                    @Override
                    public void onSuccess(List<HouseItem> result) {
                        System.out.println("*******************************");
                        System.out.println(result.toString());
                        // The list reaches v without filtering or sorting, and an empty result is
                        // delivered like any other.
                        v.getFamilyList(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {

                    }
                }));
    }
}
