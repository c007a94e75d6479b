/*
 * Serves the personal page: it fetches the user's profile, fetches a list of house properties for
 * an id, and switches the workspace. Every method asks mode for a stream, composes
 * SchedulersTransformer then ResultTransformer, and subscribes a CommonObserver. That observer's
 * ICallback forwards success and failure to a dedicated pair of v methods, so each result type
 * reaches exactly one handler.
 */
package com.zalladex.anfang.home.presenter;

import com.zalladex.anfang.home.contact.IMineContact;
import com.zalladex.anfang.home.model.MineModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

import java.util.List;

public class MinePresenter extends BasePresenterImpl<MineModel, IMineContact.IMineView> implements IMineContact.IMinePresenter {

    public MinePresenter(IMineContact.IMineView view) {
        super(view);
    }

    @Override
    protected MineModel createMode() {
        // The model is created with this presenter as its argument, giving it a reference back to
        // its owner.
        return new MineModel(this);
    }


    public void getUserInfo() {
        // Takes no input; the PersonalInfo that comes out of ResultTransformer goes to
        // v.getUserInfoSuccess.
        mode.getUserInfo()
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<PersonalInfo>() {
                    @Override
                    public void onSuccess(PersonalInfo result) {
                        v.getUserInfoSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getUserInfoError(throwable);
                    }
                }));
    }

    public void getHouseList(String id) {
        // The id is passed to the model unchanged, and the List<HouseProperty> result goes to
        // v.getHouseListSuccess.
        mode.getHouseList(id)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<HouseProperty>>() {
                    @Override
                    public void onSuccess(List<HouseProperty> result) {
                        v.getHouseListSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getHouseListError(throwable);
                    }
                }));
    }

    public void changeWorkspace(String f,String s,String t) {
        // HomePresenter.changeWorkspace sends a JSON body holding one estate id, whereas this
        // version hands three separate strings f, s and t to the model in that order; both deliver
        // a HouseOwnerInfo.
        mode.changeWorkspace(f,s,t)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<HouseOwnerInfo>() {
                    @Override
                    public void onSuccess(HouseOwnerInfo result) {
                        v.changeWorkspaceSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.changeWorkspaceError(throwable);
                    }
                }));
    }
}
