/*
 * Defines schema version 35 for eight entity tables and creates or drops all of them in one pass.
 * Building a DaoMaster registers each DAO class, which fills the config map that every newSession
 * call hands to a DaoSession, so the master must exist before any session. OpenHelper ties the
 * same version to Android's open helper and creates the tables when the database is first built.
 */
package com.dramebex.hole19.data.database.greenDAO.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 35): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and the open helper; raising it makes Android's helper take its
     * upgrade path on an existing database, while a new database goes through onCreate.
     */
    public static final int SCHEMA_VERSION = 35;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Tables are created one after another; with ifNotExists false a table that already exists
        // makes execSQL throw, and the FACILITY call also creates its unique index under the same
        // flag.
        CourseEntityDao.createTable(db, ifNotExists);
        CourseVersionEntityDao.createTable(db, ifNotExists);
        FacilityEntityDao.createTable(db, ifNotExists);
        HoleEntityDao.createTable(db, ifNotExists);
        HoleTeeEntityDao.createTable(db, ifNotExists);
        PolygonEntityDao.createTable(db, ifNotExists);
        TeeEntityDao.createTable(db, ifNotExists);
        UserEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        CourseEntityDao.dropTable(db, ifExists);
        CourseVersionEntityDao.dropTable(db, ifExists);
        FacilityEntityDao.dropTable(db, ifExists);
        HoleEntityDao.dropTable(db, ifExists);
        HoleTeeEntityDao.dropTable(db, ifExists);
        PolygonEntityDao.dropTable(db, ifExists);
        TeeEntityDao.dropTable(db, ifExists);
        UserEntityDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android handle in greenDAO's Database adapter, then delegates to the other
        // constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds the DaoConfig stored in daoConfigMap under the DAO class;
        // DaoSession reads all eight keys, so a DAO left out here makes a new session fail with a
        // NullPointerException.
        registerDaoClass(CourseEntityDao.class);
        registerDaoClass(CourseVersionEntityDao.class);
        registerDaoClass(FacilityEntityDao.class);
        registerDaoClass(HoleEntityDao.class);
        registerDaoClass(HoleTeeEntityDao.class);
        registerDaoClass(PolygonEntityDao.class);
        registerDaoClass(TeeEntityDao.class);
        registerDaoClass(UserEntityDao.class);
    }

    public DaoSession newSession() {
        // Session scope caches loaded entities by key inside that session, so loading one row
        // twice yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}; upgrades are
     * left to the subclass.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Uses plain CREATE TABLE, since Android calls onCreate only for a database that has
            // just been created.
            createAllTables(db, false);
        }
    }
}
