/*
 * Returns the paged message-list request from IMsgApiService, built through the CommonNetworkApi
 * singleton. Subscription and threading are left to the presenter passed to the constructor.
 */
package com.zalladex.nayun.main.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.main.api.IMsgApiService;
import com.zalladex.nayun.main.contact.IMsgListContact;
import com.zalladex.nayun.main.entity.MsgBean;

import io.reactivex.Observable;

/**
 * 消息列表（数据层）
 */
public class MsgListModel extends BaseModel<IMsgListContact.IMsgListPresenter> {

    public MsgListModel(IMsgListContact.IMsgListPresenter presenter) {
        super(presenter);
    }


    /**
     * 获取消息列表
     *
     */
    public Observable<BaseResponse<PageResult<MsgBean>>> getMessageList(int pageNum, int pageSize, String type, String categoryId) {
        // The page values, type and categoryId go straight to the service with no range or null
        // checks, so the caller must supply usable page numbers.
        return CommonNetworkApi.getInstance()
                .createService(IMsgApiService.class)
                .getMessageList(pageNum, pageSize, type, categoryId);
    }

}
