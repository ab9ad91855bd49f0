/*
 * Maps UserEntity objects to rows of the USER table for greenDAO's AbstractDao. bindValues copies
 * the nineteen fields into an insert or update statement, and the two readEntity methods copy a
 * cursor row back. Each field has one position used everywhere: its Property ordinal from 0 to 18,
 * its column in CREATE TABLE, its cursor offset, and its bind index, which is one higher. Nullable
 * fields are bound only when set and are read through isNull checks, while the primitive handicap
 * and privateProfile are always written. Unlike the other DAOs, this one keeps no session and does
 * not override attachEntity, so entities get no session from it.
 */
package com.dramebex.hole19.data.database.greenDAO.models;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER" of UserEntity rows, keyed by the Long _id.
 */
public class UserEntityDao extends AbstractDao<UserEntity, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity UserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 18 and match column positions. Apart from the primary key,
         * ServerId is the only column declared UNIQUE.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ServerId = new Property(1, Long.class, "serverId", false, "SERVER_ID");
        public final static Property Email = new Property(2, String.class, "email", false, "EMAIL");
        public final static Property FirstName = new Property(3, String.class, "firstName", false, "FIRST_NAME");
        public final static Property LastName = new Property(4, String.class, "lastName", false, "LAST_NAME");
        public final static Property Gender = new Property(5, String.class, "gender", false, "GENDER");
        public final static Property Handicap = new Property(6, float.class, "handicap", false, "HANDICAP");
        /**
         * Declared as a Date property but stored as an INTEGER count of milliseconds; bindValues
         * and readEntity do the conversion.
         */
        public final static Property Birthday = new Property(7, java.util.Date.class, "birthday", false, "BIRTHDAY");
        public final static Property Location = new Property(8, String.class, "location", false, "LOCATION");
        /**
         * The boolean is stored in an INTEGER column as 1 or 0.
         */
        public final static Property PrivateProfile = new Property(9, boolean.class, "privateProfile", false, "PRIVATE_PROFILE");
        public final static Property FacebookId = new Property(10, String.class, "facebookId", false, "FACEBOOK_ID");
        public final static Property FollowersCount = new Property(11, Integer.class, "followersCount", false, "FOLLOWERS_COUNT");
        public final static Property FollowingCount = new Property(12, Integer.class, "followingCount", false, "FOLLOWING_COUNT");
        public final static Property InviteCode = new Property(13, String.class, "inviteCode", false, "INVITE_CODE");
        public final static Property HandicapSystem = new Property(14, String.class, "handicapSystem", false, "HANDICAP_SYSTEM");
        public final static Property DistanceUnit = new Property(15, String.class, "distanceUnit", false, "DISTANCE_UNIT");
        public final static Property ScoringMode = new Property(16, String.class, "scoringMode", false, "SCORING_MODE");
        public final static Property PhotoURL = new Property(17, String.class, "photoURL", false, "PHOTO_URL");
        public final static Property Dexterity = new Property(18, String.class, "dexterity", false, "DEXTERITY");
    }


    public UserEntityDao(DaoConfig config) {
        super(config);
    }

    public UserEntityDao(DaoConfig config, DaoSession daoSession) {
        // The session goes only to the base class. No field keeps it, because nothing here
        // attaches it to entities.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SERVER_ID is UNIQUE, so inserting a second row with the same non-null server id fails.
        // Any number of rows may leave it NULL, because SQLite treats NULLs as distinct. HANDICAP
        // and PRIVATE_PROFILE are NOT NULL because their fields are primitives.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SERVER_ID\" INTEGER UNIQUE," + // 1: serverId
                "\"EMAIL\" TEXT," + // 2: email
                "\"FIRST_NAME\" TEXT," + // 3: firstName
                "\"LAST_NAME\" TEXT," + // 4: lastName
                "\"GENDER\" TEXT," + // 5: gender
                "\"HANDICAP\" REAL NOT NULL ," + // 6: handicap
                "\"BIRTHDAY\" INTEGER," + // 7: birthday
                "\"LOCATION\" TEXT," + // 8: location
                "\"PRIVATE_PROFILE\" INTEGER NOT NULL ," + // 9: privateProfile
                "\"FACEBOOK_ID\" TEXT," + // 10: facebookId
                "\"FOLLOWERS_COUNT\" INTEGER," + // 11: followersCount
                "\"FOLLOWING_COUNT\" INTEGER," + // 12: followingCount
                "\"INVITE_CODE\" TEXT," + // 13: inviteCode
                "\"HANDICAP_SYSTEM\" TEXT," + // 14: handicapSystem
                "\"DISTANCE_UNIT\" TEXT," + // 15: distanceUnit
                "\"SCORING_MODE\" TEXT," + // 16: scoringMode
                "\"PHOTO_URL\" TEXT," + // 17: photoURL
                "\"DEXTERITY\" TEXT);"); // 18: dexterity
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserEntity entity) {
        // Clearing resets all nineteen slots to NULL, so every null field skipped below is stored
        // as NULL rather than as a value from an entity bound earlier to the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 NULL so that AUTOINCREMENT assigns the key, which
        // updateKeyAfterInsert copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long serverId = entity.getServerId();
        if (serverId != null) {
            // A server id already held by another row makes the statement fail on the UNIQUE
            // constraint. A null server id binds nothing and stores NULL.
            stmt.bindLong(2, serverId);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(3, email);
        }

        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(4, firstName);
        }

        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(5, lastName);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(6, gender);
        }
        // The handicap is always bound, widened from float to double. For example, 12.5f is exact
        // in binary and reads back unchanged, while 12.3f widens to 12.300000190734863 and
        // getFloat restores 12.3f.
        stmt.bindDouble(7, entity.getHandicap());

        java.util.Date birthday = entity.getBirthday();
        if (birthday != null) {
            // Only the millisecond count from getTime() is stored. readEntity builds a new Date
            // from the same count, so the restored Date has an equal getTime().
            stmt.bindLong(8, birthday.getTime());
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(9, location);
        }
        // true binds 1 and false binds 0, so the NOT NULL column always receives a value.
        stmt.bindLong(10, entity.getPrivateProfile() ? 1L: 0L);

        String facebookId = entity.getFacebookId();
        if (facebookId != null) {
            stmt.bindString(11, facebookId);
        }

        Integer followersCount = entity.getFollowersCount();
        if (followersCount != null) {
            // The count is widened to long for binding. A null count stays NULL, so it reads back
            // as null rather than 0.
            stmt.bindLong(12, followersCount);
        }

        Integer followingCount = entity.getFollowingCount();
        if (followingCount != null) {
            stmt.bindLong(13, followingCount);
        }

        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(14, inviteCode);
        }

        String handicapSystem = entity.getHandicapSystem();
        if (handicapSystem != null) {
            stmt.bindString(15, handicapSystem);
        }

        String distanceUnit = entity.getDistanceUnit();
        if (distanceUnit != null) {
            stmt.bindString(16, distanceUnit);
        }

        String scoringMode = entity.getScoringMode();
        if (scoringMode != null) {
            stmt.bindString(17, scoringMode);
        }

        String photoURL = entity.getPhotoURL();
        if (photoURL != null) {
            stmt.bindString(18, photoURL);
        }

        String dexterity = entity.getDexterity();
        if (dexterity != null) {
            // The last bind index is 19, one above the highest ordinal, 18.
            stmt.bindString(19, dexterity);
        }
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, UserEntity entity) {
        // Binds exactly as the DatabaseStatement overload does, for a raw Android SQLiteStatement;
        // the two must stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindLong(2, serverId);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(3, email);
        }

        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(4, firstName);
        }

        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(5, lastName);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(6, gender);
        }
        stmt.bindDouble(7, entity.getHandicap());

        java.util.Date birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindLong(8, birthday.getTime());
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(9, location);
        }
        stmt.bindLong(10, entity.getPrivateProfile() ? 1L: 0L);

        String facebookId = entity.getFacebookId();
        if (facebookId != null) {
            stmt.bindString(11, facebookId);
        }

        Integer followersCount = entity.getFollowersCount();
        if (followersCount != null) {
            stmt.bindLong(12, followersCount);
        }

        Integer followingCount = entity.getFollowingCount();
        if (followingCount != null) {
            stmt.bindLong(13, followingCount);
        }

        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(14, inviteCode);
        }

        String handicapSystem = entity.getHandicapSystem();
        if (handicapSystem != null) {
            stmt.bindString(15, handicapSystem);
        }

        String distanceUnit = entity.getDistanceUnit();
        if (distanceUnit != null) {
            stmt.bindString(16, distanceUnit);
        }

        String scoringMode = entity.getScoringMode();
        if (scoringMode != null) {
            stmt.bindString(17, scoringMode);
        }

        String photoURL = entity.getPhotoURL();
        if (photoURL != null) {
            stmt.bindString(18, photoURL);
        }

        String dexterity = entity.getDexterity();
        if (dexterity != null) {
            stmt.bindString(19, dexterity);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset, the index of this entity's first column. A NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. handicap and privateProfile are read without
        // an isNull check because their columns are NOT NULL, and birthday is rebuilt as a Date
        // from its stored milliseconds.
        UserEntity entity = new UserEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // serverId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // email
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // firstName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lastName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // gender
            cursor.getFloat(offset + 6), // handicap
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // birthday
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // location
            cursor.getShort(offset + 9) != 0, // privateProfile
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // facebookId
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // followersCount
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // followingCount
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // inviteCode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // handicapSystem
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // distanceUnit
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // scoringMode
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // photoURL
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // dexterity
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserEntity entity, int offset) {
        // Refreshes an existing instance in place, reassigning all nineteen fields, including any
        // that are now NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServerId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setEmail(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFirstName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGender(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHandicap(cursor.getFloat(offset + 6));
        // A NULL birthday becomes null; any other value becomes a Date with that many
        // milliseconds.
        entity.setBirthday(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setLocation(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Any non-zero value reads as true: 0 gives false, and both 1 and, for example, 2 give
        // true.
        entity.setPrivateProfile(cursor.getShort(offset + 9) != 0);
        entity.setFacebookId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // The isNull check keeps a missing count as null instead of the 0 that a plain getInt
        // would hand back.
        entity.setFollowersCount(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setFollowingCount(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setInviteCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setHandicapSystem(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDistanceUnit(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setScoringMode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPhotoURL(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDexterity(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }

    @Override
    protected final Long updateKeyAfterInsert(UserEntity entity, long rowId) {
        // Copies the key SQLite assigned into the entity. For example, rowId 3 sets the id to 3
        // and returns 3.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserEntity entity) {
        // Accepts null and returns null for it, whereas hasKey requires a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserEntity entity) {
        // True once the entity carries an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks UserEntity as updateable for AbstractDao.
        return true;
    }

}
