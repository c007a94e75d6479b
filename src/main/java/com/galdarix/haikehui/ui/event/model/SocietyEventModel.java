/*
 * Supplies the event list request to the presenter by creating the Retrofit service and returning
 * its Observable unchanged. Threading and result handling are left to the caller.
 */
package com.galdarix.haikehui.ui.event.model;

import com.galdarix.haikehui.entity.event.EventBean;
import com.galdarix.haikehui.ui.event.api.ISocietyEventApiService;
import com.galdarix.haikehui.ui.event.contact.ISocietyEventContact;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.http.CommonNetworkApi;

import io.reactivex.Observable;

public class SocietyEventModel extends BaseModel<ISocietyEventContact.ISocietyEventPresenter> {

    public SocietyEventModel(ISocietyEventContact.ISocietyEventPresenter presenter) {
        super(presenter);
    }

    /**
     * No request goes out until the returned Observable is subscribed, and the service is
     * requested from CommonNetworkApi on each call.
     */
    public Observable<BaseResponse<PageResult<EventBean>>> getEventList(Integer current, Integer size, Integer publishStatus) {

        return CommonNetworkApi.getInstance().createService(ISocietyEventApiService.class).getEventList(current, size, publishStatus);
    }

}
