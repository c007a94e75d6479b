/*
 * Runs the add-member request for the add screen. It calls the model, then applies thread
 * scheduling, a loading dialog and result unwrapping, and routes the outcome to the view's success
 * or error callback. mode and v are inherited from BasePresenterImpl. The model behind mode is the
 * one built by createMode.
 */
package com.zalladex.member.presenter;

import com.zalladex.member.contact.IMemberAddContact;
import com.zalladex.member.model.MemberAddModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

public class AddMemberPresenter extends BasePresenterImpl<MemberAddModel, IMemberAddContact.IMemberAddView> implements IMemberAddContact.IMemberAddPresenter {

    public AddMemberPresenter(IMemberAddContact.IMemberAddView iMemberAddView) {
        super(iMemberAddView);
    }

    public void addMember(Integer id, String idNo, String memberType, String name, String phone) {
        // The transformers are applied in this order. ResultTransformer comes last, so the
        // callback receives the unwrapped Object data instead of the BaseResponse. Failures arrive
        // as a ResponseThrowable in onFailed.
        mode.addMember(id,idNo,memberType,name,phone)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        v.addMemberSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.addMemberError(throwable);
                    }
                }));
    }

    @Override
    protected MemberAddModel createMode() {
        // The model is given this presenter as its contract presenter.
        return new MemberAddModel(this);
    }
}
