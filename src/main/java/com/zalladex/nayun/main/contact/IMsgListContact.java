/*
 * Declares the message list contracts: success delivers one PageResult of MsgBean rather than a
 * bare list, and failure a ResponseThrowable; the presenter adds no methods beyond IMvpPresenter.
 */
package com.zalladex.nayun.main.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.entity.MsgBean;

public interface IMsgListContact {


    interface IMsgListView extends IMvpView {


        void getMessageListSuccess(PageResult<MsgBean> msgBeanPageResult);

        void getMessageListError(ExceptionHandler.ResponseThrowable responseThrowable);

    }


    interface IMsgListPresenter extends IMvpPresenter {


    }

}
