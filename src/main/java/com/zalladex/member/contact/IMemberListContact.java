package com.zalladex.member.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.MemberBean;
import com.zalladex.nayun.http.ExceptionHandler;

import java.util.List;

/**
 * @Description: 用户中心契约类
 */

public interface IMemberListContact {

    interface IMemberListView extends IMvpView {

        void getMemberListSuccess(List<MemberBean> list);
        void getMemberListError(ExceptionHandler.ResponseThrowable throwable);
        /**
         * The tag is passed back with the result so the view can tell which list entry the
         * delete was for.
         */
        void deleteMemberSuccess(Object data, int tag);
        void deleteMemberError(ExceptionHandler.ResponseThrowable throwable);

    }

    /**
     * Declares nothing beyond IMvpPresenter; list and delete requests are not part of this
     * contract.
     */
    interface IMemberListPresenter extends IMvpPresenter {

    }
}
