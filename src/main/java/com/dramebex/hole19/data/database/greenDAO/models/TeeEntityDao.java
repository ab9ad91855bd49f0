/*
 * Maps TeeEntity objects to rows of the TEE table for greenDAO's AbstractDao, and loads the tees
 * that belong to a course version. Fields leave through bindValues on insert and update and return
 * through the two readEntity methods. Each column sits at the same position in the Property list,
 * the CREATE TABLE, the cursor offsets and, plus one, the bind indexes. attachEntity gives each
 * attached entity this DAO's session, which TeeEntity needs for its course-version and hole-tee
 * getters and for its delete, refresh and update calls. The course-version query is built once and
 * shared, and each call takes its own per-thread copy of it.
 */
package com.dramebex.hole19.data.database.greenDAO.models;

import android.database.Cursor;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "TEE" of TeeEntity rows, keyed by the Long _id.
 */
public class TeeEntityDao extends AbstractDao<TeeEntity, Long> {

    public static final String TABLENAME = "TEE";

    /**
     * Properties of entity TeeEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 6 and match column positions. CourseVersionID is the column that
         * the course-version query filters on.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Gender = new Property(2, String.class, "gender", false, "GENDER");
        public final static Property CourseRating = new Property(3, float.class, "courseRating", false, "COURSE_RATING");
        public final static Property SlopeRating = new Property(4, float.class, "slopeRating", false, "SLOPE_RATING");
        public final static Property CourseVersionID = new Property(5, long.class, "courseVersionID", false, "COURSE_VERSION_ID");
        public final static Property Rgb = new Property(6, String.class, "rgb", false, "RGB");
    }

    /**
     * Handed to attached entities. With the config-only constructor it is null, and TeeEntity's
     * relation getters and its delete, refresh and update methods then throw DaoException.
     */
    private DaoSession daoSession;

    /**
     * Built on first use and reused after that; only its single parameter changes from call to
     * call.
     */
    private Query<TeeEntity> courseVersionEntity_TeeListQuery;

    public TeeEntityDao(DaoConfig config) {
        super(config);
    }

    public TeeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The ratings and the course version id are NOT NULL because their fields are primitives,
        // which always hold a value. Unlike POLYGON, this table declares no foreign key, so
        // deleting a course version does not cascade to its tees.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"GENDER\" TEXT," + // 2: gender
                "\"COURSE_RATING\" REAL NOT NULL ," + // 3: courseRating
                "\"SLOPE_RATING\" REAL NOT NULL ," + // 4: slopeRating
                "\"COURSE_VERSION_ID\" INTEGER NOT NULL ," + // 5: courseVersionID
                "\"RGB\" TEXT);"); // 6: rgb
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TeeEntity entity) {
        // Clearing resets every slot to NULL, so a null field skipped below is stored as NULL
        // rather than keeping a previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 NULL so that AUTOINCREMENT assigns the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(3, gender);
        }
        // The float ratings are widened to double for the REAL columns. For example, 72.1f binds
        // as 72.09999847412109, and getFloat in readEntity rounds it back to 72.1f.
        stmt.bindDouble(4, entity.getCourseRating());
        stmt.bindDouble(5, entity.getSlopeRating());
        // Always bound, because the field is a primitive long and the column is NOT NULL.
        stmt.bindLong(6, entity.getCourseVersionID());

        String rgb = entity.getRgb();
        if (rgb != null) {
            stmt.bindString(7, rgb);
        }
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, TeeEntity entity) {
        // Binds exactly as the DatabaseStatement overload does; the two overloads must change
        // together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(3, gender);
        }
        stmt.bindDouble(4, entity.getCourseRating());
        stmt.bindDouble(5, entity.getSlopeRating());
        stmt.bindLong(6, entity.getCourseVersionID());

        String rgb = entity.getRgb();
        if (rgb != null) {
            stmt.bindString(7, rgb);
        }
    }

    @Override
    protected final void attachEntity(TeeEntity entity) {
        super.attachEntity(entity);
        // The entity gets this DAO's session only after the base class has registered it.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset, the index of this entity's first column. A NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TeeEntity readEntity(Cursor cursor, int offset) {
        // The ratings and course version id are read without an isNull check because the schema
        // forbids NULL in those columns.
        TeeEntity entity = new TeeEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gender
            cursor.getFloat(offset + 3), // courseRating
            cursor.getFloat(offset + 4), // slopeRating
            cursor.getLong(offset + 5), // courseVersionID
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // rgb
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TeeEntity entity, int offset) {
        // Refreshes an existing instance in place, reassigning every field from the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGender(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCourseRating(cursor.getFloat(offset + 3));
        entity.setSlopeRating(cursor.getFloat(offset + 4));
        entity.setCourseVersionID(cursor.getLong(offset + 5));
        entity.setRgb(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(TeeEntity entity, long rowId) {
        // Copies the key SQLite assigned into the entity. For example, rowId 7 sets the id to 7
        // and returns 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TeeEntity entity) {
        // Accepts null and returns null for it. hasKey, by contrast, requires a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TeeEntity entity) {
        // True once the entity carries an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks TeeEntity as updateable for AbstractDao.
        return true;
    }

    /** Internal query to resolve the "teeList" to-many relationship of CourseVersionEntity. */
    public List<TeeEntity> _queryCourseVersionEntity_TeeList(long courseVersionID) {
        // The lock ensures the query is built once even if several threads arrive together. After
        // that, every call shares the same Query.
        synchronized (this) {
            if (courseVersionEntity_TeeListQuery == null) {
                QueryBuilder<TeeEntity> queryBuilder = queryBuilder();
                // eq(null) only reserves the parameter slot; the actual course version id is set
                // on the per-thread copy below.
                queryBuilder.where(Properties.CourseVersionID.eq(null));
                courseVersionEntity_TeeListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy belonging to the calling thread, so setting its
        // parameter does not disturb other threads using the same query.
        Query<TeeEntity> query = courseVersionEntity_TeeListQuery.forCurrentThread();
        // Parameter 0 is the placeholder from the single where condition. A course version with no
        // tees gives an empty list.
        query.setParameter(0, courseVersionID);
        return query.list();
    }

}
