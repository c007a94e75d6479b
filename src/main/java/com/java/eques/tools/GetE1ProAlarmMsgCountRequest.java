package com.java.eques.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.brivaro.doorbell.entity.GetUnReadMessageCountInfo;
import com.brivaro.doorbell.entity.GetUnReadMessageList;
import com.brivaro.doorbell.tools.file.DateTimeUtil;
import com.brivaro.icvss.utils.ELog;
import com.java.brivaro.doorbell.Json_E1ProAlarmMsgCountInfo;
import com.java.eques.tools.okhttputils.OkHttpUtils;
import com.java.brivaro.util.Config;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: e1pro获取锁的未读消息总数工具类
 */

public class GetE1ProAlarmMsgCountRequest {

	private final String TAG = GetE1ProAlarmMsgCountRequest.class.getSimpleName();

	private Handler mHandler;
	private String userLoginUid;
	private String serverNonCoreIp;
	private String userToken;
	private String userName;
	private String tz;
	private String devId;
	private int devRole;
	private Context mContext;

	/**
	 * Stores every request input as given. Nothing is checked until getE1ProAlarmMsgCount runs.
	 */
	public GetE1ProAlarmMsgCountRequest(Context context, Handler mHandler, String userLoginUid, final String devId,
	                                    int devRole, final String userName, String serverNonCoreIp, String userToken, String tz) {
		this.mContext = context;
		this.mHandler = mHandler;
		this.userLoginUid = userLoginUid;
		this.devRole = devRole;
		this.devId = devId;
		this.userName = userName;
		this.serverNonCoreIp = serverNonCoreIp;
		this.userToken = userToken;
		this.tz = tz;
	}

	public void getE1ProAlarmMsgCount() {
		// A blank device id, host, uid or token stops both requests before any URL is built.
		if (StringUtils.isBlank(devId)) {
			ELog.e(TAG, " GetE1ProAlarmMsgCountRequest devId is null... ");
			return;
		}
		//拼接锁消息接口
		if (StringUtils.isBlank(serverNonCoreIp)) {
			ELog.e(TAG, " GetE1ProAlarmMsgCountRequest serverNonCoreIp is null... ");
			return;
		}
		if (StringUtils.isBlank(userLoginUid)) {
			ELog.e(TAG, " GetE1ProAlarmMsgCountRequest userLoginUid is null... ");
			return;
		}
		if (StringUtils.isBlank(userToken)) {
			ELog.e(TAG, " GetE1ProAlarmMsgCountRequest userToken is null... ");
			return;
		}
		final String e1ProOpenLockRecordUrl = Config.getE1ProOpenLockRecordUrl(serverNonCoreIp, userLoginUid,
				userToken, devId, tz);
		if (StringUtils.isNotBlank(e1ProOpenLockRecordUrl)) {
			// The token is masked before the URL is logged.
			ELog.e(TAG, " GetE1ProAlarmMsgCountRequest e1ProOpenLockRecordUrl: ",
					e1ProOpenLockRecordUrl.replace(userToken, "***"));

			// Each request gets its own executor, and loadData starts a further thread. The record
			// and alarm fetches run in parallel, and their callbacks can arrive in either order.
			ExecutorService ackService3 = Executors.newSingleThreadExecutor();
			ackService3.submit(new Runnable() {
				@Override
				public void run() {
					//获取E1pro的消息
					ELog.e(TAG, " 获取锁消息数量 ");
					// Type 1 marks the lock-record request and type 0 the alarm request.
					// MyStringCallback branches on this value.
					loadData(e1ProOpenLockRecordUrl, devId, 1, devRole);
				}
			});
			ackService3.shutdown();
		} else {
			ELog.e(TAG, " e1ProOpenLockRecordUrl is null... ");
		}

		final String e1ProOpenLockAlarmUrl = Config.getE1ProOpenLockAlarmUrl(serverNonCoreIp, userLoginUid,
				userToken, devId, tz);
		if (StringUtils.isNotBlank(e1ProOpenLockAlarmUrl)) {
			ELog.e(TAG, " GetE1ProAlarmMsgCountRequest e1ProOpenLockAlarmUrl: ",
					e1ProOpenLockAlarmUrl.replace(userToken, "***"));

			ExecutorService ackService3 = Executors.newSingleThreadExecutor();
			ackService3.submit(new Runnable() {
				@Override
				public void run() {
					//获取E1pro的报警
					ELog.e(TAG, " 获取锁报警数量 ");
					loadData(e1ProOpenLockAlarmUrl, devId, 0, devRole);
				}
			});
			ackService3.shutdown();
		} else {
			ELog.e(TAG, " e1ProOpenLockRecordUrl is null... ");
		}
	}


	/**
	 * 从网络获取锁消息或报警数量
	 */
	public void loadData(final String e1ProDetailsUrl, final String devId, final int e1proDataType,
	                     final int devRole) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				OkHttpUtils
						.get()
						.url(String.valueOf(e1ProDetailsUrl))
						.build()
						.execute(new MyStringCallback(devId, e1proDataType, devRole));
			}
		}).start();
	}

	/**
	 * 设置E1Pro消息数量
	 *
	 * @param msgCountObject
	 * @param messageType
	 */
	public void setLockCountData(JSONObject msgCountObject, int messageType) {
		// A missing "list" array leaves countInfos unset, and an empty one sets it to null. total
		// defaults to 0 when absent.
		GetUnReadMessageList countList = new GetUnReadMessageList();
		countList.setMessageType(messageType);
		int total = msgCountObject.optInt("total");
		countList.setTotal(total);
		JSONArray msgCountArray = msgCountObject.optJSONArray("list");
		if (msgCountArray != null) {
			ArrayList<GetUnReadMessageCountInfo> countInfos = new ArrayList<>();
			for (int i = 0; i < msgCountArray.length(); i++) {
				JSONObject msgCountJSON = msgCountArray.optJSONObject(i);
				long dateTime = msgCountJSON.optLong("date");
				int count = msgCountJSON.optInt("count");
				// "date" is taken as epoch millis. The formatted result's millis are stored both
				// as a string and as a long.
				Date formatDateToDate = DateTimeUtil.getFormatDateToDate(new Date(dateTime));
				long time = formatDateToDate.getTime();
				String format = String.valueOf(time);
				GetUnReadMessageCountInfo countInfo = new GetUnReadMessageCountInfo();
				countInfo.setCount(count);
				countInfo.setDateTime(format);
				countInfo.setDateTimeByLong(time);
				// Both bid and lid take this instance's devId, not a per-entry value.
				countInfo.setBid(devId);
				countInfo.setLid(devId);
				countInfos.add(countInfo);
			}
			if (countInfos.isEmpty()) {
				countList.setCountInfos(null);
			} else {
				countList.setCountInfos(countInfos);
			}
		} else {
			ELog.e(TAG, " setLockCountData() msgCountArray is null... ");
		}

		Message message = new Message();
		// The handler receives what 1001, with the GetUnReadMessageList as obj.
		message.what = GetMessageCount.HANDLER_WAHT_GET_UNREAD_MESSAGE;
		message.obj = countList;
		mHandler.sendMessage(message);
	}

	public class MyStringCallback extends StringCallback {

		private String devId;
		private int e1proDataType;
		private int devRole;

		public MyStringCallback(String devId, int e1proDataType, final int devRole) {
			this.devId = devId;
			this.e1proDataType = e1proDataType;
			this.devRole = devRole;
		}

		@Override
		public void onError(Call call, Exception e, int id) {
			ELog.e(TAG, " 获取E1Pro报警或消息数量异常 停止更新 ", devId, " e: ", e.toString());
		}

		@Override
		public void onResponse(String response, int id) {
			if (StringUtils.isNotBlank(response)) {

				// 0 means the alarm request, and any other value means the record request. Each
				// forwards its own type as the last argument.
				if (e1proDataType == 0) {
					ELog.e(TAG, " GetE1ProAlarmMsgCountRequest() alarm-->response: ", response);

					try {
						JSONObject alarmObject = new JSONObject(response);
						int code = alarmObject.optInt("code");
						// optInt reads a missing "code" as 0, so a response without a code is
						// forwarded too.
						if (code == 0) {

							// Roles not listed here are dropped without a log.
							switch (devRole) {
								case 47:
								case 59:
								case 1011:
								case 1008:
								case 1009:
								case 1003:
								case 1004:
								case 1005:
								case 1006:
									Json_E1ProAlarmMsgCountInfo.setE1ProAlarmMsgCountData(devRole,
											serverNonCoreIp, userLoginUid, userToken, userName, alarmObject, devId, 0);
									break;
							}
						} else {
							ELog.e(TAG, " GetE1ProAlarmMsgCountRequest() msg-->error code: ", code);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					ELog.e(TAG, " GetE1ProAlarmMsgCountRequest() msg-->response: ", response);

					try {
						JSONObject msgObject = new JSONObject(response);
						int code = msgObject.optInt("code");
						if (code == 0) {

							// Same role list as the alarm branch. Keep the two lists in step.
							switch (devRole) {
								case 47:
								case 59:
								case 1011:
								case 1008:
								case 1009:
								case 1003:
								case 1004:
								case 1005:
								case 1006:
									Json_E1ProAlarmMsgCountInfo.setE1ProAlarmMsgCountData(devRole,
											serverNonCoreIp, userLoginUid, userToken, userName, msgObject, devId, 1);
									break;
							}
						} else {
							ELog.e(TAG, " GetE1ProAlarmMsgCountRequest() msg-->error code: ", code);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} else {
				ELog.e(TAG, " response is null-->devId: ", devId);
			}

		}
	}
}
