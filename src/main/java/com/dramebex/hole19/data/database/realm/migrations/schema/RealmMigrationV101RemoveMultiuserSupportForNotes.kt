/*
 * Version 101 schema step that reads the current user's id from session preferences. It deletes
 * every Note row that belongs to another user, then drops Note's userId column.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import com.dramebex.hole19.data.preferences.SessionPreferences

import io.realm.RealmSchema

import kotlinx.coroutines.runBlocking

class RealmMigrationV101RemoveMultiuserSupportForNotes(
    private val sessionPreferences: SessionPreferences
) : Migration {
    override val version: Long = 101

    @Throws(InterruptedException::class)
    override fun executeSchemaMigration(schema: RealmSchema) {
        // runBlocking turns the suspending preference read into a synchronous call, blocking the
        // migrating thread until the id is returned.
        val userId = runBlocking {
            sessionPreferences.userId()
        }

        // Keep only the notes of the current user, then drop the user column
        schema.get("Note")?.transform { dynamicRealmObject ->
            val noteUserId: Long? = dynamicRealmObject.get("userId")
            // Notes with a null userId are kept, as are the current user's. With userId 7, notes
            // of 7 or null stay and a note of 9 is deleted. If Note is absent, both steps are
            // skipped.
            if (noteUserId != null && noteUserId != userId) {
                dynamicRealmObject.deleteFromRealm()
            }
        }?.removeField("userId")
    }
}
