/*
 * Drives the member list screen's two requests: loading the list and deleting one member. Both use
 * the model's Observables with scheduling and result unwrapping, and each outcome goes to the
 * matching view callback. Only the list load shows a loading dialog; deletion runs without one.
 * deleteMember keeps its tag in the callback closure, so the view can match each success to the
 * delete it started.
 */
package com.zalladex.member.presenter;

import com.zalladex.member.contact.IMemberListContact;
import com.zalladex.member.model.MemberListModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.MemberBean;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

import java.util.List;

public class MemberListPresenter extends BasePresenterImpl<MemberListModel, IMemberListContact.IMemberListView> implements IMemberListContact.IMemberListPresenter {

    public MemberListPresenter(IMemberListContact.IMemberListView iMemberListView) {
        super(iMemberListView);
    }

    public void getMemberList() {
        // The loading dialog is shown for the whole request. ResultTransformer unwraps the
        // BaseResponse into the List<MemberBean> passed to onSuccess.
        mode.getMemberList()
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<MemberBean>>() {
                    @Override
                    public void onSuccess(List<MemberBean> data) {
                        v.getMemberListSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getMemberListError(throwable);
                    }
                }));
    }

    /**
     * tag is never sent to the server. It is handed back unchanged to deleteMemberSuccess so
     * the view knows which row to remove (a list position or a pending-delete token).
     */
    public void deleteMember(String id, int tag) {
        // Several deletes can be in flight at once. Each subscription's callback captures its own
        // tag, so responses that return out of order still report the right tag.
        mode.deleteMembers(id)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        v.deleteMemberSuccess(data, tag);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        // The error callback receives only the throwable, not the tag.
                        v.deleteMemberError(throwable);
                    }
                }));
    }

    @Override
    protected MemberListModel createMode() {
        // The model is given this presenter as its contract presenter.
        return new MemberListModel(this);
    }
}
