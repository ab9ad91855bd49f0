/*
 * Describes to Realm the stored shape of the RoundMetadataRealm model, inside a proxy class that
 * extends the model and implements RealmObjectProxy plus the model's own proxy interface. The one
 * private static method feeds 88 persisted properties into an OsObjectSchemaInfo.Builder and
 * returns the built schema. Each entry gives a column name, its Realm type and three flags:
 * primary key, indexed and required. No fields or mutable state are declared, so the method's
 * result depends only on the literals written here.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;

/**
 * Subclassing the model lets Realm hand out instances of this class wherever a RoundMetadataRealm
 * is expected, while the RealmObjectProxy side ties the instance to its stored row.
 */
public class com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy
    extends RoundMetadataRealm
    implements RealmObjectProxy,
        com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface {

  // Builds the expected Realm schema for RoundMetadataRealm, listing each persisted property
  // with its field type and primary-key, indexed and required flags.
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The false marks the class as a top-level rather than embedded object, 88 sizes the builder
    // for persisted properties and 0 for computed ones. Keep 88 equal to the number of
    // addPersistedProperty calls below, which now runs from serverId to totalPossibleSandsaves,
    // exactly 88 entries. None of the calls adds a computed property, which is why the second
    // capacity is 0.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RoundMetadataRealm", false, 88, 0);
    // serverId is the only column flagged as primary key, so Realm keeps it unique across all
    // RoundMetadataRealm rows. Because it is also required, a row can't exist without it. Every
    // property in this list passes !Property.INDEXED, so no column carries a secondary index.
    builder.addPersistedProperty("", "serverId", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "localRoundId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    // From here through facilityId the string columns are not required, so the stored value may be
    // null and any reader of these fields has to allow for that.
    builder.addPersistedProperty("", "publicId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "roundGroupId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "roundGroupCreationToken", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "roundGroupName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "roundGroupStatusRaw", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "facilityId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    // These three course strings, like startTypeRaw and inputModeRaw further down, are required
    // strings. Writing null to any of them is rejected, unlike the neighbouring optional strings.
    builder.addPersistedProperty("", "coursePublicId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "courseVersionPublicId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "courseName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    // Required INTEGER columns such as coursePar and courseHolesCount always hold a number in the
    // file, never null.
    builder.addPersistedProperty("", "coursePar", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "courseHolesCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "courseAvatarUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "facilityName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "coursePathName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    // Each BOOLEAN column in this schema (deleted, isSyncedToServer, isMultiplayer, isStableford,
    // isHCP, isMatchPlay, excludeFromStats, creatorIsPrivateProfile) is required, so each row
    // stores a true or false for all eight.
    builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    // startedAt is the only DATE column. scheduledTo, updatedAt and endedAt are declared as
    // optional STRING columns instead, so any date handling for those three happens outside the
    // schema and comparisons on them in queries are string comparisons.
    builder.addPersistedProperty("", "startedAt", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "scheduledTo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "startTypeRaw", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    // In Realm, changing a property's type here, for example turning updatedAt into a DATE, no
    // longer matches files written with the old schema and calls for a schema migration.
    builder.addPersistedProperty("", "updatedAt", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "endedAt", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "status", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "userServerId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "isSyncedToServer", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "inputModeRaw", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "isMultiplayer", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "isStableford", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    // Each FLOAT column (handicap, scoreDifferential, creatorHandicap) is optional, so a missing
    // value is stored as null rather than 0.
    builder.addPersistedProperty("", "handicap", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "playingHandicap", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    // handicapPercentage is an optional INTEGER, while playingHandicap just above it is required.
    // Swapping either flag changes nullability in the stored schema and, like a type change, needs
    // a migration for existing files.
    builder.addPersistedProperty("", "handicapPercentage", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "stablefordNetScore", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "diffScoreToPar", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    // scoreDifferential and scoreDifferentialAdjustedGrossScore are both optional, so a row can
    // carry neither, one or both of them.
    builder.addPersistedProperty("", "scoreDifferential", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "scoreDifferentialAdjustedGrossScore", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "isHCP", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "isMatchPlay", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    // customTotalStrokes and teamTotalStrokes may be null, while totalStrokes further down is
    // required. Code reading a total should know which of these columns can be absent.
    builder.addPersistedProperty("", "customTotalStrokes", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "teamTotalStrokes", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "matchPlayScore", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "matchPlayHolesToGo", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "excludeFromStats", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    // The creator columns that follow, except creatorIsPrivateProfile, are optional, so a row may
    // carry only part of the creator details.
    builder.addPersistedProperty("", "multiplayerGameModeRaw", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "creatorPublicId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "creatorFullName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "creatorHandicap", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "creatorCountry", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "creatorIsPrivateProfile", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "creatorAvatarUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    // From totalOfPlayers through totalPossibleSandsaves every column is a required INTEGER, 39 in
    // all (entries 67 to 105 of this list). A row therefore stores a number for each counter,
    // never null.
    builder.addPersistedProperty("", "totalOfPlayers", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalPlayedHoles", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalPlayedHolesPar3", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalPlayedHolesPar4", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalPlayedHolesPar5", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalParOfPlayedHoles", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalStrokes", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalStrokesPar3", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalStrokesPar4", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalStrokesPar5", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalOfPenalties", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    // The seven hole-outcome counters from totalHolesAlbatrossOrBetter to totalHoles3BogeyOrWorse
    // are separate columns. The schema keeps no rule linking them to totalPlayedHoles, so any such
    // relation rests on the code that writes them.
    builder.addPersistedProperty("", "totalHolesAlbatrossOrBetter", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalHolesEagle", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalHolesBirdie", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalHolesPar", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalHolesBogey", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalHoles2Bogey", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalHoles3BogeyOrWorse", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalScratchedHoles", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    // The five fairway columns, totalPossibleFWHoles plus Hit, Left, Right and Other, are stored
    // independently, and Realm checks only their type and that they are present.
    builder.addPersistedProperty("", "totalPossibleFWHoles", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalFairwaysHit", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalFairwaysLeft", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalFairwaysRight", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalFairwaysOther", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    // The GIR and putt counters below are plain required integers. Adding another one means
    // appending a call here and raising the 88 in the builder constructor by one.
    builder.addPersistedProperty("", "totalGir", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalGirScratched", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalGirWithPutts", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalPuttsWithGir", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalPutts", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalHolesWithPutts", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "total1PuttHoles", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "total2PuttHoles", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "total3PuttHoles", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    // The scrambling, up-and-down and sandsave totals each come as a pair with a matching
    // totalPossible column. Realm stores both sides of each pair but enforces no ordering between
    // them.
    builder.addPersistedProperty("", "totalScrambling", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalPossibleScrambling", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalUpAndDown", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalPossibleUpAndDown", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalSandsaves", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "totalPossibleSandsaves", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    // build() turns the collected name, type and flag entries into the OsObjectSchemaInfo that
    // describes the whole RoundMetadataRealm table, including its primary key.
    return builder.build();
  }

}
