/*
 * Maps TabR700DeviceDetailsInfo objects to rows of one SQLite table through greenDAO's
 * AbstractDao. The Properties ordinals, the column order in createTable, the bind indices and the
 * cursor offsets all describe the same 55 columns in the same order: ordinal n is bound at index
 * n+1 and read at offset+n. On write, the base class fills a prepared statement through
 * bindValues, and updateKeyAfterInsert then stores the generated row id back into the entity. On
 * read, readKey and the two readEntity methods rebuild keys and entities from cursor positions.
 * Eight columns may be null (the id and seven text fields); every other column is an int declared
 * NOT NULL.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabR700DeviceDetailsInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_R700_DEVICE_DETAILS_INFO".
 */
public class TabR700DeviceDetailsInfoDao extends AbstractDao<TabR700DeviceDetailsInfo, Long> {

    /**
     * createTable and dropTable write this table name into their SQL directly and do not use this
     * field, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "TAB_R700_DEVICE_DETAILS_INFO";

    /**
     * Properties of entity TabR700DeviceDetailsInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes the ordinal, Java type, entity field name, primary-key flag and
         * column name. The ordinal is the column's position, so it must match the column's place
         * in createTable and its offset in readEntity. Id is the only property flagged as primary
         * key; it maps to the "_id" column and is held as a nullable Long.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * String-typed properties like this one map to TEXT columns without NOT NULL, so the
         * entity may hold null here and the row then stores NULL.
         */
        public final static Property Msg_type_id = new Property(1, String.class, "msg_type_id", false, "MSG_TYPE_ID");
        /**
         * int-typed properties map to INTEGER NOT NULL columns, and the primitive type means the
         * entity can never hand the DAO a null for them.
         */
        public final static Property Dev_type_id = new Property(2, int.class, "dev_type_id", false, "DEV_TYPE_ID");
        public final static Property Stat = new Property(3, int.class, "stat", false, "STAT");
        public final static Property Datetime = new Property(4, String.class, "datetime", false, "DATETIME");
        public final static Property Rev = new Property(5, String.class, "rev", false, "REV");
        public final static Property Pir_stat = new Property(6, int.class, "pir_stat", false, "PIR_STAT");
        public final static Property Alm_dly = new Property(7, int.class, "alm_dly", false, "ALM_DLY");
        public final static Property Alm_sens = new Property(8, int.class, "alm_sens", false, "ALM_SENS");
        public final static Property Alm_mod = new Property(9, int.class, "alm_mod", false, "ALM_MOD");
        public final static Property Alm_tone = new Property(10, int.class, "alm_tone", false, "ALM_TONE");
        public final static Property Alm_vol = new Property(11, int.class, "alm_vol", false, "ALM_VOL");
        public final static Property Ring_tone = new Property(12, int.class, "ring_tone", false, "RING_TONE");
        public final static Property Ring_vol = new Property(13, int.class, "ring_vol", false, "RING_VOL");
        public final static Property Ring_led = new Property(14, int.class, "ring_led", false, "RING_LED");
        public final static Property No_disturb = new Property(15, int.class, "no_disturb", false, "NO_DISTURB");
        public final static Property Bat_lvl = new Property(16, int.class, "bat_lvl", false, "BAT_LVL");
        public final static Property Chg_stat = new Property(17, int.class, "chg_stat", false, "CHG_STAT");
        public final static Property Sig_lvl = new Property(18, int.class, "sig_lvl", false, "SIG_LVL");
        public final static Property Resol = new Property(19, int.class, "resol", false, "RESOL");
        public final static Property Angle = new Property(20, int.class, "angle", false, "ANGLE");
        public final static Property Bid = new Property(21, String.class, "bid", false, "BID");
        /**
         * A column name is not always the field name upper-cased as it stands: userName becomes
         * USER_NAME, and isT1ZeroDev further down becomes IS_T1_ZERO_DEV. Queries should therefore
         * go through these Property objects rather than hand-written column names.
         */
        public final static Property UserName = new Property(22, String.class, "userName", false, "USER_NAME");
        public final static Property Alm_pic_num = new Property(23, int.class, "alm_pic_num", false, "ALM_PIC_NUM");
        public final static Property Linger_alm_time = new Property(24, int.class, "linger_alm_time", false, "LINGER_ALM_TIME");
        public final static Property Lcd_lum = new Property(25, int.class, "lcd_lum", false, "LCD_LUM");
        public final static Property Lcd_timeout = new Property(26, int.class, "lcd_timeout", false, "LCD_TIMEOUT");
        public final static Property Sd_stat = new Property(27, int.class, "sd_stat", false, "SD_STAT");
        public final static Property Sd_total = new Property(28, int.class, "sd_total", false, "SD_TOTAL");
        public final static Property Sd_rem = new Property(29, int.class, "sd_rem", false, "SD_REM");
        public final static Property Ps_stat = new Property(30, int.class, "ps_stat", false, "PS_STAT");
        public final static Property Pir_ps_stat = new Property(31, int.class, "pir_ps_stat", false, "PIR_PS_STAT");
        public final static Property Framerate = new Property(32, int.class, "framerate", false, "FRAMERATE");
        public final static Property Productkey = new Property(33, String.class, "productkey", false, "PRODUCTKEY");
        public final static Property Devicename = new Property(34, String.class, "devicename", false, "DEVICENAME");
        public final static Property Wifi_save_power = new Property(35, int.class, "wifi_save_power", false, "WIFI_SAVE_POWER");
        public final static Property Camera_width = new Property(36, int.class, "camera_width", false, "CAMERA_WIDTH");
        public final static Property Camera_height = new Property(37, int.class, "camera_height", false, "CAMERA_HEIGHT");
        public final static Property Ring_notify_tmall = new Property(38, int.class, "ring_notify_tmall", false, "RING_NOTIFY_TMALL");
        public final static Property Not_identify_notify_tmall = new Property(39, int.class, "not_identify_notify_tmall", false, "NOT_IDENTIFY_NOTIFY_TMALL");
        public final static Property First_identify_notify_tmall = new Property(40, int.class, "first_identify_notify_tmall", false, "FIRST_IDENTIFY_NOTIFY_TMALL");
        public final static Property Tmall_bind = new Property(41, int.class, "tmall_bind", false, "TMALL_BIND");
        public final static Property Tmall_bind_stat = new Property(42, int.class, "tmall_bind_stat", false, "TMALL_BIND_STAT");
        public final static Property IsT1ZeroDev = new Property(43, int.class, "isT1ZeroDev", false, "IS_T1_ZERO_DEV");
        public final static Property Ringtone_v = new Property(44, int.class, "ringtone_v", false, "RINGTONE_V");
        public final static Property Daynight_switch = new Property(45, int.class, "daynight_switch", false, "DAYNIGHT_SWITCH");
        public final static Property Camera_effect = new Property(46, int.class, "camera_effect", false, "CAMERA_EFFECT");
        public final static Property Pic_support = new Property(47, int.class, "pic_support", false, "PIC_SUPPORT");
        public final static Property Mp4_support = new Property(48, int.class, "mp4_support", false, "MP4_SUPPORT");
        public final static Property Lock_state = new Property(49, int.class, "lock_state", false, "LOCK_STATE");
        public final static Property Lock_off_remind = new Property(50, int.class, "lock_off_remind", false, "LOCK_OFF_REMIND");
        public final static Property Battery = new Property(51, int.class, "battery", false, "BATTERY");
        public final static Property Main_bolt_state = new Property(52, int.class, "main_bolt_state", false, "MAIN_BOLT_STATE");
        public final static Property Back_lock_state = new Property(53, int.class, "back_lock_state", false, "BACK_LOCK_STATE");
        /**
         * Vnum has the last ordinal, 54, so the table has 55 columns. A new property would take
         * ordinal 55, bind index 56 and cursor offset 55, and every mapping in this class would
         * have to grow with it.
         */
        public final static Property Vnum = new Property(54, int.class, "vnum", false, "VNUM");
    }


    /**
     * Plain constructor for a DAO built without a session; all table metadata comes from the
     * DaoConfig.
     */
    public TabR700DeviceDetailsInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also hands the owning DaoSession to the base class, for DAOs created as part of
     * a session.
     */
    public TabR700DeviceDetailsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS ", so calling it
        // against an existing table does nothing. With false it is a plain CREATE TABLE, which
        // SQLite rejects if the table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order because readEntity reads them by position. "_id"
        // INTEGER PRIMARY KEY lets SQLite assign the row id when a NULL id is inserted. Only the
        // int columns carry NOT NULL, matching the primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_R700_DEVICE_DETAILS_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MSG_TYPE_ID\" TEXT," + // 1: msg_type_id
                "\"DEV_TYPE_ID\" INTEGER NOT NULL ," + // 2: dev_type_id
                "\"STAT\" INTEGER NOT NULL ," + // 3: stat
                "\"DATETIME\" TEXT," + // 4: datetime
                "\"REV\" TEXT," + // 5: rev
                "\"PIR_STAT\" INTEGER NOT NULL ," + // 6: pir_stat
                "\"ALM_DLY\" INTEGER NOT NULL ," + // 7: alm_dly
                "\"ALM_SENS\" INTEGER NOT NULL ," + // 8: alm_sens
                "\"ALM_MOD\" INTEGER NOT NULL ," + // 9: alm_mod
                "\"ALM_TONE\" INTEGER NOT NULL ," + // 10: alm_tone
                "\"ALM_VOL\" INTEGER NOT NULL ," + // 11: alm_vol
                "\"RING_TONE\" INTEGER NOT NULL ," + // 12: ring_tone
                "\"RING_VOL\" INTEGER NOT NULL ," + // 13: ring_vol
                "\"RING_LED\" INTEGER NOT NULL ," + // 14: ring_led
                "\"NO_DISTURB\" INTEGER NOT NULL ," + // 15: no_disturb
                "\"BAT_LVL\" INTEGER NOT NULL ," + // 16: bat_lvl
                "\"CHG_STAT\" INTEGER NOT NULL ," + // 17: chg_stat
                "\"SIG_LVL\" INTEGER NOT NULL ," + // 18: sig_lvl
                "\"RESOL\" INTEGER NOT NULL ," + // 19: resol
                "\"ANGLE\" INTEGER NOT NULL ," + // 20: angle
                "\"BID\" TEXT," + // 21: bid
                "\"USER_NAME\" TEXT," + // 22: userName
                "\"ALM_PIC_NUM\" INTEGER NOT NULL ," + // 23: alm_pic_num
                "\"LINGER_ALM_TIME\" INTEGER NOT NULL ," + // 24: linger_alm_time
                "\"LCD_LUM\" INTEGER NOT NULL ," + // 25: lcd_lum
                "\"LCD_TIMEOUT\" INTEGER NOT NULL ," + // 26: lcd_timeout
                "\"SD_STAT\" INTEGER NOT NULL ," + // 27: sd_stat
                "\"SD_TOTAL\" INTEGER NOT NULL ," + // 28: sd_total
                "\"SD_REM\" INTEGER NOT NULL ," + // 29: sd_rem
                "\"PS_STAT\" INTEGER NOT NULL ," + // 30: ps_stat
                "\"PIR_PS_STAT\" INTEGER NOT NULL ," + // 31: pir_ps_stat
                "\"FRAMERATE\" INTEGER NOT NULL ," + // 32: framerate
                "\"PRODUCTKEY\" TEXT," + // 33: productkey
                "\"DEVICENAME\" TEXT," + // 34: devicename
                "\"WIFI_SAVE_POWER\" INTEGER NOT NULL ," + // 35: wifi_save_power
                "\"CAMERA_WIDTH\" INTEGER NOT NULL ," + // 36: camera_width
                "\"CAMERA_HEIGHT\" INTEGER NOT NULL ," + // 37: camera_height
                "\"RING_NOTIFY_TMALL\" INTEGER NOT NULL ," + // 38: ring_notify_tmall
                "\"NOT_IDENTIFY_NOTIFY_TMALL\" INTEGER NOT NULL ," + // 39: not_identify_notify_tmall
                "\"FIRST_IDENTIFY_NOTIFY_TMALL\" INTEGER NOT NULL ," + // 40: first_identify_notify_tmall
                "\"TMALL_BIND\" INTEGER NOT NULL ," + // 41: tmall_bind
                "\"TMALL_BIND_STAT\" INTEGER NOT NULL ," + // 42: tmall_bind_stat
                "\"IS_T1_ZERO_DEV\" INTEGER NOT NULL ," + // 43: isT1ZeroDev
                "\"RINGTONE_V\" INTEGER NOT NULL ," + // 44: ringtone_v
                "\"DAYNIGHT_SWITCH\" INTEGER NOT NULL ," + // 45: daynight_switch
                "\"CAMERA_EFFECT\" INTEGER NOT NULL ," + // 46: camera_effect
                "\"PIC_SUPPORT\" INTEGER NOT NULL ," + // 47: pic_support
                "\"MP4_SUPPORT\" INTEGER NOT NULL ," + // 48: mp4_support
                "\"LOCK_STATE\" INTEGER NOT NULL ," + // 49: lock_state
                "\"LOCK_OFF_REMIND\" INTEGER NOT NULL ," + // 50: lock_off_remind
                "\"BATTERY\" INTEGER NOT NULL ," + // 51: battery
                "\"MAIN_BOLT_STATE\" INTEGER NOT NULL ," + // 52: main_bolt_state
                "\"BACK_LOCK_STATE\" INTEGER NOT NULL ," + // 53: back_lock_state
                "\"VNUM\" INTEGER NOT NULL );"); // 54: vnum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For ifExists true this yields DROP TABLE IF EXISTS "TAB_R700_DEVICE_DETAILS_INFO"; for
        // false SQLite reports an error if the table is missing. Either way, dropping the table
        // removes every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_R700_DEVICE_DETAILS_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Binds every field of the entity to greenDAO's statement abstraction. SQL parameter indices
     * start at 1, so property ordinal n goes to index n+1; for example vnum, ordinal 54, is bound
     * at index 55.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TabR700DeviceDetailsInfo entity) {
        // Null text fields are skipped rather than bound, so this clearing step is needed. If the
        // statement is reused for another entity, clearing first turns the skipped slots into NULL
        // instead of leaving the previous entity's values in them.
        stmt.clearBindings();
 
        // A null id is left unbound, so the row is inserted with NULL in "_id" and SQLite assigns
        // a new row id. A non-null id is bound as given and names that exact row.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable text field follows the same pattern: it is bound only when non-null, and
        // otherwise clearBindings leaves NULL in that slot.
        String msg_type_id = entity.getMsg_type_id();
        if (msg_type_id != null) {
            stmt.bindString(2, msg_type_id);
        }
        // Primitive int fields are bound every time with bindLong, which widens the int. They can
        // never be null, which matches their NOT NULL columns.
        stmt.bindLong(3, entity.getDev_type_id());
        stmt.bindLong(4, entity.getStat());
 
        String datetime = entity.getDatetime();
        if (datetime != null) {
            stmt.bindString(5, datetime);
        }
 
        String rev = entity.getRev();
        if (rev != null) {
            stmt.bindString(6, rev);
        }
        stmt.bindLong(7, entity.getPir_stat());
        stmt.bindLong(8, entity.getAlm_dly());
        stmt.bindLong(9, entity.getAlm_sens());
        stmt.bindLong(10, entity.getAlm_mod());
        stmt.bindLong(11, entity.getAlm_tone());
        stmt.bindLong(12, entity.getAlm_vol());
        stmt.bindLong(13, entity.getRing_tone());
        stmt.bindLong(14, entity.getRing_vol());
        stmt.bindLong(15, entity.getRing_led());
        stmt.bindLong(16, entity.getNo_disturb());
        stmt.bindLong(17, entity.getBat_lvl());
        stmt.bindLong(18, entity.getChg_stat());
        stmt.bindLong(19, entity.getSig_lvl());
        stmt.bindLong(20, entity.getResol());
        stmt.bindLong(21, entity.getAngle());
 
        // bid and userName take indices 22 and 23, which are ordinals 21 and 22 plus one.
        String bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(22, bid);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(23, userName);
        }
        stmt.bindLong(24, entity.getAlm_pic_num());
        stmt.bindLong(25, entity.getLinger_alm_time());
        stmt.bindLong(26, entity.getLcd_lum());
        stmt.bindLong(27, entity.getLcd_timeout());
        stmt.bindLong(28, entity.getSd_stat());
        stmt.bindLong(29, entity.getSd_total());
        stmt.bindLong(30, entity.getSd_rem());
        stmt.bindLong(31, entity.getPs_stat());
        stmt.bindLong(32, entity.getPir_ps_stat());
        stmt.bindLong(33, entity.getFramerate());
 
        // productkey and devicename sit at indices 34 and 35, between framerate at index 33 and
        // wifi_save_power at index 36.
        String productkey = entity.getProductkey();
        if (productkey != null) {
            stmt.bindString(34, productkey);
        }
 
        String devicename = entity.getDevicename();
        if (devicename != null) {
            stmt.bindString(35, devicename);
        }
        stmt.bindLong(36, entity.getWifi_save_power());
        stmt.bindLong(37, entity.getCamera_width());
        stmt.bindLong(38, entity.getCamera_height());
        stmt.bindLong(39, entity.getRing_notify_tmall());
        stmt.bindLong(40, entity.getNot_identify_notify_tmall());
        stmt.bindLong(41, entity.getFirst_identify_notify_tmall());
        stmt.bindLong(42, entity.getTmall_bind());
        stmt.bindLong(43, entity.getTmall_bind_stat());
        stmt.bindLong(44, entity.getIsT1ZeroDev());
        stmt.bindLong(45, entity.getRingtone_v());
        stmt.bindLong(46, entity.getDaynight_switch());
        stmt.bindLong(47, entity.getCamera_effect());
        stmt.bindLong(48, entity.getPic_support());
        stmt.bindLong(49, entity.getMp4_support());
        stmt.bindLong(50, entity.getLock_state());
        stmt.bindLong(51, entity.getLock_off_remind());
        stmt.bindLong(52, entity.getBattery());
        stmt.bindLong(53, entity.getMain_bolt_state());
        stmt.bindLong(54, entity.getBack_lock_state());
        // This is the last parameter, index 55; a statement covering every column needs exactly
        // this many parameters.
        stmt.bindLong(55, entity.getVnum());
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for Android's SQLiteStatement directly.
     * The two bodies must stay identical, or rows written through one path would differ from rows
     * written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TabR700DeviceDetailsInfo entity) {
        // Cleared for the same reason as in the other overload: a skipped null field must end up
        // NULL and not keep a value from earlier use of the statement.
        stmt.clearBindings();
 
        // A null id again leaves SQLite to choose the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String msg_type_id = entity.getMsg_type_id();
        if (msg_type_id != null) {
            stmt.bindString(2, msg_type_id);
        }
        stmt.bindLong(3, entity.getDev_type_id());
        stmt.bindLong(4, entity.getStat());
 
        String datetime = entity.getDatetime();
        if (datetime != null) {
            stmt.bindString(5, datetime);
        }
 
        String rev = entity.getRev();
        if (rev != null) {
            stmt.bindString(6, rev);
        }
        stmt.bindLong(7, entity.getPir_stat());
        stmt.bindLong(8, entity.getAlm_dly());
        stmt.bindLong(9, entity.getAlm_sens());
        stmt.bindLong(10, entity.getAlm_mod());
        stmt.bindLong(11, entity.getAlm_tone());
        stmt.bindLong(12, entity.getAlm_vol());
        stmt.bindLong(13, entity.getRing_tone());
        stmt.bindLong(14, entity.getRing_vol());
        stmt.bindLong(15, entity.getRing_led());
        stmt.bindLong(16, entity.getNo_disturb());
        stmt.bindLong(17, entity.getBat_lvl());
        stmt.bindLong(18, entity.getChg_stat());
        stmt.bindLong(19, entity.getSig_lvl());
        stmt.bindLong(20, entity.getResol());
        stmt.bindLong(21, entity.getAngle());
 
        String bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(22, bid);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(23, userName);
        }
        stmt.bindLong(24, entity.getAlm_pic_num());
        stmt.bindLong(25, entity.getLinger_alm_time());
        stmt.bindLong(26, entity.getLcd_lum());
        stmt.bindLong(27, entity.getLcd_timeout());
        stmt.bindLong(28, entity.getSd_stat());
        stmt.bindLong(29, entity.getSd_total());
        stmt.bindLong(30, entity.getSd_rem());
        stmt.bindLong(31, entity.getPs_stat());
        stmt.bindLong(32, entity.getPir_ps_stat());
        stmt.bindLong(33, entity.getFramerate());
 
        String productkey = entity.getProductkey();
        if (productkey != null) {
            stmt.bindString(34, productkey);
        }
 
        String devicename = entity.getDevicename();
        if (devicename != null) {
            stmt.bindString(35, devicename);
        }
        stmt.bindLong(36, entity.getWifi_save_power());
        stmt.bindLong(37, entity.getCamera_width());
        stmt.bindLong(38, entity.getCamera_height());
        stmt.bindLong(39, entity.getRing_notify_tmall());
        stmt.bindLong(40, entity.getNot_identify_notify_tmall());
        stmt.bindLong(41, entity.getFirst_identify_notify_tmall());
        stmt.bindLong(42, entity.getTmall_bind());
        stmt.bindLong(43, entity.getTmall_bind_stat());
        stmt.bindLong(44, entity.getIsT1ZeroDev());
        stmt.bindLong(45, entity.getRingtone_v());
        stmt.bindLong(46, entity.getDaynight_switch());
        stmt.bindLong(47, entity.getCamera_effect());
        stmt.bindLong(48, entity.getPic_support());
        stmt.bindLong(49, entity.getMp4_support());
        stmt.bindLong(50, entity.getLock_state());
        stmt.bindLong(51, entity.getLock_off_remind());
        stmt.bindLong(52, entity.getBattery());
        stmt.bindLong(53, entity.getMain_bolt_state());
        stmt.bindLong(54, entity.getBack_lock_state());
        // Index 55, the same as the last bind in the other overload.
        stmt.bindLong(55, entity.getVnum());
    }

    /**
     * Called after an insert with the row id SQLite produced. Writing it into the entity means a
     * later update or delete of the same object finds its row. For example, inserting an entity
     * with a null id that SQLite numbers 7 leaves entity.getId() equal to 7 and returns 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(TabR700DeviceDetailsInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity whose id is still unset, so a caller
     * cannot tell those two cases apart from the result.
     */
    @Override
    public Long getKey(TabR700DeviceDetailsInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this method has no null check, so the entity must be non-null. A true result
     * only means the entity holds an id; it says nothing about whether a row with that id exists.
     */
    @Override
    public boolean hasKey(TabR700DeviceDetailsInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that entities of this type may be refreshed and updated
     * in place. In-place refresh relies on the readEntity overload that fills an existing object.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * The key is read from column offset+0, the first column of this entity's block. The isNull
     * check makes a NULL there come back as null instead of being read as a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /**
     * Builds a new entity from the 55 columns that start at offset, passing them in ordinal order
     * to the all-arguments constructor. The offset allows other columns to come first in the same
     * row. With offset 0 the id is column 0 and vnum is column 54; with offset 10 they are columns
     * 10 and 64.
     */
    @Override
    public TabR700DeviceDetailsInfo readEntity(Cursor cursor, int offset) {
        // Only the Long id and the String columns check isNull; int columns are read directly,
        // relying on their NOT NULL constraints. The argument order must match the entity
        // constructor's parameter order exactly, because two adjacent int arguments placed in the
        // wrong order would compile and silently swap their values.
        TabR700DeviceDetailsInfo entity = new TabR700DeviceDetailsInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // msg_type_id
            cursor.getInt(offset + 2), // dev_type_id
            cursor.getInt(offset + 3), // stat
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // datetime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // rev
            cursor.getInt(offset + 6), // pir_stat
            cursor.getInt(offset + 7), // alm_dly
            cursor.getInt(offset + 8), // alm_sens
            cursor.getInt(offset + 9), // alm_mod
            cursor.getInt(offset + 10), // alm_tone
            cursor.getInt(offset + 11), // alm_vol
            cursor.getInt(offset + 12), // ring_tone
            cursor.getInt(offset + 13), // ring_vol
            cursor.getInt(offset + 14), // ring_led
            cursor.getInt(offset + 15), // no_disturb
            cursor.getInt(offset + 16), // bat_lvl
            cursor.getInt(offset + 17), // chg_stat
            cursor.getInt(offset + 18), // sig_lvl
            cursor.getInt(offset + 19), // resol
            cursor.getInt(offset + 20), // angle
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // bid
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // userName
            cursor.getInt(offset + 23), // alm_pic_num
            cursor.getInt(offset + 24), // linger_alm_time
            cursor.getInt(offset + 25), // lcd_lum
            cursor.getInt(offset + 26), // lcd_timeout
            cursor.getInt(offset + 27), // sd_stat
            cursor.getInt(offset + 28), // sd_total
            cursor.getInt(offset + 29), // sd_rem
            cursor.getInt(offset + 30), // ps_stat
            cursor.getInt(offset + 31), // pir_ps_stat
            cursor.getInt(offset + 32), // framerate
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // productkey
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // devicename
            cursor.getInt(offset + 35), // wifi_save_power
            cursor.getInt(offset + 36), // camera_width
            cursor.getInt(offset + 37), // camera_height
            cursor.getInt(offset + 38), // ring_notify_tmall
            cursor.getInt(offset + 39), // not_identify_notify_tmall
            cursor.getInt(offset + 40), // first_identify_notify_tmall
            cursor.getInt(offset + 41), // tmall_bind
            cursor.getInt(offset + 42), // tmall_bind_stat
            cursor.getInt(offset + 43), // isT1ZeroDev
            cursor.getInt(offset + 44), // ringtone_v
            cursor.getInt(offset + 45), // daynight_switch
            cursor.getInt(offset + 46), // camera_effect
            cursor.getInt(offset + 47), // pic_support
            cursor.getInt(offset + 48), // mp4_support
            cursor.getInt(offset + 49), // lock_state
            cursor.getInt(offset + 50), // lock_off_remind
            cursor.getInt(offset + 51), // battery
            cursor.getInt(offset + 52), // main_bolt_state
            cursor.getInt(offset + 53), // back_lock_state
            cursor.getInt(offset + 54) // vnum
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity, the id included, from the same column block.
     * This lets the base class refresh an object in place instead of creating a new one. Each
     * setter reads offset plus the property's ordinal; for example, setVnum reads offset+54.
     */
    @Override
    public void readEntity(Cursor cursor, TabR700DeviceDetailsInfo entity, int offset) {
        // As in the constructor path, a NULL id is carried over as null and not read as a number.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsg_type_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDev_type_id(cursor.getInt(offset + 2));
        entity.setStat(cursor.getInt(offset + 3));
        entity.setDatetime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRev(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPir_stat(cursor.getInt(offset + 6));
        entity.setAlm_dly(cursor.getInt(offset + 7));
        entity.setAlm_sens(cursor.getInt(offset + 8));
        entity.setAlm_mod(cursor.getInt(offset + 9));
        entity.setAlm_tone(cursor.getInt(offset + 10));
        entity.setAlm_vol(cursor.getInt(offset + 11));
        entity.setRing_tone(cursor.getInt(offset + 12));
        entity.setRing_vol(cursor.getInt(offset + 13));
        entity.setRing_led(cursor.getInt(offset + 14));
        entity.setNo_disturb(cursor.getInt(offset + 15));
        entity.setBat_lvl(cursor.getInt(offset + 16));
        entity.setChg_stat(cursor.getInt(offset + 17));
        entity.setSig_lvl(cursor.getInt(offset + 18));
        entity.setResol(cursor.getInt(offset + 19));
        entity.setAngle(cursor.getInt(offset + 20));
        // Text columns keep the isNull guard, so a stored NULL becomes a null field and getString
        // is never called on it.
        entity.setBid(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUserName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setAlm_pic_num(cursor.getInt(offset + 23));
        entity.setLinger_alm_time(cursor.getInt(offset + 24));
        entity.setLcd_lum(cursor.getInt(offset + 25));
        entity.setLcd_timeout(cursor.getInt(offset + 26));
        entity.setSd_stat(cursor.getInt(offset + 27));
        entity.setSd_total(cursor.getInt(offset + 28));
        entity.setSd_rem(cursor.getInt(offset + 29));
        entity.setPs_stat(cursor.getInt(offset + 30));
        entity.setPir_ps_stat(cursor.getInt(offset + 31));
        entity.setFramerate(cursor.getInt(offset + 32));
        entity.setProductkey(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setDevicename(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setWifi_save_power(cursor.getInt(offset + 35));
        entity.setCamera_width(cursor.getInt(offset + 36));
        entity.setCamera_height(cursor.getInt(offset + 37));
        entity.setRing_notify_tmall(cursor.getInt(offset + 38));
        entity.setNot_identify_notify_tmall(cursor.getInt(offset + 39));
        entity.setFirst_identify_notify_tmall(cursor.getInt(offset + 40));
        entity.setTmall_bind(cursor.getInt(offset + 41));
        entity.setTmall_bind_stat(cursor.getInt(offset + 42));
        entity.setIsT1ZeroDev(cursor.getInt(offset + 43));
        entity.setRingtone_v(cursor.getInt(offset + 44));
        entity.setDaynight_switch(cursor.getInt(offset + 45));
        entity.setCamera_effect(cursor.getInt(offset + 46));
        entity.setPic_support(cursor.getInt(offset + 47));
        entity.setMp4_support(cursor.getInt(offset + 48));
        entity.setLock_state(cursor.getInt(offset + 49));
        entity.setLock_off_remind(cursor.getInt(offset + 50));
        entity.setBattery(cursor.getInt(offset + 51));
        entity.setMain_bolt_state(cursor.getInt(offset + 52));
        entity.setBack_lock_state(cursor.getInt(offset + 53));
        // Last column, offset+54, which must stay in step with ordinal 54 and bind index 55.
        entity.setVnum(cursor.getInt(offset + 54));
     }
    
}
