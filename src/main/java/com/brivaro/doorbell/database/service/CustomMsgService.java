package com.brivaro.doorbell.database.service;

import com.brivaro.doorbell.database.DBManager;
import com.brivaro.doorbell.database.bean.TabCustomMsgInfo;
import com.brivaro.doorbell.gen.TabCustomMsgInfoDao;
import com.brivaro.icvss.utils.ELog;

import java.util.List;

public class CustomMsgService {

	
	private static TabCustomMsgInfoDao customMsgInfoDao;

	
	/**
	 * Returns the one shared instance; SingleLoader builds it on the first call, and the JVM runs
	 * that class initialisation only once.
	 */
	public static CustomMsgService getInstance() {
		return SingleLoader.INSTANCE;
	}

	/**
	 * Fetches the DAO from the shared session on first use and returns the same object on every
	 * later call.
	 */
	private static TabCustomMsgInfoDao getDao(){
		if (customMsgInfoDao == null)
			customMsgInfoDao = DBManager.getDaoSession().getTabCustomMsgInfoDao();
		
		return customMsgInfoDao;
	}
	
	/**
	 * 插入消息数据
	 * 
	 * @param customMsgInfo
	 * @return  the row ID of the newly inserted row, or -1 if an error occurred
	 */
	public int insertCustomMsg(TabCustomMsgInfo customMsgInfo) {
		long rowId = getDao().insert(customMsgInfo);
		return (int) rowId;
	}

	/**
	 * 更新消息
	 * @param customMsgInfo
	 */
	public void updateCustomMsg(TabCustomMsgInfo customMsgInfo) {
		getDao().update(customMsgInfo);
	}
	
	/**
	 * 检查是否需要保存消息
	 * @param customMsgInfo
	 */
	public void checkInsert(TabCustomMsgInfo customMsgInfo){
		
		String name = customMsgInfo.getUserName();
		// Upsert keyed by bid, user name and msgType. Rows with Dev_type 27 never match, so for
		// them a new row is always inserted.
		TabCustomMsgInfo msgInfo = querByUNameBidMsgType(customMsgInfo.getBid(),name, customMsgInfo.getMsgType());
		if(msgInfo == null){
			insertCustomMsg(customMsgInfo);
			}else{
			// Copies the existing primary key so that greenDAO's update overwrites that row
			// instead of needing a new one.
			customMsgInfo.setId(msgInfo.getId());
			updateCustomMsg(customMsgInfo);
			}
	}
	
	
	/**
	 * 根据ID查询消息
	 * @param id 报警id
	 * @return 查询的Info
	 */
	public TabCustomMsgInfo querById(long id) {
		return getDao().queryBuilder().where(TabCustomMsgInfoDao.Properties.Id.eq(id)).unique();
	}
	
	/**
	 * 根据msgType查询消息
	 * @param bid 设备id
	 * @param uName Email
	 * @param msgType
	 * @return 查询的Info
	 */
	public TabCustomMsgInfo querByUNameBidMsgType(String bid, String uName, int msgType) {
		// The query has no ordering. When several rows match, whichever the database returns first
		// is used and the others stay untouched.
		List<TabCustomMsgInfo> list = getDao().queryBuilder().where(TabCustomMsgInfoDao.Properties.Bid.eq(bid),TabCustomMsgInfoDao.Properties.UserName.eq(uName), TabCustomMsgInfoDao.Properties.Dev_type.notEq(27), TabCustomMsgInfoDao.Properties.MsgType.eq(msgType)).list();
		//如果不存在
		if (list != null && list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}
	
	/**
	 * 根据邮箱查询对拍数据
	 * @param bid 设备id
	 * @param uName Email
	 * @return 查询的List
	 */
	public List<TabCustomMsgInfo> querCustomInfoByUNameBidMsgType(String bid,String uName) {
		List<TabCustomMsgInfo> list = getDao().queryBuilder().where(TabCustomMsgInfoDao.Properties.Bid.eq(bid),TabCustomMsgInfoDao.Properties.UserName.eq(uName), TabCustomMsgInfoDao.Properties.MsgType.eq(1)).list();
		//如果不存在
		if (list != null && list.size() > 0) {
			// Every list query here returns null, never an empty list, so callers must null-check.
			return list;
		} else {
			return null;
		}
	}
	
	/**
	 * 根据bid和用户名查询所有消息
	 * @param bid 设备id
	 * @param uName Email
	 * @return 查询的List
	 */
	public List<TabCustomMsgInfo> querAllByUNameBid(String bid, String uName) {
		List<TabCustomMsgInfo> list = getDao().queryBuilder().where(TabCustomMsgInfoDao.Properties.Bid.eq(bid),TabCustomMsgInfoDao.Properties.UserName.eq(uName)).list();
		//如果不存在
		if (list != null && list.size() > 0) {
			return list;
		} else {
			return null;
		}
	}

	/**
	 * 根据邮箱查询对拍数据
	 * @param uName Email
	 * @return 查询的List
	 */
	public List<TabCustomMsgInfo> querCustomInfoByUNameMsgType(String uName) {
		List<TabCustomMsgInfo> list = getDao().queryBuilder().where(TabCustomMsgInfoDao.Properties.UserName.eq(uName), TabCustomMsgInfoDao.Properties.MsgType.eq(1)).list();
		//如果不存在
		if (list != null && list.size() > 0) {
			return list;
		} else {
			return null;
		}
	}
	
	/**
	 * 根据msg_id查询消息
	 * @param bid 设备id
	 * @param uName Email
	 * @param msgId 通知消息ID
	 * @return 查询的Info
	 */
	public TabCustomMsgInfo querByUNameBidMsgTypeMsgId(String bid, String uName, String msgId, int msgType) {
		List<TabCustomMsgInfo> list = getDao().queryBuilder().where(TabCustomMsgInfoDao.Properties.Bid.eq(bid),TabCustomMsgInfoDao.Properties.UserName.eq(uName), TabCustomMsgInfoDao.Properties.Msg_id.eq(msgId), TabCustomMsgInfoDao.Properties.MsgType.eq(msgType)).list();
		//如果不存在
		if (list != null && list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}
	
	/**
	 * 根据msg_id查询消息
	 * @param bid 设备id
	 * @param uName Email
	 * @param msgId 通知消息ID
	 * @return 查询的Info
	 */
	public TabCustomMsgInfo querByUNameBidMsgTypeMsgIdDevType(String bid, String uName, String msgId, int devType, int msgType) {
		List<TabCustomMsgInfo> list = getDao().queryBuilder().where(TabCustomMsgInfoDao.Properties.Bid.eq(bid),TabCustomMsgInfoDao.Properties.UserName.eq(uName), TabCustomMsgInfoDao.Properties.Msg_id.eq(msgId), TabCustomMsgInfoDao.Properties.Dev_type.eq(devType), TabCustomMsgInfoDao.Properties.MsgType.eq(msgType)).list();
		//如果不存在
		if (list != null && list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}
	
	/**
	 * 根据name和bid查询消息
	 * @param uName Email
	 * @param bid 设备ID
	 * @return 查询的Info列表
	 */
	public List<TabCustomMsgInfo> querByBidUserNameUnread(String bid, String uName){
		
		// UnReadFlag false marks an unread row. updateMsgUnReadFlag sets it to true once the
		// message is read.
		List<TabCustomMsgInfo> list = getDao().queryBuilder().where(TabCustomMsgInfoDao.Properties.UserName.eq(uName), TabCustomMsgInfoDao.Properties.Bid.eq(bid), TabCustomMsgInfoDao.Properties.UnReadFlag.eq(false)).list();
		//如果不存在
		if (list != null && list.size() > 0) {
			return list;
		} else {
			return null;
		}
	}
	
	/**
	 * 查询表里所有的内容
	 * @param uName Email
	 * @return
	 */
	public List<TabCustomMsgInfo> queryAll(String uName) {
		
		// Unlike the other list queries, this returns the list as is, which may be empty rather
		// than null.
		return getDao().queryBuilder().where(TabCustomMsgInfoDao.Properties.UserName.eq(uName)).list();
	}
	
	/**
	 * 根据msgType更新消息未读标志
	 * @param bid 设备id
	 * @param uName Email
	 * @param msgType
	 */
	public void updateMsgUnReadFlag(String bid, String uName, int msgType){
		
		TabCustomMsgInfo info = querByUNameBidMsgType(bid, uName, msgType);
		if(info != null){
			info.setUnReadFlag(true); //已读
			updateCustomMsg(info);
		}else{
			ELog.e("GreenDao", "updateCustomMsg-->queryByMsgIdUname TabCustomMsgInfo is null...");
		}
	}

	/**
	 * 根据msgType判断消息是否被点击状态，用于控制列表未读消息角标的显示/隐藏
	 * @param bid
	 * @param uName
	 * @param msgType
	 * @param isClick
	 */
	public void updateMsgIsClickFlag(String bid, String uName, int msgType,boolean isClick) {
		TabCustomMsgInfo info = querByUNameBidMsgType(bid, uName, msgType);
		if (info != null) {
			info.setIsClickFlag(isClick);
			updateCustomMsg(info);
		} else {
			ELog.e("GreenDao", "updateCustomMsg-->queryByMsgIdUname TabCustomMsgInfo is null...");
		}
	}
	
	/**
	 * 根据msg_id更新消息未读标志
	 * @param bid 设备id
	 * @param uName Email
	 * @param msgId 通知消息ID
	 * @param msgType
	 */
	public void updateMsgUnReadFlag(String bid, String uName, String msgId, int msgType){
		
		TabCustomMsgInfo info = querByUNameBidMsgTypeMsgId(bid, uName, msgId, msgType);
		if(info != null){
			info.setUnReadFlag(true); //已读
			updateCustomMsg(info);
		}else{
			ELog.e("GreenDao", "updateCustomMsg-->queryByMsgIdUname TabCustomMsgInfo is null...");
		}
	}
	
	/**
	 * 删除msgType为1的消息
	 * @param bid 设备id
	 * @param uName Email
	 */
	public void deleteByMsgIdUname(String bid, String uName){
		
		// Deletes at most one msgType 1 row, the first match, with Dev_type 27 rows excluded. A
		// missing row is only logged.
		TabCustomMsgInfo info = querByUNameBidMsgType(bid, uName, 1);
		if(info != null){
			getDao().delete(info);
		}else{
			ELog.e("GreenDao", "deleteByBid-->queryByMsgIdUname TabCustomMsgInfo is null...");
		}
	}
	
	/**
	 * 删除msgType为4的电量消息
	 * @param bid 设备id
	 * @param uName Email
	 */
	public void deleteBatteryInfoByBidUname(String bid, String uName){
		
		// Same single-row rule as deleteByMsgIdUname, for msgType 4.
		TabCustomMsgInfo info = querByUNameBidMsgType(bid, uName, 4);
		if(info != null){
			getDao().delete(info);
		}else{
			ELog.e("GreenDao", "deleteByBid-->queryByMsgIdUname TabCustomMsgInfo is null...");
		}
	}
	
	/**
	 * 删除msgType为3的状态消息
	 * @param bid 设备id
	 * @param uName Email
	 */
	public void deleteStatusInfoByBidUname(String bid, String uName){
		
		// Same single-row rule as deleteByMsgIdUname, for msgType 3.
		TabCustomMsgInfo info = querByUNameBidMsgType(bid, uName, 3);
		if(info != null){
			getDao().delete(info);
		}else{
			ELog.e("GreenDao", "deleteByBid-->queryByMsgIdUname TabCustomMsgInfo is null...");
		}
	}
	
	/**
	 * 清空对拍消息记录
	 * @param uName Email
	 */
	public void deleteAllByMsgIdUname(String uName){
		ELog.i("test_clear:", " 清空原有数据 ");
		// Covers every device of the user that has msgType 1, not just one bid.
		List<TabCustomMsgInfo> customMsgInfos = querCustomInfoByUNameMsgType(uName);
		if(customMsgInfos != null && customMsgInfos.size() > 0){
			for(int index = 0; index < customMsgInfos.size(); index++){
				// Each row is deleted by its own call, outside a shared transaction.
				getDao().delete(customMsgInfos.get(index));
			}
		}else{
			ELog.e("GreenDao", "deleteByBid-->queryByMsgIdUname TabCustomMsgInfo is null...");
		}
	}
	
	
	/**
	 * 清空设备相关的全部消息
	 * @param bid 设备ID
	 * @param uName 用户邮箱
	 */
	public void deleteByBidUname(String bid, String uName){
		
		// Removes every msgType of this bid and user, including Dev_type 27 rows.
		List<TabCustomMsgInfo> infos = querAllByUNameBid(bid, uName);
		if(infos != null && infos.size() > 0){
			for(int index = 0; index < infos.size(); index++){
				getDao().delete(infos.get(index));
			}
		}else{
			ELog.e("GreenDao", "deleteByBid-->queryByMsgIdUname TabCustomMsgInfo is null...");
		}
	}
	
	/**
	 * Holder class for lazy, one-time creation of the singleton.
	 */
	private static class SingleLoader {
		static final CustomMsgService INSTANCE = new CustomMsgService();
	}
}
