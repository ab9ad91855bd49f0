/*
 * Maps HoleEntity objects to rows of the HOLE SQLite table through greenDAO's AbstractDao: it
 * creates and drops the table, binds entity fields into statements, reads cursor rows back and
 * handles keys. Each of the 27 columns has one fixed position, shared by the Properties ordinals,
 * the CREATE TABLE column order, the 1-based bind indexes and the 0-based cursor offsets, so all
 * four must change together. The "deep" methods build one SELECT that left-joins COURSE_VERSION
 * and read both the hole and its course version from the same cursor row, using the DaoSession
 * passed at construction. A cached, per-thread query also lists the holes of one course version by
 * COURSE_VERSION_ID.
 */
package com.dramebex.hole19.data.database.greenDAO.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The Long key type matches the _id column, which the entity carries through getId and setId.
 */
public class HoleEntityDao extends AbstractDao<HoleEntity, Long> {

    /**
     * The SQL strings below spell "HOLE" literally instead of reading this constant, so renaming
     * the table means editing them too.
     */
    public static final String TABLENAME = "HOLE";

    /**
     * Properties of entity HoleEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) stored in "_id"; COURSE_VERSION also has an
         * "_id" column, so SQL over the join must qualify it with T or T0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive short in a NOT NULL column: it is written with bindLong and read back with
         * getShort, so stored values must fit in a short to come back unchanged.
         */
        public final static Property Sequence = new Property(1, short.class, "sequence", false, "SEQUENCE");
        public final static Property UuId = new Property(2, String.class, "uuId", false, "UU_ID");
        public final static Property GreenBackLatitude = new Property(3, double.class, "greenBackLatitude", false, "GREEN_BACK_LATITUDE");
        public final static Property GreenBackLongitude = new Property(4, double.class, "greenBackLongitude", false, "GREEN_BACK_LONGITUDE");
        public final static Property GreenCenterLatitude = new Property(5, double.class, "greenCenterLatitude", false, "GREEN_CENTER_LATITUDE");
        public final static Property GreenCenterLongitude = new Property(6, double.class, "greenCenterLongitude", false, "GREEN_CENTER_LONGITUDE");
        public final static Property GreenFrontLatitude = new Property(7, double.class, "greenFrontLatitude", false, "GREEN_FRONT_LATITUDE");
        public final static Property GreenFrontLongitude = new Property(8, double.class, "greenFrontLongitude", false, "GREEN_FRONT_LONGITUDE");
        public final static Property OverviewFilePath = new Property(9, String.class, "overviewFilePath", false, "OVERVIEW_FILE_PATH");
        public final static Property GreenFilePath = new Property(10, String.class, "greenFilePath", false, "GREEN_FILE_PATH");
        /**
         * From here the coordinates use boxed Double: they are nullable, bound only when non-null
         * and read back as null from NULL cells, unlike the primitive double columns at ordinals 3
         * to 8, which are NOT NULL.
         */
        public final static Property OverviewUpLongitude = new Property(11, Double.class, "overviewUpLongitude", false, "OVERVIEW_UP_LONGITUDE");
        public final static Property OverviewLoLongitude = new Property(12, Double.class, "overviewLoLongitude", false, "OVERVIEW_LO_LONGITUDE");
        public final static Property OverviewUpLatitude = new Property(13, Double.class, "overviewUpLatitude", false, "OVERVIEW_UP_LATITUDE");
        public final static Property OverviewLoLatitude = new Property(14, Double.class, "overviewLoLatitude", false, "OVERVIEW_LO_LATITUDE");
        public final static Property GreenUpLongitude = new Property(15, Double.class, "greenUpLongitude", false, "GREEN_UP_LONGITUDE");
        public final static Property GreenLoLongitude = new Property(16, Double.class, "greenLoLongitude", false, "GREEN_LO_LONGITUDE");
        public final static Property GreenUpLatitude = new Property(17, Double.class, "greenUpLatitude", false, "GREEN_UP_LATITUDE");
        public final static Property GreenLoLatitude = new Property(18, Double.class, "greenLoLatitude", false, "GREEN_LO_LATITUDE");
        /**
         * A primitive long in a NOT NULL column; it is the foreign key that getSelectDeep joins on
         * COURSE_VERSION's "_id" and that _queryCourseVersionEntity_HoleList filters by.
         */
        public final static Property CourseVersionID = new Property(19, long.class, "courseVersionID", false, "COURSE_VERSION_ID");
        public final static Property Dogleg_latitude = new Property(20, Double.class, "dogleg_latitude", false, "DOGLEG_LATITUDE");
        public final static Property Dogleg_longitude = new Property(21, Double.class, "dogleg_longitude", false, "DOGLEG_LONGITUDE");
        public final static Property HighresPath = new Property(22, String.class, "highresPath", false, "HIGHRES_PATH");
        public final static Property HighresUpLatitude = new Property(23, Double.class, "highresUpLatitude", false, "HIGHRES_UP_LATITUDE");
        public final static Property HighresUpLongitude = new Property(24, Double.class, "highresUpLongitude", false, "HIGHRES_UP_LONGITUDE");
        public final static Property HighresLoLatitude = new Property(25, Double.class, "highresLoLatitude", false, "HIGHRES_LO_LATITUDE");
        public final static Property HighresLoLongitude = new Property(26, Double.class, "highresLoLongitude", false, "HIGHRES_LO_LONGITUDE");
    }

    /**
     * Only the two-argument constructor sets this. attachEntity hands it to each entity, and the
     * deep methods use it to reach CourseVersionEntityDao, so with the one-argument constructor it
     * stays null.
     */
    private DaoSession daoSession;

    /**
     * _queryCourseVersionEntity_HoleList builds this lazily, once, and reuses it for every course
     * version ID.
     */
    private Query<HoleEntity> courseVersionEntity_HoleListQuery;

    public HoleEntityDao(DaoConfig config) {
        super(config, null);
    }

    public HoleEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists lets callers run this on every open without failing when the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes the positions used by Properties, bindValues and readEntity. NOT
        // NULL appears on the columns held in primitive fields: sequence, the six green back,
        // center and front coordinates, and courseVersionID.
        db.execSQL("CREATE TABLE " + constraint + "\"HOLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SEQUENCE\" INTEGER NOT NULL ," + // 1: sequence
                "\"UU_ID\" TEXT," + // 2: uuId
                "\"GREEN_BACK_LATITUDE\" REAL NOT NULL ," + // 3: greenBackLatitude
                "\"GREEN_BACK_LONGITUDE\" REAL NOT NULL ," + // 4: greenBackLongitude
                "\"GREEN_CENTER_LATITUDE\" REAL NOT NULL ," + // 5: greenCenterLatitude
                "\"GREEN_CENTER_LONGITUDE\" REAL NOT NULL ," + // 6: greenCenterLongitude
                "\"GREEN_FRONT_LATITUDE\" REAL NOT NULL ," + // 7: greenFrontLatitude
                "\"GREEN_FRONT_LONGITUDE\" REAL NOT NULL ," + // 8: greenFrontLongitude
                "\"OVERVIEW_FILE_PATH\" TEXT," + // 9: overviewFilePath
                "\"GREEN_FILE_PATH\" TEXT," + // 10: greenFilePath
                "\"OVERVIEW_UP_LONGITUDE\" REAL," + // 11: overviewUpLongitude
                "\"OVERVIEW_LO_LONGITUDE\" REAL," + // 12: overviewLoLongitude
                "\"OVERVIEW_UP_LATITUDE\" REAL," + // 13: overviewUpLatitude
                "\"OVERVIEW_LO_LATITUDE\" REAL," + // 14: overviewLoLatitude
                "\"GREEN_UP_LONGITUDE\" REAL," + // 15: greenUpLongitude
                "\"GREEN_LO_LONGITUDE\" REAL," + // 16: greenLoLongitude
                "\"GREEN_UP_LATITUDE\" REAL," + // 17: greenUpLatitude
                "\"GREEN_LO_LATITUDE\" REAL," + // 18: greenLoLatitude
                "\"COURSE_VERSION_ID\" INTEGER NOT NULL ," + // 19: courseVersionID
                "\"DOGLEG_LATITUDE\" REAL," + // 20: dogleg_latitude
                "\"DOGLEG_LONGITUDE\" REAL," + // 21: dogleg_longitude
                "\"HIGHRES_PATH\" TEXT," + // 22: highresPath
                "\"HIGHRES_UP_LATITUDE\" REAL," + // 23: highresUpLatitude
                "\"HIGHRES_UP_LONGITUDE\" REAL," + // 24: highresUpLongitude
                "\"HIGHRES_LO_LATITUDE\" REAL," + // 25: highresLoLatitude
                "\"HIGHRES_LO_LONGITUDE\" REAL);"); // 26: highresLoLongitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail with an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOLE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, HoleEntity entity) {
        // The statement is reused across entities, so clearing it first makes every nullable
        // parameter skipped below bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so SQLite's INTEGER PRIMARY KEY AUTOINCREMENT assigns
        // the row ID, which updateKeyAfterInsert then copies back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Each bind index is the property ordinal plus one: sequence has ordinal 1 and binds at 2,
        // and highresLoLongitude has ordinal 26 and binds at 27.
        stmt.bindLong(2, entity.getSequence());

        String uuId = entity.getUuId();
        if (uuId != null) {
            stmt.bindString(3, uuId);
        }
        // The six green coordinates are primitives, so they are always bound, matching their NOT
        // NULL columns.
        stmt.bindDouble(4, entity.getGreenBackLatitude());
        stmt.bindDouble(5, entity.getGreenBackLongitude());
        stmt.bindDouble(6, entity.getGreenCenterLatitude());
        stmt.bindDouble(7, entity.getGreenCenterLongitude());
        stmt.bindDouble(8, entity.getGreenFrontLatitude());
        stmt.bindDouble(9, entity.getGreenFrontLongitude());

        String overviewFilePath = entity.getOverviewFilePath();
        if (overviewFilePath != null) {
            stmt.bindString(10, overviewFilePath);
        }

        String greenFilePath = entity.getGreenFilePath();
        if (greenFilePath != null) {
            stmt.bindString(11, greenFilePath);
        }

        Double overviewUpLongitude = entity.getOverviewUpLongitude();
        if (overviewUpLongitude != null) {
            stmt.bindDouble(12, overviewUpLongitude);
        }

        Double overviewLoLongitude = entity.getOverviewLoLongitude();
        if (overviewLoLongitude != null) {
            stmt.bindDouble(13, overviewLoLongitude);
        }

        Double overviewUpLatitude = entity.getOverviewUpLatitude();
        if (overviewUpLatitude != null) {
            stmt.bindDouble(14, overviewUpLatitude);
        }

        Double overviewLoLatitude = entity.getOverviewLoLatitude();
        if (overviewLoLatitude != null) {
            stmt.bindDouble(15, overviewLoLatitude);
        }

        Double greenUpLongitude = entity.getGreenUpLongitude();
        if (greenUpLongitude != null) {
            stmt.bindDouble(16, greenUpLongitude);
        }

        Double greenLoLongitude = entity.getGreenLoLongitude();
        if (greenLoLongitude != null) {
            stmt.bindDouble(17, greenLoLongitude);
        }

        Double greenUpLatitude = entity.getGreenUpLatitude();
        if (greenUpLatitude != null) {
            stmt.bindDouble(18, greenUpLatitude);
        }

        Double greenLoLatitude = entity.getGreenLoLatitude();
        if (greenLoLatitude != null) {
            stmt.bindDouble(19, greenLoLatitude);
        }
        // courseVersionID is a primitive long and is always bound, which satisfies the NOT NULL
        // foreign key column.
        stmt.bindLong(20, entity.getCourseVersionID());

        Double dogleg_latitude = entity.getDogleg_latitude();
        if (dogleg_latitude != null) {
            stmt.bindDouble(21, dogleg_latitude);
        }

        Double dogleg_longitude = entity.getDogleg_longitude();
        if (dogleg_longitude != null) {
            stmt.bindDouble(22, dogleg_longitude);
        }

        String highresPath = entity.getHighresPath();
        if (highresPath != null) {
            stmt.bindString(23, highresPath);
        }

        Double highresUpLatitude = entity.getHighresUpLatitude();
        if (highresUpLatitude != null) {
            stmt.bindDouble(24, highresUpLatitude);
        }

        Double highresUpLongitude = entity.getHighresUpLongitude();
        if (highresUpLongitude != null) {
            stmt.bindDouble(25, highresUpLongitude);
        }

        Double highresLoLatitude = entity.getHighresLoLatitude();
        if (highresLoLatitude != null) {
            stmt.bindDouble(26, highresLoLatitude);
        }

        Double highresLoLongitude = entity.getHighresLoLongitude();
        if (highresLoLongitude != null) {
            stmt.bindDouble(27, highresLoLongitude);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HoleEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSequence());

        String uuId = entity.getUuId();
        if (uuId != null) {
            stmt.bindString(3, uuId);
        }
        stmt.bindDouble(4, entity.getGreenBackLatitude());
        stmt.bindDouble(5, entity.getGreenBackLongitude());
        stmt.bindDouble(6, entity.getGreenCenterLatitude());
        stmt.bindDouble(7, entity.getGreenCenterLongitude());
        stmt.bindDouble(8, entity.getGreenFrontLatitude());
        stmt.bindDouble(9, entity.getGreenFrontLongitude());

        String overviewFilePath = entity.getOverviewFilePath();
        if (overviewFilePath != null) {
            stmt.bindString(10, overviewFilePath);
        }

        String greenFilePath = entity.getGreenFilePath();
        if (greenFilePath != null) {
            stmt.bindString(11, greenFilePath);
        }

        Double overviewUpLongitude = entity.getOverviewUpLongitude();
        if (overviewUpLongitude != null) {
            stmt.bindDouble(12, overviewUpLongitude);
        }

        Double overviewLoLongitude = entity.getOverviewLoLongitude();
        if (overviewLoLongitude != null) {
            stmt.bindDouble(13, overviewLoLongitude);
        }

        Double overviewUpLatitude = entity.getOverviewUpLatitude();
        if (overviewUpLatitude != null) {
            stmt.bindDouble(14, overviewUpLatitude);
        }

        Double overviewLoLatitude = entity.getOverviewLoLatitude();
        if (overviewLoLatitude != null) {
            stmt.bindDouble(15, overviewLoLatitude);
        }

        Double greenUpLongitude = entity.getGreenUpLongitude();
        if (greenUpLongitude != null) {
            stmt.bindDouble(16, greenUpLongitude);
        }

        Double greenLoLongitude = entity.getGreenLoLongitude();
        if (greenLoLongitude != null) {
            stmt.bindDouble(17, greenLoLongitude);
        }

        Double greenUpLatitude = entity.getGreenUpLatitude();
        if (greenUpLatitude != null) {
            stmt.bindDouble(18, greenUpLatitude);
        }

        Double greenLoLatitude = entity.getGreenLoLatitude();
        if (greenLoLatitude != null) {
            stmt.bindDouble(19, greenLoLatitude);
        }
        stmt.bindLong(20, entity.getCourseVersionID());

        Double dogleg_latitude = entity.getDogleg_latitude();
        if (dogleg_latitude != null) {
            stmt.bindDouble(21, dogleg_latitude);
        }

        Double dogleg_longitude = entity.getDogleg_longitude();
        if (dogleg_longitude != null) {
            stmt.bindDouble(22, dogleg_longitude);
        }

        String highresPath = entity.getHighresPath();
        if (highresPath != null) {
            stmt.bindString(23, highresPath);
        }

        Double highresUpLatitude = entity.getHighresUpLatitude();
        if (highresUpLatitude != null) {
            stmt.bindDouble(24, highresUpLatitude);
        }

        Double highresUpLongitude = entity.getHighresUpLongitude();
        if (highresUpLongitude != null) {
            stmt.bindDouble(25, highresUpLongitude);
        }

        Double highresLoLatitude = entity.getHighresLoLatitude();
        if (highresLoLatitude != null) {
            stmt.bindDouble(26, highresLoLatitude);
        }

        Double highresLoLongitude = entity.getHighresLoLongitude();
        if (highresLoLongitude != null) {
            stmt.bindDouble(27, highresLoLongitude);
        }
    }

    @Override
    public final void attachEntity(HoleEntity entity) {
        // The entity receives this DAO's session, which is null when the DAO was built with the
        // one-argument constructor.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row (0 for plain loads),
        // and the key sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HoleEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. NOT NULL columns are read directly, while nullable ones
        // check isNull first, because reading a NULL cell with getDouble or getLong would give a
        // number rather than null.
        HoleEntity entity = new HoleEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1), // sequence
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uuId
            cursor.getDouble(offset + 3), // greenBackLatitude
            cursor.getDouble(offset + 4), // greenBackLongitude
            cursor.getDouble(offset + 5), // greenCenterLatitude
            cursor.getDouble(offset + 6), // greenCenterLongitude
            cursor.getDouble(offset + 7), // greenFrontLatitude
            cursor.getDouble(offset + 8), // greenFrontLongitude
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // overviewFilePath
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // greenFilePath
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // overviewUpLongitude
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // overviewLoLongitude
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // overviewUpLatitude
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // overviewLoLatitude
            cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15), // greenUpLongitude
            cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16), // greenLoLongitude
            cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17), // greenUpLatitude
            cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18), // greenLoLatitude
            cursor.getLong(offset + 19), // courseVersionID
            cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20), // dogleg_latitude
            cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21), // dogleg_longitude
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // highresPath
            cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23), // highresUpLatitude
            cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24), // highresUpLongitude
            cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25), // highresLoLatitude
            cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26) // highresLoLongitude
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HoleEntity entity, int offset) {
        // Refills an existing instance from the row, in the same order and with the same null
        // handling as the constructor-based readEntity, so a cached object can be refreshed in
        // place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSequence(cursor.getShort(offset + 1));
        entity.setUuId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGreenBackLatitude(cursor.getDouble(offset + 3));
        entity.setGreenBackLongitude(cursor.getDouble(offset + 4));
        entity.setGreenCenterLatitude(cursor.getDouble(offset + 5));
        entity.setGreenCenterLongitude(cursor.getDouble(offset + 6));
        entity.setGreenFrontLatitude(cursor.getDouble(offset + 7));
        entity.setGreenFrontLongitude(cursor.getDouble(offset + 8));
        entity.setOverviewFilePath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGreenFilePath(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOverviewUpLongitude(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setOverviewLoLongitude(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setOverviewUpLatitude(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setOverviewLoLatitude(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setGreenUpLongitude(cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15));
        entity.setGreenLoLongitude(cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16));
        entity.setGreenUpLatitude(cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17));
        entity.setGreenLoLatitude(cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18));
        entity.setCourseVersionID(cursor.getLong(offset + 19));
        entity.setDogleg_latitude(cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20));
        entity.setDogleg_longitude(cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21));
        entity.setHighresPath(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setHighresUpLatitude(cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23));
        entity.setHighresUpLongitude(cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24));
        entity.setHighresLoLatitude(cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25));
        entity.setHighresLoLongitude(cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(HoleEntity entity, long rowId) {
        // Called after an insert with SQLite's new row ID, which equals _id for an INTEGER PRIMARY
        // KEY column; storing it lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HoleEntity entity) {
        // Null-safe, unlike hasKey, which dereferences the entity and therefore needs a non-null
        // argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HoleEntity entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    

    public String getSelectDeep() {
        // The SQL is built on first use and cached in selectDeep, and later calls return the same
        // string.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Hole columns come first under alias T, then the course version columns under T0, so
            // each row holds the hole at indexes 0 to 26 and the course version from 27 on;
            // loadCurrentDeep depends on this layout.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getCourseVersionEntityDao().getAllColumns());
            builder.append(" FROM HOLE T");

            // A LEFT JOIN keeps holes whose COURSE_VERSION_ID matches no course version, and their
            // T0 columns come back as NULL.
            builder.append(" LEFT JOIN COURSE_VERSION T0 ON T.\"COURSE_VERSION_ID\"=T0.\"_id\"");
            // The trailing space lets callers append "WHERE ..." directly, as loadDeep and
            // queryDeep do.
            builder.append(' ');

            selectDeep = builder.toString();
        }
        return selectDeep;
    }

    public HoleEntity loadCurrentDeep(Cursor cursor, boolean lock) {
        // lock is passed through, so loadDeep takes the identity-scope lock for its single row,
        // while loadAllDeepFromCursor, which already holds the lock, passes false.
        HoleEntity entity = loadCurrent(cursor, 0, lock);

        // The course version's columns start right after the hole's: getAllColumns().length is 27,
        // so its first column is read at offset 27.
        CourseVersionEntity courseVersionEntity = loadCurrentOther(daoSession.getCourseVersionEntityDao(), cursor, getAllColumns().length);
        if (courseVersionEntity != null) {
            entity.setCourseVersion(courseVersionEntity);
        }

        return entity;    
    }

    public HoleEntity loadDeep(Long key) {
        // The WHERE built below compares exactly one key value, so the DAO must have a single
        // primary key column.
        assertSinglePk();
        // A null key returns null without querying the database.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds an equality test between T's primary key column and a placeholder, which is filled
        // with the key's text from keyArray.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null; more than one row means the key matched several holes, and the
            // method fails with the row count in the message.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including when the exception is thrown.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new HoleEntity objects. */
    public List<HoleEntity> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized from the row count up front; an empty cursor skips the loop and
        // returns an empty list.
        int count = cursor.getCount();
        List<HoleEntity> list = new ArrayList<HoleEntity>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // Taking the lock once around the whole loop, and reserving room for count
                // entries, lets each row load with lock false. The finally block releases the lock
                // even if a row fails.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                // A do-while is used because moveToFirst has already placed the cursor on the
                // first row; a plain while with moveToNext would skip that row.
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    public List<HoleEntity> loadDeepAllAndCloseCursor(Cursor cursor) {
        // This method owns the cursor: it is closed after reading, whether or not loading throws.
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<HoleEntity> queryDeep(String where, String... selectionArg) {
        // where is appended verbatim after the join, so it must start with a keyword such as WHERE
        // and qualify columns with T or T0, since both tables have "_id". selectionArg fills its
        // placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
    /** Internal query to resolve the to-many hole list relationship of CourseVersionEntity. */
    public List<HoleEntity> _queryCourseVersionEntity_HoleList(long courseVersionID) {
        // Synchronizing the lazy build ensures that only one shared Query is created, even when
        // several threads make the first call at once.
        synchronized (this) {
            if (courseVersionEntity_HoleListQuery == null) {
                QueryBuilder<HoleEntity> queryBuilder = queryBuilder();
                // eq(null) reserves parameter 0 as a placeholder, and each call fills it with the
                // requested course version ID.
                queryBuilder.where(Properties.CourseVersionID.eq(null));
                courseVersionEntity_HoleListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread yields a per-thread instance, so setting its parameter cannot disturb a
        // concurrent call on another thread that uses the shared query.
        Query<HoleEntity> query = courseVersionEntity_HoleListQuery.forCurrentThread();
        query.setParameter(0, courseVersionID);
        return query.list();
    }

    /**
     * Holds the cached join SQL for getSelectDeep: it stays null until first use, then holds the
     * SELECT with a trailing space and no WHERE clause.
     */
    private String selectDeep;

}
