/*
 * Maps rows of the SQLite table TAB_S1_DEV_SETTINGS_DETAILS_INFO to TabS1DevSettingsDetailsInfo
 * objects and back, as a greenDAO AbstractDao keyed by a Long id. The column layout appears in
 * several parallel forms that must stay aligned: the Properties ordinals, the column order in
 * createTable, the 1-based positions used by both bindValues overloads, and the offset-based
 * positions used by readKey and both readEntity overloads. On writes, the base class asks
 * bindValues to fill a prepared statement from an entity, and after an insert it passes the new
 * row id to updateKeyAfterInsert. On reads it uses readKey and readEntity to turn a cursor row
 * into a key or an object. Only the id and the two update timestamps are numeric columns; every
 * other column is nullable text.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabS1DevSettingsDetailsInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TAB_S1_DEV_SETTINGS_DETAILS_INFO".
*/
public class TabS1DevSettingsDetailsInfoDao extends AbstractDao<TabS1DevSettingsDetailsInfo, Long> {

    /**
     * The same table name is written out again as a literal inside the createTable and dropTable
     * SQL rather than referencing this constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "TAB_S1_DEV_SETTINGS_DETAILS_INFO";

    /**
     * Properties of entity TabS1DevSettingsDetailsInfo.<br/>
     * Can be used for QueryBuilder and for referring column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the column's position in the cursor relative to the read offset, and
         * ordinal plus one is its bind position. Id is the only property flagged as primary key,
         * and it maps to "_id" instead of an upper-cased field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * userName and devId are plain nullable text columns. The shown schema puts no UNIQUE
         * constraint on them, so more than one row can hold the same userName and devId pair.
         */
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property DevId = new Property(2, String.class, "devId", false, "DEV_ID");
        /**
         * These two properties use primitive long.class, which matches the INTEGER NOT NULL
         * columns in createTable. bindValues binds them with no null check, and readEntity reads
         * them with no isNull test.
         */
        public final static Property SetLastUpdate = new Property(3, long.class, "setLastUpdate", false, "SET_LAST_UPDATE");
        public final static Property StateLastUpdate = new Property(4, long.class, "stateLastUpdate", false, "STATE_LAST_UPDATE");
        /**
         * From this ordinal through 47, every property is a String stored in a TEXT column. Even
         * values with numeric-looking names such as battery_level or the storage sizes therefore
         * sort and compare as text in queries, where "9" orders after "10".
         */
        public final static Property Source_hz = new Property(5, String.class, "source_hz", false, "SOURCE_HZ");
        public final static Property Work_mode = new Property(6, String.class, "work_mode", false, "WORK_MODE");
        public final static Property Pir_enable = new Property(7, String.class, "pir_enable", false, "PIR_ENABLE");
        public final static Property Camera_mode = new Property(8, String.class, "camera_mode", false, "CAMERA_MODE");
        public final static Property Camera_zoom = new Property(9, String.class, "camera_zoom", false, "CAMERA_ZOOM");
        public final static Property Pir_ringtone = new Property(10, String.class, "pir_ringtone", false, "PIR_RINGTONE");
        public final static Property Camera_effect = new Property(11, String.class, "camera_effect", false, "CAMERA_EFFECT");
        public final static Property Screen_timeout = new Property(12, String.class, "screen_timeout", false, "SCREEN_TIMEOUT");
        public final static Property Pir_sensitivity = new Property(13, String.class, "pir_sensitivity", false, "PIR_SENSITIVITY");
        public final static Property Wallpaper_index = new Property(14, String.class, "wallpaper_index", false, "WALLPAPER_INDEX");
        public final static Property Pir_capture_time = new Property(15, String.class, "pir_capture_time", false, "PIR_CAPTURE_TIME");
        public final static Property Pir_capture_type = new Property(16, String.class, "pir_capture_type", false, "PIR_CAPTURE_TYPE");
        public final static Property Doorbell_ringtone = new Property(17, String.class, "doorbell_ringtone", false, "DOORBELL_RINGTONE");
        public final static Property Screen_brightness = new Property(18, String.class, "screen_brightness", false, "SCREEN_BRIGHTNESS");
        public final static Property Pir_ringtone_level = new Property(19, String.class, "pir_ringtone_level", false, "PIR_RINGTONE_LEVEL");
        public final static Property Pir_capture_pic_num = new Property(20, String.class, "pir_capture_pic_num", false, "PIR_CAPTURE_PIC_NUM");
        public final static Property Pir_stay_alarm_time = new Property(21, String.class, "pir_stay_alarm_time", false, "PIR_STAY_ALARM_TIME");
        public final static Property Doorbell_light_enable = new Property(22, String.class, "doorbell_light_enable", false, "DOORBELL_LIGHT_ENABLE");
        public final static Property Pir_capture_video_time = new Property(23, String.class, "pir_capture_video_time", false, "PIR_CAPTURE_VIDEO_TIME");
        public final static Property Pir_long_record_status = new Property(24, String.class, "pir_long_record_status", false, "PIR_LONG_RECORD_STATUS");
        public final static Property Pir_ringtone_direction = new Property(25, String.class, "pir_ringtone_direction", false, "PIR_RINGTONE_DIRECTION");
        public final static Property Doorbell_ringtone_level = new Property(26, String.class, "doorbell_ringtone_level", false, "DOORBELL_RINGTONE_LEVEL");
        /**
         * mac has ordinal 27, so it is read from cursor column offset+27 and bound at position 28,
         * the same plus-one shift every property follows.
         */
        public final static Property Mac = new Property(27, String.class, "mac", false, "MAC");
        public final static Property Is_sdcard = new Property(28, String.class, "is_sdcard", false, "IS_SDCARD");
        public final static Property Wifi_ssid = new Property(29, String.class, "wifi_ssid", false, "WIFI_SSID");
        public final static Property Fw_version = new Property(30, String.class, "fw_version", false, "FW_VERSION");
        public final static Property Hw_version = new Property(31, String.class, "hw_version", false, "HW_VERSION");
        public final static Property Wifi_level = new Property(32, String.class, "wifi_level", false, "WIFI_LEVEL");
        public final static Property Device_type = new Property(33, String.class, "device_type", false, "DEVICE_TYPE");
        public final static Property System_time = new Property(34, String.class, "system_time", false, "SYSTEM_TIME");
        public final static Property Network_type = new Property(35, String.class, "network_type", false, "NETWORK_TYPE");
        public final static Property Battery_level = new Property(36, String.class, "battery_level", false, "BATTERY_LEVEL");
        public final static Property Battery_status = new Property(37, String.class, "battery_status", false, "BATTERY_STATUS");
        public final static Property Battery_voltage = new Property(38, String.class, "battery_voltage", false, "BATTERY_VOLTAGE");
        public final static Property System_language = new Property(39, String.class, "system_language", false, "SYSTEM_LANGUAGE");
        public final static Property Videocall_width = new Property(40, String.class, "videocall_width", false, "VIDEOCALL_WIDTH");
        public final static Property Videocall_height = new Property(41, String.class, "videocall_height", false, "VIDEOCALL_HEIGHT");
        public final static Property Storage_free_size = new Property(42, String.class, "storage_free_size", false, "STORAGE_FREE_SIZE");
        public final static Property Storage_used_size = new Property(43, String.class, "storage_used_size", false, "STORAGE_USED_SIZE");
        public final static Property Storage_total_size = new Property(44, String.class, "storage_total_size", false, "STORAGE_TOTAL_SIZE");
        public final static Property Sd_storage_free_size = new Property(45, String.class, "sd_storage_free_size", false, "SD_STORAGE_FREE_SIZE");
        public final static Property Sd_storage_used_size = new Property(46, String.class, "sd_storage_used_size", false, "SD_STORAGE_USED_SIZE");
        /**
         * The last ordinal is 47, giving 48 columns in total. Appending a column means adding
         * ordinal 48 here and extending createTable, both bindValues overloads, both readEntity
         * overloads and the entity constructor in the same order.
         */
        public final static Property Sd_storage_total_size = new Property(47, String.class, "sd_storage_total_size", false, "SD_STORAGE_TOTAL_SIZE");
    }


    /**
     * Hands the DaoConfig to AbstractDao, which takes the table's metadata and statements from it.
     * This form keeps no session reference.
     */
    public TabS1DevSettingsDetailsInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument form, but it also passes a DaoSession through to the AbstractDao
     * base for code that needs the owning session.
     */
    public TabS1DevSettingsDetailsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }


    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the trailing space in "IF NOT EXISTS " lets the concatenation
        // read CREATE TABLE IF NOT EXISTS "TAB_...". With false, the prefix is empty, and SQLite
        // rejects the statement if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here has to match the Properties ordinals, because reads use positional
        // offsets. "_id" is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid, so
        // inserting a NULL id yields a freshly assigned row id. The two NOT NULL timestamp columns
        // have no DEFAULT, so every insert has to supply them, and bindValues always does.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_S1_DEV_SETTINGS_DETAILS_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"DEV_ID\" TEXT," + // 2: devId
                "\"SET_LAST_UPDATE\" INTEGER NOT NULL ," + // 3: setLastUpdate
                "\"STATE_LAST_UPDATE\" INTEGER NOT NULL ," + // 4: stateLastUpdate
                "\"SOURCE_HZ\" TEXT," + // 5: source_hz
                "\"WORK_MODE\" TEXT," + // 6: work_mode
                "\"PIR_ENABLE\" TEXT," + // 7: pir_enable
                "\"CAMERA_MODE\" TEXT," + // 8: camera_mode
                "\"CAMERA_ZOOM\" TEXT," + // 9: camera_zoom
                "\"PIR_RINGTONE\" TEXT," + // 10: pir_ringtone
                "\"CAMERA_EFFECT\" TEXT," + // 11: camera_effect
                "\"SCREEN_TIMEOUT\" TEXT," + // 12: screen_timeout
                "\"PIR_SENSITIVITY\" TEXT," + // 13: pir_sensitivity
                "\"WALLPAPER_INDEX\" TEXT," + // 14: wallpaper_index
                "\"PIR_CAPTURE_TIME\" TEXT," + // 15: pir_capture_time
                "\"PIR_CAPTURE_TYPE\" TEXT," + // 16: pir_capture_type
                "\"DOORBELL_RINGTONE\" TEXT," + // 17: doorbell_ringtone
                "\"SCREEN_BRIGHTNESS\" TEXT," + // 18: screen_brightness
                "\"PIR_RINGTONE_LEVEL\" TEXT," + // 19: pir_ringtone_level
                "\"PIR_CAPTURE_PIC_NUM\" TEXT," + // 20: pir_capture_pic_num
                "\"PIR_STAY_ALARM_TIME\" TEXT," + // 21: pir_stay_alarm_time
                "\"DOORBELL_LIGHT_ENABLE\" TEXT," + // 22: doorbell_light_enable
                "\"PIR_CAPTURE_VIDEO_TIME\" TEXT," + // 23: pir_capture_video_time
                "\"PIR_LONG_RECORD_STATUS\" TEXT," + // 24: pir_long_record_status
                "\"PIR_RINGTONE_DIRECTION\" TEXT," + // 25: pir_ringtone_direction
                "\"DOORBELL_RINGTONE_LEVEL\" TEXT," + // 26: doorbell_ringtone_level
                "\"MAC\" TEXT," + // 27: mac
                "\"IS_SDCARD\" TEXT," + // 28: is_sdcard
                "\"WIFI_SSID\" TEXT," + // 29: wifi_ssid
                "\"FW_VERSION\" TEXT," + // 30: fw_version
                "\"HW_VERSION\" TEXT," + // 31: hw_version
                "\"WIFI_LEVEL\" TEXT," + // 32: wifi_level
                "\"DEVICE_TYPE\" TEXT," + // 33: device_type
                "\"SYSTEM_TIME\" TEXT," + // 34: system_time
                "\"NETWORK_TYPE\" TEXT," + // 35: network_type
                "\"BATTERY_LEVEL\" TEXT," + // 36: battery_level
                "\"BATTERY_STATUS\" TEXT," + // 37: battery_status
                "\"BATTERY_VOLTAGE\" TEXT," + // 38: battery_voltage
                "\"SYSTEM_LANGUAGE\" TEXT," + // 39: system_language
                "\"VIDEOCALL_WIDTH\" TEXT," + // 40: videocall_width
                "\"VIDEOCALL_HEIGHT\" TEXT," + // 41: videocall_height
                "\"STORAGE_FREE_SIZE\" TEXT," + // 42: storage_free_size
                "\"STORAGE_USED_SIZE\" TEXT," + // 43: storage_used_size
                "\"STORAGE_TOTAL_SIZE\" TEXT," + // 44: storage_total_size
                "\"SD_STORAGE_FREE_SIZE\" TEXT," + // 45: sd_storage_free_size
                "\"SD_STORAGE_USED_SIZE\" TEXT," + // 46: sd_storage_used_size
                "\"SD_STORAGE_TOTAL_SIZE\" TEXT);"); // 47: sd_storage_total_size
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is absent. The IF EXISTS form
        // makes a reset safe to run on an empty database.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_S1_DEV_SETTINGS_DETAILS_INFO\"";
        // Dropping removes every stored row along with the schema, so calling dropTable and then
        // createTable leaves an empty table with the current column layout.
        db.execSQL(sql);
    }

    /**
     * Fills a statement through greenDAO's Database abstraction. The SQLiteStatement overload
     * below performs the identical sequence, so any column change must be made in both, or the two
     * write paths will disagree.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TabS1DevSettingsDetailsInfo entity) {
        // Statements are reused across entities, and clearing resets every parameter to NULL.
        // Without this, a field that is null on this entity would silently keep the previous
        // entity's value. For example, writing a row with mac "A" and then one with mac null would
        // store "A" twice.
        stmt.clearBindings();
 
        // A null id leaves position 1 as NULL, so on insert SQLite picks a new row id. A non-null
        // id is written as given and targets that exact row.
        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based while Property ordinals start at 0, so id (ordinal 0)
            // binds at 1, userName (ordinal 1) at 2, and so on up to position 48.
            stmt.bindLong(1, id);
        }
 
        // Every nullable field follows this pattern: a null value is simply not bound, so after
        // clearBindings the column receives SQL NULL rather than the text "null".
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String devId = entity.getDevId();
        if (devId != null) {
            stmt.bindString(3, devId);
        }
        // The primitive timestamps are bound unconditionally. A value of 0 is stored as the
        // integer 0, never as NULL, which keeps the NOT NULL constraint satisfied.
        stmt.bindLong(4, entity.getSetLastUpdate());
        stmt.bindLong(5, entity.getStateLastUpdate());
 
        // Worked mapping: source_hz has ordinal 5, so it binds at position 6 and is later read
        // from cursor column offset+5.
        String source_hz = entity.getSource_hz();
        if (source_hz != null) {
            stmt.bindString(6, source_hz);
        }
 
        String work_mode = entity.getWork_mode();
        if (work_mode != null) {
            stmt.bindString(7, work_mode);
        }
 
        String pir_enable = entity.getPir_enable();
        if (pir_enable != null) {
            stmt.bindString(8, pir_enable);
        }
 
        String camera_mode = entity.getCamera_mode();
        if (camera_mode != null) {
            stmt.bindString(9, camera_mode);
        }
 
        String camera_zoom = entity.getCamera_zoom();
        if (camera_zoom != null) {
            stmt.bindString(10, camera_zoom);
        }
 
        String pir_ringtone = entity.getPir_ringtone();
        if (pir_ringtone != null) {
            stmt.bindString(11, pir_ringtone);
        }
 
        String camera_effect = entity.getCamera_effect();
        if (camera_effect != null) {
            stmt.bindString(12, camera_effect);
        }
 
        String screen_timeout = entity.getScreen_timeout();
        if (screen_timeout != null) {
            stmt.bindString(13, screen_timeout);
        }
 
        String pir_sensitivity = entity.getPir_sensitivity();
        if (pir_sensitivity != null) {
            stmt.bindString(14, pir_sensitivity);
        }
 
        String wallpaper_index = entity.getWallpaper_index();
        if (wallpaper_index != null) {
            stmt.bindString(15, wallpaper_index);
        }
 
        String pir_capture_time = entity.getPir_capture_time();
        if (pir_capture_time != null) {
            stmt.bindString(16, pir_capture_time);
        }
 
        String pir_capture_type = entity.getPir_capture_type();
        if (pir_capture_type != null) {
            stmt.bindString(17, pir_capture_type);
        }
 
        String doorbell_ringtone = entity.getDoorbell_ringtone();
        if (doorbell_ringtone != null) {
            stmt.bindString(18, doorbell_ringtone);
        }
 
        String screen_brightness = entity.getScreen_brightness();
        if (screen_brightness != null) {
            stmt.bindString(19, screen_brightness);
        }
 
        String pir_ringtone_level = entity.getPir_ringtone_level();
        if (pir_ringtone_level != null) {
            stmt.bindString(20, pir_ringtone_level);
        }
 
        String pir_capture_pic_num = entity.getPir_capture_pic_num();
        if (pir_capture_pic_num != null) {
            stmt.bindString(21, pir_capture_pic_num);
        }
 
        String pir_stay_alarm_time = entity.getPir_stay_alarm_time();
        if (pir_stay_alarm_time != null) {
            stmt.bindString(22, pir_stay_alarm_time);
        }
 
        String doorbell_light_enable = entity.getDoorbell_light_enable();
        if (doorbell_light_enable != null) {
            stmt.bindString(23, doorbell_light_enable);
        }
 
        String pir_capture_video_time = entity.getPir_capture_video_time();
        if (pir_capture_video_time != null) {
            stmt.bindString(24, pir_capture_video_time);
        }
 
        String pir_long_record_status = entity.getPir_long_record_status();
        if (pir_long_record_status != null) {
            stmt.bindString(25, pir_long_record_status);
        }
 
        String pir_ringtone_direction = entity.getPir_ringtone_direction();
        if (pir_ringtone_direction != null) {
            stmt.bindString(26, pir_ringtone_direction);
        }
 
        String doorbell_ringtone_level = entity.getDoorbell_ringtone_level();
        if (doorbell_ringtone_level != null) {
            stmt.bindString(27, doorbell_ringtone_level);
        }
 
        // mac (ordinal 27) binds at 28. If a maintainer inserts a new column in the middle, every
        // position after it has to shift by one here and in the other overload.
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(28, mac);
        }
 
        String is_sdcard = entity.getIs_sdcard();
        if (is_sdcard != null) {
            stmt.bindString(29, is_sdcard);
        }
 
        String wifi_ssid = entity.getWifi_ssid();
        if (wifi_ssid != null) {
            stmt.bindString(30, wifi_ssid);
        }
 
        String fw_version = entity.getFw_version();
        if (fw_version != null) {
            stmt.bindString(31, fw_version);
        }
 
        String hw_version = entity.getHw_version();
        if (hw_version != null) {
            stmt.bindString(32, hw_version);
        }
 
        String wifi_level = entity.getWifi_level();
        if (wifi_level != null) {
            stmt.bindString(33, wifi_level);
        }
 
        String device_type = entity.getDevice_type();
        if (device_type != null) {
            stmt.bindString(34, device_type);
        }
 
        String system_time = entity.getSystem_time();
        if (system_time != null) {
            stmt.bindString(35, system_time);
        }
 
        String network_type = entity.getNetwork_type();
        if (network_type != null) {
            stmt.bindString(36, network_type);
        }
 
        String battery_level = entity.getBattery_level();
        if (battery_level != null) {
            stmt.bindString(37, battery_level);
        }
 
        String battery_status = entity.getBattery_status();
        if (battery_status != null) {
            stmt.bindString(38, battery_status);
        }
 
        String battery_voltage = entity.getBattery_voltage();
        if (battery_voltage != null) {
            stmt.bindString(39, battery_voltage);
        }
 
        String system_language = entity.getSystem_language();
        if (system_language != null) {
            stmt.bindString(40, system_language);
        }
 
        String videocall_width = entity.getVideocall_width();
        if (videocall_width != null) {
            stmt.bindString(41, videocall_width);
        }
 
        String videocall_height = entity.getVideocall_height();
        if (videocall_height != null) {
            stmt.bindString(42, videocall_height);
        }
 
        String storage_free_size = entity.getStorage_free_size();
        if (storage_free_size != null) {
            stmt.bindString(43, storage_free_size);
        }
 
        String storage_used_size = entity.getStorage_used_size();
        if (storage_used_size != null) {
            stmt.bindString(44, storage_used_size);
        }
 
        String storage_total_size = entity.getStorage_total_size();
        if (storage_total_size != null) {
            stmt.bindString(45, storage_total_size);
        }
 
        String sd_storage_free_size = entity.getSd_storage_free_size();
        if (sd_storage_free_size != null) {
            stmt.bindString(46, sd_storage_free_size);
        }
 
        String sd_storage_used_size = entity.getSd_storage_used_size();
        if (sd_storage_used_size != null) {
            stmt.bindString(47, sd_storage_used_size);
        }
 
        // sd_storage_total_size is ordinal 47 and takes the last parameter position, 48, which
        // matches the 48 columns in createTable.
        String sd_storage_total_size = entity.getSd_storage_total_size();
        if (sd_storage_total_size != null) {
            stmt.bindString(48, sd_storage_total_size);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but against a raw Android SQLiteStatement,
     * for callers that work on the platform statement directly. The position numbering has to stay
     * identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TabS1DevSettingsDetailsInfo entity) {
        // Cleared for the same reason as in the other overload: stale parameters from a reused
        // statement would otherwise leak into this row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String devId = entity.getDevId();
        if (devId != null) {
            stmt.bindString(3, devId);
        }
        // The timestamps are again bound with no null guard, because the entity getters return
        // primitives.
        stmt.bindLong(4, entity.getSetLastUpdate());
        stmt.bindLong(5, entity.getStateLastUpdate());
 
        String source_hz = entity.getSource_hz();
        if (source_hz != null) {
            stmt.bindString(6, source_hz);
        }
 
        String work_mode = entity.getWork_mode();
        if (work_mode != null) {
            stmt.bindString(7, work_mode);
        }
 
        String pir_enable = entity.getPir_enable();
        if (pir_enable != null) {
            stmt.bindString(8, pir_enable);
        }
 
        String camera_mode = entity.getCamera_mode();
        if (camera_mode != null) {
            stmt.bindString(9, camera_mode);
        }
 
        String camera_zoom = entity.getCamera_zoom();
        if (camera_zoom != null) {
            stmt.bindString(10, camera_zoom);
        }
 
        String pir_ringtone = entity.getPir_ringtone();
        if (pir_ringtone != null) {
            stmt.bindString(11, pir_ringtone);
        }
 
        String camera_effect = entity.getCamera_effect();
        if (camera_effect != null) {
            stmt.bindString(12, camera_effect);
        }
 
        String screen_timeout = entity.getScreen_timeout();
        if (screen_timeout != null) {
            stmt.bindString(13, screen_timeout);
        }
 
        String pir_sensitivity = entity.getPir_sensitivity();
        if (pir_sensitivity != null) {
            stmt.bindString(14, pir_sensitivity);
        }
 
        String wallpaper_index = entity.getWallpaper_index();
        if (wallpaper_index != null) {
            stmt.bindString(15, wallpaper_index);
        }
 
        String pir_capture_time = entity.getPir_capture_time();
        if (pir_capture_time != null) {
            stmt.bindString(16, pir_capture_time);
        }
 
        String pir_capture_type = entity.getPir_capture_type();
        if (pir_capture_type != null) {
            stmt.bindString(17, pir_capture_type);
        }
 
        String doorbell_ringtone = entity.getDoorbell_ringtone();
        if (doorbell_ringtone != null) {
            stmt.bindString(18, doorbell_ringtone);
        }
 
        String screen_brightness = entity.getScreen_brightness();
        if (screen_brightness != null) {
            stmt.bindString(19, screen_brightness);
        }
 
        String pir_ringtone_level = entity.getPir_ringtone_level();
        if (pir_ringtone_level != null) {
            stmt.bindString(20, pir_ringtone_level);
        }
 
        String pir_capture_pic_num = entity.getPir_capture_pic_num();
        if (pir_capture_pic_num != null) {
            stmt.bindString(21, pir_capture_pic_num);
        }
 
        String pir_stay_alarm_time = entity.getPir_stay_alarm_time();
        if (pir_stay_alarm_time != null) {
            stmt.bindString(22, pir_stay_alarm_time);
        }
 
        String doorbell_light_enable = entity.getDoorbell_light_enable();
        if (doorbell_light_enable != null) {
            stmt.bindString(23, doorbell_light_enable);
        }
 
        String pir_capture_video_time = entity.getPir_capture_video_time();
        if (pir_capture_video_time != null) {
            stmt.bindString(24, pir_capture_video_time);
        }
 
        String pir_long_record_status = entity.getPir_long_record_status();
        if (pir_long_record_status != null) {
            stmt.bindString(25, pir_long_record_status);
        }
 
        String pir_ringtone_direction = entity.getPir_ringtone_direction();
        if (pir_ringtone_direction != null) {
            stmt.bindString(26, pir_ringtone_direction);
        }
 
        String doorbell_ringtone_level = entity.getDoorbell_ringtone_level();
        if (doorbell_ringtone_level != null) {
            stmt.bindString(27, doorbell_ringtone_level);
        }
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(28, mac);
        }
 
        String is_sdcard = entity.getIs_sdcard();
        if (is_sdcard != null) {
            stmt.bindString(29, is_sdcard);
        }
 
        String wifi_ssid = entity.getWifi_ssid();
        if (wifi_ssid != null) {
            stmt.bindString(30, wifi_ssid);
        }
 
        String fw_version = entity.getFw_version();
        if (fw_version != null) {
            stmt.bindString(31, fw_version);
        }
 
        String hw_version = entity.getHw_version();
        if (hw_version != null) {
            stmt.bindString(32, hw_version);
        }
 
        String wifi_level = entity.getWifi_level();
        if (wifi_level != null) {
            stmt.bindString(33, wifi_level);
        }
 
        String device_type = entity.getDevice_type();
        if (device_type != null) {
            stmt.bindString(34, device_type);
        }
 
        String system_time = entity.getSystem_time();
        if (system_time != null) {
            stmt.bindString(35, system_time);
        }
 
        String network_type = entity.getNetwork_type();
        if (network_type != null) {
            stmt.bindString(36, network_type);
        }
 
        String battery_level = entity.getBattery_level();
        if (battery_level != null) {
            stmt.bindString(37, battery_level);
        }
 
        String battery_status = entity.getBattery_status();
        if (battery_status != null) {
            stmt.bindString(38, battery_status);
        }
 
        String battery_voltage = entity.getBattery_voltage();
        if (battery_voltage != null) {
            stmt.bindString(39, battery_voltage);
        }
 
        String system_language = entity.getSystem_language();
        if (system_language != null) {
            stmt.bindString(40, system_language);
        }
 
        String videocall_width = entity.getVideocall_width();
        if (videocall_width != null) {
            stmt.bindString(41, videocall_width);
        }
 
        String videocall_height = entity.getVideocall_height();
        if (videocall_height != null) {
            stmt.bindString(42, videocall_height);
        }
 
        String storage_free_size = entity.getStorage_free_size();
        if (storage_free_size != null) {
            stmt.bindString(43, storage_free_size);
        }
 
        String storage_used_size = entity.getStorage_used_size();
        if (storage_used_size != null) {
            stmt.bindString(44, storage_used_size);
        }
 
        String storage_total_size = entity.getStorage_total_size();
        if (storage_total_size != null) {
            stmt.bindString(45, storage_total_size);
        }
 
        String sd_storage_free_size = entity.getSd_storage_free_size();
        if (sd_storage_free_size != null) {
            stmt.bindString(46, sd_storage_free_size);
        }
 
        String sd_storage_used_size = entity.getSd_storage_used_size();
        if (sd_storage_used_size != null) {
            stmt.bindString(47, sd_storage_used_size);
        }
 
        String sd_storage_total_size = entity.getSd_storage_total_size();
        if (sd_storage_total_size != null) {
            // Final position 48, matching the DatabaseStatement overload's last bind.
            stmt.bindString(48, sd_storage_total_size);
        }
    }

    /**
     * Reads only the primary key of the row starting at offset. The isNull test returns null for a
     * NULL "_id" instead of converting it to a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset+0 is the id column, because id has ordinal 0. With offset 3, the key comes from
        // cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row. offset is the index of this table's first column in
     * the row: 0 for a plain query on this table, larger when other columns come first. With
     * offset 5, id is read from column 5 and sd_storage_total_size from column 52.
     */
    @Override
    public TabS1DevSettingsDetailsInfo readEntity(Cursor cursor, int offset) {
        // The arguments are positional and must follow the entity constructor's parameter order
        // exactly. Most parameters are Strings, so swapping two of them would still compile but
        // would put values into the wrong fields.
        TabS1DevSettingsDetailsInfo entity = new TabS1DevSettingsDetailsInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // devId
            cursor.getLong(offset + 3), // setLastUpdate
            cursor.getLong(offset + 4), // stateLastUpdate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // source_hz
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // work_mode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pir_enable
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // camera_mode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // camera_zoom
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // pir_ringtone
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // camera_effect
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // screen_timeout
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // pir_sensitivity
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // wallpaper_index
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // pir_capture_time
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // pir_capture_type
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // doorbell_ringtone
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // screen_brightness
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // pir_ringtone_level
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // pir_capture_pic_num
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // pir_stay_alarm_time
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // doorbell_light_enable
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // pir_capture_video_time
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // pir_long_record_status
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // pir_ringtone_direction
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // doorbell_ringtone_level
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // mac
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // is_sdcard
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // wifi_ssid
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // fw_version
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // hw_version
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // wifi_level
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // device_type
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // system_time
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // network_type
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // battery_level
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // battery_status
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // battery_voltage
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // system_language
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // videocall_width
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // videocall_height
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // storage_free_size
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // storage_used_size
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // storage_total_size
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // sd_storage_free_size
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // sd_storage_used_size
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47) // sd_storage_total_size
        );
        // Returns a fresh object on every call. Identity or caching behaviour, if any, is left to
        // the AbstractDao base.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row at offset, id included, instead
     * of allocating a new one. The column order is the same as in the constructor-based overload
     * above.
     */
    @Override
    public void readEntity(Cursor cursor, TabS1DevSettingsDetailsInfo entity, int offset) {
        // The id is reset from the row too, so the instance ends up keyed to whatever row the
        // cursor is on.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDevId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // No isNull check is needed here, because createTable declares both timestamp columns NOT
        // NULL.
        entity.setSetLastUpdate(cursor.getLong(offset + 3));
        entity.setStateLastUpdate(cursor.getLong(offset + 4));
        entity.setSource_hz(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setWork_mode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPir_enable(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCamera_mode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCamera_zoom(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPir_ringtone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCamera_effect(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setScreen_timeout(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPir_sensitivity(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWallpaper_index(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPir_capture_time(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPir_capture_type(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDoorbell_ringtone(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setScreen_brightness(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPir_ringtone_level(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPir_capture_pic_num(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPir_stay_alarm_time(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDoorbell_light_enable(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPir_capture_video_time(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPir_long_record_status(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPir_ringtone_direction(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setDoorbell_ringtone_level(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setMac(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setIs_sdcard(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setWifi_ssid(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setFw_version(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setHw_version(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setWifi_level(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setDevice_type(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setSystem_time(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setNetwork_type(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setBattery_level(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setBattery_status(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setBattery_voltage(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setSystem_language(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setVideocall_width(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setVideocall_height(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setStorage_free_size(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setStorage_used_size(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setStorage_total_size(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setSd_storage_free_size(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setSd_storage_used_size(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        // The last setter reads offset+47, so the cursor must expose at least offset+48 columns,
        // or this access falls outside the row.
        entity.setSd_storage_total_size(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
     }
    
    /**
     * Called after an insert with the row id SQLite assigned or accepted. For example, inserting
     * an entity with a null id into a table whose largest "_id" is 6 usually yields rowId 7, and
     * the entity's id becomes 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(TabS1DevSettingsDetailsInfo entity, long rowId) {
        // Writes the key back into the in-memory object, so later updates and deletes through this
        // DAO can find the same row via getKey.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity that has not been inserted yet, so
     * callers cannot tell these two cases apart from the result alone.
     */
    @Override
    public Long getKey(TabS1DevSettingsDetailsInfo entity) {
        // Guards against a null entity before calling getId.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity already carries a primary key, meaning it has been inserted or
     * loaded. Unlike getKey, it calls entity.getId() with no null check, so the entity must be
     * non-null.
     */
    @Override
    public boolean hasKey(TabS1DevSettingsDetailsInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the AbstractDao base that this entity supports in-place updates through
     * the DAO, not only inserts and deletes.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
