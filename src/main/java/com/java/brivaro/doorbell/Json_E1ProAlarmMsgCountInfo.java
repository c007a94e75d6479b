/*
 * Keeps a per-user, per-lock record of alarm (infoType 0) and message (infoType 1) counts through
 * E1ProAlarmMsgCountService, holding a day total, an event total and a comma-joined list of day
 * time values. setE1ProAlarmMsgCountData replaces the record from a server summary, or deletes it
 * when the summary's total is not positive. inOrUpLockMsgAlaCountData folds one pushed event into
 * the stored record, or creates a one-day, one-event record when none exists. parseServerTime is a
 * separate helper that reads a date string in a fixed GMT+8 zone.
 */
package com.java.brivaro.doorbell;

import com.brivaro.doorbell.database.bean.TabE1ProAlarmMsgCountInfo;
import com.brivaro.doorbell.database.service.E1ProAlarmMsgCountService;
import com.brivaro.doorbell.tools.ObjIsEmptyUtils;
import com.brivaro.doorbell.tools.StringHandler;
import com.brivaro.doorbell.tools.file.DateTimeUtil;
import com.brivaro.icvss.utils.ELog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class Json_E1ProAlarmMsgCountInfo {

	private static final String TAG = Json_E1ProAlarmMsgCountInfo.class.getSimpleName();
	/**
	 *
	 * @param day_count
	 * @param len
	 * @param len2
	 * @param url
	 * @param userName
	 * @param jsonObject
	 * @param lock_id
	 * @param infoType 0 报警 1消息
	 */
	public static void setE1ProAlarmMsgCountData(int day_count, String len, String len2, String url, String userName, JSONObject jsonObject, String lock_id, int infoType) {

		ELog.e(TAG," Json_E1ProAlarmMsgCountInfo setE1ProAlarmMsgCountData() start... ");
		// Nothing is written unless userName and lock_id are non-blank and jsonObject is non-null;
		// otherwise the call only logs.
		if (StringUtils.isNotBlank(userName)
				&& StringUtils.isNotBlank(lock_id) && jsonObject!=null){

			int total = jsonObject.optInt("total", 0);
			// A missing "total" reads as 0, so an absent field takes the delete branch. The
			// positive total is passed in the argument slot that inOrUpLockMsgAlaCountData reads
			// back as the day total.
			if (total > 0) {
				ELog.e(TAG," E1Pro alarm or msg total >0: ", " " + total);

				int count = 0;
				String dayDateCon = null;
				// Each entry adds its "count" to count and its "date" to dayDateCon; entries
				// {count 3, date A} and {count 2, date B} give count 5 and dayDateCon "A,B". With
				// a missing or empty list, count stays 0 and dayDateCon stays null, and both go to
				// the update unchanged.
				JSONArray jsarray = jsonObject.optJSONArray("list");
				if (jsarray != null && jsarray.length() > 0) {
					int leng = jsarray.length();

					for (int i = 0; i < leng; i++) {
						JSONObject jsdevalarm = jsarray.optJSONObject(i);

						int count1 = jsdevalarm.optInt("count");
						count += count1;			//报警或消息总数
						long date = jsdevalarm.optLong("date");	//返回报警天
						// The first date starts the string, so the list has no leading comma.
						if (StringUtils.isBlank(dayDateCon)) {
							dayDateCon = String.valueOf(date);
						} else {
							dayDateCon +=  ("," +date);
						}

						ELog.e(TAG," count： ", count1);
						ELog.e(TAG," date： ", date);
					}
					ELog.e(TAG," dayDateCon： ", dayDateCon);
				}
				String startTime = "";
				String endTime = "";
				ELog.e(TAG," startTime： ", startTime);
				ELog.e(TAG, " endTime： ", endTime);
				//保存或更新 ：infotype ATYPE:0 保存或更新报警总数 MTYPE:1 保存或更新消息总数
				if (infoType==0){
					ELog.e(TAG," E1Pro alarm update or insert data... ");
					E1ProAlarmMsgCountService.getInstance().updateE1ProAlarmMsgCountData(userName, lock_id, total,
							count, 0, dayDateCon);
				}else if (infoType==1){
					ELog.e(TAG," E1Pro msg update or insert data... ");
					E1ProAlarmMsgCountService.getInstance().updateE1ProAlarmMsgCountData(userName, lock_id, total,
							count, 1, dayDateCon);
				}
			}else{
				// Only infoType 0 and 1 act, here and in the update branch above; any other value
				// leaves the table untouched.
				if (infoType==0) {

					//	删除此用户名下和此lockId下的报警总数表数据
					E1ProAlarmMsgCountService.getInstance().deleteByNameLockId(userName, lock_id, 0);
					ELog.e(TAG, " E1Pro alarm total <=0 clear db... ");
				}else if (infoType==1){
					E1ProAlarmMsgCountService.getInstance().deleteByNameLockId(userName, lock_id, 1);
					ELog.e(TAG, " E1Pro msg total <=0 clear db ... ");
				}
			}
		}else {
			ELog.e(TAG," Json_E1ProAlarmMsgCountInfo setE1ProAlarmMsgCountData() userName or lock_id or jsonObject is null... ");
		}
	}

	/**
	 * 返回gtm+8时区Date日期
	 *
	 * @param time
	 *            需要转换的字符串
	 * @param pattern
	 *            字符串对应的格式
	 * @return 返回时间的Date形式，出错时返回null
	 */
	public static Date parseServerTime(String time, String pattern) {
		SimpleDateFormat format = null;
		// A null or empty pattern falls back to "yyyy-MM-dd HH:mm:ss".
		if (pattern == null || pattern.isEmpty()) {
			pattern = "yyyy-MM-dd HH:mm:ss";
		}
		// A new formatter is built on each call, so no SimpleDateFormat instance is shared between
		// callers.
		format = new SimpleDateFormat(pattern, Locale.CHINESE);
		// The fixed zone makes a time string without a zone be read as GMT+8, whatever the device
		// zone is.
		format.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		Date date = null;
		try {
			// Any parse exception is logged and swallowed, leaving date null as the return value.
			date = format.parse(time);
		} catch (Exception e) {
			ELog.e(TAG, e);
		}
		return date;
	}

	public static void getE1ProMsgAlarmData(String url, String len, String len2, String userName, String jsonObject, String lock_id, String refresh_time) {

		ELog.e("test_refresh_lock_msg_data:"," getE1ProMsgAlarmData() start... ");
	}

	/**
	 * 处理门锁报警助理和消息咪助理接口推送过来的数据：保存到对应表格里
	 * @param userName
	 * @param jsonObject
	 */
	public static void inOrUpLockMsgAlaCountData(final String userName, final JSONObject jsonObject, int infoType) {

		// The user-name check runs first, so an empty name returns before the JSON or the table is
		// touched.
		boolean userIsEmpty = StringHandler.strIsEmpty(userName);
		if (userIsEmpty){
			ELog.e("lock_msg_alarm:"," inOrUpLockMsgAlaCountData() userName is null... ");
			return;
		}
		boolean empty = ObjIsEmptyUtils.isEmpty(jsonObject);
		if (!empty){

			String lockId = jsonObject.optString("lock_id");
			boolean lockIsEmpty = StringHandler.strIsEmpty(lockId);
			if (lockIsEmpty){
				ELog.e("lock_msg_alarm:"," inOrUpLockMsgAlaCountData() lockId is null... ");
				return;
			}
			// An existing row for this user, lock and infoType is incremented; without one, a
			// fresh single-day row is written in the else branch below.
			TabE1ProAlarmMsgCountInfo alarmMsgCountInfo = E1ProAlarmMsgCountService.getInstance().queryByNameLockIdInfoType(userName,lockId,infoType);
			boolean countInfoIsEmpty = ObjIsEmptyUtils.isEmpty(alarmMsgCountInfo);
			if (!countInfoIsEmpty){

				ELog.e("lock_msg_alarm:"," inOrUpLockMsgAlaCountData() userName is not null... ");
				// optLong gives 0 when "time" is absent; only the calendar day that
				// DateTimeUtil.getYTD derives from it is compared below.
				long time = jsonObject.optLong("time");

				int totalDay = alarmMsgCountInfo.getTotalDay();
				int totalCount = alarmMsgCountInfo.getTotalCount();
				String listDayAndCountStr = alarmMsgCountInfo.getListDayAndCountStr();
				boolean dayDateConIsEmpty = StringHandler.strIsEmpty(listDayAndCountStr);
				// A stored row whose day list is empty is left as is, and the event is not
				// counted.
				if (dayDateConIsEmpty){
					ELog.e(TAG, " inOrUpLockMsgAlaCountData() dayDateCon is null... ");
					return;
				}

				String yearMothDay = DateTimeUtil.getYTD(time);

				if (totalDay==1){
					//只有一天
					totalCount = totalCount+1; 		//总数加1
					// With one stored day, the whole list is parsed as a single long. For example,
					// a stored day of yesterday and a record of today give totalDay 2, with
					// today's raw time value appended.
					String day = DateTimeUtil.getYTD(Long.parseLong(listDayAndCountStr));
					// When the event falls on the stored day, only totalCount grows.
					if (!(yearMothDay.equals(day))){
						totalDay = totalDay+1; //总天数加1
						listDayAndCountStr = listDayAndCountStr+","+time;	//天数加上去
					}
				}else{
					//两天或更多天
					String[] split = listDayAndCountStr.split(",");
					// Every stored value goes through Long.parseLong, so a non-numeric entry
					// throws NumberFormatException out of this method. hasDay becomes true if any
					// stored value shares the event's day. For the list "A,B" with an event on B's
					// day, totalCount rises by one and totalDay stays the same. For an event on a
					// new day C, totalDay also rises by one and ",C" is appended.
					if (split.length>0){
						totalCount = totalCount+1; 		//总数加1
						boolean hasDay = false;
						for (int i = 0; i < split.length; i++) {
							String s = split[i];
							//转成标准日期
							String day = DateTimeUtil.getYTD(Long.parseLong(s));
							//判断是否相同
							if (yearMothDay.equals(day)){
								hasDay = true;
							}
						}
						if (!hasDay){
							//没有这一天
							totalDay = totalDay+1; //总天数加1
							listDayAndCountStr = listDayAndCountStr+","+time;	//天数加上去
						}
					}
				}

				//更新表
				if (infoType==0){
					// Writes the new day total, event total and day list back under the same user,
					// lock and infoType.
					E1ProAlarmMsgCountService.getInstance().updateE1ProAlarmMsgCountData(
							userName, lockId, totalDay, totalCount, 0, listDayAndCountStr);
				}else if (infoType==1){
					E1ProAlarmMsgCountService.getInstance().updateE1ProAlarmMsgCountData(
							userName, lockId, totalDay, totalCount, 1, listDayAndCountStr);
				}

			}else{
				//没有这个表，新增(总天数1天，总数1个，date是当天日期，infotype是metype)
				String date = String.valueOf(jsonObject.optLong("time"));
				// A new row starts with one day and one event, and its day list is the raw event
				// time value.
				if (infoType==0){
					E1ProAlarmMsgCountService.getInstance().updateE1ProAlarmMsgCountData(
							userName, lockId, 1, 1, 0, date);
				}else if (infoType==1){
					E1ProAlarmMsgCountService.getInstance().updateE1ProAlarmMsgCountData(
							userName, lockId, 1, 1, 1, date);
				}
			}


		}else {
			ELog.e("lock_msg_alarm:"," inOrUpLockMsgAlaCountData() jsonObject is null... ");
		}



	}

}
