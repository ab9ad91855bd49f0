/*
 * Runs greenDAO schema upgrades for the app database. onUpgrade picks one migration class by the
 * version being opened and hands it the database together with the version found on disk. Only
 * newVersion decides the class, and oldVersion is passed through unchanged, so stepping through
 * intermediate versions is left to the chosen migration's applyMigration. Any newVersion outside
 * 20 to 35 has no branch and aborts the upgrade with an exception.
 */
package com.dramebex.hole19.data.database.greenDAO.migrations

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.dramebex.hole19.common.reporting.FailedMigrationException
import com.dramebex.hole19.data.database.greenDAO.migrations.schema.MigrateV20AddRgbToTees
import com.dramebex.hole19.data.database.greenDAO.migrations.schema.MigrateV21AddLastUsedTeeNameToUserCourses
import com.dramebex.hole19.data.database.greenDAO.migrations.schema.MigrateV22AddCountryCodeToCourses
import com.dramebex.hole19.data.database.greenDAO.migrations.schema.MigrateV23DropUnusedTables
import com.dramebex.hole19.data.database.greenDAO.migrations.schema.MigrateV24AddDexterityToUsers
import com.dramebex.hole19.data.database.greenDAO.migrations.schema.MigrateV25MigrateCourseIdToLocalId
import com.dramebex.hole19.data.database.greenDAO.migrations.schema.MigrateV26CreateCourseIdentityEntity
import com.dramebex.hole19.data.database.greenDAO.migrations.schema.MigrateV27EnsureNewUserCourseTable
import com.dramebex.hole19.data.database.greenDAO.migrations.schema.MigrateV28AddUuidToHole
import com.dramebex.hole19.data.database.greenDAO.migrations.schema.MigrateV29DropOldCourseTables
import com.dramebex.hole19.data.database.greenDAO.migrations.schema.MigrateV30DeleteUnmigratedCourseData
import com.dramebex.hole19.data.database.greenDAO.migrations.schema.MigrateV31DropCourseDeprecatedFields
import com.dramebex.hole19.data.database.greenDAO.migrations.schema.MigrateV32AddHoleCountToFacility
import com.dramebex.hole19.data.database.greenDAO.migrations.schema.MigrateV33RemoveMultiuserSupport
import com.dramebex.hole19.data.database.greenDAO.migrations.schema.MigrateV34RemoveUserEntity
import com.dramebex.hole19.data.database.greenDAO.migrations.schema.MigrateV35CreatePolygonEntity
import com.dramebex.hole19.data.database.greenDAO.models.DaoMaster

import hole19.sharedLegacy.logging.Log

import org.greenrobot.greendao.database.Database

/**
 * Extends DaoMaster.OpenHelper so that greenDAO routes an upgrade of an existing database with an
 * older version number to onUpgrade below.
 */
class UpgradeHelper(context: Context?, name: String?, factory: SQLiteDatabase.CursorFactory?) :
    DaoMaster.OpenHelper(context, name, factory) {
    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {
        // Logs both versions first, so a failure inside a migration can be tied to the upgrade
        // that triggered it.
        Log.i("[greenDAO] Starting migration from $oldVersion to $newVersion")

        // For example, opening a version 22 database as version 24 calls
        // MigrateV24AddDexterityToUsers().applyMigration(db, 22); each upgrade creates a fresh
        // migration instance.
        when (newVersion) {
            20 -> MigrateV20AddRgbToTees().applyMigration(db, oldVersion)
            21 -> MigrateV21AddLastUsedTeeNameToUserCourses().applyMigration(db, oldVersion)
            22 -> MigrateV22AddCountryCodeToCourses().applyMigration(db, oldVersion)
            23 -> MigrateV23DropUnusedTables().applyMigration(db, oldVersion)
            24 -> MigrateV24AddDexterityToUsers().applyMigration(db, oldVersion)
            25 -> MigrateV25MigrateCourseIdToLocalId().applyMigration(db, oldVersion)
            26 -> MigrateV26CreateCourseIdentityEntity().applyMigration(db, oldVersion)
            27 -> MigrateV27EnsureNewUserCourseTable().applyMigration(db, oldVersion)
            28 -> MigrateV28AddUuidToHole().applyMigration(db, oldVersion)
            29 -> MigrateV29DropOldCourseTables().applyMigration(db, oldVersion)
            30 -> MigrateV30DeleteUnmigratedCourseData().applyMigration(db, oldVersion)
            31 -> MigrateV31DropCourseDeprecatedFields().applyMigration(db, oldVersion)
            32 -> MigrateV32AddHoleCountToFacility().applyMigration(db, oldVersion)
            33 -> MigrateV33RemoveMultiuserSupport().applyMigration(db, oldVersion)
            34 -> MigrateV34RemoveUserEntity().applyMigration(db, oldVersion)
            35 -> MigrateV35CreatePolygonEntity().applyMigration(db, oldVersion)
            else -> {
                // Thrown for any target without a branch, such as 19 or 36, which stops the
                // upgrade before the finish log line runs.
                throw FailedMigrationException("No migration defined for version $newVersion")
            }
        }
        // Reached only when applyMigration returns normally; the version it returns is discarded
        // here.
        Log.i("[greenDAO] Finished migration from $oldVersion to $newVersion")
    }
}
