/*
 * MVP contract for voting on someone else's behalf. The view receives house address lists, owner
 * checks and the vote status, each through a success callback with the data or an error callback
 * with a ResponseThrowable. The presenter interface adds nothing to IMvpPresenter.
 */
package com.zalladex.vote.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.base.VoterInfoBean;
import com.zalladex.nayun.entity.HouseInfo;
import com.zalladex.nayun.http.ExceptionHandler;

import java.util.List;

public interface IHelpVoteContact {
    interface IHelpVoteView extends IMvpView {
        void chooseHouseAddressSuccess(List<HouseInfo> data);

        void chooseHouseAddressError(ExceptionHandler.ResponseThrowable throwable);

        void checkIsHouseOwnerSuccess(List<VoterInfoBean> data);

        void checkIsHouseOwnerError(ExceptionHandler.ResponseThrowable throwable);

        void checkVoteStatusSuccess(String msg);

        void checkVoteStatusError(ExceptionHandler.ResponseThrowable throwable);
    }

    interface IHelpVotePresenter extends IMvpPresenter {
    }
}
