/*
 * Fetches the details of one device from the server and passes a successful reply to the details
 * parser. getE1ProDevDetails fills a blank uid, server address or token from stored preferences.
 * It stops if devId or any of those three is still blank, builds the URL through Config, then runs
 * loadData on a one-shot background thread. MyStringCallback receives the body and passes on only
 * a reply whose "code" is 0, together with userName and the device id it was created with.
 */
package com.java.eques.tools;

import android.content.Context;
import android.os.Handler;

import com.brivaro.icvss.utils.ELog;
import com.java.brivaro.doorbell.Json_E1ProDetailsDataInfo;
import com.java.eques.tools.okhttputils.OkHttpUtils;
import com.java.brivaro.util.Config;
import com.java.brivaro.util.BrivaroPreference;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class GetE1ProDetailsRequest {

    private final String TAG = GetE1ProDetailsRequest.class.getSimpleName();

    private Context mContext;
    private String userLoginUid;
    private String userName;
    private String serverNonCoreIp;
    private String userToken;
    private String devId;
    private BrivaroPreference preference;
    /**
     * uid, serverNonCoreIp and userToken may be blank here; they are filled from BrivaroPreference
     * when the request runs. devId has no such fallback.
     */
    public GetE1ProDetailsRequest(Context context, String uid, String devId, String userName, String serverNonCoreIp, String userToken){
        mContext = context;
        userLoginUid = uid;
        this.userName = userName;
        this.serverNonCoreIp = serverNonCoreIp;
        this.userToken = userToken;
        this.devId = devId;
        // In the constructor the field is still null, so a new BrivaroPreference is created for
        // every request object.
        if(preference == null){
            preference = new BrivaroPreference(context);
        }
    }

    public void getE1ProDevDetails(){
        if (StringUtils.isBlank(devId)) {
            ELog.e(TAG, " GetE1ProDetailsRequest devId is null... ");
            return;
        }
        // The fallbacks run first and the checks below run again afterwards, because the stored
        // preference may also hold nothing, for example when no user has logged in.
        if (StringUtils.isBlank(serverNonCoreIp)) {
            ELog.e(TAG, " GetE1ProDetailsRequest serverNonCoreIp is null... ");
            serverNonCoreIp = preference.getDistributeNoCoreIp();
        }
        if (StringUtils.isBlank(userLoginUid)) {
            ELog.e(TAG, " GetE1ProDetailsRequest userLoginUid is null... ");
            userLoginUid = preference.getUserUid();
        }
        if (StringUtils.isBlank(userToken)) {
            ELog.e(TAG, " GetE1ProDetailsRequest userToken is null... ");
            userToken = preference.getUserToken();
        }

        // Any value still blank after the preference lookup stops the request here, and nothing is
        // sent.
        if (StringUtils.isBlank(serverNonCoreIp)) {
            ELog.e(TAG, " GetE1ProDetailsRequest serverNonCoreIp is null... ");
            return;
        }
        if (StringUtils.isBlank(userLoginUid)) {
            ELog.e(TAG, " GetE1ProDetailsRequest userLoginUid is null... ");
            return;
        }
        if (StringUtils.isBlank(userToken)) {
            ELog.e(TAG, " GetE1ProDetailsRequest userToken is null... ");
            return;
        }

        // Config may return a blank URL, which is treated as a stop like the blank inputs above.
        final String e1ProDetailsUrl = Config.getE1ProDetailsUrl(serverNonCoreIp, userLoginUid, userToken, devId);
        if (StringUtils.isBlank(e1ProDetailsUrl)) {
            ELog.e(TAG, " e1ProDetailsUrl is null... ");
            return;
        }
        ELog.e(TAG, " e1ProDetailsUrl: ", e1ProDetailsUrl);

        // A new single-thread executor is made per call, and shutdown right after submit lets the
        // queued task finish and then ends the thread, so nothing has to be closed later.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new Runnable() {
            @Override
            public void run() {
                loadData(e1ProDetailsUrl, devId);
            }
        });
        executor.shutdown();


    }

    /**
     * Also callable directly with a ready URL. lock_id travels into the callback so the reply is
     * stored against the device it was asked for, and String.valueOf turns a null url into the
     * text "null".
     */
    public void loadData(String url, String lock_id) {
        OkHttpUtils.get()
                .url(String.valueOf(url))
                .build()
                .execute(new MyStringCallback(lock_id));
    }

    /**
     * One instance per request. It keeps the device id because the response callback has no other
     * link back to the request that produced it.
     */
    public class MyStringCallback extends StringCallback {
        private String lock_id;

        public MyStringCallback(String lock_id) {
            this.lock_id = lock_id;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Failures are only logged; there is no retry and nothing is stored.
            ELog.e(TAG, " 详情获取失败: ", e.toString());
        }

        @Override
        public void onResponse(String response, int id) {
            if (StringUtils.isNotBlank(response)) {
                ELog.e(TAG, " response: ", response);
                try {
                    JSONObject obj = new JSONObject(response);
                    // optInt returns 0 when "code" is missing or not a number, so a reply without
                    // a code counts as success here, whereas GetShadowSettingsRequest defaults it
                    // to -1.
                    int code = obj.optInt("code");
                    if(code == 0){
                        ELog.e(TAG, " E1Pro详情获取成功: ", obj.toString());
                        // userName is used exactly as the constructor received it; unlike the uid,
                        // it has no fallback to stored preferences.
                        Json_E1ProDetailsDataInfo.getE1ProDetailsInfo(obj, userName, lock_id);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 100);


                    }else{
                        ELog.e(TAG, " code: ", code);
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only printed, and the caller receives no signal.
                    e.printStackTrace();
                }
            } else {
                ELog.e(TAG, " response is null... ");
            }
        }
    }


}
