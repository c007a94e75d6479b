/*
 * Maps TabDeviceDetailsInfo objects to rows of the TAB_DEVICE_DETAILS_INFO SQLite table for
 * greenDAO's AbstractDao, keyed by a Long id. Properties fixes each column's position and name,
 * createTable and dropTable manage the schema, the two bindValues overloads copy an entity's 36
 * fields into an insert or update statement, and readKey and the readEntity methods rebuild
 * entities from cursor rows. All of these share one column order: the property of ordinal n is
 * bound at parameter n + 1 and read at cursor column offset + n. Any column change must therefore
 * be made at the same position in every method. After an insert, updateKeyAfterInsert writes the
 * generated row id back into the entity.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabDeviceDetailsInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_DEVICE_DETAILS_INFO".
 */
public class TabDeviceDetailsInfoDao extends AbstractDao<TabDeviceDetailsInfo, Long> {

    /**
     * Table name exposed for callers; createTable and dropTable spell the name out as their own
     * quoted literal rather than using this constant, so the three must be kept equal by hand.
     */
    public static final String TABLENAME = "TAB_DEVICE_DETAILS_INFO";

    /**
     * Properties of entity TabDeviceDetailsInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is both the zero-based cursor column read by readEntity and one less
         * than the bind index used by bindValues. Only Id is flagged as primary key, and it maps
         * to the "_id" column rather than "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * String properties such as this one map to nullable TEXT columns; a null field is stored
         * as SQL NULL and read back as null.
         */
        public final static Property Battery_level = new Property(1, String.class, "battery_level", false, "BATTERY_LEVEL");
        public final static Property Storage_free_size = new Property(2, String.class, "storage_free_size", false, "STORAGE_FREE_SIZE");
        public final static Property Storage_total_size = new Property(3, String.class, "storage_total_size", false, "STORAGE_TOTAL_SIZE");
        public final static Property Wifi_level = new Property(4, String.class, "wifi_level", false, "WIFI_LEVEL");
        public final static Property Wifi_config = new Property(5, String.class, "wifi_config", false, "WIFI_CONFIG");
        public final static Property Hw_version = new Property(6, String.class, "hw_version", false, "HW_VERSION");
        public final static Property Sw_version = new Property(7, String.class, "sw_version", false, "SW_VERSION");
        /**
         * Properties of type int map to INTEGER NOT NULL columns and are always bound, so a Java
         * default of 0 is stored as 0 rather than as NULL.
         */
        public final static Property Battery_status = new Property(8, int.class, "battery_status", false, "BATTERY_STATUS");
        public final static Property Alarm = new Property(9, int.class, "alarm", false, "ALARM");
        public final static Property Mute_notifications = new Property(10, int.class, "mute_notifications", false, "MUTE_NOTIFICATIONS");
        public final static Property Db_light = new Property(11, int.class, "db_light", false, "DB_LIGHT");
        public final static Property Doorbell_ring = new Property(12, int.class, "doorbell_ring", false, "DOORBELL_RING");
        public final static Property Battery_low_alarm_once = new Property(13, int.class, "battery_low_alarm_once", false, "BATTERY_LOW_ALARM_ONCE");
        public final static Property Battery_low_alarm_twice = new Property(14, int.class, "battery_low_alarm_twice", false, "BATTERY_LOW_ALARM_TWICE");
        public final static Property Doubletalk = new Property(15, int.class, "doubletalk", false, "DOUBLETALK");
        public final static Property Doorbell_ring_name = new Property(16, String.class, "doorbell_ring_name", false, "DOORBELL_RING_NAME");
        public final static Property Bid = new Property(17, String.class, "bid", false, "BID");
        /**
         * The field name userName is camel case, so its column becomes USER_NAME with an
         * underscore before the capital letter; the same split produces MUTE_SETTING_START_TIME
         * and MUTE_SETTING_END_TIME below.
         */
        public final static Property UserName = new Property(18, String.class, "userName", false, "USER_NAME");
        public final static Property Local_flag = new Property(19, int.class, "local_flag", false, "LOCAL_FLAG");
        public final static Property Fid = new Property(20, String.class, "fid", false, "FID");
        public final static Property Network_type = new Property(21, int.class, "network_type", false, "NETWORK_TYPE");
        public final static Property Lock_state = new Property(22, int.class, "lock_state", false, "LOCK_STATE");
        public final static Property Main_bolt_state = new Property(23, int.class, "main_bolt_state", false, "MAIN_BOLT_STATE");
        public final static Property Back_lock_state = new Property(24, int.class, "back_lock_state", false, "BACK_LOCK_STATE");
        public final static Property Lock_off_remind = new Property(25, int.class, "lock_off_remind", false, "LOCK_OFF_REMIND");
        public final static Property Ringtone_vol = new Property(26, int.class, "ringtone_vol", false, "RINGTONE_VOL");
        public final static Property Videocall_width = new Property(27, int.class, "videocall_width", false, "VIDEOCALL_WIDTH");
        public final static Property Videocall_height = new Property(28, int.class, "videocall_height", false, "VIDEOCALL_HEIGHT");
        public final static Property Support_answer_tone = new Property(29, int.class, "support_answer_tone", false, "SUPPORT_ANSWER_TONE");
        public final static Property H265 = new Property(30, int.class, "h265", false, "H265");
        public final static Property Call_rtc = new Property(31, int.class, "call_rtc", false, "CALL_RTC");
        public final static Property Wifi_save_power = new Property(32, int.class, "wifi_save_power", false, "WIFI_SAVE_POWER");
        public final static Property Mute_setting_week = new Property(33, String.class, "mute_setting_week", false, "MUTE_SETTING_WEEK");
        public final static Property Mute_setting_startTime = new Property(34, String.class, "mute_setting_startTime", false, "MUTE_SETTING_START_TIME");
        /**
         * The last ordinal, 35, gives 36 columns in total, which is why bindValues ends at
         * parameter 36 and readEntity at offset + 35.
         */
        public final static Property Mute_setting_endTime = new Property(35, String.class, "mute_setting_endTime", false, "MUTE_SETTING_END_TIME");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession handed to the base class.
     */
    public TabDeviceDetailsInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also hands the owning DaoSession to AbstractDao along with the config.
     */
    public TabDeviceDetailsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals, because rows are read back by
        // position. _id is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the
        // rowid, so an insert with no id bound lets SQLite assign one. The int fields are NOT NULL
        // and so must always be bound.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_DEVICE_DETAILS_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BATTERY_LEVEL\" TEXT," + // 1: battery_level
                "\"STORAGE_FREE_SIZE\" TEXT," + // 2: storage_free_size
                "\"STORAGE_TOTAL_SIZE\" TEXT," + // 3: storage_total_size
                "\"WIFI_LEVEL\" TEXT," + // 4: wifi_level
                "\"WIFI_CONFIG\" TEXT," + // 5: wifi_config
                "\"HW_VERSION\" TEXT," + // 6: hw_version
                "\"SW_VERSION\" TEXT," + // 7: sw_version
                "\"BATTERY_STATUS\" INTEGER NOT NULL ," + // 8: battery_status
                "\"ALARM\" INTEGER NOT NULL ," + // 9: alarm
                "\"MUTE_NOTIFICATIONS\" INTEGER NOT NULL ," + // 10: mute_notifications
                "\"DB_LIGHT\" INTEGER NOT NULL ," + // 11: db_light
                "\"DOORBELL_RING\" INTEGER NOT NULL ," + // 12: doorbell_ring
                "\"BATTERY_LOW_ALARM_ONCE\" INTEGER NOT NULL ," + // 13: battery_low_alarm_once
                "\"BATTERY_LOW_ALARM_TWICE\" INTEGER NOT NULL ," + // 14: battery_low_alarm_twice
                "\"DOUBLETALK\" INTEGER NOT NULL ," + // 15: doubletalk
                "\"DOORBELL_RING_NAME\" TEXT," + // 16: doorbell_ring_name
                "\"BID\" TEXT," + // 17: bid
                "\"USER_NAME\" TEXT," + // 18: userName
                "\"LOCAL_FLAG\" INTEGER NOT NULL ," + // 19: local_flag
                "\"FID\" TEXT," + // 20: fid
                "\"NETWORK_TYPE\" INTEGER NOT NULL ," + // 21: network_type
                "\"LOCK_STATE\" INTEGER NOT NULL ," + // 22: lock_state
                "\"MAIN_BOLT_STATE\" INTEGER NOT NULL ," + // 23: main_bolt_state
                "\"BACK_LOCK_STATE\" INTEGER NOT NULL ," + // 24: back_lock_state
                "\"LOCK_OFF_REMIND\" INTEGER NOT NULL ," + // 25: lock_off_remind
                "\"RINGTONE_VOL\" INTEGER NOT NULL ," + // 26: ringtone_vol
                "\"VIDEOCALL_WIDTH\" INTEGER NOT NULL ," + // 27: videocall_width
                "\"VIDEOCALL_HEIGHT\" INTEGER NOT NULL ," + // 28: videocall_height
                "\"SUPPORT_ANSWER_TONE\" INTEGER NOT NULL ," + // 29: support_answer_tone
                "\"H265\" INTEGER NOT NULL ," + // 30: h265
                "\"CALL_RTC\" INTEGER NOT NULL ," + // 31: call_rtc
                "\"WIFI_SAVE_POWER\" INTEGER NOT NULL ," + // 32: wifi_save_power
                "\"MUTE_SETTING_WEEK\" TEXT," + // 33: mute_setting_week
                "\"MUTE_SETTING_START_TIME\" TEXT," + // 34: mute_setting_startTime
                "\"MUTE_SETTING_END_TIME\" TEXT);"); // 35: mute_setting_endTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail; with true
        // the missing table is ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_DEVICE_DETAILS_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement for insert or update. Parameter indices are one-based, so
     * the property of ordinal n goes to index n + 1; for example Bid, ordinal 17, is bound at 18.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TabDeviceDetailsInfo entity) {
        // Clearing first matters because statements are reused: a parameter skipped below for a
        // null field would otherwise keep the previous entity's value, whereas after clearing it
        // is bound as NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so an insert lets SQLite choose the key; a
        // non-null id inserts or targets that exact row.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String battery_level = entity.getBattery_level();
        if (battery_level != null) {
            stmt.bindString(2, battery_level);
        }
 
        String storage_free_size = entity.getStorage_free_size();
        if (storage_free_size != null) {
            stmt.bindString(3, storage_free_size);
        }
 
        String storage_total_size = entity.getStorage_total_size();
        if (storage_total_size != null) {
            stmt.bindString(4, storage_total_size);
        }
 
        String wifi_level = entity.getWifi_level();
        if (wifi_level != null) {
            stmt.bindString(5, wifi_level);
        }
 
        String wifi_config = entity.getWifi_config();
        if (wifi_config != null) {
            stmt.bindString(6, wifi_config);
        }
 
        String hw_version = entity.getHw_version();
        if (hw_version != null) {
            stmt.bindString(7, hw_version);
        }
 
        String sw_version = entity.getSw_version();
        if (sw_version != null) {
            stmt.bindString(8, sw_version);
        }
        // The int fields from battery_status (index 9) through doubletalk (index 16) are bound
        // unconditionally to satisfy their NOT NULL columns.
        stmt.bindLong(9, entity.getBattery_status());
        stmt.bindLong(10, entity.getAlarm());
        stmt.bindLong(11, entity.getMute_notifications());
        stmt.bindLong(12, entity.getDb_light());
        stmt.bindLong(13, entity.getDoorbell_ring());
        stmt.bindLong(14, entity.getBattery_low_alarm_once());
        stmt.bindLong(15, entity.getBattery_low_alarm_twice());
        stmt.bindLong(16, entity.getDoubletalk());
 
        String doorbell_ring_name = entity.getDoorbell_ring_name();
        if (doorbell_ring_name != null) {
            stmt.bindString(17, doorbell_ring_name);
        }
 
        String bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(18, bid);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(19, userName);
        }
        stmt.bindLong(20, entity.getLocal_flag());
 
        // fid, a nullable String at index 21, sits between the ints local_flag and network_type;
        // binding order follows the ordinals, not the field types, so conditional and
        // unconditional binds alternate.
        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(21, fid);
        }
        stmt.bindLong(22, entity.getNetwork_type());
        stmt.bindLong(23, entity.getLock_state());
        stmt.bindLong(24, entity.getMain_bolt_state());
        stmt.bindLong(25, entity.getBack_lock_state());
        stmt.bindLong(26, entity.getLock_off_remind());
        stmt.bindLong(27, entity.getRingtone_vol());
        stmt.bindLong(28, entity.getVideocall_width());
        stmt.bindLong(29, entity.getVideocall_height());
        stmt.bindLong(30, entity.getSupport_answer_tone());
        stmt.bindLong(31, entity.getH265());
        stmt.bindLong(32, entity.getCall_rtc());
        stmt.bindLong(33, entity.getWifi_save_power());
 
        // The three mute setting strings fill the last parameters, 34 to 36, and are stored
        // exactly as the entity holds them, with no parsing here.
        String mute_setting_week = entity.getMute_setting_week();
        if (mute_setting_week != null) {
            stmt.bindString(34, mute_setting_week);
        }
 
        String mute_setting_startTime = entity.getMute_setting_startTime();
        if (mute_setting_startTime != null) {
            stmt.bindString(35, mute_setting_startTime);
        }
 
        String mute_setting_endTime = entity.getMute_setting_endTime();
        if (mute_setting_endTime != null) {
            stmt.bindString(36, mute_setting_endTime);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's own SQLiteStatement. The
     * two bodies must stay identical, so a column added to one must be added to the other at the
     * same index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TabDeviceDetailsInfo entity) {
        // As above, clearing stops values from a previous entity leaking into parameters left
        // unbound for null fields.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String battery_level = entity.getBattery_level();
        if (battery_level != null) {
            stmt.bindString(2, battery_level);
        }
 
        String storage_free_size = entity.getStorage_free_size();
        if (storage_free_size != null) {
            stmt.bindString(3, storage_free_size);
        }
 
        String storage_total_size = entity.getStorage_total_size();
        if (storage_total_size != null) {
            stmt.bindString(4, storage_total_size);
        }
 
        String wifi_level = entity.getWifi_level();
        if (wifi_level != null) {
            stmt.bindString(5, wifi_level);
        }
 
        String wifi_config = entity.getWifi_config();
        if (wifi_config != null) {
            stmt.bindString(6, wifi_config);
        }
 
        String hw_version = entity.getHw_version();
        if (hw_version != null) {
            stmt.bindString(7, hw_version);
        }
 
        String sw_version = entity.getSw_version();
        if (sw_version != null) {
            stmt.bindString(8, sw_version);
        }
        stmt.bindLong(9, entity.getBattery_status());
        stmt.bindLong(10, entity.getAlarm());
        stmt.bindLong(11, entity.getMute_notifications());
        stmt.bindLong(12, entity.getDb_light());
        stmt.bindLong(13, entity.getDoorbell_ring());
        stmt.bindLong(14, entity.getBattery_low_alarm_once());
        stmt.bindLong(15, entity.getBattery_low_alarm_twice());
        stmt.bindLong(16, entity.getDoubletalk());
 
        String doorbell_ring_name = entity.getDoorbell_ring_name();
        if (doorbell_ring_name != null) {
            stmt.bindString(17, doorbell_ring_name);
        }
 
        String bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(18, bid);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(19, userName);
        }
        stmt.bindLong(20, entity.getLocal_flag());
 
        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(21, fid);
        }
        stmt.bindLong(22, entity.getNetwork_type());
        stmt.bindLong(23, entity.getLock_state());
        stmt.bindLong(24, entity.getMain_bolt_state());
        stmt.bindLong(25, entity.getBack_lock_state());
        stmt.bindLong(26, entity.getLock_off_remind());
        stmt.bindLong(27, entity.getRingtone_vol());
        stmt.bindLong(28, entity.getVideocall_width());
        stmt.bindLong(29, entity.getVideocall_height());
        stmt.bindLong(30, entity.getSupport_answer_tone());
        stmt.bindLong(31, entity.getH265());
        stmt.bindLong(32, entity.getCall_rtc());
        stmt.bindLong(33, entity.getWifi_save_power());
 
        String mute_setting_week = entity.getMute_setting_week();
        if (mute_setting_week != null) {
            stmt.bindString(34, mute_setting_week);
        }
 
        String mute_setting_startTime = entity.getMute_setting_startTime();
        if (mute_setting_startTime != null) {
            stmt.bindString(35, mute_setting_startTime);
        }
 
        String mute_setting_endTime = entity.getMute_setting_endTime();
        if (mute_setting_endTime != null) {
            stmt.bindString(36, mute_setting_endTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, at offset + 0; a NULL _id yields null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabDeviceDetailsInfo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so with offset 5 the id is
        // read from column 5 and battery_level from column 6; this lets the method read rows whose
        // entity columns do not begin at column 0. Nullable columns are checked with isNull before
        // reading, while int columns are read directly because the schema forbids NULL there.
        // Arguments follow the constructor's parameter order, which must match the ordinals.
        TabDeviceDetailsInfo entity = new TabDeviceDetailsInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // battery_level
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // storage_free_size
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // storage_total_size
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // wifi_level
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // wifi_config
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // hw_version
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sw_version
            cursor.getInt(offset + 8), // battery_status
            cursor.getInt(offset + 9), // alarm
            cursor.getInt(offset + 10), // mute_notifications
            cursor.getInt(offset + 11), // db_light
            cursor.getInt(offset + 12), // doorbell_ring
            cursor.getInt(offset + 13), // battery_low_alarm_once
            cursor.getInt(offset + 14), // battery_low_alarm_twice
            cursor.getInt(offset + 15), // doubletalk
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // doorbell_ring_name
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // bid
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // userName
            cursor.getInt(offset + 19), // local_flag
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // fid
            cursor.getInt(offset + 21), // network_type
            cursor.getInt(offset + 22), // lock_state
            cursor.getInt(offset + 23), // main_bolt_state
            cursor.getInt(offset + 24), // back_lock_state
            cursor.getInt(offset + 25), // lock_off_remind
            cursor.getInt(offset + 26), // ringtone_vol
            cursor.getInt(offset + 27), // videocall_width
            cursor.getInt(offset + 28), // videocall_height
            cursor.getInt(offset + 29), // support_answer_tone
            cursor.getInt(offset + 30), // h265
            cursor.getInt(offset + 31), // call_rtc
            cursor.getInt(offset + 32), // wifi_save_power
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // mute_setting_week
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // mute_setting_startTime
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35) // mute_setting_endTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TabDeviceDetailsInfo entity, int offset) {
        // Overwrites every field of an existing object from the same column positions as the other
        // readEntity, refreshing it in place instead of building a new instance; both methods must
        // read identical offsets.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBattery_level(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStorage_free_size(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStorage_total_size(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWifi_level(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWifi_config(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHw_version(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSw_version(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBattery_status(cursor.getInt(offset + 8));
        entity.setAlarm(cursor.getInt(offset + 9));
        entity.setMute_notifications(cursor.getInt(offset + 10));
        entity.setDb_light(cursor.getInt(offset + 11));
        entity.setDoorbell_ring(cursor.getInt(offset + 12));
        entity.setBattery_low_alarm_once(cursor.getInt(offset + 13));
        entity.setBattery_low_alarm_twice(cursor.getInt(offset + 14));
        entity.setDoubletalk(cursor.getInt(offset + 15));
        entity.setDoorbell_ring_name(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBid(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUserName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLocal_flag(cursor.getInt(offset + 19));
        entity.setFid(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setNetwork_type(cursor.getInt(offset + 21));
        entity.setLock_state(cursor.getInt(offset + 22));
        entity.setMain_bolt_state(cursor.getInt(offset + 23));
        entity.setBack_lock_state(cursor.getInt(offset + 24));
        entity.setLock_off_remind(cursor.getInt(offset + 25));
        entity.setRingtone_vol(cursor.getInt(offset + 26));
        entity.setVideocall_width(cursor.getInt(offset + 27));
        entity.setVideocall_height(cursor.getInt(offset + 28));
        entity.setSupport_answer_tone(cursor.getInt(offset + 29));
        entity.setH265(cursor.getInt(offset + 30));
        entity.setCall_rtc(cursor.getInt(offset + 31));
        entity.setWifi_save_power(cursor.getInt(offset + 32));
        entity.setMute_setting_week(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setMute_setting_startTime(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setMute_setting_endTime(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TabDeviceDetailsInfo entity, long rowId) {
        // rowId is the value SQLite returned for the insert; because _id aliases the rowid it
        // equals the stored key, and writing it back lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TabDeviceDetailsInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabDeviceDetailsInfo entity) {
        // Unlike getKey, this reads the id directly, so it requires a non-null entity; an entity
        // with no id set, such as one not yet inserted, reports false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type are mutable, so an already
        // loaded instance can be refreshed in place through the three-argument readEntity instead
        // of being replaced.
        return true;
    }
    
}
