/*
 * Schema migration to version 102 that removes per-user ownership from local data and keeps only
 * the rows of the logged-in user. executeSchemaMigration reads the user's ids from
 * SessionPreferences, then runs a fixed series of steps on each class, most of which call
 * cleanUpOtherUsersData to delete rows whose owner field holds another id. Some steps then drop or
 * rename that owner field. A field must be read before it is removed or renamed, so on every class
 * the cleanup runs before the field change. Every step skips a class the schema does not contain.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import com.dramebex.hole19.data.preferences.SessionPreferences
import io.realm.DynamicRealm
import io.realm.RealmObjectSchema
import io.realm.RealmSchema
import kotlinx.coroutines.runBlocking

/**
 * Needs SessionPreferences only to read the logged user's numeric id and public id during the
 * schema step.
 */
class RealmMigrationV102RemoveUserIdDataTransfer(private val sessionPreferences: SessionPreferences) : Migration {
    override val version: Long = 102

    /**
     * Neither data hook adds work; both defer to the Migration defaults, so everything for version
     * 102 happens in executeSchemaMigration.
     */
    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPostSchemaChanges(realm)
    }

    @Suppress("EmptyFunctionBlock")
    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPreSchemaChanges(realm)
    }

    // Removes the data stored for users other than the logged one
    override fun executeSchemaMigration(schema: RealmSchema) {
        // runBlocking holds the migration thread until the suspending preference read returns,
        // because the schema callback is not a coroutine.
        val loggedUserId = runBlocking { sessionPreferences.userId() }
        // ClubStatistic and GolfClub use the TableAndField defaults: rows whose userServerId
        // differs from the logged id are deleted, then the column is dropped.
        cleanupTableAndRemoveField(schema, loggedUserId, TableAndField("ClubStatistic"), TableAndField("GolfClub"))
        postBundleMigration(schema)
        advancedStatisticsMigration(schema)
        roundInfoMigration(schema, loggedUserId)
        userPremiumSubscriptionMigration(schema, loggedUserId)
        userAccountMigration(schema, loggedUserId)
    }

    private fun cleanupTableAndRemoveField(
        schema: RealmSchema,
        loggedUserId: Any?,
        vararg tables: TableAndField
    ) {
        tables.forEach { tableAndField ->
            schema.get(tableAndField.tableName)?.let {
                // The cleanup must come before removeField, since it filters on the very field
                // that is removed next.
                cleanUpOtherUsersData(it, loggedUserId, tableAndField.fieldType, tableAndField.fieldName)
                it.removeField(tableAndField.fieldName)
            }
        }
    }

    /**
     * Names one class and its owner field; the defaults describe a primitive long column called
     * userServerId.
     */
    data class TableAndField(
        val tableName: String,
        val fieldName: String = "userServerId",
        val fieldType: Class<*> = Long::class.javaPrimitiveType!!
    )

    private fun postBundleMigration(schema: RealmSchema) {
        schema.get("PostsBundle")?.let {
            it.addField("id", Long::class.javaPrimitiveType)
            // Every bundle gets id 1 while no key exists yet; the primary key is added only after
            // other users' bundles have been deleted.
            it.transform { obj ->
                obj.setLong("id", 1L)
            }
            // Bundles are owned by the user's public id, a String, so the String branch of the
            // cleanup is used instead of the numeric id.
            cleanupTableAndRemoveField(schema, runBlocking { sessionPreferences.userPublicId() }, TableAndField("PostsBundle", "userServerId", String::class.java))
            it.addPrimaryKey("id")
        }
    }

    /**
     * Advanced statistics are not filtered by user: every row of these classes is deleted
     * outright.
     */
    private fun advancedStatisticsMigration(realm: RealmSchema) {
        realm.get("AdvancedStatistics")?.let {
            it.transform { obj ->
                obj.deleteFromRealm()
            }
            it.renameField("userId", "id")
        }

        realm.get("LocalAdvancedStatsGroups")?.let {
            it.removePrimaryKey()
            it.transform { obj ->
                obj.deleteFromRealm()
            }
            it.removeField("compoundKey")
            // Emptying the class first means no existing duplicate titles can block the new title
            // primary key.
            it.addPrimaryKey("title")
        }

        realm.get("LocalAdvancedStatsSubGroup")?.let {
            it.transform { obj ->
                obj.deleteFromRealm()
            }
        }

        realm.get("LocalAdvancedStatsTrendChartData")?.let {
            it.transform { obj ->
                obj.deleteFromRealm()
            }
        }
    }

    private fun roundInfoMigration(realm: RealmSchema, loggedUserId: Long) {
        realm.get("Round")?.let {
            // Round and RoundMetadata keep their userServerId field; only other users' rows are
            // removed.
            cleanUpOtherUsersData(it, loggedUserId, Long::class.javaPrimitiveType!!, "userServerId")
        }

        realm.get("RoundMetadata")?.let {
            cleanUpOtherUsersData(it, loggedUserId, Long::class.javaPrimitiveType!!, "userServerId")
        }

        // Get the UserAccount to get the localId, so we can remove the buddies that aren't from the logged user
        realm.get("UserAccount")?.let {
            it.transform {
                // Buddy rows point at an account's localId, not its serverId, so the logged
                // account is found first to learn which localId to keep. If no account matches,
                // Buddy is left untouched.
                if (it.getLong("serverId") == loggedUserId) {
                    val localId = it.getLong("localId")
                    realm.get("Buddy")?.let {
                        cleanUpOtherUsersData(it, localId, Long::class.javaPrimitiveType!!, "userId")
                    }
                }
            }
        }
    }

    private fun userPremiumSubscriptionMigration(realm: RealmSchema, loggedUserId: Long?) {
        realm.get("UserPremiumSubscription")?.let {
            cleanUpOtherUsersData(it, loggedUserId, Long::class.javaPrimitiveType!!, "userId")
            // The rename waits until the cleanup has read userId.
            it.renameField("userId", "id")
        }
    }

    private fun userAccountMigration(realm: RealmSchema, loggedUserId: Long?) {
        realm.get("UserAccount")?.let {
            cleanUpOtherUsersData(it, loggedUserId, Long::class.javaPrimitiveType!!, "serverId")
        }
    }

    // Deletes every object whose field holds a value other than the logged user's id
    private fun cleanUpOtherUsersData(schemaObject: RealmObjectSchema, loggedUserId: Any?, fieldType: Class<*>, fieldName: String) {
        // Only a primitive long or a String field type is accepted; any other type throws
        // IllegalArgumentException inside the transform.
        schemaObject.transform { obj ->
            when (fieldType) {
                Long::class.javaPrimitiveType -> {
                    // A null field value skips deletion, so rows with no owner survive. Example:
                    // with logged id 42, a row holding 42 and a row holding null are kept, and a
                    // row holding 7 is deleted. If loggedUserId is null or of the other type, the
                    // as? cast yields null and every row with a non-null owner is deleted.
                    obj.get<Long>(fieldName)?.let {
                        if (it != (loggedUserId as? Long)) {
                            obj.deleteFromRealm()
                        }
                    }
                }
                String::class.java -> {
                    obj.get<String>(fieldName)?.let {
                        if (it != (loggedUserId as? String)) {
                            obj.deleteFromRealm()
                        }
                    }
                }
                else -> throw IllegalArgumentException("Unsupported field type: $fieldType")
            }
        }
    }
}
