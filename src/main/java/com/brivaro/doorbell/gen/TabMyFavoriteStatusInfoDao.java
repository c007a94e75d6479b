/*
 * Persists TabMyFavoriteStatusInfo entities in a four-column SQLite table: a nullable primary key,
 * the nullable text columns USER_NAME and STATUS, and a NOT NULL integer HAS_FAVORITE. Each
 * field's Property ordinal gives its column position, its cursor index relative to offset and,
 * plus one, its bind index. The bindValues overloads fill insert or update statements from an
 * entity. The readEntity overloads build or refresh an entity from a cursor row.
 * updateKeyAfterInsert stores the row id the database assigned.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabMyFavoriteStatusInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_MY_FAVORITE_STATUS_INFO".
 */
public class TabMyFavoriteStatusInfoDao extends AbstractDao<TabMyFavoriteStatusInfo, Long> {

    public static final String TABLENAME = "TAB_MY_FAVORITE_STATUS_INFO";

    /**
     * Properties of entity TabMyFavoriteStatusInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        /**
         * Has_favorite is primitive int, so its column is NOT NULL and the field is always bound
         * and read without a null check.
         */
        public final static Property Has_favorite = new Property(2, int.class, "has_favorite", false, "HAS_FAVORITE");
        public final static Property Status = new Property(3, String.class, "status", false, "STATUS");
    }

    public TabMyFavoriteStatusInfoDao(DaoConfig config) {
        super(config);
    }

    public TabMyFavoriteStatusInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in ordinal order; the cursor reads and bind indices below depend on that
        // order.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_MY_FAVORITE_STATUS_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"HAS_FAVORITE\" INTEGER NOT NULL," + // 2: has_favorite
                "\"STATUS\" TEXT);"); // 3: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_MY_FAVORITE_STATUS_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabMyFavoriteStatusInfo entity) {
        // Clearing first stops a null userName or status from inheriting a value bound for an
        // earlier entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
        // Bound unconditionally at position 3, ordinal 2 plus one. Example: getHas_favorite()
        // returning 0 stores 0, not NULL.
        stmt.bindLong(3, entity.getHas_favorite());

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabMyFavoriteStatusInfo entity) {
        // This duplicates the DatabaseStatement overload for Android's SQLiteStatement; both need
        // the same bindings.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
        stmt.bindLong(3, entity.getHas_favorite());

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabMyFavoriteStatusInfo readEntity(Cursor cursor, int offset) {
        // Example: with offset 2, status is read from cursor column 5.
        TabMyFavoriteStatusInfo entity = new TabMyFavoriteStatusInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.getInt(offset + 2), // has_favorite
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabMyFavoriteStatusInfo entity, int offset) {
        // Refreshes the given instance in place; NULL columns clear the corresponding text fields
        // to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHas_favorite(cursor.getInt(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(TabMyFavoriteStatusInfo entity, long rowId) {
        // The database row id becomes the entity's id, so a later save can find the row by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabMyFavoriteStatusInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabMyFavoriteStatusInfo entity) {
        // Must be called with a non-null entity; true means the id is already set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
