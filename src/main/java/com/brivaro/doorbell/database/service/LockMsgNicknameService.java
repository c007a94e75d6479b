/*
 * Looks up and adds nickname rows for lock records, keyed by user, lock id, number and type,
 * through the session's DAO. It offers only a query and an insert, with no update or delete.
 */
package com.brivaro.doorbell.database.service;

import com.brivaro.doorbell.database.DBManager;
import com.brivaro.doorbell.database.bean.TabSmartLockMsgNickname;
import com.brivaro.doorbell.gen.TabSmartLockMsgNicknameDao;

/**
 * Names the user gave to the fingerprints, cards and passwords seen in lock records.
 */
public class LockMsgNicknameService {

    private static class SingleLoader {
        static final LockMsgNicknameService INSTANCE = new LockMsgNicknameService();
    }

    public static LockMsgNicknameService getInstance() {
        return SingleLoader.INSTANCE;
    }

    private static TabSmartLockMsgNicknameDao getDao() {
        return DBManager.getDaoSession().getTabSmartLockMsgNicknameDao();
    }

    /**
     * All four values must match. The same p1Num with a different p1Type is a different row.
     * limit(1) keeps the result to one row or null.
     */
    public TabSmartLockMsgNickname queryByUsernameNum(String userName, String lid, int p1Num, int p1Type) {
        return getDao().queryBuilder().where(TabSmartLockMsgNicknameDao.Properties.UserName.eq(userName), TabSmartLockMsgNicknameDao.Properties.Lid.eq(lid), TabSmartLockMsgNicknameDao.Properties.P1_num.eq(p1Num), TabSmartLockMsgNicknameDao.Properties.P1_type.eq(p1Type)).limit(1).unique();
    }

    /**
     * Adds a row as given, with no check for an existing one. If two rows share the four keys, the
     * query returns just one of them.
     */
    public long insertLockMsgNick(TabSmartLockMsgNickname info) {
        return getDao().insert(info);
    }
}
