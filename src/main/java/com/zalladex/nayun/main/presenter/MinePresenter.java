/*
 * Fetches the user's profile, house list and estate list, and switches the active workspace,
 * passing each result to the view. Every request comes from the MineModel in the inherited mode
 * field. It is composed first with the scheduler transformer and then with the result transformer.
 * A CommonObserver then subscribes to it, given the model and an ICallback. The callback routes
 * success, and in most methods failure, to paired methods on the inherited view v.
 */
package com.zalladex.nayun.main.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.EstateWeb;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.main.contact.IMineContact;
import com.zalladex.nayun.main.model.MineModel;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MinePresenter extends BasePresenterImpl<MineModel,IMineContact.IMineView> implements IMineContact.IMinePresenter{

    public MinePresenter(IMineContact.IMineView view) {
        super(view);
    }

    /**
     * Takes no arguments. The PersonalInfo left after the result check goes to getUserInfoSuccess,
     * and any ResponseThrowable goes to getUserInfoError.
     */
    public void getUserInfo() {
        mode.getUserInfo().compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())  // 结果判断
                .subscribe(new CommonObserver<PersonalInfo>(mode, new ICallback<PersonalInfo>() {

            @Override
            public void onSuccess(PersonalInfo response) {
                v.getUserInfoSuccess(response);
            }

            @Override
            public void onFailed(ExceptionHandler.ResponseThrowable e) {
                v.getUserInfoError(e);

            }
        }));
    }

    /**
     * userId is passed to the model unchanged. The presenter does not check it for null or empty,
     * and the list it gets back is handed whole to getHouseListSuccess.
     */
    public void getHouseList(String userId) {
        mode.getHouseList(userId).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())  // 结果判断
                .subscribe(new CommonObserver<List<HouseProperty>>(mode, new ICallback<List<HouseProperty>>() {

            @Override
            public void onSuccess(List<HouseProperty> response) {
                v.getHouseListSuccess(response);
            }

            @Override
            public void onFailed(ExceptionHandler.ResponseThrowable e) {
                v.getHouseListError(e);

            }
        }));
    }

    /**
     * familyId, houseId and residentialEstateId go to the model unchanged, and the returned
     * HouseOwnerInfo is handed to changeWorkspaceSuccess.
     */
    public void changeWorkspace(String familyId, String houseId, String residentialEstateId) {
        // The scheduler transformer is applied before the result transformer here, the same order
        // used in every request method of this presenter.
        mode.changeWorkspace(familyId,houseId,residentialEstateId).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())  // 结果判断
                .subscribe(new CommonObserver<HouseOwnerInfo>(mode, new ICallback<HouseOwnerInfo>() {

            @Override
            public void onSuccess(HouseOwnerInfo response) {
                v.changeWorkspaceSuccess(response);
            }

            @Override
            public void onFailed(ExceptionHandler.ResponseThrowable e) {
                v.changeWorkspaceError(e);

            }
        }));
    }

    @Override
    protected MineModel createMode() {
        // Supplies the model behind mode, and the model receives this presenter as its constructor
        // argument.
        return new MineModel(this);
    }

    public void getEstateList() {
        // The estate list request carries a request body rather than parameters. The body is an
        // empty string tagged with the JSON media type, built through the OkHttp3
        // RequestBody.create overload that takes a MediaType and a String.
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json;charset=UTF-8"),"");
        mode.getEstateList(body).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())  // 结果判断
                .subscribe(new CommonObserver<List<EstateWeb>>(mode, new ICallback<List<EstateWeb>>() {

                    @Override
                    public void onSuccess(List<EstateWeb> response) {
                        // The list goes to the view's getEstateList, the one success callback in
                        // this presenter whose name has no Success suffix.
                        v.getEstateList(response);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                    }
                }));
    }
}
