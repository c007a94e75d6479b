/*
 * Persists TabLowBatDevInfo entities in a six-column SQLite table with a nullable primary key,
 * three nullable text columns and two NOT NULL integer columns. Properties fixes each field's
 * ordinal. The ordinal is both the field's cursor column relative to offset and, plus one, its
 * bind position in the statements that bindValues fills. createTable lists the columns in that
 * same order. The readEntity overloads either build a new entity or overwrite an existing one from
 * a cursor row. updateKeyAfterInsert stores the database row id back into the entity after an
 * insert.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabLowBatDevInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_LOW_BAT_DEV_INFO".
 */
public class TabLowBatDevInfoDao extends AbstractDao<TabLowBatDevInfo, Long> {

    public static final String TABLENAME = "TAB_LOW_BAT_DEV_INFO";

    /**
     * Properties of entity TabLowBatDevInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DevId = new Property(1, String.class, "devId", false, "DEV_ID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        /**
         * IsLowBattery and IsPopUpDialog are primitive int, which is why their columns are NOT
         * NULL and the code never checks them for null.
         */
        public final static Property IsLowBattery = new Property(3, int.class, "isLowBattery", false, "IS_LOW_BATTERY");
        public final static Property IsPopUpDialog = new Property(4, int.class, "isPopUpDialog", false, "IS_POP_UP_DIALOG");
        public final static Property DateFlag = new Property(5, String.class, "dateFlag", false, "DATE_FLAG");
    }

    public TabLowBatDevInfoDao(DaoConfig config) {
        super(config);
    }

    public TabLowBatDevInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Property ordinals, or reads and binds would land on
        // the wrong columns.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_LOW_BAT_DEV_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DEV_ID\" TEXT," + // 1: devId
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"IS_LOW_BATTERY\" INTEGER NOT NULL," + // 3: isLowBattery
                "\"IS_POP_UP_DIALOG\" INTEGER NOT NULL," + // 4: isPopUpDialog
                "\"DATE_FLAG\" TEXT);"); // 5: dateFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_LOW_BAT_DEV_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabLowBatDevInfo entity) {
        // Clearing first keeps a skipped null field from carrying the value bound for a previous
        // entity when the statement is reused.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String devId = entity.getDevId();
        if (devId != null) {
            // Text fields are bound only when non-null; an unbound position is stored as SQL NULL,
            // which these TEXT columns accept.
            stmt.bindString(2, devId);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
        // The int getters return primitives, so these are bound unconditionally. Example:
        // getIsLowBattery() returning 1 binds 1 at position 4, which is ordinal 3 plus one.
        stmt.bindLong(4, entity.getIsLowBattery());
        stmt.bindLong(5, entity.getIsPopUpDialog());

        String dateFlag = entity.getDateFlag();
        if (dateFlag != null) {
            stmt.bindString(6, dateFlag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabLowBatDevInfo entity) {
        // This overload takes Android's SQLiteStatement instead of greenDAO's DatabaseStatement.
        // Its bindings must stay identical to the other overload so both paths write the same row.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String devId = entity.getDevId();
        if (devId != null) {
            stmt.bindString(2, devId);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
        stmt.bindLong(4, entity.getIsLowBattery());
        stmt.bindLong(5, entity.getIsPopUpDialog());

        String dateFlag = entity.getDateFlag();
        if (dateFlag != null) {
            stmt.bindString(6, dateFlag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabLowBatDevInfo readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, for example 0 for a
        // plain select, so dateFlag is read from offset + 5.
        TabLowBatDevInfo entity = new TabLowBatDevInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // devId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.getInt(offset + 3), // isLowBattery
            cursor.getInt(offset + 4), // isPopUpDialog
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // dateFlag
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabLowBatDevInfo entity, int offset) {
        // Refreshes an existing instance in place. NULL text columns set the fields to null rather
        // than keeping their earlier values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDevId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // getInt is called without an isNull check, relying on the NOT NULL constraint for this
        // column.
        entity.setIsLowBattery(cursor.getInt(offset + 3));
        entity.setIsPopUpDialog(cursor.getInt(offset + 4));
        entity.setDateFlag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }

    @Override
    protected final Long updateKeyAfterInsert(TabLowBatDevInfo entity, long rowId) {
        // The rowId from the insert replaces any previous id. Example: rowId 12 makes getId()
        // return 12, and 12 is also returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabLowBatDevInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabLowBatDevInfo entity) {
        // This dereferences entity, so unlike getKey it does not accept null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares that entities of this type may be updated in place, which the
        // setter-based readEntity overload relies on.
        return true;
    }

}
