/*
 * Declares the add-member contract: the view gets the add result or a ResponseThrowable, and the
 * presenter adds nothing to IMvpPresenter.
 */
package com.zalladex.member.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface IMemberAddContact {

    interface IMemberAddView extends IMvpView {
        void addMemberSuccess(Object data);
        void addMemberError(ExceptionHandler.ResponseThrowable throwable);
    }

    interface IMemberAddPresenter extends IMvpPresenter {
    }

}
