/*
 * Moves facility rows between the FACILITY table and FacilityEntity objects. Properties fixes each
 * field's column index. createTable lays the columns out in that order and adds a unique index on
 * PUBLIC_ID. bindValues writes each field to bind slot index plus one, and readEntity reads it
 * from the cursor at offset plus index. On insert, a null id is left to SQLite's autoincrement and
 * the new row id is written back into the entity.
 */
package com.dramebex.hole19.data.database.greenDAO.models;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FACILITY" of FacilityEntity rows, keyed by the Long _id.
 */
public class FacilityEntityDao extends AbstractDao<FacilityEntity, Long> {

    public static final String TABLENAME = "FACILITY";

    /**
     * Properties of entity FacilityEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals must agree with the column order in createTable, the cursor positions in
         * readEntity and the bind slots; for example Latitude has ordinal 6, so it is bound at
         * slot 7 and read from offset + 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PublicId = new Property(1, String.class, "publicId", false, "PUBLIC_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property CoverImageUrl = new Property(3, String.class, "coverImageUrl", false, "COVER_IMAGE_URL");
        public final static Property Location = new Property(4, String.class, "location", false, "LOCATION");
        public final static Property CountryCode = new Property(5, String.class, "countryCode", false, "COUNTRY_CODE");
        public final static Property Latitude = new Property(6, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(7, double.class, "longitude", false, "LONGITUDE");
        public final static Property IsSynced = new Property(8, boolean.class, "isSynced", false, "IS_SYNCED");
        public final static Property HoleCount = new Property(9, Integer.class, "holeCount", false, "HOLE_COUNT");
    }


    public FacilityEntityDao(DaoConfig config) {
        super(config);
    }

    public FacilityEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and its index, so a repeat call with ifNotExists
        // true leaves both untouched, while false makes either statement throw if the object
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields (latitude, longitude, isSynced) get NOT NULL columns, as does NAME from
        // its @NotNull field. The other text columns and HOLE_COUNT accept NULL. The unique index
        // below rejects a second row with the same non-null PUBLIC_ID, while SQLite lets any
        // number of rows hold NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"FACILITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PUBLIC_ID\" TEXT," + // 1: publicId
                "\"NAME\" TEXT NOT NULL ," + // 2: name
                "\"COVER_IMAGE_URL\" TEXT," + // 3: coverImageUrl
                "\"LOCATION\" TEXT," + // 4: location
                "\"COUNTRY_CODE\" TEXT," + // 5: countryCode
                "\"LATITUDE\" REAL NOT NULL ," + // 6: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 7: longitude
                "\"IS_SYNCED\" INTEGER NOT NULL ," + // 8: isSynced
                "\"HOLE_COUNT\" INTEGER);"); // 9: holeCount
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_FACILITY_PUBLIC_ID ON \"FACILITY\"" +
                " (\"PUBLIC_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops IDX_FACILITY_PUBLIC_ID together with the table, so no separate index drop
        // is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FACILITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FacilityEntity entity) {
        // Statements are reused across entities, so without clearing, a null field would keep the
        // previous entity's value in its slot instead of NULL.
        stmt.clearBindings();

        // A null id leaves slot 1 NULL, which the INTEGER PRIMARY KEY AUTOINCREMENT column turns
        // into a new row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String publicId = entity.getPublicId();
        if (publicId != null) {
            stmt.bindString(2, publicId);
        }

        // A null name leaves slot 3 NULL, and the NOT NULL column then rejects the insert or
        // update with a constraint error.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String coverImageUrl = entity.getCoverImageUrl();
        if (coverImageUrl != null) {
            stmt.bindString(4, coverImageUrl);
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(5, location);
        }

        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(6, countryCode);
        }
        stmt.bindDouble(7, entity.getLatitude());
        stmt.bindDouble(8, entity.getLongitude());
        // Stored as 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(9, entity.getIsSynced() ? 1L: 0L);

        Integer holeCount = entity.getHoleCount();
        if (holeCount != null) {
            stmt.bindLong(10, holeCount);
        }
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, FacilityEntity entity) {
        // Same binding for a raw Android SQLiteStatement; greenDAO uses this overload or the one
        // above depending on the statement it holds, so a column change must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String publicId = entity.getPublicId();
        if (publicId != null) {
            stmt.bindString(2, publicId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String coverImageUrl = entity.getCoverImageUrl();
        if (coverImageUrl != null) {
            stmt.bindString(4, coverImageUrl);
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(5, location);
        }

        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(6, countryCode);
        }
        stmt.bindDouble(7, entity.getLatitude());
        stmt.bindDouble(8, entity.getLongitude());
        stmt.bindLong(9, entity.getIsSynced() ? 1L: 0L);

        Integer holeCount = entity.getHoleCount();
        if (holeCount != null) {
            stmt.bindLong(10, holeCount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, and it is non-zero when the
        // row is read as part of a wider select; the key sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FacilityEntity readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, so a NULL stays null instead of
        // becoming 0; latitude, longitude and isSynced are NOT NULL and are read directly.
        FacilityEntity entity = new FacilityEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // publicId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // coverImageUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // location
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // countryCode
            cursor.getDouble(offset + 6), // latitude
            cursor.getDouble(offset + 7), // longitude
            cursor.getShort(offset + 8) != 0, // isSynced
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // holeCount
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FacilityEntity entity, int offset) {
        // Overwrites every field of an existing object in place, in the same column order, as when
        // an entity is refreshed from its row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPublicId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCoverImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLocation(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCountryCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLatitude(cursor.getDouble(offset + 6));
        entity.setLongitude(cursor.getDouble(offset + 7));
        entity.setIsSynced(cursor.getShort(offset + 8) != 0);
        entity.setHoleCount(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
     }

    @Override
    protected final Long updateKeyAfterInsert(FacilityEntity entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so hasKey becomes true and later
        // updates or deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FacilityEntity entity) {
        // Accepts null, unlike hasKey below, which dereferences the entity and throws
        // NullPointerException for null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FacilityEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates by key on this table.
        return true;
    }

}
