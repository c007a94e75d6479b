package com.brivaro.doorbell.database.service;

import com.brivaro.doorbell.database.DBManager;
import com.brivaro.doorbell.database.bean.TabVisitorRecordDownLoadInfo;
import com.brivaro.doorbell.gen.TabVisitorRecordDownLoadInfoDao;

/**
 * Pages of visitor records still to fetch.
 */
public class VisitorRecordDownLoadInfoService {

    private static class SingleLoader {
        static final VisitorRecordDownLoadInfoService INSTANCE = new VisitorRecordDownLoadInfoService();
    }

    public static VisitorRecordDownLoadInfoService getInstance() {
        return SingleLoader.INSTANCE;
    }

    private static TabVisitorRecordDownLoadInfoDao getDao() {
        return DBManager.getDaoSession().getTabVisitorRecordDownLoadInfoDao();
    }

    public TabVisitorRecordDownLoadInfo queryById(long id) {
        return getDao().load(id);
    }

    public void deleteById(long id) {
        getDao().deleteByKey(id);
    }

    /**
     * Stores the page under its id: a new row, or the existing one overwritten.
     */
    public void checkMsgLoadInfoById(TabVisitorRecordDownLoadInfo info) {
        getDao().insertOrReplace(info);
    }
}
