/*
 * Presenter for a help-vote screen that sends three kinds of request through its model and reports
 * each outcome to the view. Every public method gets an observable from the model, which
 * createMode builds with a reference back to this presenter. The observable passes through
 * SchedulersTransformer, then an optional LoadingDialog, then ResultTransformer. A CommonObserver
 * is then subscribed, and its callback calls one matching success or error method on the view.
 * Only checkUserVoteStatus adds the LoadingDialog.
 */
package com.zalladex.vote.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.base.VoterInfoBean;
import com.zalladex.nayun.entity.HouseInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.vote.contact.IHelpVoteContact;
import com.zalladex.vote.model.HelpVoteModel;

import java.util.List;
import java.util.Map;

public class HelpVotePresenter extends BasePresenterImpl<HelpVoteModel, IHelpVoteContact.IHelpVoteView> implements IHelpVoteContact.IHelpVotePresenter {

    public HelpVotePresenter(IHelpVoteContact.IHelpVoteView view) {
        super(view);
    }

    @Override
    protected HelpVoteModel createMode() {
        return new HelpVoteModel(this);
    }

    /**
     * The map goes to the model as given, and this method neither reads nor checks its keys, so
     * every value the request needs must already be in it.
     */
    public void checkIsHouseOwner(Map<String, Object> map) {
        mode.checkIsHouseOwner(map)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<List<VoterInfoBean>>() {
                    @Override
                    public void onSuccess(List<VoterInfoBean> result) {
                        v.checkIsHouseOwnerSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.checkIsHouseOwnerError(e);
                    }
                }));
    }

    /**
     * Unlike the checkUserVoteStatus methods in the list and questionnaire presenters, this one
     * calls the model's checkVoteStatus and gets a String instead of a Boolean. It also shows the
     * loading dialog.
     */
    public void checkUserVoteStatus(String userId, String voteId, String idCard) {
        mode.checkVoteStatus(userId, voteId, idCard)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        v.checkVoteStatusSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.checkVoteStatusError(e);
                    }
                }));
    }

    /**
     * The house list fetched for this field and estate goes to the view's chooseHouseAddress
     * callbacks, not to methods named after subordinate.
     */
    public void subordinate(String field, String residentialEstateId) {
        mode.subordinate(field, residentialEstateId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<List<HouseInfo>>() {
                    @Override
                    public void onSuccess(List<HouseInfo> result) {
                        v.chooseHouseAddressSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.chooseHouseAddressError(e);
                    }
                }));
    }
}
