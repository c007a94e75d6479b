/*
 * Fetches one page of messages filtered by type and category name, and delivers a PageResult of
 * MsgBean to the list view. The chain has a LoadingDialog step between the scheduler and result
 * transformers. That step is given the model, the view and a true flag.
 */
package com.zalladex.nayun.main.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.main.contact.IMsgListContact;
import com.zalladex.nayun.main.entity.MsgBean;
import com.zalladex.nayun.main.model.MsgListModel;

public class MsgListPresenter extends BasePresenterImpl<MsgListModel,IMsgListContact.IMsgListView> implements IMsgListContact.IMsgListPresenter {

    public MsgListPresenter(IMsgListContact.IMsgListView view) {
        super(view);
    }

    @Override
    protected MsgListModel createMode() {
        return new MsgListModel(this);
    }

    /**
     * The presenter does no paging arithmetic. page, pageSize, messageType and messageCategoryName
     * go straight to the model, and the whole PageResult is passed on without being unpacked.
     */
    public void getMessageList(int page, int pageSize, String messageType, String messageCategoryName) {
        mode.getMessageList(page,pageSize,messageType,messageCategoryName).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true,mode,v))
                .compose(new ResponseTransformer.ResultTransformer<>())  // 结果判断
                .subscribe(new CommonObserver<PageResult< MsgBean>>(mode, new ICallback<PageResult< MsgBean>>() {

                    @Override
                    public void onSuccess(PageResult< MsgBean> response) {
                        v.getMessageListSuccess(response);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getMessageListError(e);

                    }
                }));
    }
}
