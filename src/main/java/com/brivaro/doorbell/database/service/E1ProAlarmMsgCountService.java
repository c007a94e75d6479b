/*
 * Keeps one count row per user, lock and infoType, and upserts or deletes it through the session's
 * DAO. The update path reads the row with the three-key query and builds a new entity only when
 * none is found. It then writes with insertOrReplace, so repeated calls with the same keys keep
 * reusing one row.
 */
package com.brivaro.doorbell.database.service;

import com.brivaro.doorbell.database.DBManager;
import com.brivaro.doorbell.database.bean.TabE1ProAlarmMsgCountInfo;
import com.brivaro.doorbell.gen.TabE1ProAlarmMsgCountInfoDao;

/**
 * Per lock and user: how many alarms (infoType 0) or messages (1) each day holds.
 */
public class E1ProAlarmMsgCountService {

    private static class SingleLoader {
        static final E1ProAlarmMsgCountService INSTANCE = new E1ProAlarmMsgCountService();
    }

    public static E1ProAlarmMsgCountService getInstance() {
        return SingleLoader.INSTANCE;
    }

    private static TabE1ProAlarmMsgCountInfoDao getDao() {
        return DBManager.getDaoSession().getTabE1ProAlarmMsgCountInfoDao();
    }

    /**
     * All three keys must match. For example, infoType 0 and 1 for the same lock are separate
     * rows. limit(1) keeps unique() to one row or null.
     */
    public TabE1ProAlarmMsgCountInfo queryByNameLockIdInfoType(String userName, String lockId, int infoType) {
        return getDao().queryBuilder().where(TabE1ProAlarmMsgCountInfoDao.Properties.UserName.eq(userName), TabE1ProAlarmMsgCountInfoDao.Properties.Lock_id.eq(lockId), TabE1ProAlarmMsgCountInfoDao.Properties.InfoType.eq(infoType)).limit(1).unique();
    }

    /**
     * Overwrites the totals and the day list in full and adds nothing to the old values. Calling
     * it with totalCount 5 and then with 3 leaves 3.
     */
    public void updateE1ProAlarmMsgCountData(String userName, String lockId, int totalDay, int totalCount,
                                             int infoType, String listDayAndCountStr) {
        TabE1ProAlarmMsgCountInfo info = queryByNameLockIdInfoType(userName, lockId, infoType);
        // No row yet, so the key fields are set only here; a row that was found already holds
        // them.
        if (info == null) {
            info = new TabE1ProAlarmMsgCountInfo();
            info.setUserName(userName);
            info.setLock_id(lockId);
            info.setInfoType(infoType);
        }
        info.setTotalDay(totalDay);
        info.setTotalCount(totalCount);
        info.setListDayAndCountStr(listDayAndCountStr);
        // A queried entity keeps its primary key, so its row is replaced. A new entity is written
        // as a fresh row.
        getDao().insertOrReplace(info);
    }

    public void deleteByNameLockId(String userName, String lockId, int infoType) {
        // Deletes the rows in SQL and leaves any entities cached in the session untouched.
        getDao().queryBuilder().where(TabE1ProAlarmMsgCountInfoDao.Properties.UserName.eq(userName),
                TabE1ProAlarmMsgCountInfoDao.Properties.Lock_id.eq(lockId),
                TabE1ProAlarmMsgCountInfoDao.Properties.InfoType.eq(infoType))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        // Empties this DAO's identity scope, so later loads can't return cached copies of the rows
        // just deleted. It also drops every other cached entity of this DAO.
        getDao().detachAll();
    }
}
