/*
 * Retrofit declaration of one POST endpoint that returns a page of the user's devices. Page index
 * and size are sent as query parameters, and the list arrives wrapped in BaseResponse on an RxJava
 * Observable.
 */
package com.zalladex.nayun.main.ui.home.group.slecthavebinddevice.api;

import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.DeviceInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ISblistAPi {
    //智能设备列表
    @POST("iot-service/device/basic/userDeviceList")
    Observable<BaseResponse<List<DeviceInfo>>> getBindWeihuDeviceList(@Query("pageIndex") int pageIndex,
                                                                      @Query("pageSize") int pageSize);
}
