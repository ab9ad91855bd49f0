/*
 * Stores distance, par, stroke index and optional coordinates in the HOLE_TEE table, with each row
 * linked by HOLE_ID and TEE_ID. Mapping follows one index scheme: column order in createTable,
 * bind slot index plus one, and cursor offset plus index. Entities read through a DAO built with a
 * session are attached to it. Two lazily built queries return all rows for one hole id or one tee
 * id, resolving the holeTeeList relations of HoleEntity and TeeEntity.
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
 * DAO for table "HOLE_TEE" of HoleTeeEntity rows, keyed by the Long _id.
 */
public class HoleTeeEntityDao extends AbstractDao<HoleTeeEntity, Long> {

    public static final String TABLENAME = "HOLE_TEE";

    /**
     * Properties of entity HoleTeeEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0–7 match createTable's column order; HoleID, with ordinal 6, is bound at slot
         * 7 and read from offset + 6, and the relation queries filter on HoleID and TeeID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The float distance and the short par and stroke index are kept in REAL and INTEGER
         * columns and narrowed back on read.
         */
        public final static Property Distance = new Property(1, float.class, "distance", false, "DISTANCE");
        public final static Property Par = new Property(2, short.class, "par", false, "PAR");
        public final static Property StrokeIndex = new Property(3, short.class, "strokeIndex", false, "STROKE_INDEX");
        public final static Property Latitude = new Property(4, Double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(5, Double.class, "longitude", false, "LONGITUDE");
        public final static Property HoleID = new Property(6, long.class, "holeID", false, "HOLE_ID");
        public final static Property TeeID = new Property(7, long.class, "teeID", false, "TEE_ID");
    }

    /**
     * Set only by the two-argument constructor; with the config-only constructor it stays null,
     * and attachEntity then passes null to each entity.
     */
    private DaoSession daoSession;

    /**
     * Each is built on first use and reused for every later call; the methods that build them lock
     * on this DAO.
     */
    private Query<HoleTeeEntity> holeEntity_HoleTeeListQuery;
    private Query<HoleTeeEntity> teeEntity_HoleTeeListQuery;

    public HoleTeeEntityDao(DaoConfig config) {
        super(config);
    }

    public HoleTeeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LATITUDE and LONGITUDE are the only nullable columns besides _id, matching the boxed
        // Double fields; HOLE_ID and TEE_ID are NOT NULL integers.
        db.execSQL("CREATE TABLE " + constraint + "\"HOLE_TEE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DISTANCE\" REAL NOT NULL ," + // 1: distance
                "\"PAR\" INTEGER NOT NULL ," + // 2: par
                "\"STROKE_INDEX\" INTEGER NOT NULL ," + // 3: strokeIndex
                "\"LATITUDE\" REAL," + // 4: latitude
                "\"LONGITUDE\" REAL," + // 5: longitude
                "\"HOLE_ID\" INTEGER NOT NULL ," + // 6: holeID
                "\"TEE_ID\" INTEGER NOT NULL );"); // 7: teeID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOLE_TEE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HoleTeeEntity entity) {
        // Clearing matters because latitude and longitude may be null; otherwise a reused
        // statement would keep the previous row's coordinates.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getDistance());
        // The short par and stroke index widen to long for bindLong without loss.
        stmt.bindLong(3, entity.getPar());
        stmt.bindLong(4, entity.getStrokeIndex());

        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(5, latitude);
        }

        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(6, longitude);
        }
        // Primitive ids are always bound, so an entity never given a hole or tee id is saved with
        // 0 in that column.
        stmt.bindLong(7, entity.getHoleID());
        stmt.bindLong(8, entity.getTeeID());
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, HoleTeeEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getDistance());
        stmt.bindLong(3, entity.getPar());
        stmt.bindLong(4, entity.getStrokeIndex());

        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(5, latitude);
        }

        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(6, longitude);
        }
        stmt.bindLong(7, entity.getHoleID());
        stmt.bindLong(8, entity.getTeeID());
    }

    @Override
    protected final void attachEntity(HoleTeeEntity entity) {
        // The base attach runs first, and then the entity is given the session this DAO holds.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HoleTeeEntity readEntity(Cursor cursor, int offset) {
        // NOT NULL columns are read without an isNull check; only the two coordinate columns can
        // come back as null.
        HoleTeeEntity entity = new HoleTeeEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getFloat(offset + 1), // distance
            cursor.getShort(offset + 2), // par
            cursor.getShort(offset + 3), // strokeIndex
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // latitude
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // longitude
            cursor.getLong(offset + 6), // holeID
            cursor.getLong(offset + 7) // teeID
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HoleTeeEntity entity, int offset) {
        // Refills an existing object field by field, in the same column order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDistance(cursor.getFloat(offset + 1));
        entity.setPar(cursor.getShort(offset + 2));
        entity.setStrokeIndex(cursor.getShort(offset + 3));
        entity.setLatitude(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setLongitude(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setHoleID(cursor.getLong(offset + 6));
        entity.setTeeID(cursor.getLong(offset + 7));
     }

    @Override
    protected final Long updateKeyAfterInsert(HoleTeeEntity entity, long rowId) {
        // Writes SQLite's new row id into the entity so it is keyed for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HoleTeeEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HoleTeeEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "holeTeeList" to-many relationship of HoleEntity. */
    public List<HoleTeeEntity> _queryHoleEntity_HoleTeeList(long holeID) {
        // Locking on the DAO stops two threads from building the query at once; the eq(null)
        // condition is a placeholder whose value setParameter replaces on each call.
        synchronized (this) {
            if (holeEntity_HoleTeeListQuery == null) {
                QueryBuilder<HoleTeeEntity> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.HoleID.eq(null));
                holeEntity_HoleTeeListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter does
        // not disturb another thread's call; for holeID 12 the list holds every row with HOLE_ID =
        // 12, or is empty if none match.
        Query<HoleTeeEntity> query = holeEntity_HoleTeeListQuery.forCurrentThread();
        query.setParameter(0, holeID);
        return query.list();
    }

    /** Internal query to resolve the "holeTeeList" to-many relationship of TeeEntity. */
    public List<HoleTeeEntity> _queryTeeEntity_HoleTeeList(long teeID) {
        // Built lazily under the same lock as the hole query, but filtering on TEE_ID.
        synchronized (this) {
            if (teeEntity_HoleTeeListQuery == null) {
                QueryBuilder<HoleTeeEntity> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.TeeID.eq(null));
                teeEntity_HoleTeeListQuery = queryBuilder.build();
            }
        }
        // For teeID 4 this returns every row whose TEE_ID is 4, or an empty list if none match.
        Query<HoleTeeEntity> query = teeEntity_HoleTeeListQuery.forCurrentThread();
        query.setParameter(0, teeID);
        return query.list();
    }

}
