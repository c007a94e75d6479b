/*
 * Persists TabDeviceAlarmSettings objects in the 16-column TAB_DEVICE_ALARM_SETTINGS table through
 * greenDAO's AbstractDao, one row per object keyed by a Long id. Every method here depends on one
 * fixed column order. The Properties ordinals, the column list in createTable, the 1-based slots
 * in both bindValues overloads and the cursor offsets in readEntity all describe the same
 * sequence, so adding or moving a field means changing each of them together. Writing goes through
 * bindValues and reading through readKey and readEntity; after an insert, updateKeyAfterInsert
 * hands the new rowid back to the object.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabDeviceAlarmSettings;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_DEVICE_ALARM_SETTINGS".
 */
public class TabDeviceAlarmSettingsDao extends AbstractDao<TabDeviceAlarmSettings, Long> {

    public static final String TABLENAME = "TAB_DEVICE_ALARM_SETTINGS";

    /**
     * Properties of entity TabDeviceAlarmSettings.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the column index within the entity's columns and one less than the bind
         * slot, so Bid at ordinal 1 binds at slot 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Bid = new Property(1, String.class, "bid", false, "BID");
        /**
         * Properties declared with int.class map to INTEGER NOT NULL columns and are always bound,
         * while String properties map to nullable TEXT columns.
         */
        public final static Property Alarm_enable = new Property(2, int.class, "alarm_enable", false, "ALARM_ENABLE");
        public final static Property Sense_time = new Property(3, String.class, "sense_time", false, "SENSE_TIME");
        public final static Property Sense_sensitivity = new Property(4, String.class, "sense_sensitivity", false, "SENSE_SENSITIVITY");
        public final static Property Ringtone = new Property(5, String.class, "ringtone", false, "RINGTONE");
        public final static Property Volume = new Property(6, String.class, "volume", false, "VOLUME");
        public final static Property ContinuousCapture = new Property(7, int.class, "continuousCapture", false, "CONTINUOUS_CAPTURE");
        public final static Property Daynight_switch = new Property(8, int.class, "daynight_switch", false, "DAYNIGHT_SWITCH");
        public final static Property Debug = new Property(9, int.class, "debug", false, "DEBUG");
        public final static Property Long_record = new Property(10, int.class, "long_record", false, "LONG_RECORD");
        public final static Property PirMode = new Property(11, int.class, "pirMode", false, "PIR_MODE");
        public final static Property Ringtone_v = new Property(12, int.class, "ringtone_v", false, "RINGTONE_V");
        public final static Property Stay_time = new Property(13, int.class, "stay_time", false, "STAY_TIME");
        public final static Property Video_time = new Property(14, int.class, "video_time", false, "VIDEO_TIME");
        public final static Property Wifi_save_power = new Property(15, int.class, "wifi_save_power", false, "WIFI_SAVE_POWER");
    }

    public TabDeviceAlarmSettingsDao(DaoConfig config) {
        super(config);
    }

    public TabDeviceAlarmSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true turns the statement into CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table is a no-op rather than an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals noted at the end of each line,
        // since binding and reading go by position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_DEVICE_ALARM_SETTINGS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BID\" TEXT," + // 1: bid
                "\"ALARM_ENABLE\" INTEGER NOT NULL," + // 2: alarm_enable
                "\"SENSE_TIME\" TEXT," + // 3: sense_time
                "\"SENSE_SENSITIVITY\" TEXT," + // 4: sense_sensitivity
                "\"RINGTONE\" TEXT," + // 5: ringtone
                "\"VOLUME\" TEXT," + // 6: volume
                "\"CONTINUOUS_CAPTURE\" INTEGER NOT NULL," + // 7: continuousCapture
                "\"DAYNIGHT_SWITCH\" INTEGER NOT NULL," + // 8: daynight_switch
                "\"DEBUG\" INTEGER NOT NULL," + // 9: debug
                "\"LONG_RECORD\" INTEGER NOT NULL," + // 10: long_record
                "\"PIR_MODE\" INTEGER NOT NULL," + // 11: pirMode
                "\"RINGTONE_V\" INTEGER NOT NULL," + // 12: ringtone_v
                "\"STAY_TIME\" INTEGER NOT NULL," + // 13: stay_time
                "\"VIDEO_TIME\" INTEGER NOT NULL," + // 14: video_time
                "\"WIFI_SAVE_POWER\" INTEGER NOT NULL);"); // 15: wifi_save_power
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so dropping a table that is not there does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_DEVICE_ALARM_SETTINGS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabDeviceAlarmSettings entity) {
        // The statement is reused for many entities, so it is cleared first. Otherwise a value
        // bound for an earlier entity would stay in a slot that this entity skips because its
        // field is null, whereas skipped slots should be written as NULL.
        stmt.clearBindings();

        // A null id leaves slot 1 unbound, so the INTEGER PRIMARY KEY receives NULL and SQLite
        // assigns the next rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(2, bid);
        }
        // Primitive int fields cannot be null and their columns are NOT NULL, so each is bound
        // unconditionally as a long.
        stmt.bindLong(3, entity.getAlarm_enable());

        String sense_time = entity.getSense_time();
        if (sense_time != null) {
            stmt.bindString(4, sense_time);
        }

        String sense_sensitivity = entity.getSense_sensitivity();
        if (sense_sensitivity != null) {
            stmt.bindString(5, sense_sensitivity);
        }

        String ringtone = entity.getRingtone();
        if (ringtone != null) {
            stmt.bindString(6, ringtone);
        }

        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(7, volume);
        }
        // Slots 8 to 16 hold the nine int settings from continuousCapture to wifi_save_power, each
        // at its Property ordinal plus one.
        stmt.bindLong(8, entity.getContinuousCapture());
        stmt.bindLong(9, entity.getDaynight_switch());
        stmt.bindLong(10, entity.getDebug());
        stmt.bindLong(11, entity.getLong_record());
        stmt.bindLong(12, entity.getPirMode());
        stmt.bindLong(13, entity.getRingtone_v());
        stmt.bindLong(14, entity.getStay_time());
        stmt.bindLong(15, entity.getVideo_time());
        stmt.bindLong(16, entity.getWifi_save_power());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabDeviceAlarmSettings entity) {
        // This overload binds exactly like the DatabaseStatement one, but for a raw Android
        // SQLiteStatement. Both must keep identical slot numbers, or rows written by one path
        // would be read back wrongly.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(2, bid);
        }
        stmt.bindLong(3, entity.getAlarm_enable());

        String sense_time = entity.getSense_time();
        if (sense_time != null) {
            stmt.bindString(4, sense_time);
        }

        String sense_sensitivity = entity.getSense_sensitivity();
        if (sense_sensitivity != null) {
            stmt.bindString(5, sense_sensitivity);
        }

        String ringtone = entity.getRingtone();
        if (ringtone != null) {
            stmt.bindString(6, ringtone);
        }

        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(7, volume);
        }
        stmt.bindLong(8, entity.getContinuousCapture());
        stmt.bindLong(9, entity.getDaynight_switch());
        stmt.bindLong(10, entity.getDebug());
        stmt.bindLong(11, entity.getLong_record());
        stmt.bindLong(12, entity.getPirMode());
        stmt.bindLong(13, entity.getRingtone_v());
        stmt.bindLong(14, entity.getStay_time());
        stmt.bindLong(15, entity.getVideo_time());
        stmt.bindLong(16, entity.getWifi_save_power());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, for example 0 for a query on
        // this table alone; only column offset + 0 is read.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabDeviceAlarmSettings readEntity(Cursor cursor, int offset) {
        // Builds the object through its all-fields constructor, reading columns offset through
        // offset + 15 in Property order; with offset 2, bid comes from column 3 and
        // wifi_save_power from column 17. NULL text columns become null, while int columns are
        // read directly with getInt since they are declared NOT NULL.
        TabDeviceAlarmSettings entity = new TabDeviceAlarmSettings( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bid
            cursor.getInt(offset + 2), // alarm_enable
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sense_time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sense_sensitivity
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ringtone
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // volume
            cursor.getInt(offset + 7), // continuousCapture
            cursor.getInt(offset + 8), // daynight_switch
            cursor.getInt(offset + 9), // debug
            cursor.getInt(offset + 10), // long_record
            cursor.getInt(offset + 11), // pirMode
            cursor.getInt(offset + 12), // ringtone_v
            cursor.getInt(offset + 13), // stay_time
            cursor.getInt(offset + 14), // video_time
            cursor.getInt(offset + 15) // wifi_save_power
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabDeviceAlarmSettings entity, int offset) {
        // Refills an existing object in place instead of creating one, setting all 16 fields from
        // the same column positions the constructor-based readEntity uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAlarm_enable(cursor.getInt(offset + 2));
        entity.setSense_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSense_sensitivity(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRingtone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVolume(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContinuousCapture(cursor.getInt(offset + 7));
        entity.setDaynight_switch(cursor.getInt(offset + 8));
        entity.setDebug(cursor.getInt(offset + 9));
        entity.setLong_record(cursor.getInt(offset + 10));
        entity.setPirMode(cursor.getInt(offset + 11));
        entity.setRingtone_v(cursor.getInt(offset + 12));
        entity.setStay_time(cursor.getInt(offset + 13));
        entity.setVideo_time(cursor.getInt(offset + 14));
        entity.setWifi_save_power(cursor.getInt(offset + 15));
     }

    @Override
    protected final Long updateKeyAfterInsert(TabDeviceAlarmSettings entity, long rowId) {
        // Copies the rowid that SQLite assigned during the insert into the object, so an entity
        // inserted with a null id carries its new key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabDeviceAlarmSettings entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabDeviceAlarmSettings entity) {
        // Unlike getKey, entity is dereferenced without a null check, so callers must pass a
        // non-null object.
        return entity.getId() != null;
    }

    /**
     * Returns true for this entity type, marking its objects as changeable in place, as the setter
     * calls in updateKeyAfterInsert and readEntity require.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
