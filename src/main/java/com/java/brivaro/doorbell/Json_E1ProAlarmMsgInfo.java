package com.java.brivaro.doorbell;

import com.brivaro.doorbell.database.bean.TabBuddyInfo;
import com.brivaro.doorbell.database.bean.TabE1ProAlarmMsgInfo;
import com.brivaro.doorbell.database.service.AlarmUnReadTagService;
import com.brivaro.doorbell.database.service.BuddyInfoService;
import com.brivaro.doorbell.database.service.E1ProAlarmMsgCountService;
import com.brivaro.doorbell.database.service.E1ProAlarmMsgInfoService;
import com.brivaro.doorbell.tools.ObjIsEmptyUtils;
import com.brivaro.doorbell.tools.StringHandler;
import com.brivaro.doorbell.tools.file.DateTimeUtil;
import com.brivaro.icvss.utils.ELog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Saves lock alarm and unlock message records for a user and lock, and keeps the unread flag in
 * step for single pushed records.
 */
public class Json_E1ProAlarmMsgInfo {

	private static final String TAG = Json_E1ProAlarmMsgInfo.class.getSimpleName();
	public static void setE1ProAlarmMsgData(String userName, final JSONObject jsonObject, String lock_id, final int infoType) {

		ELog.e(TAG," Json_E1ProAlarmMsgInfo setE1ProAlarmMsgData() start... ");
		if (StringUtils.isNotBlank(userName) && StringUtils.isNotBlank(lock_id)
				&& jsonObject != null) {
            // The anonymous Runnable below can only capture final or effectively final values,
            // which is why total, len and infoType are final.
            final int total = jsonObject.optInt("total",0);
			String context = jsonObject.optString("context");
			if (total > 0) {
				ELog.e(TAG," Json_E1ProAlarmMsgInfo total > 0... ");
				ELog.e(TAG," Json_E1ProAlarmMsgInfo total: ", total);
                JSONArray jsarray = jsonObject.optJSONArray("list");
                	final int len = jsarray.length();
					if (len > 0) {
						ELog.e(TAG," Json_E1ProAlarmMsgInfo list.len > 0-->infoType: ", infoType, " len: ", len);
						// Rows are written on a newly created single-thread executor so the caller
						// returns at once. They are saved in list order, but after this method has
						// returned.
						ExecutorService executor = Executors.newSingleThreadExecutor();
						executor.submit(new Runnable() {

							@Override
							public void run() {

								for (int i = 0; i < len; i++) {
									JSONObject jsonList = jsarray.optJSONObject(i);
									// Non-object entries are skipped with a log, and the rest are
									// still saved.
									if (jsonList != null) {

										String alarm_record_id = jsonList.optString("record_id");
										String alarm_identifier = jsonList.optString("identifier");
										long alarm_create_time = jsonList.optLong("create_time");
										String alarm_lock_detail_id = jsonList.optString("lock_detail_id");
										long alarm_time = jsonList.optLong("time");
										int alarm_state = jsonList.optInt("state");
										String alarm_msg_id = jsonList.optString("msg_id");
										int alarm_type = jsonList.optInt("type");
										String alarm_lock_id = jsonList.optString("lock_id");
										String alarm_head_portrait = jsonList.optString("head_portrait");
										String alarm_iden_nick = jsonList.optString("iden_nick");
										int alarm_alarm = jsonList.optInt("alarm");
										String alarm_lock_ald = jsonList.optString("lock_aid");

										// dayStr comes from create_time and groups records by day.
										// create_time is also passed in the alarm-time slot, and
										// the top-level "context" is shared by every row.
										String dayStr = DateTimeUtil.getYTD(alarm_create_time);

										//保存到数据库: APPTYPE:插入开锁通知和报警通知数据
										E1ProAlarmMsgInfoService.getInstance().
												updateE1ProAlarmMsgData(userName,alarm_lock_id,
												alarm_record_id,alarm_type,alarm_time,
												alarm_create_time,dayStr,alarm_msg_id,alarm_lock_detail_id,
                                                alarm_head_portrait,alarm_iden_nick,alarm_identifier,alarm_state,
                                                alarm_lock_ald,alarm_alarm,alarm_create_time,context, infoType);

									} else {
										ELog.e(TAG," Json_E1ProAlarmInfo jsonList is null... ");
									}
                        		}
                    		}
                		});
                		executor.shutdown();
            		} else {

                		ELog.e(TAG," Json_E1ProAlarmInfo list <= 0... ");
            		}
        	} else {

            	//要更新总数表数据
            	E1ProAlarmMsgCountService.getInstance().deleteByNameLockId(userName, lock_id, 0);
            	ELog.e(TAG, " Json_E1ProAlarmInfo E1Pro alarm total <=0 clear db... ");
        	}
		} else {

			ELog.e(TAG," Json_E1ProAlarmMsgCountInfo setE1ProAlarmMsgCountData() userName or lock_id or jsonObject is null... ");
		}
	}

	/**
	 * 处理门锁开锁通知和报警通知
	 *
	 * @param userName
	 * @param jsonObject
	 * @param infoType
	 */
	public static void insertE1ProAlarmMsgData(String userName,
											   JSONObject jsonObject, int infoType) {

		// Both flags are true when the input is present: a non-blank user name and a non-null
		// object.
		boolean usernameIsEmpty = StringUtils.isNotBlank(userName);
		boolean jsonIsEmpty = (jsonObject!=null);
		if (usernameIsEmpty && jsonIsEmpty){

			String lock_id_pos =null;
			// infoType 1 is an unlock notice and 0 is an alarm. Any other value saves nothing and
			// leaves lock_id_pos null, so the unread step is skipped.
			if (infoType==1){

				TabE1ProAlarmMsgInfo tabE1ProAlarmMsgInfo = new TabE1ProAlarmMsgInfo();
				//开锁通知
				ELog.e(TAG," E1Pro开锁消息通知数据: ", jsonObject.toString());
                String identifier_info = jsonObject.optString("identifier");
                String lock_id_info = jsonObject.optString("lock_id");
				lock_id_pos = lock_id_info;
                String iden_nick_info = jsonObject.optString("iden_nick");
				String lock_detail_id_info = jsonObject.optString("lock_detail_id");
				String head_portrait_info = jsonObject.optString("head_portrait");
				String record_id_info = jsonObject.optString("record_id");
				int state_info = jsonObject.optInt("state");
				int type_info = jsonObject.optInt("type");
				long time_info = jsonObject.optLong("time");
				long create_time_info = jsonObject.optLong("create_time");
				//转成日期（分天显示）
				String dayStr = DateTimeUtil.getYTD(create_time_info);
				ELog.e(TAG," msg dayStr: ",dayStr);

				tabE1ProAlarmMsgInfo.setUserName(userName);
				tabE1ProAlarmMsgInfo.setLock_id(lock_id_info);
				tabE1ProAlarmMsgInfo.setIdentifier(identifier_info);
                tabE1ProAlarmMsgInfo.setIden_nick(iden_nick_info);
                tabE1ProAlarmMsgInfo.setLock_detail_id(lock_detail_id_info);
                tabE1ProAlarmMsgInfo.setHead_portrait(head_portrait_info);
                tabE1ProAlarmMsgInfo.setRecord_id(record_id_info);
                tabE1ProAlarmMsgInfo.setState(state_info);
                tabE1ProAlarmMsgInfo.setType(type_info);
                tabE1ProAlarmMsgInfo.setTime(time_info);
                tabE1ProAlarmMsgInfo.setCreate_time(create_time_info);
				tabE1ProAlarmMsgInfo.setInfoType(1);
				tabE1ProAlarmMsgInfo.setDayStr(dayStr);

				//保存到数据库: APPTYPE:插入开锁通知和报警通知数据
                E1ProAlarmMsgInfoService.getInstance().checkInsert(tabE1ProAlarmMsgInfo, 1);



			}else if(infoType==0){

				TabE1ProAlarmMsgInfo tabE1ProAlarmMsgInfo = new TabE1ProAlarmMsgInfo();
				//报警通知
				ELog.e(TAG," E1Pro开锁报警通知数据: ", jsonObject.toString());
				lock_id_pos = jsonObject.optString("lock_id");
				String lock_aid = jsonObject.optString("lock_aid");
				int alarm_info = jsonObject.optInt("alarm");
				long time_info = jsonObject.optLong("time");
				long create_time_info = jsonObject.optLong("create_time");
				//转成日期（分天显示）
				String dayStr = DateTimeUtil.getYTD(create_time_info);
				ELog.e(TAG," alarm dayStr: ",dayStr);


				tabE1ProAlarmMsgInfo.setUserName(userName);
				tabE1ProAlarmMsgInfo.setLock_id(lock_id_pos);
				tabE1ProAlarmMsgInfo.setLock_aid(lock_aid);
				tabE1ProAlarmMsgInfo.setAlarm(alarm_info);
				tabE1ProAlarmMsgInfo.setTime(time_info);
				// create_time fills both alarm_time and create_time for alarms.
				tabE1ProAlarmMsgInfo.setAlarm_time(create_time_info);
				tabE1ProAlarmMsgInfo.setCreate_time(create_time_info);
				tabE1ProAlarmMsgInfo.setInfoType(0);
                tabE1ProAlarmMsgInfo.setDayStr(dayStr);

                //保存到数据库: APPTYPE:插入开锁通知和报警通知数据
                E1ProAlarmMsgInfoService.getInstance().checkInsert(tabE1ProAlarmMsgInfo, 0);

			}

			// A missing lock_id reads as an empty string and also skips the unread step.
			if (!StringHandler.strIsEmpty(lock_id_pos)){

				//获取buddyInfo表数据
				TabBuddyInfo tab = BuddyInfoService.getInstance().queryByBid(lock_id_pos,userName);
				boolean empty = ObjIsEmptyUtils.isEmpty(tab);
				if (!empty) {
					// Only buddies with role 1005 or 47 get the unread flag. An unknown lock id or
					// any other role leaves it unchanged.
					int role = tab.getRole();
					//判断是否为门锁
					if (role==1005 || role==47) {

						// Both infoTypes make the same updateAlarmTag(0, ...) call.
						if (infoType == 0) {
							//对应的报警-未读标志表要加1（显示未读标识用）
							AlarmUnReadTagService.getInstance().updateAlarmTag(0, lock_id_pos, userName);
						}else {
							AlarmUnReadTagService.getInstance().updateAlarmTag(0, lock_id_pos, userName);
						}
					}
				}else{
					ELog.e(TAG," insertE1ProAlarmMsgData() buddyInfo is null... ");
				}
			}


		}else {

			ELog.e(TAG," E1Pro开锁消息、报警通知数据为空... ");
		}
	}

}
