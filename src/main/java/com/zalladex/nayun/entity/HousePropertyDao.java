/*
 * Maps HouseProperty to the SQLite table HOUSE_PROPERTY through greenDAO's AbstractDao, with the
 * String assetsId as primary key. Writes go through bindValues, which fills statement parameters 1
 * to 7 in column order. Reads go through readEntity, which takes the same seven columns from a
 * cursor starting at a given offset. The indexes in Properties, the column order in createTable,
 * the bind positions and the cursor offsets must all stay in one order, or values land in the
 * wrong fields.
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
 * DAO for table "HOUSE_PROPERTY", keyed by assetsId.
 */
public class HousePropertyDao extends AbstractDao<HouseProperty, String> {

    /**
     * Same name that createTable and dropTable write into their SQL.
     */
    public static final String TABLENAME = "HOUSE_PROPERTY";

    /**
     * Properties of entity HouseProperty; can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 and the true flag make this the primary key column; the index matches the offset
         * readEntity and readKey use.
         */
        public final static Property AssetsId = new Property(0, String.class, "assetsId", true, "ASSETS_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property FamilyId = new Property(2, String.class, "familyId", false, "FAMILY_ID");
        public final static Property ResidentialEstateId = new Property(3, String.class, "residentialEstateId", false, "RESIDENTIAL_ESTATE_ID");
        public final static Property ResidentialEstateName = new Property(4, String.class, "residentialEstateName", false, "RESIDENTIAL_ESTATE_NAME");
        public final static Property RoomAddress = new Property(5, String.class, "roomAddress", false, "ROOM_ADDRESS");
        /**
         * Stored as INTEGER and read back with getInt, so the value must fit an int.
         */
        public final static Property State = new Property(6, Integer.class, "state", false, "STATE");
    }

    public HousePropertyDao(DaoConfig config) {
        super(config);
    }

    public HousePropertyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running createTable on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOUSE_PROPERTY\" (" +
                "\"ASSETS_ID\" TEXT PRIMARY KEY," +
                "\"NAME\" TEXT," +
                "\"FAMILY_ID\" TEXT," +
                "\"RESIDENTIAL_ESTATE_ID\" TEXT," +
                "\"RESIDENTIAL_ESTATE_NAME\" TEXT," +
                "\"ROOM_ADDRESS\" TEXT," +
                "\"STATE\" INTEGER);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOUSE_PROPERTY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HouseProperty entity) {
        // The statement can be reused, and a null field skips its bind; clearing first makes that
        // column SQL NULL instead of the previous entity's value.
        stmt.clearBindings();
        String assetsId = entity.getAssetsId();
        if (assetsId != null) {
            stmt.bindString(1, assetsId);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String familyId = entity.getFamilyId();
        if (familyId != null) {
            stmt.bindString(3, familyId);
        }
        String residentialEstateId = entity.getResidentialEstateId();
        if (residentialEstateId != null) {
            stmt.bindString(4, residentialEstateId);
        }
        String residentialEstateName = entity.getResidentialEstateName();
        if (residentialEstateName != null) {
            stmt.bindString(5, residentialEstateName);
        }
        String roomAddress = entity.getRoomAddress();
        if (roomAddress != null) {
            stmt.bindString(6, roomAddress);
        }
        Integer state = entity.getState();
        if (state != null) {
            // The Integer is widened to long for bindLong; a null state leaves parameter 7
            // unbound, so it is written as NULL.
            stmt.bindLong(7, state);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HouseProperty entity) {
        // Wraps the Android statement so both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read at offset itself, so the caller's offset must point at the ASSETS_ID
        // column.
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public HouseProperty readEntity(Cursor cursor, int offset) {
        HouseProperty entity = new HouseProperty();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HouseProperty entity, int offset) {
        // Offsets 0 to 6 follow the createTable column order; each NULL column becomes a null
        // field, so a row whose STATE is NULL gives getState() == null, not 0.
        entity.setAssetsId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFamilyId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setResidentialEstateId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setResidentialEstateName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRoomAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setState(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
    }

    @Override
    protected final String updateKeyAfterInsert(HouseProperty entity, long rowId) {
        // The key is the entity's own assetsId, so the SQLite rowId is ignored; an entity inserted
        // with a null assetsId keeps a null key.
        return entity.getAssetsId();
    }

    @Override
    public String getKey(HouseProperty entity) {
        return entity != null ? entity.getAssetsId() : null;
    }

    @Override
    public boolean hasKey(HouseProperty entity) {
        // Unlike getKey, this calls a method on entity directly, so the argument must not be null.
        return entity.getAssetsId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
