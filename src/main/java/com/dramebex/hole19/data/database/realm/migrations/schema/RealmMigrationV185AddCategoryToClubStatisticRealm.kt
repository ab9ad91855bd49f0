/*
 * Adds a required clubType string to ClubStatisticRealm and fills it for existing rows from the
 * GolfClubRealm with the same name, or failing that the same abbreviation, copying its
 * clubTypeRaw. executeSchemaMigration must run before executeDataMigrationPostSchemaChanges,
 * because the latter writes the new field.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

class RealmMigrationV185AddCategoryToClubStatisticRealm : Migration {
    override val version: Long = 185L

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema.get("ClubStatisticRealm")!!
            .addField("clubType", String::class.java, FieldAttribute.REQUIRED)
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPreSchemaChanges(realm)
    }

    override fun executeDataMigrationPostSchemaChanges(dynamicRealm: DynamicRealm) {
        val golfClubs = dynamicRealm.where("GolfClubRealm").findAll()
        val statistics = dynamicRealm.where("ClubStatisticRealm").findAll()

        for (stat in statistics) {
            val statName = normalized(stat.getString("name"))
            // Names are compared after normalized, so " Driver" matches "driver"; if several clubs
            // match, the first one in the query results wins.
            var club = golfClubs.firstOrNull { normalized(it.getString("name")) == statName }
            if (club == null) {
                val statAbbr = normalized(stat.getString("abbreviation"))
                club = golfClubs.firstOrNull { normalized(it.getString("abbreviation")) == statAbbr }
            }
            // When no club matches, an empty string is stored, because the REQUIRED field cannot
            // hold null.
            val clubType = club?.getString("clubTypeRaw") ?: ""
            stat.setString("clubType", clubType)
        }
    }
}

private fun normalized(s: String?): String = (s ?: "").trim().lowercase()
