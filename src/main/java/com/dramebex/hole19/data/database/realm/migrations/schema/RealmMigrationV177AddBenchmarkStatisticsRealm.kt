/*
 * Creates the BenchmarkStatisticsRealm class from scratch, with an Int primary key, a required
 * Long insertedAt and a set of Float statistics. Each Float is first added as a primitive, which
 * Realm makes required, and is then switched to nullable, so all of them can hold null. The class
 * is new, so no existing rows need values.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.FieldAttribute
import io.realm.RealmSchema

class RealmMigrationV177AddBenchmarkStatisticsRealm : Migration {
    override val version = 177L

    override fun executeSchemaMigration(schema: RealmSchema) {
        val benchmarkStatisticsRealmSchema = schema.create("BenchmarkStatisticsRealm")!!

        benchmarkStatisticsRealmSchema
            .addField("id", Int::class.javaPrimitiveType!!, FieldAttribute.PRIMARY_KEY)
            .addField("insertedAt", Long::class.javaPrimitiveType!!)
            .addField("handicap", Float::class.javaPrimitiveType!!)
            .addField("fairwayHitPercentage", Float::class.javaPrimitiveType!!)
            .addField("greensInRegulationPercentage", Float::class.javaPrimitiveType!!)
            .addField("scramblingPercentage", Float::class.javaPrimitiveType!!)
            .addField("upAndDownPercentage", Float::class.javaPrimitiveType!!)
            .addField("puttsPerHole", Float::class.javaPrimitiveType!!)
            .addField("puttsPerGir", Float::class.javaPrimitiveType!!)
            .addField("onePuttPercentage", Float::class.javaPrimitiveType!!)
            .addField("threePuttPercentage", Float::class.javaPrimitiveType!!)
            .addField("eagleOrBetterPercentage", Float::class.javaPrimitiveType!!)
            .addField("birdiePercentage", Float::class.javaPrimitiveType!!)
            .addField("parPercentage", Float::class.javaPrimitiveType!!)
            .addField("bogeyPercentage", Float::class.javaPrimitiveType!!)
            .addField("doubleBogeyPercentage", Float::class.javaPrimitiveType!!)
            .addField("tripleBogeyOrWorsePercentage", Float::class.javaPrimitiveType!!)
            .addField("penaltiesPerHole", Float::class.javaPrimitiveType!!)
            .setNullable("handicap", true)
            .setNullable("fairwayHitPercentage", true)
            .setNullable("greensInRegulationPercentage", true)
            .setNullable("scramblingPercentage", true)
            .setNullable("upAndDownPercentage", true)
            .setNullable("puttsPerHole", true)
            .setNullable("puttsPerGir", true)
            .setNullable("onePuttPercentage", true)
            .setNullable("threePuttPercentage", true)
            .setNullable("eagleOrBetterPercentage", true)
            .setNullable("birdiePercentage", true)
            .setNullable("parPercentage", true)
            .setNullable("bogeyPercentage", true)
            .setNullable("doubleBogeyPercentage", true)
            .setNullable("tripleBogeyOrWorsePercentage", true)
            .setNullable("penaltiesPerHole", true)
    }
}
