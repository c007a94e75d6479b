/*
 * Fetches the houses of the home estate stored on the device and hands them to the house view.
 * getHouseList reads the estate from DbUtil, wraps it in a JSON body and sends it through
 * HouseModel, which createMode builds with this presenter. The reply passes ResponseTransformer's
 * scheduler and result steps, and CommonObserver routes the outcome to an ICallback. The view
 * receives a list on either outcome, but nothing at all when no estate is stored.
 */
package com.zalladex.anfang.home.presenter;

import com.zalladex.anfang.home.contact.IHouseContact;
import com.zalladex.anfang.home.entity.HouseItem;
import com.zalladex.anfang.home.model.HouseModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.EstateWeb;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.util.DbUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyHousePresenter extends BasePresenterImpl<HouseModel, IHouseContact.IHouseContactView> implements IHouseContact.IHousePresenter {
    public MyHousePresenter(IHouseContact.IHouseContactView view) {
        super(view);
    }

    @Override
    protected HouseModel createMode() {
        return new HouseModel(this);
    }

    @Override
    public void getHouseList() {
        JSONObject objectJson = new JSONObject();
        JSONObject hositalJson = new JSONObject();
        try {
            DbUtil.getUserInfo();
            JSONArray hositalJsonArray= new JSONArray();
            EstateWeb estateWeb = DbUtil.getHomeEstateInfo();
            // With no stored estate the method ends here: no request is sent and the view gets no
            // callback.
            if (estateWeb==null){
                return;
            }
            objectJson.put("estateIp",estateWeb.getEstateIp());
            objectJson.put("estateName",estateWeb.getEstateName());
            objectJson.put("id",estateWeb.getId());
            objectJson.put("systemPrefix",estateWeb.getSystemPrefix());
            objectJson.put("tokenAccount",estateWeb.getTokenAccount());
            // The body takes the shape {"estateWebs":[{...}]} with exactly one entry, the home
            // estate.
            hositalJsonArray.put(objectJson);
            hositalJson = new JSONObject();
            hositalJson.put("estateWebs", hositalJsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a JSONException is thrown before hositalJson is reassigned, the empty object created
        // at its declaration is sent as the body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), hositalJson.toString());
        mode.getHouseList(requestBody).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<HouseItem>>() {
            @Override
            public void onSuccess(List<HouseItem> houseItemList) {
                    System.out.println("*******************************");
                    System.out.println(houseItemList.toString());
                    v.getHouseList(houseItemList);

            }
            @Override
            public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                // Failure reaches the view as an empty list, so the view cannot tell an error from
                // an estate with no houses.
                v.getHouseList(new ArrayList<>());
            }
        }));
    }
}
