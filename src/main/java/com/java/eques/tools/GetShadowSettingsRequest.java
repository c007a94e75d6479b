/*
 * Runs one of three device shadow requests, chosen by requestType: a settings query, a status
 * query or a settings update. requestUrl fills a blank server address, token or uid from stored
 * preferences, stops on a blank devId, builds the URL through Config and calls load. load sends a
 * GET for the two queries, or POSTs setJsonData as JSON for the update, on a background thread.
 * MyStringCallback routes the reply by request type to setShadowOPeration, updateShadowDetailsData
 * or updateShadowStatusData. The two query handlers choose a parser by the device role read from
 * the buddy database, then ask DoorBellService to refresh the device list.
 */
package com.java.eques.tools;

import com.brivaro.doorbell.database.bean.TabBuddyInfo;
import com.brivaro.doorbell.database.service.BuddyInfoService;
import com.brivaro.doorbell.tools.ObjIsEmptyUtils;
import com.brivaro.doorbell.tools.StringHandler;
import com.brivaro.icvss.utils.ELog;
import com.java.brivaro.doorbell.Json_DevDetailsInfo;
import com.java.brivaro.doorbell.Json_DeviceAlarmSettings;
import com.java.brivaro.doorbell.Json_ShadowDevDetailsInfo;
import com.java.brivaro.service.DoorBellService;
import com.java.eques.tools.okhttputils.OkHttpUtils;
import com.java.brivaro.util.Config;
import com.java.brivaro.util.BrivaroPreference;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.MediaType;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class GetShadowSettingsRequest {

    private final String TAG = GetShadowSettingsRequest.class.getSimpleName();
    private String userName;
    private String serverNonCoreIp;
    private String userToken;
    private String userUid;
    private String devId;
    /**
     * Sent only with the settings query; the status query and the update do not use it.
     */
    private String lastUpdate;
    /**
     * One of the three constants below. It selects both the URL builder and the HTTP method; any
     * other value leaves url unset, so load only logs.
     */
    private int requestType;
    /**
     * JSON body for SHADOW_SETTINGS_REQUEST only; both queries ignore it.
     */
    private String setJsonData;
    /**
     * Supplied by the caller and never created here. requestUrl and the reply handlers read and
     * write through it, so it must be non-null.
     */
    private BrivaroPreference preference;
    /**
     * Filled by requestUrl and read by load. Calling load on a fresh object without requestUrl
     * finds it null and only logs.
     */
    private String url = null;
    /**
     * Read only after an update reply, where it picks the log line; value 7 also triggers the
     * wake-up call.
     */
    private  int setType ;

    /**
     * The same value is handed to MyStringCallback, which is how each reply reaches the handler
     * matching its request.
     */
    public static final int SHADOW_SETTINS_DETAILS = 0;
    public static final int SHADOW_STATUS = 1;
    public static final int SHADOW_SETTINGS_REQUEST = 2;

    /**
     * Stores every argument as given; no checks run until requestUrl. A blank server address,
     * token or uid is acceptable here because those three have preference fallbacks.
     */
    public GetShadowSettingsRequest(BrivaroPreference preference, String userName, String serverNonCoreIp, String userToken, String userUid,
                                    String devId, String shadowLastUp, String json, int requestType, int setType) {
        this.userName = userName;
        this.serverNonCoreIp = serverNonCoreIp;
        this.userToken = userToken;
        this.userUid = userUid;
        this.devId = devId;
        this.lastUpdate = shadowLastUp;
        this.requestType = requestType;
        this.setJsonData = json;
        this.setType = setType;
        this.preference = preference;
    }

    public void requestUrl(){
        // These three are looked up under fixed preference keys and are not checked again, so
        // whatever the preference holds is used in the URL. devId has no fallback.
        if (StringUtils.isBlank(serverNonCoreIp)) {
            serverNonCoreIp = preference.getString("distributeNoCoreIp");
            ELog.e(TAG, " requestUrl() serverNonCoreIp is null... ");
        }
        if (StringUtils.isBlank(userToken)) {
            userToken = preference.getString("userToken");
            ELog.e(TAG, " requestUrl() userToken is null... ");
        }
        if (StringUtils.isBlank(userUid)) {
            userUid = preference.getString("userUid");
            ELog.e(TAG, " requestUrl() userUid is null... ");
        }


        if (StringUtils.isBlank(devId)) {
            ELog.e(TAG, " requestUrl() devId is null... ");
            return;
        }


        // Each type uses its own Config builder, and only the settings query takes lastUpdate. An
        // unmatched requestType keeps url at its previous value, which is null for a new object.
        switch (requestType){
            case SHADOW_SETTINS_DETAILS:
                url = Config.shadowSettingsQueryUrl(serverNonCoreIp, userUid, userToken, devId, lastUpdate);
                break;
            case SHADOW_STATUS:
                url = Config.queryShadowStatusUrl(serverNonCoreIp, userUid, userToken,  devId);
                break;
            case SHADOW_SETTINGS_REQUEST:
                url = Config.shadowSettingsUpdateUrl(serverNonCoreIp, userUid, userToken,  devId);
                break;
        }


        // load is called even when no case matched; it then finds a blank url and logs instead of
        // sending.
        load();

    }

    /**
     * Reads url and requestType inside the background task, so they are taken as they stand when
     * the task runs, not when load is called.
     */
    public void load() {
        if (StringUtils.isNotBlank(url)) {
            ELog.e(TAG, " 影子状态 设置url: ", String.valueOf(url));
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    switch (requestType){
                        case SHADOW_SETTINS_DETAILS:
                            OkHttpUtils.get()
                                    .url(String.valueOf(url))
                                    .build()
                                    .execute(new MyStringCallback(SHADOW_SETTINS_DETAILS));
                            break;
                        case SHADOW_STATUS:
                            OkHttpUtils.get()
                                    .url(String.valueOf(url))
                                    .build()
                                    .execute(new MyStringCallback(SHADOW_STATUS));
                            break;
                        case SHADOW_SETTINGS_REQUEST:
                            ELog.e(TAG, " GetShadowSettingsRequest status details setJsonData: ", setJsonData);
                            // The body is setJsonData exactly as given, sent with a UTF-8 JSON
                            // media type; the update is the only POST.
                            OkHttpUtils.postString()
                                    .url(url)
                                    .content(setJsonData)
                                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                    .build()
                                    .execute(new MyStringCallback(SHADOW_SETTINGS_REQUEST));
                            break;
                    }

                }
            });
        } else {
            ELog.e(TAG, " GetShadowSettingsRequest url is null... ");
        }
    }

    /**
     * Carries its own copy of the request type, set from the outer field at the moment the request
     * is built.
     */
    public class MyStringCallback extends StringCallback {
        private int requestType;

        public MyStringCallback(int requestType) {
            this.requestType = requestType;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Errors are only logged; no preference is written, no parser runs and the device list
            // is not refreshed.
            ELog.e(TAG, " GetShadowSettingsRequest e: ", e.toString());
        }

        @Override
        public void onResponse(String response, int id) {
            // isEmpty, not isBlank: a whitespace-only body reaches the handlers, where new
            // JSONObject throws JSONException and the catch block prints it.
            if (StringUtils.isEmpty(response)) {
                ELog.e(TAG, " GetShadowSettingsRequest response is null... ");
            } else {
                ELog.e(TAG, " 影子数据: ", response);
                switch (requestType){
                    case SHADOW_SETTINS_DETAILS:
                        updateShadowDetailsData(response);
                        break;
                    case SHADOW_STATUS:
                        updateShadowStatusData(response);
                        break;
                    case SHADOW_SETTINGS_REQUEST:
                        setShadowOPeration(response);
                        break;
                }
            }
        }
    }

    /**
     * Handles the reply to a settings update. A missing "code" defaults to -1 and counts as
     * failure. On success the new lastUpdate is kept under devId + "brivaro"; optLong gives 0 if
     * that field is absent.
     */
    public void setShadowOPeration(String response){
        try {
            JSONObject obj = new JSONObject(response);
            if(!ObjIsEmptyUtils.isEmpty(obj)){
                int code = obj.optInt("code", -1);
                long shadowLastUpdata = obj.optLong("lastUpdate");
                if(code == 0){//成功
                    preference.putString(devId + "brivaro", String.valueOf(shadowLastUpdata));
                }else{
                    ELog.e(TAG, " setShadowOPeration() set fail...code: ", code);
                }
                // This switch runs whether the update succeeded or not, because it sits outside
                // the code check; for example, setType 7 with code 5 still triggers the wake-up.
                // Values outside 0 to 26 match no case and do nothing.
                switch (setType){
                    case 0:
                        ELog.e(TAG, " setShadowOPeration() ring tone notify... ");
                        break;
                    case 1:
                        ELog.e(TAG, " setShadowOPeration() ring vol notify... ");
                        break;
                    case 2:
                        ELog.e(TAG, " setShadowOPeration() resolution notify... ");
                        break;
                    case 3:
                        ELog.e(TAG, " setShadowOPeration() resolution notify... ");
                        break;
                    case 4:
                        ELog.e(TAG, " setShadowOPeration() screen brightness notify... ");
                        break;
                    case 5:
                        ELog.e(TAG, " setShadowOPeration() screen daynight notify... ");
                        break;
                    case 6:
                        ELog.e(TAG, " setShadowOPeration() lock off remind notify... ");
                        break;
                    case 7:
                        ELog.e(TAG, " setShadowOPeration() work mode notify... ");
                        //激活设备
                        DoorBellService.getServiceInstance().doWakeUpOperation(false);
                        break;
                    case 8:
                        ELog.e(TAG, " setShadowOPeration() pir switch notify... ");
                        break;
                    case 9:
                        ELog.e(TAG, " setShadowOPeration() auto pir time notify... ");
                        break;
                    case 10:
                        ELog.e(TAG, " setShadowOPeration() alarm ses notify... ");
                        break;
                    case 11:
                        ELog.e(TAG, " setShadowOPeration() pir mode notify... ");
                        break;
                    case 12:
                        ELog.e(TAG, " setShadowOPeration() alm tone notify... ");
                        break;
                    case 13:
                        ELog.e(TAG, " setShadowOPeration() alm vol notify... ");
                        break;
                    case 14:
                        ELog.e(TAG, " setShadowOPeration() stay alm time notify... ");
                        break;
                    case 15:
                        ELog.e(TAG, " setShadowOPeration() doorbell lamp notify... ");
                        break;
                    case 16:
                        ELog.e(TAG, " setShadowOPeration() doorbell infrared notify... ");
                        break;
                    case 17:
                        ELog.e(TAG, " setShadowOPeration() debug mode notify... ");
                        break;
                    case 18:
                        ELog.e(TAG, " setShadowOPeration() wallpaper mode notify... ");
                        break;
                    case 19:
                        ELog.e(TAG, " setShadowOPeration() source hz mode notify... ");
                        break;
                    case 20:
                        ELog.e(TAG, " setShadowOPeration() camera zoom mode notify... ");
                        break;
                    case 21:
                        ELog.e(TAG, " setShadowOPeration() camera mode mode notify... ");
                        break;
                    case 22:
                        ELog.e(TAG, " setShadowOPeration() camera brightness mode notify... ");
                        break;
                    case 23:
                        ELog.e(TAG, " setShadowOPeration() pic capture mode notify... ");
                        break;
                    case 24:
                        ELog.e(TAG, " setShadowOPeration() video capture mode notify... ");
                        break;
                    case 25:
                        ELog.e(TAG, " setShadowOPeration() long video mode notify... ");
                        break;
                    case 26:
                        ELog.e(TAG, " setShadowOPeration() ring tone direction mode notify... ");
                        break;
                }
            }
        } catch (JSONException e) {
            // A malformed reply stores nothing and skips the setType switch, so case 7 does not
            // wake the device either.
            e.printStackTrace();
        }

    }

    /**
     * Handles a settings query reply. lastUpdate is stored under devId + "brivaro" only when code is
     * 0 and "settings" is non-empty. A failed or empty reply keeps the old value.
     */
    public void updateShadowDetailsData(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            if(!ObjIsEmptyUtils.isEmpty(obj)){
                int code = obj.optInt("code", -1);
                if(code == 0){//成功
                    final long shadowLastUpdata = obj.optLong("lastUpdate");
                    final JSONObject settingsObj = obj.optJSONObject("settings");
                    if(!ObjIsEmptyUtils.isEmpty(settingsObj)){
                        preference.putString(devId + "brivaro", String.valueOf(shadowLastUpdata));
                        // Parsing runs on a separate background thread, so this callback returns
                        // at once; the lastUpdate value is already saved before parsing starts.
                        runInBackground(new Runnable() {
                            @Override
                            public void run() {
                                // Returns 0 when the role lookup fails. 0 is not in the list
                                // below, so such a device falls through to the generic shadow
                                // parser.
                                int deviceType = getDevType();
                                // Roles in this list use the alarm-settings parser. Role 34 uses
                                // the S1 variant with lastUpdate and true. Every other role uses
                                // the shadow parser with 0, whereas the status handler passes 1
                                // for the same parser.
                                if (deviceType == 44 || deviceType == 55 ||
                                        deviceType == 59 || deviceType == 1006 || deviceType == 1011 || deviceType == 1008 || deviceType == 1009 || deviceType == 53 || deviceType == 54 || deviceType == 50) {
                                    Json_DeviceAlarmSettings.setDevSettingsInfo(settingsObj, devId);

                                } else if(deviceType == 34){
                                    Json_DeviceAlarmSettings.setS1DevSettingsInfo(settingsObj, userName, devId,
                                            shadowLastUpdata, true);
                                } else {
                                    Json_ShadowDevDetailsInfo.setShadowDevDetailsInfo(settingsObj, userName, devId, 0, preference);
                                }
                                // The refresh runs after parsing in the same task, so the list is
                                // rebuilt from the data just written.
                                DoorBellService.getServiceInstance().refreshDeviceList(0x0a, false);
                            }
                        });

                    }else{
                        ELog.e(TAG, " GetShadowSettingsRequest set details settingsObj is bull... ");
                    }

                }else{
                    // A non-zero code, or -1 when "code" is missing, is only logged and leaves the
                    // stored lastUpdate unchanged.
                    ELog.e(TAG, " GetShadowSettingsRequest set details error code: ", code);
                }
            }else{
                ELog.e(TAG, " GetShadowSettingsRequest set details object is null... ");
            }
        } catch (JSONException e) {
        e.printStackTrace();
        }

    }

    /**
     * Handles a status query reply; it needs code 0 and a non-empty "state" object. Unlike the
     * settings handler, it never writes lastUpdate to preferences and reads it only to pass to the
     * S1 parser for role 34.
     */
    public void updateShadowStatusData(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            if(!ObjIsEmptyUtils.isEmpty(obj)){
                int code = obj.optInt("code", -1);
                if(code == 0){//成功
                    final long shadowLastUpdata = obj.optLong("lastUpdate");
                    final JSONObject stateObj = obj.optJSONObject("state");
                    if(!ObjIsEmptyUtils.isEmpty(stateObj)){
                        runInBackground(new Runnable() {
                            @Override
                            public void run() {
                                int deviceType = getDevType();
                                // Uses the same role list as the settings handler, but these roles
                                // go to the status parser instead. Role 34 gets false as its last
                                // argument, and every other role uses the shadow parser with 1.
                                if (deviceType == 44 || deviceType == 55 ||
                                        deviceType == 59 || deviceType == 1006 || deviceType == 1011 || deviceType == 1008 ||  deviceType == 1009 || deviceType == 53 || deviceType == 54 || deviceType == 50) {
                                    Json_DevDetailsInfo.setDevStatusInfo(stateObj, userName, devId, preference);
                                }else if(deviceType == 34){
                                    Json_DeviceAlarmSettings.setS1DevSettingsInfo(stateObj, userName, devId,
                                            shadowLastUpdata, false);
                                } else {
                                    Json_ShadowDevDetailsInfo.setShadowDevDetailsInfo(stateObj, userName, devId, 1, preference);
                                }

                                // Called with 0x00 and true, where the settings handler passes
                                // 0x0a and false; the values go to DoorBellService as written.
                                DoorBellService.getServiceInstance().refreshDeviceList(0x00, true);
                            }
                        });

                    }else{
                        ELog.e(TAG, " GetShadowSettingsRequest status details stateObj is bull... ");
                    }

                }else{
                    // Failure only logs; no parser runs and the device list is not refreshed.
                    ELog.e(TAG, " GetShadowSettingsRequest status details error code: ", code);
                }
            }else{
                ELog.e(TAG, " GetShadowSettingsRequest status details object is null... ");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the role of the buddy record found by devId and userName. It gives 0 when either
     * string is empty or no record exists; for example, an unknown devId yields 0 and the generic
     * parser. It queries the database, and here it is called only from background tasks.
     */
    public int getDevType(){
        int result = 0;
        if(!StringHandler.strIsEmpty(devId) && !StringHandler.strIsEmpty(userName)){
            TabBuddyInfo buddyInfo = BuddyInfoService.getInstance().queryByBid(devId, userName);
            if(!ObjIsEmptyUtils.isEmpty(buddyInfo)){
                result = buddyInfo.getRole();
            }
        }
        return result;
    }

    /**
     * Makes a new executor per task and shuts it down right after submit, so the task finishes and
     * then the thread ends. Tasks from separate calls run on separate threads with no ordering
     * between them.
     */
    private void runInBackground(Runnable task) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(task);
        executor.shutdown();
    }
}
