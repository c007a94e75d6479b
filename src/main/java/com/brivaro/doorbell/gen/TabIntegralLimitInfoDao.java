/*
 * Stores TabIntegralLimitInfo objects in the SQLite table TAB_INTEGRAL_LIMIT_INFO through
 * greenDAO's AbstractDao, where each row holds only the Long id in the _id column. bindValues
 * writes that id to parameter 1, readKey and readEntity read it back from cursor column offset,
 * and updateKeyAfterInsert copies the new row id into the entity after an insert.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabIntegralLimitInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_INTEGRAL_LIMIT_INFO".
 */
public class TabIntegralLimitInfoDao extends AbstractDao<TabIntegralLimitInfo, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "TAB_INTEGRAL_LIMIT_INFO";

    /**
     * Properties of entity TabIntegralLimitInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The one column: ordinal 0, read at cursor column offset+0 and bound at parameter 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public TabIntegralLimitInfoDao(DaoConfig config) {
        super(config);
    }

    public TabIntegralLimitInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // As the INTEGER PRIMARY KEY, _id is the SQLite rowid, so inserting with NULL there gets
        // an id assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_INTEGRAL_LIMIT_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_INTEGRAL_LIMIT_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabIntegralLimitInfo entity) {
        // Removes any value left from an earlier use of the statement; a null id then stays
        // unbound and is stored as NULL, so SQLite chooses the row id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabIntegralLimitInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null rather than 0 when the _id column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabIntegralLimitInfo readEntity(Cursor cursor, int offset) {
        // Builds the entity from the single column at offset, the same position readKey uses.
        TabIntegralLimitInfo entity = new TabIntegralLimitInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabIntegralLimitInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(TabIntegralLimitInfo entity, long rowId) {
        // Writes the assigned row id into the entity so getKey returns it afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabIntegralLimitInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabIntegralLimitInfo entity) {
        // An entity with a null id counts as having no key until updateKeyAfterInsert sets one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class the entity's id can be set after creation, which
        // updateKeyAfterInsert and the three-argument readEntity rely on.
        return true;
    }

}
