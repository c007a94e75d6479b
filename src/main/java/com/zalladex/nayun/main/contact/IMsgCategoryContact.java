/*
 * Declares the message category contracts: the view receives a list of MsgCategory or a
 * ResponseThrowable, and the presenter adds nothing beyond IMvpPresenter.
 */
package com.zalladex.nayun.main.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.entity.MsgCategory;

import java.util.List;

public interface IMsgCategoryContact {


    interface IMsgCategoryView extends IMvpView {


        void getMsgCategoryError(ExceptionHandler.ResponseThrowable responseThrowable);

        void getMsgCategorySuccess(List<MsgCategory> msgCategories);
    }


    interface IMsgCategoryPresenter extends IMvpPresenter {
    }

}
