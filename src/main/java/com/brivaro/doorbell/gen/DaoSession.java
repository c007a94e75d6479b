/*
 * Builds one greenDAO session that owns a data-access object (DAO) for each of 34 entity types and
 * hands each one out through a getter. The constructor reads the shared per-DAO configuration map
 * and copies each entry. It gives each copy an identity scope of the requested type, builds each
 * DAO on its copy with this session as owner, and then registers each DAO under its entity class.
 * That registration lets the generic insert, update, delete and load methods inherited from
 * AbstractDaoSession find the right DAO for an entity object. clear() empties all 34 identity
 * scopes at once, while the DAOs and the database handle stay in place and are reused afterwards.
 */
package com.brivaro.doorbell.gen;

import com.brivaro.doorbell.database.bean.TabAdverThemeInfo;
import com.brivaro.doorbell.database.bean.TabAlarmDevice433Info;
import com.brivaro.doorbell.database.bean.TabAlarmUnReadTagInfo;
import com.brivaro.doorbell.database.bean.TabBuddyInfo;
import com.brivaro.doorbell.database.bean.TabCustomMsgInfo;
import com.brivaro.doorbell.database.bean.TabDevVistorInfo;
import com.brivaro.doorbell.database.bean.TabDeviceAlarmSettings;
import com.brivaro.doorbell.database.bean.TabDeviceDetailsInfo;
import com.brivaro.doorbell.database.bean.TabE1ProAlarmMsgCountInfo;
import com.brivaro.doorbell.database.bean.TabE1ProAlarmMsgInfo;
import com.brivaro.doorbell.database.bean.TabE1ProDetailsInfo;
import com.brivaro.doorbell.database.bean.TabFaceGroupListInfo;
import com.brivaro.doorbell.database.bean.TabFavoritesInfo;
import com.brivaro.doorbell.database.bean.TabGetCommonObjectDataInfo;
import com.brivaro.doorbell.database.bean.TabIntegralLimitInfo;
import com.brivaro.doorbell.database.bean.TabIntegralLogInfo;
import com.brivaro.doorbell.database.bean.TabLowBatDevInfo;
import com.brivaro.doorbell.database.bean.TabM1DeviceDetailsInfo;
import com.brivaro.doorbell.database.bean.TabM1DeviceNetworkInfo;
import com.brivaro.doorbell.database.bean.TabMyFavoriteStatusInfo;
import com.brivaro.doorbell.database.bean.TabPersonalDataInfo;
import com.brivaro.doorbell.database.bean.TabPirMessageInfo;
import com.brivaro.doorbell.database.bean.TabR700DeviceDetailsInfo;
import com.brivaro.doorbell.database.bean.TabS1DevSettingsDetailsInfo;
import com.brivaro.doorbell.database.bean.TabSmartDevInfo;
import com.brivaro.doorbell.database.bean.TabSmartLockAlarmInfo;
import com.brivaro.doorbell.database.bean.TabSmartLockInfo;
import com.brivaro.doorbell.database.bean.TabSmartLockMessageInfo;
import com.brivaro.doorbell.database.bean.TabSmartLockMsgNickname;
import com.brivaro.doorbell.database.bean.TabUserAllDetialsInfo;
import com.brivaro.doorbell.database.bean.TabVisitorRecordDownLoadInfo;
import com.brivaro.doorbell.database.bean.TabVisitorRecordInfo;
import com.brivaro.doorbell.database.bean.UserServiceAllInfo;
import com.brivaro.doorbell.entity.CommunityCountProtocolInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * A session is one unit of caching: every DAO it holds reads and writes through the same Database
 * passed to the constructor. Each DAO keeps its own identity scope, so entity objects loaded
 * through one session are not shared with another session built from the same configuration map.
 * All members are final and set once in the constructor, so the set of supported entity types is
 * fixed per instance.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the table configuration, one for each of the 34 DAO classes. Each
     * holds the identity scope that its DAO uses, which is why clear() works on these fields and
     * not on the DAOs. Adding a new entity type means adding a field here, a clone-and-scope pair
     * in the constructor, a DAO, a registerDao call, a clearIdentityScope call and a getter;
     * skipping the clear step would leave that type's cache alive after clear().
     */
    private final DaoConfig tabAdverThemeInfoDaoConfig;
    private final DaoConfig tabAlarmDevice433InfoDaoConfig;
    private final DaoConfig tabAlarmUnReadTagInfoDaoConfig;
    private final DaoConfig tabBuddyInfoDaoConfig;
    private final DaoConfig tabCustomMsgInfoDaoConfig;
    private final DaoConfig tabDeviceAlarmSettingsDaoConfig;
    private final DaoConfig tabDeviceDetailsInfoDaoConfig;
    private final DaoConfig tabDevVistorInfoDaoConfig;
    private final DaoConfig tabE1ProAlarmMsgCountInfoDaoConfig;
    private final DaoConfig tabE1ProAlarmMsgInfoDaoConfig;
    private final DaoConfig tabE1ProDetailsInfoDaoConfig;
    private final DaoConfig tabFaceGroupListInfoDaoConfig;
    private final DaoConfig tabFavoritesInfoDaoConfig;
    private final DaoConfig tabGetCommonObjectDataInfoDaoConfig;
    private final DaoConfig tabIntegralLimitInfoDaoConfig;
    private final DaoConfig tabIntegralLogInfoDaoConfig;
    private final DaoConfig tabLowBatDevInfoDaoConfig;
    private final DaoConfig tabM1DeviceDetailsInfoDaoConfig;
    private final DaoConfig tabM1DeviceNetworkInfoDaoConfig;
    private final DaoConfig tabMyFavoriteStatusInfoDaoConfig;
    private final DaoConfig tabPersonalDataInfoDaoConfig;
    private final DaoConfig tabPirMessageInfoDaoConfig;
    private final DaoConfig tabR700DeviceDetailsInfoDaoConfig;
    private final DaoConfig tabS1DevSettingsDetailsInfoDaoConfig;
    private final DaoConfig tabSmartDevInfoDaoConfig;
    private final DaoConfig tabSmartLockAlarmInfoDaoConfig;
    private final DaoConfig tabSmartLockInfoDaoConfig;
    private final DaoConfig tabSmartLockMessageInfoDaoConfig;
    private final DaoConfig tabSmartLockMsgNicknameDaoConfig;
    private final DaoConfig tabUserAllDetialsInfoDaoConfig;
    private final DaoConfig tabVisitorRecordDownLoadInfoDaoConfig;
    private final DaoConfig tabVisitorRecordInfoDaoConfig;
    private final DaoConfig userServiceAllInfoDaoConfig;
    private final DaoConfig communityCountProtocolInfoDaoConfig;

    /**
     * One DAO per entity type, each bound to the config copy of the same name above. These are the
     * objects callers get from the getters, and each is also what registerDao stores for its
     * entity class. Each field is built exactly once in the constructor and is the same instance
     * for the whole life of the session.
     */
    private final TabAdverThemeInfoDao tabAdverThemeInfoDao;
    private final TabAlarmDevice433InfoDao tabAlarmDevice433InfoDao;
    private final TabAlarmUnReadTagInfoDao tabAlarmUnReadTagInfoDao;
    private final TabBuddyInfoDao tabBuddyInfoDao;
    private final TabCustomMsgInfoDao tabCustomMsgInfoDao;
    private final TabDeviceAlarmSettingsDao tabDeviceAlarmSettingsDao;
    private final TabDeviceDetailsInfoDao tabDeviceDetailsInfoDao;
    private final TabDevVistorInfoDao tabDevVistorInfoDao;
    private final TabE1ProAlarmMsgCountInfoDao tabE1ProAlarmMsgCountInfoDao;
    private final TabE1ProAlarmMsgInfoDao tabE1ProAlarmMsgInfoDao;
    private final TabE1ProDetailsInfoDao tabE1ProDetailsInfoDao;
    private final TabFaceGroupListInfoDao tabFaceGroupListInfoDao;
    private final TabFavoritesInfoDao tabFavoritesInfoDao;
    private final TabGetCommonObjectDataInfoDao tabGetCommonObjectDataInfoDao;
    private final TabIntegralLimitInfoDao tabIntegralLimitInfoDao;
    private final TabIntegralLogInfoDao tabIntegralLogInfoDao;
    private final TabLowBatDevInfoDao tabLowBatDevInfoDao;
    private final TabM1DeviceDetailsInfoDao tabM1DeviceDetailsInfoDao;
    private final TabM1DeviceNetworkInfoDao tabM1DeviceNetworkInfoDao;
    private final TabMyFavoriteStatusInfoDao tabMyFavoriteStatusInfoDao;
    private final TabPersonalDataInfoDao tabPersonalDataInfoDao;
    private final TabPirMessageInfoDao tabPirMessageInfoDao;
    private final TabR700DeviceDetailsInfoDao tabR700DeviceDetailsInfoDao;
    private final TabS1DevSettingsDetailsInfoDao tabS1DevSettingsDetailsInfoDao;
    private final TabSmartDevInfoDao tabSmartDevInfoDao;
    private final TabSmartLockAlarmInfoDao tabSmartLockAlarmInfoDao;
    private final TabSmartLockInfoDao tabSmartLockInfoDao;
    private final TabSmartLockMessageInfoDao tabSmartLockMessageInfoDao;
    private final TabSmartLockMsgNicknameDao tabSmartLockMsgNicknameDao;
    private final TabUserAllDetialsInfoDao tabUserAllDetialsInfoDao;
    private final TabVisitorRecordDownLoadInfoDao tabVisitorRecordDownLoadInfoDao;
    private final TabVisitorRecordInfoDao tabVisitorRecordInfoDao;
    private final UserServiceAllInfoDao userServiceAllInfoDao;
    private final CommunityCountProtocolInfoDao communityCountProtocolInfoDao;

    /**
     * Precondition: daoConfigMap must hold an entry for every one of the 34 DAO classes used
     * below, because each lookup is followed straight by clone() and a missing key makes get
     * return null, which ends the constructor with a NullPointerException. The type argument
     * decides whether the DAOs cache loaded entities; with IdentityScopeType.Session, loading the
     * same key twice through one DAO gives back the same object, while with None no cache is
     * created and each load builds a fresh object.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to AbstractDaoSession before anything else, so the inherited session
        // methods and any transaction helpers work on the same connection that the DAOs below use.
        super(db);

        // The map entry is cloned rather than used directly, so the identity scope set on the next
        // line belongs to this session's own copy. Without the clone, every session built from the
        // same map would hang its scope on one shared config and could see or clear another
        // session's cached entities.
        tabAdverThemeInfoDaoConfig = daoConfigMap.get(TabAdverThemeInfoDao.class).clone();
        // The scope has to be set up on the config before the DAO is built from it further down,
        // because the DAO takes the config in its constructor and works with whatever scope that
        // config holds.
        tabAdverThemeInfoDaoConfig.initIdentityScope(type);

        tabAlarmDevice433InfoDaoConfig = daoConfigMap.get(TabAlarmDevice433InfoDao.class).clone();
        tabAlarmDevice433InfoDaoConfig.initIdentityScope(type);

        tabAlarmUnReadTagInfoDaoConfig = daoConfigMap.get(TabAlarmUnReadTagInfoDao.class).clone();
        tabAlarmUnReadTagInfoDaoConfig.initIdentityScope(type);

        tabBuddyInfoDaoConfig = daoConfigMap.get(TabBuddyInfoDao.class).clone();
        tabBuddyInfoDaoConfig.initIdentityScope(type);

        tabCustomMsgInfoDaoConfig = daoConfigMap.get(TabCustomMsgInfoDao.class).clone();
        tabCustomMsgInfoDaoConfig.initIdentityScope(type);

        tabDeviceAlarmSettingsDaoConfig = daoConfigMap.get(TabDeviceAlarmSettingsDao.class).clone();
        tabDeviceAlarmSettingsDaoConfig.initIdentityScope(type);

        tabDeviceDetailsInfoDaoConfig = daoConfigMap.get(TabDeviceDetailsInfoDao.class).clone();
        tabDeviceDetailsInfoDaoConfig.initIdentityScope(type);

        tabDevVistorInfoDaoConfig = daoConfigMap.get(TabDevVistorInfoDao.class).clone();
        tabDevVistorInfoDaoConfig.initIdentityScope(type);

        tabE1ProAlarmMsgCountInfoDaoConfig = daoConfigMap.get(TabE1ProAlarmMsgCountInfoDao.class).clone();
        tabE1ProAlarmMsgCountInfoDaoConfig.initIdentityScope(type);

        tabE1ProAlarmMsgInfoDaoConfig = daoConfigMap.get(TabE1ProAlarmMsgInfoDao.class).clone();
        tabE1ProAlarmMsgInfoDaoConfig.initIdentityScope(type);

        tabE1ProDetailsInfoDaoConfig = daoConfigMap.get(TabE1ProDetailsInfoDao.class).clone();
        tabE1ProDetailsInfoDaoConfig.initIdentityScope(type);

        tabFaceGroupListInfoDaoConfig = daoConfigMap.get(TabFaceGroupListInfoDao.class).clone();
        tabFaceGroupListInfoDaoConfig.initIdentityScope(type);

        tabFavoritesInfoDaoConfig = daoConfigMap.get(TabFavoritesInfoDao.class).clone();
        tabFavoritesInfoDaoConfig.initIdentityScope(type);

        tabGetCommonObjectDataInfoDaoConfig = daoConfigMap.get(TabGetCommonObjectDataInfoDao.class).clone();
        tabGetCommonObjectDataInfoDaoConfig.initIdentityScope(type);

        tabIntegralLimitInfoDaoConfig = daoConfigMap.get(TabIntegralLimitInfoDao.class).clone();
        tabIntegralLimitInfoDaoConfig.initIdentityScope(type);

        tabIntegralLogInfoDaoConfig = daoConfigMap.get(TabIntegralLogInfoDao.class).clone();
        tabIntegralLogInfoDaoConfig.initIdentityScope(type);

        tabLowBatDevInfoDaoConfig = daoConfigMap.get(TabLowBatDevInfoDao.class).clone();
        tabLowBatDevInfoDaoConfig.initIdentityScope(type);

        tabM1DeviceDetailsInfoDaoConfig = daoConfigMap.get(TabM1DeviceDetailsInfoDao.class).clone();
        tabM1DeviceDetailsInfoDaoConfig.initIdentityScope(type);

        tabM1DeviceNetworkInfoDaoConfig = daoConfigMap.get(TabM1DeviceNetworkInfoDao.class).clone();
        tabM1DeviceNetworkInfoDaoConfig.initIdentityScope(type);

        tabMyFavoriteStatusInfoDaoConfig = daoConfigMap.get(TabMyFavoriteStatusInfoDao.class).clone();
        tabMyFavoriteStatusInfoDaoConfig.initIdentityScope(type);

        tabPersonalDataInfoDaoConfig = daoConfigMap.get(TabPersonalDataInfoDao.class).clone();
        tabPersonalDataInfoDaoConfig.initIdentityScope(type);

        tabPirMessageInfoDaoConfig = daoConfigMap.get(TabPirMessageInfoDao.class).clone();
        tabPirMessageInfoDaoConfig.initIdentityScope(type);

        tabR700DeviceDetailsInfoDaoConfig = daoConfigMap.get(TabR700DeviceDetailsInfoDao.class).clone();
        tabR700DeviceDetailsInfoDaoConfig.initIdentityScope(type);

        tabS1DevSettingsDetailsInfoDaoConfig = daoConfigMap.get(TabS1DevSettingsDetailsInfoDao.class).clone();
        tabS1DevSettingsDetailsInfoDaoConfig.initIdentityScope(type);

        tabSmartDevInfoDaoConfig = daoConfigMap.get(TabSmartDevInfoDao.class).clone();
        tabSmartDevInfoDaoConfig.initIdentityScope(type);

        tabSmartLockAlarmInfoDaoConfig = daoConfigMap.get(TabSmartLockAlarmInfoDao.class).clone();
        tabSmartLockAlarmInfoDaoConfig.initIdentityScope(type);

        tabSmartLockInfoDaoConfig = daoConfigMap.get(TabSmartLockInfoDao.class).clone();
        tabSmartLockInfoDaoConfig.initIdentityScope(type);

        tabSmartLockMessageInfoDaoConfig = daoConfigMap.get(TabSmartLockMessageInfoDao.class).clone();
        tabSmartLockMessageInfoDaoConfig.initIdentityScope(type);

        tabSmartLockMsgNicknameDaoConfig = daoConfigMap.get(TabSmartLockMsgNicknameDao.class).clone();
        tabSmartLockMsgNicknameDaoConfig.initIdentityScope(type);

        tabUserAllDetialsInfoDaoConfig = daoConfigMap.get(TabUserAllDetialsInfoDao.class).clone();
        tabUserAllDetialsInfoDaoConfig.initIdentityScope(type);

        tabVisitorRecordDownLoadInfoDaoConfig = daoConfigMap.get(TabVisitorRecordDownLoadInfoDao.class).clone();
        tabVisitorRecordDownLoadInfoDaoConfig.initIdentityScope(type);

        tabVisitorRecordInfoDaoConfig = daoConfigMap.get(TabVisitorRecordInfoDao.class).clone();
        tabVisitorRecordInfoDaoConfig.initIdentityScope(type);

        // The same clone-then-scope pair repeats for every entity type; the order among the 34
        // pairs does not matter, but each pair must finish before its DAO is constructed.
        userServiceAllInfoDaoConfig = daoConfigMap.get(UserServiceAllInfoDao.class).clone();
        userServiceAllInfoDaoConfig.initIdentityScope(type);

        // Last config in the set; its entity class comes from the com.brivaro.doorbell.entity
        // package rather than database.bean, but it is handled here exactly like the other 33.
        communityCountProtocolInfoDaoConfig = daoConfigMap.get(CommunityCountProtocolInfoDao.class).clone();
        communityCountProtocolInfoDaoConfig.initIdentityScope(type);

        // DAOs are created only after all configs are ready, and each receives this session, so it
        // can reach the session and the other registered DAOs. Each DAO's table settings and cache
        // come solely from the config object passed in, so passing the wrong config here would
        // make a DAO read and write the wrong table.
        tabAdverThemeInfoDao = new TabAdverThemeInfoDao(tabAdverThemeInfoDaoConfig, this);
        tabAlarmDevice433InfoDao = new TabAlarmDevice433InfoDao(tabAlarmDevice433InfoDaoConfig, this);
        tabAlarmUnReadTagInfoDao = new TabAlarmUnReadTagInfoDao(tabAlarmUnReadTagInfoDaoConfig, this);
        tabBuddyInfoDao = new TabBuddyInfoDao(tabBuddyInfoDaoConfig, this);
        tabCustomMsgInfoDao = new TabCustomMsgInfoDao(tabCustomMsgInfoDaoConfig, this);
        tabDeviceAlarmSettingsDao = new TabDeviceAlarmSettingsDao(tabDeviceAlarmSettingsDaoConfig, this);
        tabDeviceDetailsInfoDao = new TabDeviceDetailsInfoDao(tabDeviceDetailsInfoDaoConfig, this);
        tabDevVistorInfoDao = new TabDevVistorInfoDao(tabDevVistorInfoDaoConfig, this);
        tabE1ProAlarmMsgCountInfoDao = new TabE1ProAlarmMsgCountInfoDao(tabE1ProAlarmMsgCountInfoDaoConfig, this);
        tabE1ProAlarmMsgInfoDao = new TabE1ProAlarmMsgInfoDao(tabE1ProAlarmMsgInfoDaoConfig, this);
        tabE1ProDetailsInfoDao = new TabE1ProDetailsInfoDao(tabE1ProDetailsInfoDaoConfig, this);
        tabFaceGroupListInfoDao = new TabFaceGroupListInfoDao(tabFaceGroupListInfoDaoConfig, this);
        tabFavoritesInfoDao = new TabFavoritesInfoDao(tabFavoritesInfoDaoConfig, this);
        tabGetCommonObjectDataInfoDao = new TabGetCommonObjectDataInfoDao(tabGetCommonObjectDataInfoDaoConfig, this);
        tabIntegralLimitInfoDao = new TabIntegralLimitInfoDao(tabIntegralLimitInfoDaoConfig, this);
        tabIntegralLogInfoDao = new TabIntegralLogInfoDao(tabIntegralLogInfoDaoConfig, this);
        tabLowBatDevInfoDao = new TabLowBatDevInfoDao(tabLowBatDevInfoDaoConfig, this);
        tabM1DeviceDetailsInfoDao = new TabM1DeviceDetailsInfoDao(tabM1DeviceDetailsInfoDaoConfig, this);
        tabM1DeviceNetworkInfoDao = new TabM1DeviceNetworkInfoDao(tabM1DeviceNetworkInfoDaoConfig, this);
        tabMyFavoriteStatusInfoDao = new TabMyFavoriteStatusInfoDao(tabMyFavoriteStatusInfoDaoConfig, this);
        tabPersonalDataInfoDao = new TabPersonalDataInfoDao(tabPersonalDataInfoDaoConfig, this);
        tabPirMessageInfoDao = new TabPirMessageInfoDao(tabPirMessageInfoDaoConfig, this);
        tabR700DeviceDetailsInfoDao = new TabR700DeviceDetailsInfoDao(tabR700DeviceDetailsInfoDaoConfig, this);
        tabS1DevSettingsDetailsInfoDao = new TabS1DevSettingsDetailsInfoDao(tabS1DevSettingsDetailsInfoDaoConfig, this);
        tabSmartDevInfoDao = new TabSmartDevInfoDao(tabSmartDevInfoDaoConfig, this);
        tabSmartLockAlarmInfoDao = new TabSmartLockAlarmInfoDao(tabSmartLockAlarmInfoDaoConfig, this);
        tabSmartLockInfoDao = new TabSmartLockInfoDao(tabSmartLockInfoDaoConfig, this);
        tabSmartLockMessageInfoDao = new TabSmartLockMessageInfoDao(tabSmartLockMessageInfoDaoConfig, this);
        tabSmartLockMsgNicknameDao = new TabSmartLockMsgNicknameDao(tabSmartLockMsgNicknameDaoConfig, this);
        tabUserAllDetialsInfoDao = new TabUserAllDetialsInfoDao(tabUserAllDetialsInfoDaoConfig, this);
        tabVisitorRecordDownLoadInfoDao = new TabVisitorRecordDownLoadInfoDao(tabVisitorRecordDownLoadInfoDaoConfig, this);
        tabVisitorRecordInfoDao = new TabVisitorRecordInfoDao(tabVisitorRecordInfoDaoConfig, this);
        userServiceAllInfoDao = new UserServiceAllInfoDao(userServiceAllInfoDaoConfig, this);
        // Last DAO built; all 34 fields are now non-null before any registration starts.
        communityCountProtocolInfoDao = new CommunityCountProtocolInfoDao(communityCountProtocolInfoDaoConfig, this);

        // registerDao links each entity class to its DAO inside AbstractDaoSession. A call such as
        // insert(someTabBuddyInfo) on the session looks up TabBuddyInfo.class and forwards to
        // tabBuddyInfoDao. An entity class left unregistered here can still be used through its
        // getter, but the generic session methods would not find a DAO for it.
        registerDao(TabAdverThemeInfo.class, tabAdverThemeInfoDao);
        registerDao(TabAlarmDevice433Info.class, tabAlarmDevice433InfoDao);
        registerDao(TabAlarmUnReadTagInfo.class, tabAlarmUnReadTagInfoDao);
        registerDao(TabBuddyInfo.class, tabBuddyInfoDao);
        registerDao(TabCustomMsgInfo.class, tabCustomMsgInfoDao);
        registerDao(TabDeviceAlarmSettings.class, tabDeviceAlarmSettingsDao);
        registerDao(TabDeviceDetailsInfo.class, tabDeviceDetailsInfoDao);
        registerDao(TabDevVistorInfo.class, tabDevVistorInfoDao);
        registerDao(TabE1ProAlarmMsgCountInfo.class, tabE1ProAlarmMsgCountInfoDao);
        registerDao(TabE1ProAlarmMsgInfo.class, tabE1ProAlarmMsgInfoDao);
        registerDao(TabE1ProDetailsInfo.class, tabE1ProDetailsInfoDao);
        registerDao(TabFaceGroupListInfo.class, tabFaceGroupListInfoDao);
        registerDao(TabFavoritesInfo.class, tabFavoritesInfoDao);
        registerDao(TabGetCommonObjectDataInfo.class, tabGetCommonObjectDataInfoDao);
        registerDao(TabIntegralLimitInfo.class, tabIntegralLimitInfoDao);
        registerDao(TabIntegralLogInfo.class, tabIntegralLogInfoDao);
        registerDao(TabLowBatDevInfo.class, tabLowBatDevInfoDao);
        registerDao(TabM1DeviceDetailsInfo.class, tabM1DeviceDetailsInfoDao);
        registerDao(TabM1DeviceNetworkInfo.class, tabM1DeviceNetworkInfoDao);
        registerDao(TabMyFavoriteStatusInfo.class, tabMyFavoriteStatusInfoDao);
        registerDao(TabPersonalDataInfo.class, tabPersonalDataInfoDao);
        registerDao(TabPirMessageInfo.class, tabPirMessageInfoDao);
        registerDao(TabR700DeviceDetailsInfo.class, tabR700DeviceDetailsInfoDao);
        registerDao(TabS1DevSettingsDetailsInfo.class, tabS1DevSettingsDetailsInfoDao);
        registerDao(TabSmartDevInfo.class, tabSmartDevInfoDao);
        registerDao(TabSmartLockAlarmInfo.class, tabSmartLockAlarmInfoDao);
        registerDao(TabSmartLockInfo.class, tabSmartLockInfoDao);
        registerDao(TabSmartLockMessageInfo.class, tabSmartLockMessageInfoDao);
        registerDao(TabSmartLockMsgNickname.class, tabSmartLockMsgNicknameDao);
        registerDao(TabUserAllDetialsInfo.class, tabUserAllDetialsInfoDao);
        registerDao(TabVisitorRecordDownLoadInfo.class, tabVisitorRecordDownLoadInfoDao);
        registerDao(TabVisitorRecordInfo.class, tabVisitorRecordInfoDao);
        registerDao(UserServiceAllInfo.class, userServiceAllInfoDao);
        // Registration is keyed by the exact entity class, so CommunityCountProtocolInfo objects
        // passed to the generic session methods are routed to communityCountProtocolInfoDao.
        registerDao(CommunityCountProtocolInfo.class, communityCountProtocolInfoDao);
    }
    
    /**
     * Drops every cached entity in all 34 identity scopes so that later loads build fresh objects
     * from the database. Rows in the database are not touched, and entity objects callers already
     * hold stay valid but are no longer tracked by the session. With IdentityScopeType.None there
     * are no caches, so the calls have nothing to drop.
     */
    public void clear() {
        // Each config is cleared on its own; forgetting one here would leave that type's stale
        // objects returned by later loads while the others come back fresh.
        tabAdverThemeInfoDaoConfig.clearIdentityScope();
        tabAlarmDevice433InfoDaoConfig.clearIdentityScope();
        tabAlarmUnReadTagInfoDaoConfig.clearIdentityScope();
        tabBuddyInfoDaoConfig.clearIdentityScope();
        tabCustomMsgInfoDaoConfig.clearIdentityScope();
        tabDeviceAlarmSettingsDaoConfig.clearIdentityScope();
        tabDeviceDetailsInfoDaoConfig.clearIdentityScope();
        tabDevVistorInfoDaoConfig.clearIdentityScope();
        tabE1ProAlarmMsgCountInfoDaoConfig.clearIdentityScope();
        tabE1ProAlarmMsgInfoDaoConfig.clearIdentityScope();
        tabE1ProDetailsInfoDaoConfig.clearIdentityScope();
        tabFaceGroupListInfoDaoConfig.clearIdentityScope();
        tabFavoritesInfoDaoConfig.clearIdentityScope();
        tabGetCommonObjectDataInfoDaoConfig.clearIdentityScope();
        tabIntegralLimitInfoDaoConfig.clearIdentityScope();
        tabIntegralLogInfoDaoConfig.clearIdentityScope();
        tabLowBatDevInfoDaoConfig.clearIdentityScope();
        tabM1DeviceDetailsInfoDaoConfig.clearIdentityScope();
        tabM1DeviceNetworkInfoDaoConfig.clearIdentityScope();
        tabMyFavoriteStatusInfoDaoConfig.clearIdentityScope();
        tabPersonalDataInfoDaoConfig.clearIdentityScope();
        tabPirMessageInfoDaoConfig.clearIdentityScope();
        tabR700DeviceDetailsInfoDaoConfig.clearIdentityScope();
        tabS1DevSettingsDetailsInfoDaoConfig.clearIdentityScope();
        tabSmartDevInfoDaoConfig.clearIdentityScope();
        tabSmartLockAlarmInfoDaoConfig.clearIdentityScope();
        tabSmartLockInfoDaoConfig.clearIdentityScope();
        tabSmartLockMessageInfoDaoConfig.clearIdentityScope();
        tabSmartLockMsgNicknameDaoConfig.clearIdentityScope();
        tabUserAllDetialsInfoDaoConfig.clearIdentityScope();
        tabVisitorRecordDownLoadInfoDaoConfig.clearIdentityScope();
        tabVisitorRecordInfoDaoConfig.clearIdentityScope();
        userServiceAllInfoDaoConfig.clearIdentityScope();
        // The final scope cleared matches the final config created in the constructor, keeping the
        // two lists in step.
        communityCountProtocolInfoDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single DAO built in the constructor, never a new one, so every
     * caller of one session shares the same identity scope for that entity type.
     */
    public TabAdverThemeInfoDao getTabAdverThemeInfoDao() {
        return tabAdverThemeInfoDao;
    }

    public TabAlarmDevice433InfoDao getTabAlarmDevice433InfoDao() {
        return tabAlarmDevice433InfoDao;
    }

    public TabAlarmUnReadTagInfoDao getTabAlarmUnReadTagInfoDao() {
        return tabAlarmUnReadTagInfoDao;
    }

    public TabBuddyInfoDao getTabBuddyInfoDao() {
        return tabBuddyInfoDao;
    }

    public TabCustomMsgInfoDao getTabCustomMsgInfoDao() {
        return tabCustomMsgInfoDao;
    }

    public TabDeviceAlarmSettingsDao getTabDeviceAlarmSettingsDao() {
        return tabDeviceAlarmSettingsDao;
    }

    public TabDeviceDetailsInfoDao getTabDeviceDetailsInfoDao() {
        return tabDeviceDetailsInfoDao;
    }

    public TabDevVistorInfoDao getTabDevVistorInfoDao() {
        return tabDevVistorInfoDao;
    }

    public TabE1ProAlarmMsgCountInfoDao getTabE1ProAlarmMsgCountInfoDao() {
        return tabE1ProAlarmMsgCountInfoDao;
    }

    public TabE1ProAlarmMsgInfoDao getTabE1ProAlarmMsgInfoDao() {
        return tabE1ProAlarmMsgInfoDao;
    }

    public TabE1ProDetailsInfoDao getTabE1ProDetailsInfoDao() {
        return tabE1ProDetailsInfoDao;
    }

    public TabFaceGroupListInfoDao getTabFaceGroupListInfoDao() {
        return tabFaceGroupListInfoDao;
    }

    public TabFavoritesInfoDao getTabFavoritesInfoDao() {
        return tabFavoritesInfoDao;
    }

    public TabGetCommonObjectDataInfoDao getTabGetCommonObjectDataInfoDao() {
        return tabGetCommonObjectDataInfoDao;
    }

    public TabIntegralLimitInfoDao getTabIntegralLimitInfoDao() {
        return tabIntegralLimitInfoDao;
    }

    public TabIntegralLogInfoDao getTabIntegralLogInfoDao() {
        return tabIntegralLogInfoDao;
    }

    public TabLowBatDevInfoDao getTabLowBatDevInfoDao() {
        return tabLowBatDevInfoDao;
    }

    /**
     * The DAO returned here caches under the same rules as the others, so objects loaded through
     * it stay cached until clear() is called.
     */
    public TabM1DeviceDetailsInfoDao getTabM1DeviceDetailsInfoDao() {
        return tabM1DeviceDetailsInfoDao;
    }

    public TabM1DeviceNetworkInfoDao getTabM1DeviceNetworkInfoDao() {
        return tabM1DeviceNetworkInfoDao;
    }

    public TabMyFavoriteStatusInfoDao getTabMyFavoriteStatusInfoDao() {
        return tabMyFavoriteStatusInfoDao;
    }

    public TabPersonalDataInfoDao getTabPersonalDataInfoDao() {
        return tabPersonalDataInfoDao;
    }

    public TabPirMessageInfoDao getTabPirMessageInfoDao() {
        return tabPirMessageInfoDao;
    }

    public TabR700DeviceDetailsInfoDao getTabR700DeviceDetailsInfoDao() {
        return tabR700DeviceDetailsInfoDao;
    }

    public TabS1DevSettingsDetailsInfoDao getTabS1DevSettingsDetailsInfoDao() {
        return tabS1DevSettingsDetailsInfoDao;
    }

    public TabSmartDevInfoDao getTabSmartDevInfoDao() {
        return tabSmartDevInfoDao;
    }

    public TabSmartLockAlarmInfoDao getTabSmartLockAlarmInfoDao() {
        return tabSmartLockAlarmInfoDao;
    }

    /**
     * Repeated calls give back the same instance, so holding the result in a local variable is the
     * same as calling the getter each time.
     */
    public TabSmartLockInfoDao getTabSmartLockInfoDao() {
        return tabSmartLockInfoDao;
    }

    public TabSmartLockMessageInfoDao getTabSmartLockMessageInfoDao() {
        return tabSmartLockMessageInfoDao;
    }

    public TabSmartLockMsgNicknameDao getTabSmartLockMsgNicknameDao() {
        return tabSmartLockMsgNicknameDao;
    }

    public TabUserAllDetialsInfoDao getTabUserAllDetialsInfoDao() {
        return tabUserAllDetialsInfoDao;
    }

    public TabVisitorRecordDownLoadInfoDao getTabVisitorRecordDownLoadInfoDao() {
        return tabVisitorRecordDownLoadInfoDao;
    }

    public TabVisitorRecordInfoDao getTabVisitorRecordInfoDao() {
        return tabVisitorRecordInfoDao;
    }

    public UserServiceAllInfoDao getUserServiceAllInfoDao() {
        return userServiceAllInfoDao;
    }

    /**
     * Last getter; the DAO it returns is also the one registered for CommunityCountProtocolInfo,
     * so direct calls and generic session calls reach the same cache.
     */
    public CommunityCountProtocolInfoDao getCommunityCountProtocolInfoDao() {
        return communityCountProtocolInfoDao;
    }
}
