/*
 * Persists TabFavoritesInfo objects in the SQLite table TAB_FAVORITES_INFO via greenDAO's
 * AbstractDao, with each row holding just the Long id in the _id column. The id goes out through
 * bindValues at parameter 1, comes back through readKey and readEntity from cursor column offset,
 * and is filled in by updateKeyAfterInsert once an insert returns a row id.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabFavoritesInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_FAVORITES_INFO".
 */
public class TabFavoritesInfoDao extends AbstractDao<TabFavoritesInfo, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "TAB_FAVORITES_INFO";

    /**
     * Properties of entity TabFavoritesInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Sole column; ordinal 0 means cursor column offset+0 and bind parameter 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public TabFavoritesInfoDao(DaoConfig config) {
        super(config);
    }

    public TabFavoritesInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The INTEGER PRIMARY KEY _id is the rowid, so SQLite assigns it when an insert leaves it
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_FAVORITES_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_FAVORITES_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabFavoritesInfo entity) {
        // Drops values bound for an earlier entity, so a null id leaves parameter 1 as NULL and
        // SQLite supplies the row id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabFavoritesInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabFavoritesInfo readEntity(Cursor cursor, int offset) {
        // Reads the id from column offset, the same position readKey uses, so both agree on where
        // the entity's block starts.
        TabFavoritesInfo entity = new TabFavoritesInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabFavoritesInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(TabFavoritesInfo entity, long rowId) {
        // Copies the assigned row id into the entity; getKey then returns it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabFavoritesInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabFavoritesInfo entity) {
        // A null id means the entity is treated as keyless until updateKeyAfterInsert fills it in.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
