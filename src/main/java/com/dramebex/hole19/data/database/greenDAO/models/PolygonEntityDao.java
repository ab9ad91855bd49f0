/*
 * Maps PolygonEntity objects to and from rows of the POLYGON table through the hooks that
 * greenDAO's AbstractDao calls. bindValues writes an entity's fields into an insert or update
 * statement, and the two readEntity methods turn a cursor row back into an entity. The key methods
 * let AbstractDao track each entity by its _id column. Each column keeps one position everywhere:
 * the Property ordinal, the column order in CREATE TABLE, the cursor offset, and the 1-based bind
 * index, which is the ordinal plus one. The coordinate list has no column type of its own, so it
 * goes through one shared CoordinatesConverter to and from a single TEXT value.
 */
package com.dramebex.hole19.data.database.greenDAO.models;

import android.database.Cursor;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import hole19.location.models.Coordinate;

import com.dramebex.hole19.data.database.greenDAO.models.PolygonEntity.CoordinatesConverter;

/**
 * DAO for table "POLYGON" of PolygonEntity rows, keyed by the Long _id.
 */
public class PolygonEntityDao extends AbstractDao<PolygonEntity, Long> {

    public static final String TABLENAME = "POLYGON";

    /**
     * Properties of entity PolygonEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal, which is both the column's position
         * in the table and its offset in a cursor row. The last argument is the SQL column name.
         * Id is the only primary key property.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CourseVersionID = new Property(1, long.class, "courseVersionID", false, "COURSE_VERSION_ID");
        public final static Property CourseVersionPublicId = new Property(2, String.class, "courseVersionPublicId", false, "COURSE_VERSION_PUBLIC_ID");
        public final static Property HoleSequence = new Property(3, Integer.class, "holeSequence", false, "HOLE_SEQUENCE");
        public final static Property PolygonType = new Property(4, String.class, "polygonType", false, "POLYGON_TYPE");
        public final static Property Coordinates = new Property(5, String.class, "coordinates", false, "COORDINATES");
    }

    /**
     * One converter instance serves both writing and reading, turning the coordinate list into the
     * TEXT stored in COORDINATES and back again.
     */
    private final CoordinatesConverter coordinatesConverter = new CoordinatesConverter();
    /**
     * This session is handed to each attached entity. It stays null when the DAO is built with the
     * config-only constructor.
     */
    private DaoSession daoSession;


    public PolygonEntityDao(DaoConfig config) {
        super(config);
    }

    public PolygonEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and its index, so with ifNotExists true a repeated
        // call on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The FOREIGN KEY ties each polygon to a COURSE_VERSION row. SQLite applies ON DELETE
        // CASCADE only when foreign key enforcement is on for the connection; then deleting a
        // course version removes its polygons. The index that follows leads with
        // COURSE_VERSION_PUBLIC_ID, so it serves lookups by public id alone or by public id plus
        // hole sequence.
        db.execSQL("CREATE TABLE " + constraint + "\"POLYGON\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COURSE_VERSION_ID\" INTEGER NOT NULL ," + // 1: courseVersionID
                "\"COURSE_VERSION_PUBLIC_ID\" TEXT," + // 2: courseVersionPublicId
                "\"HOLE_SEQUENCE\" INTEGER," + // 3: holeSequence
                "\"POLYGON_TYPE\" TEXT," + // 4: polygonType
                "\"COORDINATES\" TEXT," + // 5: coordinates
                "FOREIGN KEY(\"COURSE_VERSION_ID\") REFERENCES \"COURSE_VERSION\"(\"_id\") ON DELETE CASCADE);");
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_POLYGON_COURSE_VERSION_PUBLIC_ID_HOLE_SEQUENCE ON \"POLYGON\"" +
                " (\"COURSE_VERSION_PUBLIC_ID\" ASC,\"HOLE_SEQUENCE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POLYGON\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PolygonEntity entity) {
        // Clearing first resets every slot to NULL. A field skipped below because it is null is
        // then stored as NULL, not as a value left over from an earlier entity bound to the same
        // statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so on insert SQLite's AUTOINCREMENT assigns the key, which
        // updateKeyAfterInsert then copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // courseVersionID is a primitive, so it is always bound, which matches the NOT NULL
        // column.
        stmt.bindLong(2, entity.getCourseVersionID());

        String courseVersionPublicId = entity.getCourseVersionPublicId();
        if (courseVersionPublicId != null) {
            stmt.bindString(3, courseVersionPublicId);
        }

        Integer holeSequence = entity.getHoleSequence();
        if (holeSequence != null) {
            // The Integer is widened to long for binding, and readEntity narrows it back with
            // getInt.
            stmt.bindLong(4, holeSequence);
        }

        String polygonType = entity.getPolygonType();
        if (polygonType != null) {
            stmt.bindString(5, polygonType);
        }

        List<Coordinate> coordinates = entity.getCoordinates();
        if (coordinates != null) {
            // An empty list is still non-null, so it goes through the converter and its text is
            // stored. Only a null list leaves the column NULL.
            stmt.bindString(6, coordinatesConverter.convertToDatabaseValue(coordinates));
        }
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, PolygonEntity entity) {
        // Binds exactly as the DatabaseStatement overload does, for callers holding a raw Android
        // SQLiteStatement. Any change to one overload must be made to the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCourseVersionID());

        String courseVersionPublicId = entity.getCourseVersionPublicId();
        if (courseVersionPublicId != null) {
            stmt.bindString(3, courseVersionPublicId);
        }

        Integer holeSequence = entity.getHoleSequence();
        if (holeSequence != null) {
            stmt.bindLong(4, holeSequence);
        }

        String polygonType = entity.getPolygonType();
        if (polygonType != null) {
            stmt.bindString(5, polygonType);
        }

        List<Coordinate> coordinates = entity.getCoordinates();
        if (coordinates != null) {
            stmt.bindString(6, coordinatesConverter.convertToDatabaseValue(coordinates));
        }
    }

    @Override
    protected final void attachEntity(PolygonEntity entity) {
        super.attachEntity(entity);
        // After the base class registers the entity, the entity receives this DAO's session. With
        // the config-only constructor that session is null.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, and every other column is read
        // at offset plus its ordinal. A NULL _id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PolygonEntity readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order. Nullable columns are checked with isNull
        // first so that NULL becomes null instead of a default value.
        PolygonEntity entity = new PolygonEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // courseVersionID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // courseVersionPublicId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // holeSequence
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // polygonType
            cursor.isNull(offset + 5) ? null : coordinatesConverter.convertToEntityProperty(cursor.getString(offset + 5)) // coordinates
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PolygonEntity entity, int offset) {
        // Overwrites an existing instance in place, so code already holding it sees the stored
        // state. Every field is reassigned, including those that are now NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseVersionID(cursor.getLong(offset + 1));
        entity.setCourseVersionPublicId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHoleSequence(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPolygonType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCoordinates(cursor.isNull(offset + 5) ? null : coordinatesConverter.convertToEntityProperty(cursor.getString(offset + 5)));
     }

    @Override
    protected final Long updateKeyAfterInsert(PolygonEntity entity, long rowId) {
        // rowId is the key SQLite assigned. For example, inserting with a null id when the highest
        // _id ever used is 41 yields 42, which becomes both the entity's id and the returned key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PolygonEntity entity) {
        // Accepts a null entity and returns null for it, whereas hasKey requires a non-null
        // entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PolygonEntity entity) {
        // True once the entity has an id, either from an insert or set directly.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks PolygonEntity as updateable for AbstractDao.
        return true;
    }

}
