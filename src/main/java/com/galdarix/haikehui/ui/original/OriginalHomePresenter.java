/*
 * Runs the home screen's requests and routes each result back to the screen. Each public method
 * takes an Observable from OriginalHomeModel and applies the same two transformers. It then
 * subscribes a CommonObserver that holds the model and an ICallback. On success the callback
 * passes the unwrapped payload to the matching Success method; on failure it passes the
 * ResponseThrowable to the matching Error method. The methods share no state apart from the model
 * and the view reference kept by BasePresenterImpl, so they can be called in any order.
 */
package com.galdarix.haikehui.ui.original;

import com.galdarix.haikehui.entity.home.Banner;
import com.galdarix.haikehui.entity.home.ServiceEvaluationBean;
import com.galdarix.haikehui.entity.notice.NoticeBean;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

import java.util.List;

public class OriginalHomePresenter extends BasePresenterImpl<OriginalHomeModel, IOriginalHomeContact.IOriginalHomeView> implements IOriginalHomeContact.IOriginalHomePresenter {
    public OriginalHomePresenter(IOriginalHomeContact.IOriginalHomeView view) {
        super(view);
    }

    @Override
    protected OriginalHomeModel createMode() {
        // Builds the model around this presenter, which OriginalHomeModel passes on to BaseModel
        // as its presenter.
        return new OriginalHomeModel(this);
    }

    @Override
    public void getHouseList(String userId) {

        // SchedulersTransformer is applied first and ResultTransformer second. The generic types
        // show that ResultTransformer turns BaseResponse<List<HouseProperty>> into the bare
        // List<HouseProperty> that onSuccess receives. A failure reaches onFailed as an
        // ExceptionHandler.ResponseThrowable.
        mode.getHouseList(userId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<HouseProperty>>() {
                    @Override
                    public void onSuccess(List<HouseProperty> data) {
                        v.getHouseListSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getHouseListError(throwable);
                    }
                }));
    }

    @Override
    public void changeWorkspace(String familyId, String houseId, String residentialEstateId) {
        // Same pipeline; on success the screen receives the HouseOwnerInfo that the service
        // returns for the chosen family, house and estate.
        mode.changeWorkspace(familyId, houseId, residentialEstateId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<HouseOwnerInfo>() {
                    @Override
                    public void onSuccess(HouseOwnerInfo data) {
                        v.changeWorkspaceSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.changeWorkspaceError(throwable);
                    }
                }));
    }

    @Override
    public void getBannerList(String estateId) {
        // Banners for the given estate go to getBannerListSuccess as a plain list.
        mode.getBannerList(estateId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<Banner>>() {
                    @Override
                    public void onSuccess(List<Banner> data) {
                        v.getBannerListSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getBannerListError(throwable);
                    }
                }));
    }

    @Override
    public void getNotices() {
        // Notices arrive as a PageResult, not a plain list, and are handed to the screen
        // unchanged.
        mode.getNotices()
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<PageResult<NoticeBean>>() {
                    @Override
                    public void onSuccess(PageResult<NoticeBean> data) {
                        v.getNoticesSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getNoticesError(throwable);
                    }
                }));
    }

    @Override
    public void getEvaluation() {
        // The evaluation payload is passed to the screen as one ServiceEvaluationBean.
        mode.getEvaluation()
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<ServiceEvaluationBean>() {
                    @Override
                    public void onSuccess(ServiceEvaluationBean data) {
                        v.getEvaluationSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getEvaluationError(throwable);
                    }
                }));
    }
}
