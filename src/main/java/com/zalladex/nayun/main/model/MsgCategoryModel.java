/*
 * Returns the request for the message categories of a given type from IMsgApiService, built
 * through the CommonNetworkApi singleton. Nothing subscribes here, so the presenter passed to the
 * constructor handles threading and results.
 */
package com.zalladex.nayun.main.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.main.api.IMsgApiService;
import com.zalladex.nayun.main.contact.IMsgCategoryContact;
import com.zalladex.nayun.main.entity.MsgCategory;

import io.reactivex.Observable;

import java.util.List;

/**
 * 消息分类列表（数据层）
 */
public class MsgCategoryModel extends BaseModel<IMsgCategoryContact.IMsgCategoryPresenter> {

    public MsgCategoryModel(IMsgCategoryContact.IMsgCategoryPresenter presenter) {
        super(presenter);
    }


    /**
     * 获取消息类别
     *
     */
    public Observable<BaseResponse<List<MsgCategory>>> getMessageCategory(String messageType) {
        // messageType is forwarded unchanged; null or empty values are not checked.
        return CommonNetworkApi.getInstance()
                .createService(IMsgApiService.class)
                .getMessageCategory(messageType);
    }

}
