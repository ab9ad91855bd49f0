/*
 * Maps CourseEntity objects to rows of the COURSE table and back for greenDAO's AbstractDao, which
 * calls bindValues when writing, readKey and readEntity when reading, and updateKeyAfterInsert
 * after an insert. The Properties ordinals, the column order in createTable, the 1-based bind
 * indexes and the cursor offsets all follow one layout, so a column added or moved has to change
 * in every one of these places together. attachEntity hands this DAO's session to each entity it
 * manages, so the entity can load its facility and delete, refresh or update itself.
 */
package com.dramebex.hole19.data.database.greenDAO.models;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSE" of CourseEntity rows, keyed by the Long _id.
 */
public class CourseEntityDao extends AbstractDao<CourseEntity, Long> {

    /**
     * The SQL in createTable and dropTable spells this name out again, so a rename has to change
     * those strings too.
     */
    public static final String TABLENAME = "COURSE";

    /**
     * Properties of entity CourseEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position in the row and its cursor offset; the bind index is
         * the ordinal plus one, so Id binds at 1 and LastUsedTeeName at 8. Only Id is marked as
         * the primary key and it lives in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PublicId = new Property(1, String.class, "publicId", false, "PUBLIC_ID");
        public final static Property FacilityId = new Property(2, Long.class, "facilityId", false, "FACILITY_ID");
        public final static Property PathName = new Property(3, String.class, "pathName", false, "PATH_NAME");
        public final static Property State = new Property(4, int.class, "state", false, "STATE");
        public final static Property IsSynced = new Property(5, boolean.class, "isSynced", false, "IS_SYNCED");
        public final static Property NumberOfHoles = new Property(6, Integer.class, "numberOfHoles", false, "NUMBER_OF_HOLES");
        public final static Property LastUsedTeeName = new Property(7, String.class, "lastUsedTeeName", false, "LAST_USED_TEE_NAME");
    }

    /**
     * Used only by attachEntity; it stays null when the one-argument constructor is used, and then
     * attached entities get a null session, so their facility lookup and their delete, refresh and
     * update can throw DaoException.
     */
    private DaoSession daoSession;


    public CourseEntityDao(DaoConfig config) {
        super(config);
    }

    public CourseEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statements do nothing on a database
        // that already has them, so repeating the call does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PUBLIC_ID is UNIQUE, so inserting a second course with the same non-null publicId fails
        // with a constraint error, while SQLite still allows several NULLs there. STATE and
        // IS_SYNCED are NOT NULL because they back primitive fields. The FACILITY_ID index serves
        // lookups of courses by facility.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PUBLIC_ID\" TEXT UNIQUE," + // 1: publicId
                "\"FACILITY_ID\" INTEGER," + // 2: facilityId
                "\"PATH_NAME\" TEXT," + // 3: pathName
                "\"STATE\" INTEGER NOT NULL ," + // 4: state
                "\"IS_SYNCED\" INTEGER NOT NULL ," + // 5: isSynced
                "\"NUMBER_OF_HOLES\" INTEGER," + // 6: numberOfHoles
                "\"LAST_USED_TEE_NAME\" TEXT);"); // 7: lastUsedTeeName
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_COURSE_FACILITY_ID ON \"COURSE\"" +
                " (\"FACILITY_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseEntity entity) {
        // The statement is reused between entities, so clearing matters: otherwise a field skipped
        // below would keep the previous entity's value. After clearing, every null field is
        // written as SQL NULL.
        stmt.clearBindings();

        // A null id leaves _id unbound, so on insert SQLite assigns the next AUTOINCREMENT value,
        // which updateKeyAfterInsert then copies back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String publicId = entity.getPublicId();
        if (publicId != null) {
            stmt.bindString(2, publicId);
        }

        Long facilityId = entity.getFacilityId();
        if (facilityId != null) {
            stmt.bindLong(3, facilityId);
        }

        String pathName = entity.getPathName();
        if (pathName != null) {
            stmt.bindString(4, pathName);
        }
        // state and isSynced are primitives and are always bound; true is stored as 1 and false as
        // 0.
        stmt.bindLong(5, entity.getState());
        stmt.bindLong(6, entity.getIsSynced() ? 1L: 0L);

        Integer numberOfHoles = entity.getNumberOfHoles();
        if (numberOfHoles != null) {
            stmt.bindLong(7, numberOfHoles);
        }

        String lastUsedTeeName = entity.getLastUsedTeeName();
        if (lastUsedTeeName != null) {
            stmt.bindString(8, lastUsedTeeName);
        }
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, CourseEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String publicId = entity.getPublicId();
        if (publicId != null) {
            stmt.bindString(2, publicId);
        }

        Long facilityId = entity.getFacilityId();
        if (facilityId != null) {
            stmt.bindLong(3, facilityId);
        }

        String pathName = entity.getPathName();
        if (pathName != null) {
            stmt.bindString(4, pathName);
        }
        stmt.bindLong(5, entity.getState());
        stmt.bindLong(6, entity.getIsSynced() ? 1L: 0L);

        Integer numberOfHoles = entity.getNumberOfHoles();
        if (numberOfHoles != null) {
            stmt.bindLong(7, numberOfHoles);
        }

        String lastUsedTeeName = entity.getLastUsedTeeName();
        if (lastUsedTeeName != null) {
            stmt.bindString(8, lastUsedTeeName);
        }
    }

    @Override
    protected final void attachEntity(CourseEntity entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session, which its facility getter and its delete, refresh
        // and update calls need.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so with offset 0 the key
        // is column 0; a NULL _id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CourseEntity readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity. With offset 0, STATE is read from column 4 and IS_SYNCED from
        // column 5, where any nonzero value becomes true. Nullable columns come back as null, not
        // as 0 or an empty string.
        CourseEntity entity = new CourseEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // publicId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // facilityId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pathName
            cursor.getInt(offset + 4), // state
            cursor.getShort(offset + 5) != 0, // isSynced
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // numberOfHoles
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // lastUsedTeeName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CourseEntity entity, int offset) {
        // Uses the same mapping as above but overwrites every field of an existing entity in
        // place, for example when refreshing it from the database.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPublicId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFacilityId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPathName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setState(cursor.getInt(offset + 4));
        entity.setIsSynced(cursor.getShort(offset + 5) != 0);
        entity.setNumberOfHoles(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setLastUsedTeeName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }

    @Override
    protected final Long updateKeyAfterInsert(CourseEntity entity, long rowId) {
        // Writes the new row id back into the entity, so it now has a key and hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CourseEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CourseEntity entity) {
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
