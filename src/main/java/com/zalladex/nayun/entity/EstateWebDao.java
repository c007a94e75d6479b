/*
 * greenDAO mapper between EstateWeb objects and the ESTATE_WEB table, keyed by the string id
 * rather than an SQLite row id. The same column order is kept in three places: the Properties
 * ordinals, createTable, and the bind and read methods, where bind indexes start at 1 and cursor
 * positions start at the given offset. Adding a column means changing all three together.
 */
package com.zalladex.nayun.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ESTATE_WEB", keyed by id.
 */
public class EstateWebDao extends AbstractDao<EstateWeb, String> {

    public static final String TABLENAME = "ESTATE_WEB";

    /**
     * Properties of entity EstateWeb; can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position: ordinal n is bound at index n + 1 and read at offset
         * + n, so Password (3) binds at 4 and reads at offset + 3.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property EstateIp = new Property(1, String.class, "estateIp", false, "ESTATE_IP");
        public final static Property EstateName = new Property(2, String.class, "estateName", false, "ESTATE_NAME");
        public final static Property Password = new Property(3, String.class, "password", false, "PASSWORD");
        public final static Property SystemPrefix = new Property(4, String.class, "systemPrefix", false, "SYSTEM_PREFIX");
        public final static Property TokenAccount = new Property(5, String.class, "tokenAccount", false, "TOKEN_ACCOUNT");
    }

    public EstateWebDao(DaoConfig config) {
        super(config);
    }

    public EstateWebDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ESTATE_WEB\" (" +
                "\"ID\" TEXT PRIMARY KEY," +
                "\"ESTATE_IP\" TEXT," +
                "\"ESTATE_NAME\" TEXT," +
                "\"PASSWORD\" TEXT," +
                "\"SYSTEM_PREFIX\" TEXT," +
                "\"TOKEN_ACCOUNT\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ESTATE_WEB\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EstateWeb entity) {
        // Statements are reused, so bindings are cleared first; otherwise a null field would keep
        // the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        String id = entity.getId();
        // Null fields are left unbound and are therefore stored as NULL.
        if (id != null) {
            stmt.bindString(1, id);
        }
        String estateIp = entity.getEstateIp();
        if (estateIp != null) {
            stmt.bindString(2, estateIp);
        }
        String estateName = entity.getEstateName();
        if (estateName != null) {
            stmt.bindString(3, estateName);
        }
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(4, password);
        }
        String systemPrefix = entity.getSystemPrefix();
        if (systemPrefix != null) {
            stmt.bindString(5, systemPrefix);
        }
        String tokenAccount = entity.getTokenAccount();
        if (tokenAccount != null) {
            stmt.bindString(6, tokenAccount);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EstateWeb entity) {
        // The SQLiteStatement overload wraps the statement and reuses the same binding code.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column at offset; a NULL there reads as a null key.
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public EstateWeb readEntity(Cursor cursor, int offset) {
        EstateWeb entity = new EstateWeb();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EstateWeb entity, int offset) {
        // Each column goes to its setter, with SQL NULL kept as Java null rather than turned into
        // an empty string.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEstateIp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEstateName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPassword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSystemPrefix(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTokenAccount(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final String updateKeyAfterInsert(EstateWeb entity, long rowId) {
        // The row id from the insert is ignored, because the key is the entity's own id, set
        // before the insert.
        return entity.getId();
    }

    @Override
    public String getKey(EstateWeb entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(EstateWeb entity) {
        // Unlike getKey, this expects a non-null entity, and it treats a null id as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
