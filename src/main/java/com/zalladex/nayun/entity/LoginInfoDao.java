/*
 * Maps LoginInfo to the two-column table LOGIN_INFO with greenDAO, keyed by the String userId. The
 * estate list has no column type of its own. bindValues turns it into one string with this DAO's
 * EstateWebListConverter, and readEntity turns that string back into a list, so both directions
 * rely on the same converter. Properties, createTable, the bind positions and the cursor offsets
 * share one column order.
 */
package com.zalladex.nayun.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalladex.nayun.util.EstateWebListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOGIN_INFO", keyed by userId.
 */
public class LoginInfoDao extends AbstractDao<LoginInfo, String> {

    public static final String TABLENAME = "LOGIN_INFO";

    /**
     * Properties of entity LoginInfo; can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        /**
         * Declared as String because the column holds the converted text, not the List type of the
         * entity field.
         */
        public final static Property EstateWebList = new Property(1, String.class, "estateWebList", false, "ESTATE_WEB_LIST");
    }

    /**
     * One converter per DAO instance, used both when writing and when reading the list column.
     */
    private final EstateWebListConverter estateWebListConverter = new EstateWebListConverter();

    public LoginInfoDao(DaoConfig config) {
        super(config);
    }

    public LoginInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_INFO\" (" +
                "\"USER_ID\" TEXT PRIMARY KEY," +
                "\"ESTATE_WEB_LIST\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginInfo entity) {
        // Clearing drops values from an earlier bind, so a null userId or null list is written as
        // SQL NULL instead of a stale value.
        stmt.clearBindings();
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
        List<EstateWeb> estateWebList = entity.getEstateWebList();
        if (estateWebList != null) {
            // Only a non-null list reaches the converter; an empty list is still converted and
            // bound, while null leaves the column NULL.
            stmt.bindString(2, estateWebListConverter.convertToDatabaseValue(estateWebList));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public LoginInfo readEntity(Cursor cursor, int offset) {
        LoginInfo entity = new LoginInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LoginInfo entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // A NULL column gives a null list without calling the converter; any other text goes
        // through convertToEntityProperty.
        entity.setEstateWebList(cursor.isNull(offset + 1) ? null : estateWebListConverter.convertToEntityProperty(cursor.getString(offset + 1)));
    }

    @Override
    protected final String updateKeyAfterInsert(LoginInfo entity, long rowId) {
        // Returns the existing userId; the SQLite rowId plays no part in the key.
        return entity.getUserId();
    }

    @Override
    public String getKey(LoginInfo entity) {
        return entity != null ? entity.getUserId() : null;
    }

    @Override
    public boolean hasKey(LoginInfo entity) {
        // Needs a non-null entity, unlike getKey, which returns null for a null argument.
        return entity.getUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
