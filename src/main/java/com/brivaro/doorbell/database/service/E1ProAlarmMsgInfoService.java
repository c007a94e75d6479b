/*
 * Stores and maintains alarm and message records for a lock or doorbell in one greenDAO table,
 * with the record kind kept in the infoType column (0 alarm, 1 message) and each row scoped by
 * user name and lock id. Callers go through the singleton from getInstance, and every method
 * reaches the table through getDao, which fetches the DAO once from the shared DBManager session
 * and keeps it in a static field. Writes are upserts: a lookup by aid (alarms) or recordId
 * (messages) decides between insert and update, and queryE1ProAlarmOrMsgData also deletes
 * duplicate rows as a side effect. The rest are filtered queries, mostly sorted newest create_time
 * first, and deletes that first query the rows and then remove them in one transaction.
 */
package com.brivaro.doorbell.database.service;

import com.brivaro.doorbell.database.DBManager;
import com.brivaro.doorbell.database.bean.TabE1ProAlarmMsgInfo;
import com.brivaro.doorbell.gen.TabE1ProAlarmMsgInfoDao;
import com.brivaro.icvss.utils.ELog;

import java.util.ArrayList;
import java.util.List;

public class E1ProAlarmMsgInfoService {
	/** TAG */
    private final String TAG = E1ProAlarmMsgInfoService.class.getSimpleName();
	
	/**
	 * Null until the first getDao call; being static, it is shared by every caller of this class.
	 */
	private static TabE1ProAlarmMsgInfoDao e1ProAlarmMsgInfoDao;

	/** 集合：所有需要更新的信息 */
	private  List<TabE1ProAlarmMsgInfo> updateInfos = null;

	/**
	 * The nested holder class is initialised by the JVM on first access, so the single instance is
	 * created lazily and exactly once without locking.
	 */
	public static E1ProAlarmMsgInfoService getInstance() {
		return SingleLoader.INSTANCE;
	}

	/**
	 * Lazy fetch with no synchronisation: two threads arriving together may both assign, but both
	 * get the DAO from the same session.
	 */
	private static TabE1ProAlarmMsgInfoDao getDao(){
		if (e1ProAlarmMsgInfoDao == null)
			e1ProAlarmMsgInfoDao = DBManager.getDaoSession().getTabE1ProAlarmMsgInfoDao();
		
		return e1ProAlarmMsgInfoDao;
	}
	
	/**
	 * 插入 消息 或 报警 数据
	 * 
	 * @param alarmMsgInfo
	 */
	public void insertInfo(TabE1ProAlarmMsgInfo alarmMsgInfo) {
		getDao().insert(alarmMsgInfo);
	}

	/**
	 * 更新数据
	 * @param alarmMsgInfo
	 */
	public void updateInfo(TabE1ProAlarmMsgInfo alarmMsgInfo) {
		// greenDAO matches the row by the entity's primary key and rewrites every column, so the
		// id must already be set.
		getDao().update(alarmMsgInfo);
	}
	
	/**
	 * Upsert of one record. infoType 0 is keyed by aid and 1 by recordId; any other value writes
	 * nothing. Which arguments are stored depends on the branch.
	 */
	public void updateE1ProAlarmMsgData(String userName, String deviceId,
										String recordId, int alarm, long alarmTime, long createTime, String dayStr,
										String msgId, String lockDetailId, String headPortrait, String nickNameAlias, String identifier,
										int state, String aid, int pushGate, long time, String context, int infoType){
		queryAllE1ProAlarmMsgData(userName, deviceId);

		if (infoType == 0) {
			TabE1ProAlarmMsgInfo e1proAlarmMsgInfo = queryE1ProAlarmOrMsgData(userName,deviceId,aid,infoType);
			// An existing alarm row keeps its user name, lock id, aid, context and infoType; only
			// the time, day and message id columns are rewritten.
			if(e1proAlarmMsgInfo != null){
				ELog.e(TAG, " 更新E1Pro报警新数据 ");
				e1proAlarmMsgInfo.setId(e1proAlarmMsgInfo.getId());
				// In this branch the alarm column receives pushGate, and alarmTime fills both
				// alarm_time and time; the alarm argument is used only by the message branch, as
				// type.
				e1proAlarmMsgInfo.setAlarm(pushGate);
				e1proAlarmMsgInfo.setAlarm_time(alarmTime);
				e1proAlarmMsgInfo.setTime(alarmTime);
				e1proAlarmMsgInfo.setCreate_time(createTime);
				e1proAlarmMsgInfo.setDayStr(dayStr);
				e1proAlarmMsgInfo.setMsg_id(msgId);
				updateInfo(e1proAlarmMsgInfo);
			}else{
				ELog.e(TAG, " 插入E1Pro报警新数据 ");
				// A new alarm row also records the user, lock id, aid, context and infoType so the
				// lookups above can find it on the next call.
				TabE1ProAlarmMsgInfo e1proAlarmMsgInfoNew = new TabE1ProAlarmMsgInfo();
				e1proAlarmMsgInfoNew.setUserName(userName);
				e1proAlarmMsgInfoNew.setLock_id(deviceId);
				e1proAlarmMsgInfoNew.setLock_aid(aid);
				e1proAlarmMsgInfoNew.setAlarm(pushGate);
				e1proAlarmMsgInfoNew.setAlarm_time(alarmTime);
				e1proAlarmMsgInfoNew.setTime(alarmTime);
				e1proAlarmMsgInfoNew.setCreate_time(createTime);
				e1proAlarmMsgInfoNew.setDayStr(dayStr);
				e1proAlarmMsgInfoNew.setMsg_id(msgId);
				e1proAlarmMsgInfoNew.setContext(context);
				e1proAlarmMsgInfoNew.setInfoType(infoType);
				insertInfo(e1proAlarmMsgInfoNew);
			}
		}else if(infoType == 1){
			// Message records are matched by recordId instead of aid; the lookup may delete
			// duplicate rows before this branch sees the result.
			TabE1ProAlarmMsgInfo e1proAlarmMsgInfo = queryE1ProAlarmOrMsgData(userName,deviceId,recordId,infoType);
			if(e1proAlarmMsgInfo != null){
				ELog.e(TAG, " 更新E1Pro消息新数据 ");
				e1proAlarmMsgInfo.setId(e1proAlarmMsgInfo.getId());
				e1proAlarmMsgInfo.setCreate_time(createTime);
				e1proAlarmMsgInfo.setDayStr(dayStr);
				e1proAlarmMsgInfo.setHead_portrait(headPortrait);
				e1proAlarmMsgInfo.setIden_nick(nickNameAlias);
				e1proAlarmMsgInfo.setLock_detail_id(lockDetailId);
				e1proAlarmMsgInfo.setType(alarm);
				e1proAlarmMsgInfo.setTime(alarmTime);
				e1proAlarmMsgInfo.setState(state);
				e1proAlarmMsgInfo.setMsg_id(msgId);
				updateInfo(e1proAlarmMsgInfo);
			}else{
				ELog.e(TAG, " 插入E1Pro消息新数据 ");
				// A new message row adds identifier, record id and context, which the update path
				// above leaves unchanged.
				TabE1ProAlarmMsgInfo e1proAlarmMsgInfoNew = new TabE1ProAlarmMsgInfo();
				e1proAlarmMsgInfoNew.setUserName(userName);
				e1proAlarmMsgInfoNew.setLock_id(deviceId);
				e1proAlarmMsgInfoNew.setCreate_time(createTime);
				e1proAlarmMsgInfoNew.setDayStr(dayStr);
				e1proAlarmMsgInfoNew.setHead_portrait(headPortrait);
				e1proAlarmMsgInfoNew.setIden_nick(nickNameAlias);
				e1proAlarmMsgInfoNew.setLock_detail_id(lockDetailId);
				e1proAlarmMsgInfoNew.setType(alarm);
				e1proAlarmMsgInfoNew.setTime(alarmTime);
				e1proAlarmMsgInfoNew.setState(state);
				e1proAlarmMsgInfoNew.setMsg_id(msgId);
				e1proAlarmMsgInfoNew.setIdentifier(identifier);
				e1proAlarmMsgInfoNew.setRecord_id(recordId);
				e1proAlarmMsgInfoNew.setContext(context);
				e1proAlarmMsgInfoNew.setInfoType(infoType);
				insertInfo(e1proAlarmMsgInfoNew);
			}
		}
	}
	
	/**
	 * 根据用户邮箱和锁ID获取所有的报警数据
	 * @param name 用户邮箱
	 * @param lockId 门铃ID
	 * @param recordId 消息ID
	 * @param lockAid 报警ID
	 * @param infoType 信息类型 0 报警 1 消息
	 * @return b报警信息
	 */
	public TabE1ProAlarmMsgInfo queryAlarmMsgByNameLockId(String name, String lockId, String recordId,String lockAid, int infoType){
		
		// aid is the key for alarms and recordId for any other infoType. infoType is not in the
		// filter, so rows of either kind can match; unique returns null on no match and throws if
		// several rows match.
		if (infoType == 0) {
			return getDao().queryBuilder()
					.where(TabE1ProAlarmMsgInfoDao.Properties.UserName.eq(name),
							TabE1ProAlarmMsgInfoDao.Properties.Lock_id.eq(lockId),
							TabE1ProAlarmMsgInfoDao.Properties.Lock_aid.eq(lockAid)).unique();
		}else{
			return getDao().queryBuilder()
					.where(TabE1ProAlarmMsgInfoDao.Properties.UserName.eq(name),
							TabE1ProAlarmMsgInfoDao.Properties.Lock_id.eq(lockId),
							TabE1ProAlarmMsgInfoDao.Properties.Record_id.eq(recordId)).unique();	
		}
	}
	
	/** 
	 * 根据用户邮箱和锁ID和时间，获取当天所有的报警信息
	 * @param name 用户邮箱
	 * @param lockId 门铃ID
	 * @param str 时间
	 * @return 当天的报警信息
	 */
	public List<TabE1ProAlarmMsgInfo> queryByNameLockIdDayStr(String name, String lockId, String str){
		
		// Returns alarms and messages together for one day string, newest create_time first.
		return getDao().queryBuilder()
				.where(TabE1ProAlarmMsgInfoDao.Properties.UserName.eq(name),
					   TabE1ProAlarmMsgInfoDao.Properties.Lock_id.eq(lockId),
					   TabE1ProAlarmMsgInfoDao.Properties.DayStr.eq(str))
					   			.orderDesc(TabE1ProAlarmMsgInfoDao.Properties.Create_time).list();
	}
	
	/**
	 * 根据邮箱 锁ID 和type 和时间 获取E1Pro的消息
	 * @param name 用户邮箱
	 * @param lockId 门铃ID
	 * @param str 时间
	 * @param infoType 信息类型 0 报警 1 消息
	 * @return b报警信息
	 */
	public List<TabE1ProAlarmMsgInfo> queryAlarmOrMsgDayStr(String name, String lockId,String str, int infoType){
		// Same as the previous query but limited to one kind via infoType.
		return getDao().queryBuilder()
				.where(TabE1ProAlarmMsgInfoDao.Properties.UserName.eq(name),
					   TabE1ProAlarmMsgInfoDao.Properties.Lock_id.eq(lockId),
					   TabE1ProAlarmMsgInfoDao.Properties.InfoType.eq(infoType),
					   TabE1ProAlarmMsgInfoDao.Properties.DayStr.eq(str))
					   	.orderDesc(TabE1ProAlarmMsgInfoDao.Properties.Create_time).list();
	}
	
	/**
	 * 根据用户邮箱和锁ID获取所有的报警信息
	 * @param name 用户邮箱
	 * @param lockId 门铃ID
	 * @param infoType 信息类型 uint32 0：报警 1：消息
	 * @return 所有报警信息的排序Info
	 */
	public List<TabE1ProAlarmMsgInfo> queryAllE1ProAlarmMsgData(String name, String lockId, int infoType){
		// Supplies the rows that deleteAllAlarmMsgData removes.
		return getDao().queryBuilder()
						.where(TabE1ProAlarmMsgInfoDao.Properties.UserName.eq(name), 
							   TabE1ProAlarmMsgInfoDao.Properties.Lock_id.eq(lockId),
							   TabE1ProAlarmMsgInfoDao.Properties.InfoType.eq(infoType)).orderDesc(TabE1ProAlarmMsgInfoDao.Properties.Create_time)
						.list();
	}
	
	public List<TabE1ProAlarmMsgInfo> queryAllData(String name, String lockId){
			
			// Unsorted list of both kinds, used by deleteAllData.
			return getDao().queryBuilder()
							.where(TabE1ProAlarmMsgInfoDao.Properties.UserName.eq(name), 
								   TabE1ProAlarmMsgInfoDao.Properties.Lock_id.eq(lockId))
							.list();
		}
	
	
	/**
	 * 根据用户邮箱和锁ID，以及aid或者recordId获取所有的报警信息(需处理重复数据)
	 * @param name 用户邮箱
	 * @param lockId 门铃ID
	 * @param infoType 信息类型 uint32 0：报警 1：消息
	 * @return 单条或null的报警数据Info
	 */
	public TabE1ProAlarmMsgInfo queryE1ProAlarmOrMsgData(String name, String lockId, String key, int infoType){
		// Returns one matching row and deletes any others with the same user, lock, key and
		// infoType, so later unique lookups on those fields do not hit duplicates.
		TabE1ProAlarmMsgInfo e1ProAlarmMsgInfo = null;
		if (infoType == 0) {
			List<TabE1ProAlarmMsgInfo> infoList = getDao().queryBuilder()
					.where(TabE1ProAlarmMsgInfoDao.Properties.UserName.eq(name),
							TabE1ProAlarmMsgInfoDao.Properties.Lock_id.eq(lockId),
							TabE1ProAlarmMsgInfoDao.Properties.Lock_aid.eq(key),
							TabE1ProAlarmMsgInfoDao.Properties.InfoType.eq(infoType))
					.list();
			// Example: three matching rows come back; index 0 is returned and indexes 1 and 2 are
			// deleted one by one. With no orderBy, which row survives depends on the order the
			// database returns them.
			if(!infoList.isEmpty() && infoList.size() > 0){
				e1ProAlarmMsgInfo = infoList.get(0);  //只获取查找到的第一条数据
				for(int index = 0; index < infoList.size(); index++){
					if(index > 0){
						ELog.e(TAG, " del more e1pro alarm data... ");
						getDao().delete(infoList.get(index));
					}
				}
			}
			
		}else{
			// Reached for every non-zero infoType, with recordId as the key.
			List<TabE1ProAlarmMsgInfo> infoList = getDao().queryBuilder()
					.where(TabE1ProAlarmMsgInfoDao.Properties.UserName.eq(name),
							TabE1ProAlarmMsgInfoDao.Properties.Lock_id.eq(lockId),
							TabE1ProAlarmMsgInfoDao.Properties.Record_id.eq(key),
							TabE1ProAlarmMsgInfoDao.Properties.InfoType.eq(infoType))
					.list();
			if(!infoList.isEmpty() && infoList.size() > 0){
				e1ProAlarmMsgInfo =  infoList.get(0);
				for(int index = 0; index < infoList.size(); index++){
					if(index > 0){
						ELog.e(TAG, " del more e1pro msg data... ");
						getDao().delete(infoList.get(index));
					}
				}
			}
		}
		
		return e1ProAlarmMsgInfo;
	}
	
	/**
	 * 更新E1Pro的消息Nick
	 * @param name
	 * @param lockId
	 * @param lockDetailId
	 * @param nickNameAlias
	 */
	public void updateE1ProMsgNickData(String name, String lockId, String lockDetailId, String nickNameAlias){
		
		// Selects every message row (infoType 1) for one lock detail id so that all of them get
		// the new nickname.
		List<TabE1ProAlarmMsgInfo> list = getDao()
				.queryBuilder()
				.where(TabE1ProAlarmMsgInfoDao.Properties.UserName.eq(name), TabE1ProAlarmMsgInfoDao.Properties.Lock_id.eq(lockId), TabE1ProAlarmMsgInfoDao.Properties.Lock_detail_id.eq(lockDetailId), TabE1ProAlarmMsgInfoDao.Properties.InfoType.eq(1))
				.list();

		if (!list.isEmpty()) {

			// updateInfos is an instance field on the singleton and is reused between calls, so it
			// is cleared to keep rows from an earlier call out of the batch update that follows.
			if(updateInfos == null){
				updateInfos = new ArrayList<TabE1ProAlarmMsgInfo>();
			}else{
				updateInfos.clear();
			}

			// 读取其中所有的数据
			for(TabE1ProAlarmMsgInfo msgInfo : list){
				msgInfo.setId(msgInfo.getId());
				msgInfo.setIden_nick(nickNameAlias);
				updateInfos.add(msgInfo);
			}
			// 进行批量化更新操作
			getDao().updateInTx(updateInfos);
		}
	}
	
	/**
	 * 根据用户邮箱和锁ID获取所有的数据（报警 ，消息）
	 * @param name 用户邮箱
	 * @param lockId 门铃ID
	 * @return 所有报警信息的排序Info
	 */
	public List<TabE1ProAlarmMsgInfo> queryAllE1ProAlarmMsgData(String name, String lockId){
		// Both kinds sorted newest first; the same name is overloaded above with an infoType
		// filter.
		return getDao().queryBuilder()
						.where(TabE1ProAlarmMsgInfoDao.Properties.UserName.eq(name), 
							   TabE1ProAlarmMsgInfoDao.Properties.Lock_id.eq(lockId))
						.orderDesc(TabE1ProAlarmMsgInfoDao.Properties.Create_time).list();
	}
	
	/**
	 * 获取最新一条数据
	 * @param name 用户邮箱
	 * @param lockId 门铃ID
	 * @return 所有报警信息的排序Info
	 */
	public TabE1ProAlarmMsgInfo queryAllE1ProMsgData(String name, String lockId){
		// Takes the newest message by create_time. At least one message row must exist, because
		// get(0) on an empty list throws.
		return getDao().queryBuilder()
						.where(TabE1ProAlarmMsgInfoDao.Properties.UserName.eq(name), 
							   TabE1ProAlarmMsgInfoDao.Properties.Lock_id.eq(lockId), 
							   TabE1ProAlarmMsgInfoDao.Properties.InfoType.eq(1))
						.orderDesc(TabE1ProAlarmMsgInfoDao.Properties.Create_time).list().get(0);
	}
	
	/**
	 * 检测是否有已经存在的报警信息，没有则插入
	 * 
	 * @param alarmMsgInfo
	 * @param infoType 类型 0 为报警，1 为消息
	 */
	public void checkInsert(TabE1ProAlarmMsgInfo alarmMsgInfo, int infoType){
		
		// Same insert-or-update idea as updateE1ProAlarmMsgData, but the lookup goes through
		// unique and therefore performs no duplicate deletion.
		TabE1ProAlarmMsgInfo t = queryAlarmMsgByNameLockId(alarmMsgInfo.getUserName(), alarmMsgInfo.getLock_id(),
				 alarmMsgInfo.getRecord_id(), alarmMsgInfo.getLock_aid(),infoType);
		
		if(t == null){
			insertInfo(alarmMsgInfo);
		} else {
			// Copying the stored id makes update target the existing row; every column is then
			// replaced by the incoming object's values.
			alarmMsgInfo.setId(t.getId());
			updateInfo(alarmMsgInfo);
		}
	}
	
	/**
	 * 判断是否存在相应数据
	 * @param userName  用户名
	 * @param deviceId  门铃ID
	 * @param key       recordID 或者 aid
	 * @param infoType 信息类型 0 报警 1 消息
	 * @return 是否存在
	 */
	public boolean judgeExistsData(String userName ,String deviceId ,String key ,int infoType){

		boolean isPush = false;
		
		// key is passed both as recordId and as aid, and queryAlarmMsgByNameLockId uses whichever
		// one fits infoType.
		TabE1ProAlarmMsgInfo e1proInfo = queryAlarmMsgByNameLockId(userName,deviceId,key,key,infoType);
		if(e1proInfo != null){
			isPush = true;
		} else {
			isPush = false;
		}
		
		return isPush;
	}
	
	/**
	 * 根据用户邮箱和锁ID和 时间，删除当天所有的报警信息
	 * @param name 用户邮箱
	 * @param lockId 门铃ID
	 * @param dayStr 时间
	 */
	public void deleteByNameLockIdDayStr(String name, String lockId,String dayStr){
		
		// Deletes every row for the day, whatever its kind, in one transaction.
		List<TabE1ProAlarmMsgInfo> alarmMsgInfos = queryByNameLockIdDayStr(name,lockId, dayStr);
		if(alarmMsgInfos != null && alarmMsgInfos.size() > 0){
			getDao().deleteInTx(alarmMsgInfos);
		}else{
			ELog.e(TAG, " deleteByNameLockIdDayStr-->queryByNameLockIdDayStr TabE1ProAlarmMsgInfo is null...");
		}
	}
	
	/**
	 * 根据用户邮箱和锁ID 清空所有消息或者报警
	 * @param name 用户邮箱
	 * @param lockId SN
	 * @param infoType 类型 0 为报警，1 为消息
	 */
	public void deleteAllAlarmMsgData(String name, String lockId, int infoType){
		
		// Removes one kind only for the lock; the other kind stays.
		List<TabE1ProAlarmMsgInfo> alarmMsgInfos = queryAllE1ProAlarmMsgData(name,lockId, infoType);
		if(alarmMsgInfos != null && alarmMsgInfos.size() > 0){
			ELog.e(TAG, " clear db-->infoType: ",infoType);
			getDao().deleteInTx(alarmMsgInfos);
		}else{
			ELog.e(TAG, " deleteAllAlarmMsgData-->queryAllE1ProAlarmMsgData TabE1ProAlarmMsgInfo is null...");
		}
	}

	/**
	 * 根据用户邮箱和锁ID 清空所有消息和报警
	 * @param name 用户邮箱
	 * @param lockId SN
	 */
	public void deleteAllData(String name, String lockId){

		// Removes both kinds for the lock in one transaction.
		List<TabE1ProAlarmMsgInfo> alarmMsgInfos = queryAllData(name,lockId);
		if(alarmMsgInfos != null && alarmMsgInfos.size() > 0){
			getDao().deleteInTx(alarmMsgInfos);
		}else{
			ELog.e(TAG, " deleteAllAlarmMsgData-->queryAllE1ProAlarmMsgData TabE1ProAlarmMsgInfo is null...");
		}
	}

	/**
	 * 根据选择的条目，删除报警和消息
	 * @param alarmMsgInfos 带删除的报警信息列表
	 */
	public void deleteSelectData(List<TabE1ProAlarmMsgInfo> alarmMsgInfos){

		// The rows are deleted by their primary keys, so they should be entities that were loaded
		// from this table.
		if(alarmMsgInfos != null && alarmMsgInfos.size() > 0){
			ELog.e(TAG, " deleteSelectData() delete start...");
			getDao().deleteInTx(alarmMsgInfos);
		}else{
			ELog.e(TAG, " deleteSelectData() alarmMsgInfos is null...");
		}
	}
	
	/**
	 * Holder class for the lazy singleton returned by getInstance.
	 */
	private static class SingleLoader {
		static final E1ProAlarmMsgInfoService INSTANCE = new E1ProAlarmMsgInfoService();
	}
}
