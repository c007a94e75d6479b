/*
 * Persists TabE1ProAlarmMsgInfo objects, one per row, in the 21-column TAB_E1_PRO_ALARM_MSG_INFO
 * table through greenDAO's AbstractDao. Besides the Long key, each row mixes nullable TEXT fields,
 * such as user name, lock ids, message id and day string, with NOT NULL integers. Three of those
 * integers (alarm_time, create_time and time) are Java long values rather than int. bindValues
 * writes fields to slots 1 to 21, readEntity reads them from cursor columns offset to offset + 20,
 * and updateKeyAfterInsert records a new row's rowid. The Properties ordinals, the createTable
 * column list and these positions must therefore all keep the same order.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabE1ProAlarmMsgInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_E1_PRO_ALARM_MSG_INFO".
 */
public class TabE1ProAlarmMsgInfoDao extends AbstractDao<TabE1ProAlarmMsgInfo, Long> {

    public static final String TABLENAME = "TAB_E1_PRO_ALARM_MSG_INFO";

    /**
     * Properties of entity TabE1ProAlarmMsgInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property lists ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal equals the cursor position relative to offset and is one less than the bind
         * slot, so Msg_id at ordinal 5 binds at slot 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property Lock_id = new Property(2, String.class, "lock_id", false, "LOCK_ID");
        public final static Property Context = new Property(3, String.class, "context", false, "CONTEXT");
        public final static Property Lock_aid = new Property(4, String.class, "lock_aid", false, "LOCK_AID");
        public final static Property Msg_id = new Property(5, String.class, "msg_id", false, "MSG_ID");
        public final static Property Alarm = new Property(6, int.class, "alarm", false, "ALARM");
        /**
         * This is long.class, unlike the int properties, so its values are read with getLong and
         * keep their full 64-bit range; reading them with getInt would truncate values beyond the
         * int range.
         */
        public final static Property Alarm_time = new Property(7, long.class, "alarm_time", false, "ALARM_TIME");
        public final static Property Create_time = new Property(8, long.class, "create_time", false, "CREATE_TIME");
        public final static Property Record_id = new Property(9, String.class, "record_id", false, "RECORD_ID");
        public final static Property State = new Property(10, int.class, "state", false, "STATE");
        public final static Property Lock_detail_id = new Property(11, String.class, "lock_detail_id", false, "LOCK_DETAIL_ID");
        public final static Property Type = new Property(12, int.class, "type", false, "TYPE");
        public final static Property Identifier = new Property(13, String.class, "identifier", false, "IDENTIFIER");
        public final static Property Iden_nick = new Property(14, String.class, "iden_nick", false, "IDEN_NICK");
        public final static Property Head_portrait = new Property(15, String.class, "head_portrait", false, "HEAD_PORTRAIT");
        /**
         * Time is the third long property alongside alarm_time and create_time, at ordinal 16 and
         * bind slot 17.
         */
        public final static Property Time = new Property(16, long.class, "time", false, "TIME");
        public final static Property DayStr = new Property(17, String.class, "dayStr", false, "DAY_STR");
        /**
         * int and long properties both map to INTEGER NOT NULL columns; only the Java type decides
         * whether getInt or getLong reads them.
         */
        public final static Property InfoType = new Property(18, int.class, "infoType", false, "INFO_TYPE");
        public final static Property EservedFieldStr = new Property(19, String.class, "eservedFieldStr", false, "ESERVED_FIELD_STR");
        public final static Property EservedFieldInt = new Property(20, int.class, "eservedFieldInt", false, "ESERVED_FIELD_INT");
    }

    public TabE1ProAlarmMsgInfoDao(DaoConfig config) {
        super(config);
    }

    public TabE1ProAlarmMsgInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true gives CREATE TABLE IF NOT EXISTS, so calling it when the table exists does nothing
        // instead of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in ordinal order; the number after each line is that ordinal and must
        // match Properties, bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_E1_PRO_ALARM_MSG_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"LOCK_ID\" TEXT," + // 2: lock_id
                "\"CONTEXT\" TEXT," + // 3: context
                "\"LOCK_AID\" TEXT," + // 4: lock_aid
                "\"MSG_ID\" TEXT," + // 5: msg_id
                "\"ALARM\" INTEGER NOT NULL," + // 6: alarm
                "\"ALARM_TIME\" INTEGER NOT NULL," + // 7: alarm_time
                "\"CREATE_TIME\" INTEGER NOT NULL," + // 8: create_time
                "\"RECORD_ID\" TEXT," + // 9: record_id
                "\"STATE\" INTEGER NOT NULL," + // 10: state
                "\"LOCK_DETAIL_ID\" TEXT," + // 11: lock_detail_id
                "\"TYPE\" INTEGER NOT NULL," + // 12: type
                "\"IDENTIFIER\" TEXT," + // 13: identifier
                "\"IDEN_NICK\" TEXT," + // 14: iden_nick
                "\"HEAD_PORTRAIT\" TEXT," + // 15: head_portrait
                "\"TIME\" INTEGER NOT NULL," + // 16: time
                "\"DAY_STR\" TEXT," + // 17: dayStr
                "\"INFO_TYPE\" INTEGER NOT NULL," + // 18: infoType
                "\"ESERVED_FIELD_STR\" TEXT," + // 19: eservedFieldStr
                "\"ESERVED_FIELD_INT\" INTEGER NOT NULL);"); // 20: eservedFieldInt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so dropping an absent table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_E1_PRO_ALARM_MSG_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabE1ProAlarmMsgInfo entity) {
        // The statement is reused across entities, so it is cleared first. Otherwise a slot
        // skipped because this entity's String field is null would still hold the previous
        // entity's value instead of NULL.
        stmt.clearBindings();

        // A null id leaves slot 1 as NULL, which lets SQLite choose the rowid for the INTEGER
        // PRIMARY KEY.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String lock_id = entity.getLock_id();
        if (lock_id != null) {
            stmt.bindString(3, lock_id);
        }

        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(4, context);
        }

        String lock_aid = entity.getLock_aid();
        if (lock_aid != null) {
            stmt.bindString(5, lock_aid);
        }

        String msg_id = entity.getMsg_id();
        if (msg_id != null) {
            stmt.bindString(6, msg_id);
        }
        // Slots 7 to 9 take alarm, alarm_time and create_time; int and long getters both go
        // through bindLong, and as primitives they need no null check.
        stmt.bindLong(7, entity.getAlarm());
        stmt.bindLong(8, entity.getAlarm_time());
        stmt.bindLong(9, entity.getCreate_time());

        // The pattern holds to the end: each String field is bound only when non-null and each
        // numeric field always, at ordinal plus one, up to slot 21.
        String record_id = entity.getRecord_id();
        if (record_id != null) {
            stmt.bindString(10, record_id);
        }
        stmt.bindLong(11, entity.getState());

        String lock_detail_id = entity.getLock_detail_id();
        if (lock_detail_id != null) {
            stmt.bindString(12, lock_detail_id);
        }
        stmt.bindLong(13, entity.getType());

        String identifier = entity.getIdentifier();
        if (identifier != null) {
            stmt.bindString(14, identifier);
        }

        String iden_nick = entity.getIden_nick();
        if (iden_nick != null) {
            stmt.bindString(15, iden_nick);
        }

        String head_portrait = entity.getHead_portrait();
        if (head_portrait != null) {
            stmt.bindString(16, head_portrait);
        }
        stmt.bindLong(17, entity.getTime());

        String dayStr = entity.getDayStr();
        if (dayStr != null) {
            stmt.bindString(18, dayStr);
        }
        stmt.bindLong(19, entity.getInfoType());

        String eservedFieldStr = entity.getEservedFieldStr();
        if (eservedFieldStr != null) {
            stmt.bindString(20, eservedFieldStr);
        }
        stmt.bindLong(21, entity.getEservedFieldInt());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabE1ProAlarmMsgInfo entity) {
        // Same slot layout as the DatabaseStatement overload, for a raw Android SQLiteStatement.
        // Any change to one must be copied to the other, or the two write paths will disagree.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String lock_id = entity.getLock_id();
        if (lock_id != null) {
            stmt.bindString(3, lock_id);
        }

        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(4, context);
        }

        String lock_aid = entity.getLock_aid();
        if (lock_aid != null) {
            stmt.bindString(5, lock_aid);
        }

        String msg_id = entity.getMsg_id();
        if (msg_id != null) {
            stmt.bindString(6, msg_id);
        }
        stmt.bindLong(7, entity.getAlarm());
        stmt.bindLong(8, entity.getAlarm_time());
        stmt.bindLong(9, entity.getCreate_time());

        String record_id = entity.getRecord_id();
        if (record_id != null) {
            stmt.bindString(10, record_id);
        }
        stmt.bindLong(11, entity.getState());

        String lock_detail_id = entity.getLock_detail_id();
        if (lock_detail_id != null) {
            stmt.bindString(12, lock_detail_id);
        }
        stmt.bindLong(13, entity.getType());

        String identifier = entity.getIdentifier();
        if (identifier != null) {
            stmt.bindString(14, identifier);
        }

        String iden_nick = entity.getIden_nick();
        if (iden_nick != null) {
            stmt.bindString(15, iden_nick);
        }

        String head_portrait = entity.getHead_portrait();
        if (head_portrait != null) {
            stmt.bindString(16, head_portrait);
        }
        stmt.bindLong(17, entity.getTime());

        String dayStr = entity.getDayStr();
        if (dayStr != null) {
            stmt.bindString(18, dayStr);
        }
        stmt.bindLong(19, entity.getInfoType());

        String eservedFieldStr = entity.getEservedFieldStr();
        if (eservedFieldStr != null) {
            stmt.bindString(20, eservedFieldStr);
        }
        stmt.bindLong(21, entity.getEservedFieldInt());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, which sits at offset because id has ordinal 0; for a query on
        // this table alone, offset is 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabE1ProAlarmMsgInfo readEntity(Cursor cursor, int offset) {
        // Builds the object through its all-fields constructor in ordinal order. NULL text columns
        // become null, int columns use getInt and the three long columns use getLong; with offset
        // 3, msg_id comes from column 8 and eservedFieldInt from column 23.
        TabE1ProAlarmMsgInfo entity = new TabE1ProAlarmMsgInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lock_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // context
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lock_aid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // msg_id
            cursor.getInt(offset + 6), // alarm
            cursor.getLong(offset + 7), // alarm_time
            cursor.getLong(offset + 8), // create_time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // record_id
            cursor.getInt(offset + 10), // state
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lock_detail_id
            cursor.getInt(offset + 12), // type
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // identifier
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // iden_nick
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // head_portrait
            cursor.getLong(offset + 16), // time
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // dayStr
            cursor.getInt(offset + 18), // infoType
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // eservedFieldStr
            cursor.getInt(offset + 20) // eservedFieldInt
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabE1ProAlarmMsgInfo entity, int offset) {
        // Refills an existing object in place, setting all 21 fields, including id, from the same
        // column positions the constructor-based readEntity uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLock_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContext(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLock_aid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMsg_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAlarm(cursor.getInt(offset + 6));
        // getLong rather than getInt, to match the long fields alarm_time and create_time.
        entity.setAlarm_time(cursor.getLong(offset + 7));
        entity.setCreate_time(cursor.getLong(offset + 8));
        entity.setRecord_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setState(cursor.getInt(offset + 10));
        entity.setLock_detail_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setType(cursor.getInt(offset + 12));
        entity.setIdentifier(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIden_nick(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHead_portrait(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTime(cursor.getLong(offset + 16));
        entity.setDayStr(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setInfoType(cursor.getInt(offset + 18));
        entity.setEservedFieldStr(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setEservedFieldInt(cursor.getInt(offset + 20));
     }

    @Override
    protected final Long updateKeyAfterInsert(TabE1ProAlarmMsgInfo entity, long rowId) {
        // Stores the rowid of the new row in the object, so an entity inserted with a null id and
        // given rowid 42 now reports id 42, and hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabE1ProAlarmMsgInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabE1ProAlarmMsgInfo entity) {
        // Unlike getKey, entity is not checked for null, so callers must pass an object.
        return entity.getId() != null;
    }

    /**
     * Marks objects of this type as changeable in place, matching the setter calls in readEntity
     * and updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
