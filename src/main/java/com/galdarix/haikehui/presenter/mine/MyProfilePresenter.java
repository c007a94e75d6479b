/*
 * Reads and updates the signed-in user's profile through MineApiService, reporting results to an
 * IMyProfileView. getUserInfo takes no input beyond the current clock time. updateUserInfo packs
 * eight profile fields into a JSON body. Both requests share the same pattern: a progress listener
 * bound to showLoading and hideLoading, then a success callback that passes the server's data
 * straight to the view.
 */
package com.galdarix.haikehui.presenter.mine;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.mine.MineApiService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.entity.mine.UserInfoBean;
import com.galdarix.haikehui.view.mine.IMyProfileView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyProfilePresenter extends BasePresenter {

    private final LifecycleOwner mLifecycleOwner;
    private final IMyProfileView mView;

    public MyProfilePresenter(LifecycleOwner lifecycleOwner, IMyProfileView view) {
        this.mLifecycleOwner = lifecycleOwner;
        this.mView = view;
    }


    /**
     * The progress transformer is the only transformer composed here, unlike the feedback
     * presenters, which add RxManager's plain default transformer after it.
     */
    public void getUserInfo() {
        // One millisecond timestamp is taken and the same value fills both arguments of
        // getUserInfo, so the two always match within a call.
        long timeId = System.currentTimeMillis();
        NetWorkManager.getInstance().createService(MineApiService.class)
                .getUserInfo(timeId, timeId)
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
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<UserInfoBean>() {

                    @Override
                    public void onSuccess(UserInfoBean data) {
                        // The UserInfoBean goes to the view unchanged; this presenter keeps no
                        // copy of it.
                        mView.getUserInfoSuccess(data);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }

    /**
     * Parameter order differs from no key: each argument maps one-to-one to the JSON key of the
     * same name. All values are sent as strings, including birthday and gender. A null argument
     * drops its key from the body under Android's JSONObject.put, so the server receives only the
     * fields that are non-null.
     */
    public void updateUserInfo(String nickName, String avatar, String birthday, String phone, String idNo, String nation, String name, String gender) {

        JSONObject json = new JSONObject();
        try {
            json.put("nickName", nickName);
            json.put("avatar", avatar);
            json.put("birthday", birthday);
            json.put("phone", phone);
            json.put("idNo", idNo);
            json.put("nation", nation);
            json.put("name", name);
            json.put("gender", gender);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body carries the JSON text with an explicit UTF-8 charset, so non-ASCII names or
        // nations are encoded as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());

        NetWorkManager.getInstance().createService(MineApiService.class)
                .updateUser(body)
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
                        // Whatever the server returns is passed on as a plain Object; the view
                        // must cast it if it needs the contents.
                        mView.updateUserInfoSuccess(data);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }
}
