/*
 * Loads message categories for a given type and passes them to the category view.
 * getMessageCategory takes its request from the model built in createMode and runs it through the
 * scheduler and result transformers. A CommonObserver then hands the category list, or the
 * ResponseThrowable, to the view.
 */
package com.zalladex.nayun.main.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.main.contact.IMsgCategoryContact;
import com.zalladex.nayun.main.entity.MsgCategory;
import com.zalladex.nayun.main.model.MsgCategoryModel;

import java.util.List;

public class MsgCategoryPresenter extends BasePresenterImpl<MsgCategoryModel,IMsgCategoryContact.IMsgCategoryView> implements IMsgCategoryContact.IMsgCategoryPresenter {

    public MsgCategoryPresenter(IMsgCategoryContact.IMsgCategoryView view) {
        super(view);
    }

    /**
     * type is forwarded as is. The presenter does not check it for null or empty.
     */
    public void getMessageCategory(String type) {
        mode.getMessageCategory(type).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())  // 结果判断
                .subscribe(new CommonObserver<List<MsgCategory>>(mode, new ICallback<List<MsgCategory>>() {

                    @Override
                    public void onSuccess(List<MsgCategory> response) {
                        v.getMsgCategorySuccess(response);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getMsgCategoryError(e);

                    }
                }));
    }

    @Override
    protected MsgCategoryModel createMode() {
        // The model is bound to this presenter through its constructor, the same pattern the other
        // presenters use.
        return new MsgCategoryModel(this);
    }
}
