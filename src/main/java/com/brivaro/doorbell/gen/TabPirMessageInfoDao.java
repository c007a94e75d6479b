/*
 * Maps TabPirMessageInfo objects to rows of one SQLite table for greenDAO's AbstractDao, which
 * owns the statements, transactions and entity caching and calls back into this class. createTable
 * and dropTable manage the schema, the two bindValues overloads copy an entity's twenty fields
 * into an insert or update statement, and the two readEntity methods build or refill an entity
 * from a cursor row. Every method relies on one fixed column order: a field's Property ordinal is
 * its column position in the CREATE statement and its cursor offset, and its bind index is that
 * ordinal plus one. After an insert that left the id null, updateKeyAfterInsert writes the row id
 * SQLite chose back into the entity.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabPirMessageInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_PIR_MESSAGE_INFO".
 */
public class TabPirMessageInfoDao extends AbstractDao<TabPirMessageInfo, Long> {

    /**
     * The same name is written out literally inside createTable and dropTable, so a rename has to
     * change all three places together.
     */
    public static final String TABLENAME = "TAB_PIR_MESSAGE_INFO";

    /**
     * Properties of entity TabPirMessageInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, field name, primary-key flag and column name.
         * Ordinals must run 0 to 19 in the same order as the CREATE columns, because bindValues
         * binds at ordinal + 1 and readEntity reads at offset + ordinal. Id is the only key and is
         * stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Aid = new Property(1, String.class, "aid", false, "AID");
        public final static Property Bid = new Property(2, String.class, "bid", false, "BID");
        public final static Property Uid = new Property(3, String.class, "uid", false, "UID");
        public final static Property UserName = new Property(4, String.class, "userName", false, "USER_NAME");
        public final static Property Nick = new Property(5, String.class, "nick", false, "NICK");
        public final static Property AlarmDevSn = new Property(6, String.class, "alarmDevSn", false, "ALARM_DEV_SN");
        public final static Property AlarmDateTime = new Property(7, String.class, "alarmDateTime", false, "ALARM_DATE_TIME");
        public final static Property Time = new Property(8, String.class, "time", false, "TIME");
        public final static Property Create = new Property(9, String.class, "create", false, "CREATE");
        public final static Property Fid = new Property(10, String.class, "fid", false, "FID");
        public final static Property Pvid = new Property(11, String.class, "pvid", false, "PVID");
        public final static Property ImagePath = new Property(12, String.class, "imagePath", false, "IMAGE_PATH");
        public final static Property ServiceContext = new Property(13, String.class, "serviceContext", false, "SERVICE_CONTEXT");
        public final static Property Face_uid = new Property(14, String.class, "face_uid", false, "FACE_UID");
        public final static Property Face_name = new Property(15, String.class, "face_name", false, "FACE_NAME");
        /**
         * The last four properties use int.class rather than a wrapper, so they map to NOT NULL
         * columns and are always bound. For example, Face_score has ordinal 16, is read from
         * cursor column offset + 16 and is bound at index 17.
         */
        public final static Property Face_score = new Property(16, int.class, "face_score", false, "FACE_SCORE");
        public final static Property Type = new Property(17, int.class, "type", false, "TYPE");
        public final static Property ClassType = new Property(18, int.class, "classType", false, "CLASS_TYPE");
        public final static Property Status = new Property(19, int.class, "status", false, "STATUS");
    }

    public TabPirMessageInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the constructor above, but also hands the owning session to the base class.
     */
    public TabPirMessageInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " keeps the clause apart from the quoted table
        // name. With ifNotExists false, running this against an existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column name is double-quoted, which lets CREATE, an SQL keyword, be used as a
        // column name. Because _id is INTEGER PRIMARY KEY it aliases the rowid, so an insert that
        // leaves it NULL gets a fresh id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_PIR_MESSAGE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AID\" TEXT," + // 1: aid
                "\"BID\" TEXT," + // 2: bid
                "\"UID\" TEXT," + // 3: uid
                "\"USER_NAME\" TEXT," + // 4: userName
                "\"NICK\" TEXT," + // 5: nick
                "\"ALARM_DEV_SN\" TEXT," + // 6: alarmDevSn
                "\"ALARM_DATE_TIME\" TEXT," + // 7: alarmDateTime
                "\"TIME\" TEXT," + // 8: time
                "\"CREATE\" TEXT," + // 9: create
                "\"FID\" TEXT," + // 10: fid
                "\"PVID\" TEXT," + // 11: pvid
                "\"IMAGE_PATH\" TEXT," + // 12: imagePath
                "\"SERVICE_CONTEXT\" TEXT," + // 13: serviceContext
                "\"FACE_UID\" TEXT," + // 14: face_uid
                "\"FACE_NAME\" TEXT," + // 15: face_name
                "\"FACE_SCORE\" INTEGER NOT NULL," + // 16: face_score
                "\"TYPE\" INTEGER NOT NULL," + // 17: type
                "\"CLASS_TYPE\" INTEGER NOT NULL," + // 18: classType
                "\"STATUS\" INTEGER NOT NULL);"); // 19: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes the statement fail instead
        // of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_PIR_MESSAGE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabPirMessageInfo entity) {
        // Clearing comes first because null fields are skipped rather than bound. clearBindings
        // resets every parameter to NULL, so a statement reused for the next entity cannot carry
        // an old value into a skipped slot.
        stmt.clearBindings();

        // Bind indexes are 1-based, one above each Property ordinal: id, ordinal 0, goes to index
        // 1. A null id leaves the slot NULL so SQLite assigns the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String aid = entity.getAid();
        if (aid != null) {
            stmt.bindString(2, aid);
        }

        String bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(3, bid);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(6, nick);
        }

        String alarmDevSn = entity.getAlarmDevSn();
        if (alarmDevSn != null) {
            stmt.bindString(7, alarmDevSn);
        }

        String alarmDateTime = entity.getAlarmDateTime();
        if (alarmDateTime != null) {
            stmt.bindString(8, alarmDateTime);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(9, time);
        }

        String create = entity.getCreate();
        if (create != null) {
            stmt.bindString(10, create);
        }

        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(11, fid);
        }

        String pvid = entity.getPvid();
        if (pvid != null) {
            stmt.bindString(12, pvid);
        }

        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(13, imagePath);
        }

        String serviceContext = entity.getServiceContext();
        if (serviceContext != null) {
            stmt.bindString(14, serviceContext);
        }

        String face_uid = entity.getFace_uid();
        if (face_uid != null) {
            stmt.bindString(15, face_uid);
        }

        String face_name = entity.getFace_name();
        if (face_name != null) {
            stmt.bindString(16, face_name);
        }
        // The int fields cannot be null, so they are bound with no check. Indexes 17 to 20 match
        // ordinals 16 to 19 and the four NOT NULL columns.
        stmt.bindLong(17, entity.getFace_score());
        stmt.bindLong(18, entity.getType());
        stmt.bindLong(19, entity.getClassType());
        stmt.bindLong(20, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabPirMessageInfo entity) {
        // Performs the same binding as the DatabaseStatement overload, for a raw Android
        // SQLiteStatement. Any change to one overload must be made to the other, or inserts would
        // differ depending on the statement type the base class holds.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String aid = entity.getAid();
        if (aid != null) {
            stmt.bindString(2, aid);
        }

        String bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(3, bid);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(6, nick);
        }

        String alarmDevSn = entity.getAlarmDevSn();
        if (alarmDevSn != null) {
            stmt.bindString(7, alarmDevSn);
        }

        String alarmDateTime = entity.getAlarmDateTime();
        if (alarmDateTime != null) {
            stmt.bindString(8, alarmDateTime);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(9, time);
        }

        String create = entity.getCreate();
        if (create != null) {
            stmt.bindString(10, create);
        }

        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(11, fid);
        }

        String pvid = entity.getPvid();
        if (pvid != null) {
            stmt.bindString(12, pvid);
        }

        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(13, imagePath);
        }

        String serviceContext = entity.getServiceContext();
        if (serviceContext != null) {
            stmt.bindString(14, serviceContext);
        }

        String face_uid = entity.getFace_uid();
        if (face_uid != null) {
            stmt.bindString(15, face_uid);
        }

        String face_name = entity.getFace_name();
        if (face_name != null) {
            stmt.bindString(16, face_name);
        }
        stmt.bindLong(17, entity.getFace_score());
        stmt.bindLong(18, entity.getType());
        stmt.bindLong(19, entity.getClassType());
        stmt.bindLong(20, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, which is nonzero when a query
        // selects other columns before it. The key is that first column. The isNull check turns a
        // NULL _id into null, which getLong's primitive result could not express.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabPirMessageInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order, which here equals the column
        // order. Text columns pass through isNull so that SQL NULL becomes Java null. The four int
        // columns are read directly because the schema declares them NOT NULL. For example, with
        // offset 3, face_score comes from cursor column 19.
        TabPirMessageInfo entity = new TabPirMessageInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // aid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nick
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // alarmDevSn
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // alarmDateTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // create
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fid
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // pvid
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // imagePath
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // serviceContext
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // face_uid
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // face_name
            cursor.getInt(offset + 16), // face_score
            cursor.getInt(offset + 17), // type
            cursor.getInt(offset + 18), // classType
            cursor.getInt(offset + 19) // status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabPirMessageInfo entity, int offset) {
        // Refills an existing entity in place instead of building a new one. It sets every field,
        // including id, so nothing from the object's previous state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNick(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAlarmDevSn(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAlarmDateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFid(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPvid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setImagePath(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setServiceContext(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFace_uid(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFace_name(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFace_score(cursor.getInt(offset + 16));
        entity.setType(cursor.getInt(offset + 17));
        entity.setClassType(cursor.getInt(offset + 18));
        entity.setStatus(cursor.getInt(offset + 19));
     }

    @Override
    protected final Long updateKeyAfterInsert(TabPirMessageInfo entity, long rowId) {
        // Because _id aliases the rowid, the row id returned by the insert is the entity's key.
        // Storing it lets later updates and deletes of the same object find its row. The same
        // value is returned as the Long key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabPirMessageInfo entity) {
        // Tolerates a null entity by returning a null key. hasKey below calls getId directly and
        // so needs a non-null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabPirMessageInfo entity) {
        // A null id means the entity was never inserted or was built without a key. Any assigned
        // id, 0 included, counts as present.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entity objects can be changed after
        // construction, which updateKeyAfterInsert and the in-place readEntity depend on.
        return true;
    }

}
