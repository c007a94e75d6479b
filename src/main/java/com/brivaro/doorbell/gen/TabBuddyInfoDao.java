/*
 * Maps TabBuddyInfo objects to a 23-column SQLite table through greenDAO's AbstractDao: an "_id"
 * key, TEXT columns for the String fields and INTEGER NOT NULL columns for the int fields.
 * bindValues copies the fields into a prepared statement at indices 1 to 23, and the two
 * readEntity methods copy cursor columns offset + 0 to offset + 22 back into a new or existing
 * object. updateKeyAfterInsert stores SQLite's row id on the object, and getKey and hasKey report
 * it. Every method depends on the same fixed column order.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabBuddyInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_BUDDY_INFO".
 */
public class TabBuddyInfoDao extends AbstractDao<TabBuddyInfo, Long> {

    public static final String TABLENAME = "TAB_BUDDY_INFO";

    /**
     * Properties of entity TabBuddyInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal of each Property is its column position. Property n is bound at index n + 1
         * and read at offset + n, so an inserted or reordered property needs matching changes in
         * createTable, both bindValues bodies and both readEntity bodies.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Nick = new Property(2, String.class, "nick", false, "NICK");
        public final static Property Role = new Property(3, int.class, "role", false, "ROLE");
        public final static Property Bid = new Property(4, String.class, "bid", false, "BID");
        public final static Property IsShare = new Property(5, int.class, "isShare", false, "IS_SHARE");
        public final static Property Share = new Property(6, int.class, "share", false, "SHARE");
        public final static Property M1_bid = new Property(7, String.class, "m1_bid", false, "M1_BID");
        public final static Property Uid = new Property(8, String.class, "uid", false, "UID");
        public final static Property BuddyStatus = new Property(9, int.class, "buddyStatus", false, "BUDDY_STATUS");
        public final static Property DevUpgradeStatus = new Property(10, int.class, "devUpgradeStatus", false, "DEV_UPGRADE_STATUS");
        public final static Property Cloudstorage = new Property(11, String.class, "cloudstorage", false, "CLOUDSTORAGE");
        public final static Property Facedetect = new Property(12, String.class, "facedetect", false, "FACEDETECT");
        public final static Property UserName = new Property(13, String.class, "userName", false, "USER_NAME");
        public final static Property Is_standalone = new Property(14, int.class, "is_standalone", false, "IS_STANDALONE");
        public final static Property Default_rollover_day = new Property(15, int.class, "default_rollover_day", false, "DEFAULT_ROLLOVER_DAY");
        public final static Property Faceapi = new Property(16, String.class, "faceapi", false, "FACEAPI");
        public final static Property Face_status = new Property(17, String.class, "face_status", false, "FACE_STATUS");
        public final static Property Face_method = new Property(18, String.class, "face_method", false, "FACE_METHOD");
        public final static Property Face_origin = new Property(19, String.class, "face_origin", false, "FACE_ORIGIN");
        public final static Property Cloud_status = new Property(20, String.class, "cloud_status", false, "CLOUD_STATUS");
        public final static Property Cloud_method = new Property(21, String.class, "cloud_method", false, "CLOUD_METHOD");
        public final static Property Cloud_origin = new Property(22, String.class, "cloud_origin", false, "CLOUD_ORIGIN");
    }

    public TabBuddyInfoDao(DaoConfig config) {
        super(config);
    }

    public TabBuddyInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Columns backed by int fields are INTEGER NOT NULL and the rest are TEXT that may be
        // NULL; with ifNotExists true, an existing table is left as it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_BUDDY_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"NICK\" TEXT," + // 2: nick
                "\"ROLE\" INTEGER NOT NULL," + // 3: role
                "\"BID\" TEXT," + // 4: bid
                "\"IS_SHARE\" INTEGER NOT NULL," + // 5: isShare
                "\"SHARE\" INTEGER NOT NULL," + // 6: share
                "\"M1_BID\" TEXT," + // 7: m1_bid
                "\"UID\" TEXT," + // 8: uid
                "\"BUDDY_STATUS\" INTEGER NOT NULL," + // 9: buddyStatus
                "\"DEV_UPGRADE_STATUS\" INTEGER NOT NULL," + // 10: devUpgradeStatus
                "\"CLOUDSTORAGE\" TEXT," + // 11: cloudstorage
                "\"FACEDETECT\" TEXT," + // 12: facedetect
                "\"USER_NAME\" TEXT," + // 13: userName
                "\"IS_STANDALONE\" INTEGER NOT NULL," + // 14: is_standalone
                "\"DEFAULT_ROLLOVER_DAY\" INTEGER NOT NULL," + // 15: default_rollover_day
                "\"FACEAPI\" TEXT," + // 16: faceapi
                "\"FACE_STATUS\" TEXT," + // 17: face_status
                "\"FACE_METHOD\" TEXT," + // 18: face_method
                "\"FACE_ORIGIN\" TEXT," + // 19: face_origin
                "\"CLOUD_STATUS\" TEXT," + // 20: cloud_status
                "\"CLOUD_METHOD\" TEXT," + // 21: cloud_method
                "\"CLOUD_ORIGIN\" TEXT);"); // 22: cloud_origin
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error; dropping removes all stored rows,
        // so it must be followed by createTable before the DAO is used again.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_BUDDY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabBuddyInfo entity) {
        // clearBindings runs first so values from an earlier row on a reused statement do not
        // remain; for example, a buddy with a null nick leaves index 3 unbound and stores NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }
        // role is bound with no null test because it is an int and its column is NOT NULL; a role
        // of 0 is stored as 0, not NULL.
        stmt.bindLong(4, entity.getRole());

        String bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(5, bid);
        }
        // isShare and share are separate int columns bound at indices 6 and 7, and both are always
        // written.
        stmt.bindLong(6, entity.getIsShare());
        stmt.bindLong(7, entity.getShare());

        // m1_bid is the eighth column (ordinal 7), so it binds at index 8 and is skipped, leaving
        // NULL, when the getter returns null.
        String m1_bid = entity.getM1_bid();
        if (m1_bid != null) {
            stmt.bindString(8, m1_bid);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(9, uid);
        }
        // buddyStatus and devUpgradeStatus fill indices 10 and 11 unconditionally, matching their
        // NOT NULL columns.
        stmt.bindLong(10, entity.getBuddyStatus());
        stmt.bindLong(11, entity.getDevUpgradeStatus());

        String cloudstorage = entity.getCloudstorage();
        if (cloudstorage != null) {
            stmt.bindString(12, cloudstorage);
        }

        String facedetect = entity.getFacedetect();
        if (facedetect != null) {
            stmt.bindString(13, facedetect);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(14, userName);
        }
        // is_standalone and default_rollover_day are ints bound at 15 and 16 on every call, so a
        // default 0 is stored even for an object that never set them.
        stmt.bindLong(15, entity.getIs_standalone());
        stmt.bindLong(16, entity.getDefault_rollover_day());

        // The faceapi and face_* strings occupy indices 17 to 20, and each null getter result
        // leaves its column NULL.
        String faceapi = entity.getFaceapi();
        if (faceapi != null) {
            stmt.bindString(17, faceapi);
        }

        String face_status = entity.getFace_status();
        if (face_status != null) {
            stmt.bindString(18, face_status);
        }

        String face_method = entity.getFace_method();
        if (face_method != null) {
            stmt.bindString(19, face_method);
        }

        String face_origin = entity.getFace_origin();
        if (face_origin != null) {
            stmt.bindString(20, face_origin);
        }

        String cloud_status = entity.getCloud_status();
        if (cloud_status != null) {
            stmt.bindString(21, cloud_status);
        }

        String cloud_method = entity.getCloud_method();
        if (cloud_method != null) {
            stmt.bindString(22, cloud_method);
        }

        // cloud_origin binds at index 23, the last of the 23 columns, so a new column would take
        // index 24 and position 23 in the read methods.
        String cloud_origin = entity.getCloud_origin();
        if (cloud_origin != null) {
            stmt.bindString(23, cloud_origin);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabBuddyInfo entity) {
        // Mirror of the DatabaseStatement variant for a plain Android SQLiteStatement; any change
        // to one body must be repeated in the other, or the two insert paths would write different
        // rows.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }
        stmt.bindLong(4, entity.getRole());

        String bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(5, bid);
        }
        stmt.bindLong(6, entity.getIsShare());
        stmt.bindLong(7, entity.getShare());

        String m1_bid = entity.getM1_bid();
        if (m1_bid != null) {
            stmt.bindString(8, m1_bid);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(9, uid);
        }
        stmt.bindLong(10, entity.getBuddyStatus());
        stmt.bindLong(11, entity.getDevUpgradeStatus());

        String cloudstorage = entity.getCloudstorage();
        if (cloudstorage != null) {
            stmt.bindString(12, cloudstorage);
        }

        String facedetect = entity.getFacedetect();
        if (facedetect != null) {
            stmt.bindString(13, facedetect);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(14, userName);
        }
        stmt.bindLong(15, entity.getIs_standalone());
        stmt.bindLong(16, entity.getDefault_rollover_day());

        String faceapi = entity.getFaceapi();
        if (faceapi != null) {
            stmt.bindString(17, faceapi);
        }

        String face_status = entity.getFace_status();
        if (face_status != null) {
            stmt.bindString(18, face_status);
        }

        String face_method = entity.getFace_method();
        if (face_method != null) {
            stmt.bindString(19, face_method);
        }

        String face_origin = entity.getFace_origin();
        if (face_origin != null) {
            stmt.bindString(20, face_origin);
        }

        String cloud_status = entity.getCloud_status();
        if (cloud_status != null) {
            stmt.bindString(21, cloud_status);
        }

        String cloud_method = entity.getCloud_method();
        if (cloud_method != null) {
            stmt.bindString(22, cloud_method);
        }

        String cloud_origin = entity.getCloud_origin();
        if (cloud_origin != null) {
            stmt.bindString(23, cloud_origin);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0 and returns null when it holds NULL, without
        // building the rest of the entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabBuddyInfo readEntity(Cursor cursor, int offset) {
        // Arguments go to the constructor by position, so their order must match the constructor's
        // parameter order exactly; with offset 5, for example, role comes from column 8 and
        // cloud_origin from column 27.
        TabBuddyInfo entity = new TabBuddyInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nick
            cursor.getInt(offset + 3), // role
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bid
            cursor.getInt(offset + 5), // isShare
            cursor.getInt(offset + 6), // share
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // m1_bid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // uid
            cursor.getInt(offset + 9), // buddyStatus
            cursor.getInt(offset + 10), // devUpgradeStatus
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // cloudstorage
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // facedetect
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // userName
            cursor.getInt(offset + 14), // is_standalone
            cursor.getInt(offset + 15), // default_rollover_day
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // faceapi
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // face_status
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // face_method
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // face_origin
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // cloud_status
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // cloud_method
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // cloud_origin
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabBuddyInfo entity, int offset) {
        // Refreshes an existing object field by field, following the same positions as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNick(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // int columns such as role use getInt without an isNull test, relying on the NOT NULL
        // declaration in createTable.
        entity.setRole(cursor.getInt(offset + 3));
        entity.setBid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsShare(cursor.getInt(offset + 5));
        entity.setShare(cursor.getInt(offset + 6));
        entity.setM1_bid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBuddyStatus(cursor.getInt(offset + 9));
        entity.setDevUpgradeStatus(cursor.getInt(offset + 10));
        entity.setCloudstorage(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFacedetect(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUserName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIs_standalone(cursor.getInt(offset + 14));
        entity.setDefault_rollover_day(cursor.getInt(offset + 15));
        entity.setFaceapi(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFace_status(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFace_method(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setFace_origin(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCloud_status(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCloud_method(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // offset + 22 is the last column this entity reads, so a joined query's next entity would
        // start at offset + 23.
        entity.setCloud_origin(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }

    @Override
    protected final Long updateKeyAfterInsert(TabBuddyInfo entity, long rowId) {
        // The row id returned by SQLite is written onto the object, because "_id" is an INTEGER
        // PRIMARY KEY and so the same value as rowid.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabBuddyInfo entity) {
        // Returns null both for a null entity and for an entity whose id is still unset.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabBuddyInfo entity) {
        // Calls getId directly, so the entity must be non-null; false means no key has been set or
        // assigned yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
