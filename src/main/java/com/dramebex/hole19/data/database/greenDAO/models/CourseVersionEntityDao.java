/*
 * Maps CourseVersionEntity objects to rows of the COURSE_VERSION table and back for greenDAO's
 * AbstractDao, which calls bindValues when writing, readKey and readEntity when reading, and
 * updateKeyAfterInsert after an insert. Each row points at its course through the NOT NULL
 * COURSE_ID column, which is indexed for lookups by course. The Properties ordinals, the
 * createTable column order, the 1-based bind indexes and the cursor offsets share one layout and
 * have to change together. The two nullable Booleans keep three states: null is stored as NULL and
 * read back as null, not as false.
 */
package com.dramebex.hole19.data.database.greenDAO.models;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSE_VERSION" of CourseVersionEntity rows, keyed by the Long _id.
 */
public class CourseVersionEntityDao extends AbstractDao<CourseVersionEntity, Long> {

    /**
     * The SQL in createTable and dropTable spells this name out again, so a rename has to change
     * those strings too.
     */
    public static final String TABLENAME = "COURSE_VERSION";

    /**
     * Properties of entity CourseVersionEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position and its cursor offset, and the bind index is the
         * ordinal plus one, so Latitude binds at 3 and ImagesDir at 10. Only Id is marked as the
         * primary key and it lives in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PublicId = new Property(1, String.class, "publicId", false, "PUBLIC_ID");
        public final static Property Latitude = new Property(2, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(3, double.class, "longitude", false, "LONGITUDE");
        public final static Property Active = new Property(4, boolean.class, "active", false, "ACTIVE");
        /**
         * CourseID is a primitive long, so every row names a course and no null value can mean "no
         * course".
         */
        public final static Property CourseID = new Property(5, long.class, "courseID", false, "COURSE_ID");
        public final static Property IsHighResolution = new Property(6, Boolean.class, "isHighResolution", false, "IS_HIGH_RESOLUTION");
        public final static Property ShouldSync = new Property(7, Boolean.class, "shouldSync", false, "SHOULD_SYNC");
        public final static Property IsSynced = new Property(8, boolean.class, "isSynced", false, "IS_SYNCED");
        public final static Property ImagesDir = new Property(9, String.class, "imagesDir", false, "IMAGES_DIR");
    }

    /**
     * Used only by attachEntity; it stays null with the one-argument constructor, and then
     * attached entities cannot resolve their course, holes or tees, or delete, refresh or update
     * themselves, without a DaoException.
     */
    private DaoSession daoSession;


    public CourseVersionEntityDao(DaoConfig config) {
        super(config);
    }

    public CourseVersionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statements do nothing when they
        // already exist, so repeating the call does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LATITUDE, LONGITUDE, ACTIVE, COURSE_ID and IS_SYNCED are NOT NULL to match primitive
        // fields, so a version without coordinates is stored as 0.0 and 0.0 rather than NULL.
        // PUBLIC_ID is UNIQUE, so a second non-null duplicate publicId fails on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_VERSION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PUBLIC_ID\" TEXT UNIQUE," + // 1: publicId
                "\"LATITUDE\" REAL NOT NULL ," + // 2: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 3: longitude
                "\"ACTIVE\" INTEGER NOT NULL ," + // 4: active
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 5: courseID
                "\"IS_HIGH_RESOLUTION\" INTEGER," + // 6: isHighResolution
                "\"SHOULD_SYNC\" INTEGER," + // 7: shouldSync
                "\"IS_SYNCED\" INTEGER NOT NULL ," + // 8: isSynced
                "\"IMAGES_DIR\" TEXT);"); // 9: imagesDir
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_COURSE_VERSION_COURSE_ID ON \"COURSE_VERSION\"" +
                " (\"COURSE_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_VERSION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseVersionEntity entity) {
        // The statement is reused, so clearing stops a skipped null field from keeping the
        // previous entity's value; after clearing, such a field is written as SQL NULL.
        stmt.clearBindings();

        // A null id leaves _id unbound, so SQLite assigns the next AUTOINCREMENT value on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String publicId = entity.getPublicId();
        if (publicId != null) {
            stmt.bindString(2, publicId);
        }
        // Coordinates, active and courseID are primitives and always bound; active true is stored
        // as 1.
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
        stmt.bindLong(5, entity.getActive() ? 1L: 0L);
        stmt.bindLong(6, entity.getCourseID());

        // A null Boolean is left unbound and stored as NULL, TRUE as 1 and FALSE as 0, so the
        // column holds three distinct states.
        Boolean isHighResolution = entity.getIsHighResolution();
        if (isHighResolution != null) {
            stmt.bindLong(7, isHighResolution ? 1L: 0L);
        }

        Boolean shouldSync = entity.getShouldSync();
        if (shouldSync != null) {
            stmt.bindLong(8, shouldSync ? 1L: 0L);
        }
        stmt.bindLong(9, entity.getIsSynced() ? 1L: 0L);

        String imagesDir = entity.getImagesDir();
        if (imagesDir != null) {
            stmt.bindString(10, imagesDir);
        }
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, CourseVersionEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String publicId = entity.getPublicId();
        if (publicId != null) {
            stmt.bindString(2, publicId);
        }
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
        stmt.bindLong(5, entity.getActive() ? 1L: 0L);
        stmt.bindLong(6, entity.getCourseID());

        Boolean isHighResolution = entity.getIsHighResolution();
        if (isHighResolution != null) {
            stmt.bindLong(7, isHighResolution ? 1L: 0L);
        }

        Boolean shouldSync = entity.getShouldSync();
        if (shouldSync != null) {
            stmt.bindLong(8, shouldSync ? 1L: 0L);
        }
        stmt.bindLong(9, entity.getIsSynced() ? 1L: 0L);

        String imagesDir = entity.getImagesDir();
        if (imagesDir != null) {
            stmt.bindString(10, imagesDir);
        }
    }

    @Override
    protected final void attachEntity(CourseVersionEntity entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session, which its course, hole and tee getters and its
        // delete, refresh and update calls need.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin; a NULL _id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CourseVersionEntity readEntity(Cursor cursor, int offset) {
        // With offset 0, ACTIVE is read from column 4, where any nonzero value becomes true.
        // IS_HIGH_RESOLUTION is read from column 6, where NULL gives null, 0 gives false and 1
        // gives true. Latitude and longitude are read without a null check, since their columns
        // are NOT NULL.
        CourseVersionEntity entity = new CourseVersionEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // publicId
            cursor.getDouble(offset + 2), // latitude
            cursor.getDouble(offset + 3), // longitude
            cursor.getShort(offset + 4) != 0, // active
            cursor.getLong(offset + 5), // courseID
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // isHighResolution
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // shouldSync
            cursor.getShort(offset + 8) != 0, // isSynced
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // imagesDir
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CourseVersionEntity entity, int offset) {
        // Uses the same mapping as above but overwrites every field of an existing entity in
        // place, for example on refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPublicId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLatitude(cursor.getDouble(offset + 2));
        entity.setLongitude(cursor.getDouble(offset + 3));
        entity.setActive(cursor.getShort(offset + 4) != 0);
        entity.setCourseID(cursor.getLong(offset + 5));
        entity.setIsHighResolution(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setShouldSync(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setIsSynced(cursor.getShort(offset + 8) != 0);
        entity.setImagesDir(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }

    @Override
    protected final Long updateKeyAfterInsert(CourseVersionEntity entity, long rowId) {
        // Copies the new row id into the entity, so hasKey becomes true and later updates target
        // this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CourseVersionEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CourseVersionEntity entity) {
        // An entity with a null id counts as not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run UPDATE statements for this table, which entity.update()
        // relies on.
        return true;
    }

}
