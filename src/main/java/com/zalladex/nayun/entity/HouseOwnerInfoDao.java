/*
 * greenDAO mapper between HouseOwnerInfo objects and the HOUSE_OWNER_INFO table, with houseId as
 * the string primary key, so the table holds at most one row per house id. The column order is
 * shared by the Properties ordinals, createTable, and the bind and read methods, so they must
 * change together.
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
 * DAO for table "HOUSE_OWNER_INFO", keyed by houseId.
 */
public class HouseOwnerInfoDao extends AbstractDao<HouseOwnerInfo, String> {

    public static final String TABLENAME = "HOUSE_OWNER_INFO";

    /**
     * Properties of entity HouseOwnerInfo; can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n binds at index n + 1 and reads at offset + n, so FamilyMemberType (2) binds at
         * 3 and reads at offset + 2.
         */
        public final static Property HouseId = new Property(0, String.class, "houseId", true, "HOUSE_ID");
        public final static Property FamilyId = new Property(1, String.class, "familyId", false, "FAMILY_ID");
        public final static Property FamilyMemberType = new Property(2, String.class, "familyMemberType", false, "FAMILY_MEMBER_TYPE");
        public final static Property ResidentialEstateId = new Property(3, String.class, "residentialEstateId", false, "RESIDENTIAL_ESTATE_ID");
    }

    public HouseOwnerInfoDao(DaoConfig config) {
        super(config);
    }

    public HouseOwnerInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // All four columns are TEXT, and only HOUSE_ID carries a constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"HOUSE_OWNER_INFO\" (" +
                "\"HOUSE_ID\" TEXT PRIMARY KEY," +
                "\"FAMILY_ID\" TEXT," +
                "\"FAMILY_MEMBER_TYPE\" TEXT," +
                "\"RESIDENTIAL_ESTATE_ID\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOUSE_OWNER_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HouseOwnerInfo entity) {
        // Statements are reused, so bindings are cleared first; a null field then stays NULL
        // instead of keeping the last entity's value.
        stmt.clearBindings();
        String houseId = entity.getHouseId();
        // A null field is skipped rather than bound, leaving the cleared slot as NULL.
        if (houseId != null) {
            stmt.bindString(1, houseId);
        }
        String familyId = entity.getFamilyId();
        if (familyId != null) {
            stmt.bindString(2, familyId);
        }
        String familyMemberType = entity.getFamilyMemberType();
        if (familyMemberType != null) {
            stmt.bindString(3, familyMemberType);
        }
        String residentialEstateId = entity.getResidentialEstateId();
        if (residentialEstateId != null) {
            stmt.bindString(4, residentialEstateId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HouseOwnerInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL HOUSE_ID at offset reads as a null key.
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public HouseOwnerInfo readEntity(Cursor cursor, int offset) {
        HouseOwnerInfo entity = new HouseOwnerInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HouseOwnerInfo entity, int offset) {
        // SQL NULL is kept as Java null for each of the four fields.
        entity.setHouseId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFamilyId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFamilyMemberType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setResidentialEstateId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final String updateKeyAfterInsert(HouseOwnerInfo entity, long rowId) {
        // The insert's row id is ignored; the key is the houseId already on the entity.
        return entity.getHouseId();
    }

    @Override
    public String getKey(HouseOwnerInfo entity) {
        return entity != null ? entity.getHouseId() : null;
    }

    @Override
    public boolean hasKey(HouseOwnerInfo entity) {
        // Needs a non-null entity, unlike getKey, which returns null for a null entity.
        return entity.getHouseId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
