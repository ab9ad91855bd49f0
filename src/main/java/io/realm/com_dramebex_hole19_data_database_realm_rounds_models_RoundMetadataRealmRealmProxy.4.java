/*
 * Builds a RoundMetadataRealm from one JSON object read off a stream and stores it in a Realm.
 * createUsingJsonStream walks the object's keys with android.util.JsonReader, passes each
 * recognised key to the matching realmSet$ setter on a fresh unmanaged instance, and skips any key
 * it does not know. Primitive fields (long, int, boolean) reject a JSON null with
 * IllegalArgumentException; String, Date and boxed Float/Integer fields accept null and store it.
 * The Realm is used only once, at the very end: after the whole object is consumed and a non-null
 * serverId primary key has been seen, copyToRealmOrUpdate inserts the row or overwrites the one
 * with the same key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.Date;

/**
 * Proxy subclass of RoundMetadataRealm that also implements RealmObjectProxy and the generated
 * per-model proxy interface. The static factory below writes every field through that interface's
 * realmSet$ methods, casting the plain model instance to it, rather than through any setters
 * declared on RoundMetadataRealm itself.
 */
public class com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy extends RoundMetadataRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface {

    /**
     * Reads a round's metadata from a JSON stream, field by field, into a new unmanaged
     * RoundMetadataRealm and then copies it into the Realm, updating any existing object
     * with the same primary key.
     */
    @TargetApi(11)
    public static RoundMetadataRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The instance starts unmanaged, outside any Realm, so setting its fields while parsing
        // writes nothing to the database. If any exception escapes before the final copy, this
        // method has left the Realm unchanged. Keys that never appear in the JSON leave their
        // fields at whatever values the RoundMetadataRealm constructor gives them, and those
        // values are what later gets copied.
        RoundMetadataRealm obj = new RoundMetadataRealm();
        // Records whether a non-null serverId was actually read. It changes only inside the
        // serverId branch, after nextLong succeeds. So {"serverId": null} throws inside the loop,
        // while {"courseName": "x"} with no serverId gets through the loop and fails at the check
        // after endObject.
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of a JSON object. If the next token is an
        // array or a bare value, JsonReader throws IllegalStateException here, before any field is
        // set.
        reader.beginObject();
        // Runs once per key/value pair at this object's top level, so the order of keys in the
        // JSON does not matter. If a key repeats, each occurrence calls the setter again and the
        // last value wins: "coursePar": 70 followed later by "coursePar": 72 leaves 72.
        while (reader.hasNext()) {
            // Keys below are matched with exact, case-sensitive String.equals. "ServerId" or
            // "server_id" matches nothing and ends in the final skip branch. For the primary key,
            // that means the check after the loop then fails.
            String name = reader.nextName();
            // serverId is the primary key, held as a primitive long and read with nextLong.
            // JsonReader.nextLong also parses a JSON string of digits, so "42" and 42 both give
            // 42L. A fractional value such as 42.5, or non-numeric text, throws
            // NumberFormatException and aborts the import.
            if (name.equals("serverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has moved past
                    // this value but the enclosing object is still open. A caller that catches the
                    // exception cannot simply resume reading the stream.
                    reader.skipValue();
                    // A primitive long cannot hold null, so the value is rejected instead of being
                    // silently turned into 0. The message names the JSON key, which lets the bad
                    // input be traced back to its field.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$serverId((long) reader.nextLong());
                    // Set only after nextLong has returned, so a serverId that fails to parse
                    // never counts as present. With duplicate serverId keys the flag stays true,
                    // and the last number read is the key used for the upsert.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("localRoundId")) {
                // localRoundId follows the same non-null long rule as serverId but plays no part
                // in jsonHasPrimaryKey. Leaving the key out entirely is accepted and keeps the
                // constructor's value. Only an explicit null is rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Because of this throw, {"localRoundId": null} fails the whole import even
                    // when every other key is valid. A caller that wants "no local id" has to omit
                    // the key rather than send null.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'localRoundId' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$localRoundId((long) reader.nextLong());
                }
            } else if (name.equals("publicId")) {
                // Nullable String pattern, repeated for every String field below. A present value
                // is read with nextString, which also returns a JSON number in its text form, so
                // 123 is stored as "123". A boolean or an object here makes nextString throw
                // IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$publicId((String) reader.nextString());
                } else {
                    // The null token has to be consumed with skipValue before moving on; otherwise
                    // it is still pending and the next nextName call fails. Writing null
                    // explicitly separates "publicId": null, stored as null, from a missing
                    // publicId key, which keeps the constructor's value.
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$publicId((String) null);
                }
            } else if (name.equals("roundGroupId")) {
                // roundGroupId is free text. An empty string "" is stored as "" and is not turned
                // into null, because only the NULL token takes the null branch.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$roundGroupId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$roundGroupId((String) null);
                }
            } else if (name.equals("roundGroupCreationToken")) {
                // roundGroupCreationToken is copied verbatim, with no trimming or format check.
                // Whatever string the JSON carries is what copyToRealmOrUpdate writes.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$roundGroupCreationToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$roundGroupCreationToken((String) null);
                }
            } else if (name.equals("roundGroupName")) {
                // roundGroupName takes the same nullable-String path: null is stored as null, and
                // any string, including whitespace, is stored unchanged.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$roundGroupName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$roundGroupName((String) null);
                }
            } else if (name.equals("roundGroupStatusRaw")) {
                // roundGroupStatusRaw is kept as the raw string. Nothing here checks it against a
                // set of allowed values, so an unexpected value such as "SOMETHING_NEW" is stored
                // as-is, and any mapping happens wherever the field is read.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$roundGroupStatusRaw((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$roundGroupStatusRaw((String) null);
                }
            } else if (name.equals("facilityId")) {
                // facilityId is read as text even when the JSON sends a number. A numeric 981
                // becomes the string "981", because nextString accepts number tokens.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$facilityId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$facilityId((String) null);
                }
            } else if (name.equals("coursePublicId")) {
                // coursePublicId and courseVersionPublicId are independent nullable strings.
                // Nothing here requires one when the other is present, so either may be null on
                // its own.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$coursePublicId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$coursePublicId((String) null);
                }
            } else if (name.equals("courseVersionPublicId")) {
                // Same nullable-String handling as coursePublicId. An explicit null overwrites any
                // previously stored version id once the object is upserted.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$courseVersionPublicId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$courseVersionPublicId((String) null);
                }
            } else if (name.equals("courseName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$courseName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$courseName((String) null);
                }
            } else if (name.equals("coursePar")) {
                // Required int pattern, repeated for the counters below. nextInt throws
                // NumberFormatException when the value cannot be represented exactly as an int: 72
                // is stored, but 72.5 or 3000000000 throws. Nothing here catches that exception,
                // so the whole import is abandoned.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'coursePar' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$coursePar((int) reader.nextInt());
                }
            } else if (name.equals("courseHolesCount")) {
                // No range check is applied. A courseHolesCount of 0 or -9 is stored as given, so
                // any limits have to be enforced by code that reads the field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'courseHolesCount' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$courseHolesCount((int) reader.nextInt());
                }
            } else if (name.equals("courseAvatarUrl")) {
                // courseAvatarUrl is stored as plain text. It is not parsed or validated as a URL
                // here, so a malformed value reaches the Realm unchanged.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$courseAvatarUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$courseAvatarUrl((String) null);
                }
            } else if (name.equals("facilityName")) {
                // facilityName is a nullable string, unrelated to facilityId as far as this parser
                // goes. Each is accepted or nulled on its own.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$facilityName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$facilityName((String) null);
                }
            } else if (name.equals("coursePathName")) {
                // coursePathName follows the nullable-String path: null clears the field, and a
                // missing key leaves the constructor's value.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$coursePathName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$coursePathName((String) null);
                }
            } else if (name.equals("deleted")) {
                // Required boolean pattern. nextBoolean accepts only the JSON literals true and
                // false; a string "true" or a number 1 makes it throw IllegalStateException
                // instead of being converted.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("startedAt")) {
                // startedAt is the only Date field and accepts three shapes. null clears it, a
                // number is taken as milliseconds since the epoch, and a string is handed to
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$startedAt(null);
                } else {
                    // peek decides between the numeric and text forms. A quoted timestamp such as
                    // "1500000000000" is a STRING token, so it goes to stringToDate, not to
                    // nextLong.
                    if (reader.peek() == JsonToken.NUMBER) {
                        // Read as a long because millisecond timestamps are far beyond the int
                        // range; 1500000000000 is about 700 times larger than 2147483647.
                        long timestamp = reader.nextLong();
                        // Only values of 0 or more become a Date: 0 gives the epoch instant, and
                        // 1500000000000 gives a date in 2017. A negative number such as -1 or
                        // -5000 is read and then dropped, which leaves startedAt at its
                        // constructor value rather than setting it to null or to a pre-epoch date.
                        if (timestamp > -1) {
                            ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$startedAt(new Date(timestamp));
                        }
                    } else {
                        ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$startedAt(JsonUtils.stringToDate(reader.nextString()));
                    }
                }
            } else if (name.equals("scheduledTo")) {
                // Unlike startedAt, scheduledTo, updatedAt and endedAt are kept as Strings, so no
                // date parsing or validation happens for them here. A numeric timestamp sent for
                // these keys is stored as its decimal text.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$scheduledTo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$scheduledTo((String) null);
                }
            } else if (name.equals("startTypeRaw")) {
                // startTypeRaw, like the other fields ending in Raw, holds the unconverted string.
                // An unknown value is not rejected at this stage.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$startTypeRaw((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$startTypeRaw((String) null);
                }
            } else if (name.equals("updatedAt")) {
                // updatedAt is stored as received, so comparing two rows by it depends on the
                // string format the source used, not on any Date conversion.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$updatedAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$updatedAt((String) null);
                }
            } else if (name.equals("endedAt")) {
                // endedAt may be null even when startedAt is set, because the two fields are read
                // independently and no ordering between them is checked.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$endedAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$endedAt((String) null);
                }
            } else if (name.equals("status")) {
                // status is a nullable string without validation. "" and null are stored as
                // different values.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$status((String) null);
                }
            } else if (name.equals("userServerId")) {
                // userServerId is a required long like serverId but is not the primary key, so
                // reading it does not set jsonHasPrimaryKey. A JSON object carrying only
                // userServerId still fails the final check.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userServerId' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$userServerId((long) reader.nextLong());
                }
            } else if (name.equals("isSyncedToServer")) {
                // isSyncedToServer is taken straight from the JSON. This parser does not set or
                // change it on its own, whether the data came from a server or not.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSyncedToServer' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$isSyncedToServer((boolean) reader.nextBoolean());
                }
            } else if (name.equals("inputModeRaw")) {
                // inputModeRaw is a nullable, unvalidated string, handled the same way as the
                // other fields ending in Raw.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$inputModeRaw((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$inputModeRaw((String) null);
                }
            } else if (name.equals("isMultiplayer")) {
                // isMultiplayer is required; a null or a non-boolean token aborts the import
                // before anything reaches the Realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMultiplayer' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$isMultiplayer((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isStableford")) {
                // isStableford is a required boolean. Nothing here links it to stablefordNetScore,
                // so a false flag with a non-zero score is stored as given.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isStableford' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$isStableford((boolean) reader.nextBoolean());
                }
            } else if (name.equals("handicap")) {
                // handicap is a nullable Float. The value is read as a double and narrowed, so
                // 54.3 is stored as about 54.2999992, and a magnitude beyond the float range
                // becomes Infinity. Null is passed as a boxed (Float) null, which is what lets
                // this field hold null, unlike the primitive fields.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$handicap((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$handicap((Float) null);
                }
            } else if (name.equals("playingHandicap")) {
                // playingHandicap is a required int, unlike handicap. A fractional value such as
                // 18.4 makes nextInt throw instead of being rounded.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'playingHandicap' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$playingHandicap((int) reader.nextInt());
                }
            } else if (name.equals("handicapPercentage")) {
                // handicapPercentage is a boxed Integer. nextInt's result is autoboxed, so 95 is
                // stored and null is allowed, but 95.5 still throws because nextInt requires an
                // exact int.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$handicapPercentage((Integer) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$handicapPercentage((Integer) null);
                }
            } else if (name.equals("stablefordNetScore")) {
                // stablefordNetScore is required. Both 0 and negative numbers are stored as
                // received.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stablefordNetScore' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$stablefordNetScore((int) reader.nextInt());
                }
            } else if (name.equals("diffScoreToPar")) {
                // Negative values are normal input here. A round three under par arrives as -3 and
                // is stored as -3, since nothing restricts the sign.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'diffScoreToPar' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$diffScoreToPar((int) reader.nextInt());
                }
            } else if (name.equals("scoreDifferential")) {
                // scoreDifferential uses the same double-to-float narrowing as handicap. For
                // example, 12.7 is stored as about 12.6999998, and null is kept as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$scoreDifferential((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$scoreDifferential((Float) null);
                }
            } else if (name.equals("scoreDifferentialAdjustedGrossScore")) {
                // scoreDifferentialAdjustedGrossScore is a nullable Integer. An absent or null
                // score stays distinct from 0, which an int field could not express.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$scoreDifferentialAdjustedGrossScore((Integer) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$scoreDifferentialAdjustedGrossScore((Integer) null);
                }
            } else if (name.equals("isHCP")) {
                // isHCP is a required boolean; strings such as "yes" are not accepted.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHCP' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$isHCP((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isMatchPlay")) {
                // isMatchPlay is read independently of matchPlayScore and matchPlayHolesToGo.
                // Those two counters are still required ints even when this flag is false.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMatchPlay' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$isMatchPlay((boolean) reader.nextBoolean());
                }
            } else if (name.equals("customTotalStrokes")) {
                // customTotalStrokes is a nullable Integer and is separate from the required
                // totalStrokes further down. Both can be present at once, and nothing here
                // reconciles them.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$customTotalStrokes((Integer) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$customTotalStrokes((Integer) null);
                }
            } else if (name.equals("teamTotalStrokes")) {
                // teamTotalStrokes follows the nullable Integer path: null is stored as null, and
                // 0 is stored as 0.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$teamTotalStrokes((Integer) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$teamTotalStrokes((Integer) null);
                }
            } else if (name.equals("matchPlayScore")) {
                // matchPlayScore is a required int and may be negative. Sending null is an error
                // even for rounds that are not match play.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'matchPlayScore' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$matchPlayScore((int) reader.nextInt());
                }
            } else if (name.equals("matchPlayHolesToGo")) {
                // matchPlayHolesToGo is stored as given, with no comparison against
                // courseHolesCount or totalPlayedHoles.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'matchPlayHolesToGo' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$matchPlayHolesToGo((int) reader.nextInt());
                }
            } else if (name.equals("excludeFromStats")) {
                // excludeFromStats is a required boolean, so the source must state it explicitly
                // as true or false if the key is present.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'excludeFromStats' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$excludeFromStats((boolean) reader.nextBoolean());
                }
            } else if (name.equals("multiplayerGameModeRaw")) {
                // multiplayerGameModeRaw is an unvalidated nullable string. Null is allowed even
                // when isMultiplayer is true.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$multiplayerGameModeRaw((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$multiplayerGameModeRaw((String) null);
                }
            } else if (name.equals("creatorPublicId")) {
                // The creator fields are stored as flat columns on this object; this parser does
                // not create or link any separate creator record.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$creatorPublicId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$creatorPublicId((String) null);
                }
            } else if (name.equals("creatorFullName")) {
                // creatorFullName is kept verbatim, including any leading or trailing spaces in
                // the JSON string.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$creatorFullName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$creatorFullName((String) null);
                }
            } else if (name.equals("creatorHandicap")) {
                // creatorHandicap is narrowed from double to Float like handicap: 0.1 is stored as
                // about 0.1 in float precision, and null is preserved.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$creatorHandicap((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$creatorHandicap((Float) null);
                }
            } else if (name.equals("creatorCountry")) {
                // creatorCountry is free text with no code or format check here.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$creatorCountry((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$creatorCountry((String) null);
                }
            } else if (name.equals("creatorIsPrivateProfile")) {
                // creatorIsPrivateProfile is required. It does not suppress the other creator
                // fields; the name and avatar are stored regardless of its value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'creatorIsPrivateProfile' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$creatorIsPrivateProfile((boolean) reader.nextBoolean());
                }
            } else if (name.equals("creatorAvatarUrl")) {
                // creatorAvatarUrl, like courseAvatarUrl, is stored as plain text without URL
                // parsing.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$creatorAvatarUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$creatorAvatarUrl((String) null);
                }
            } else if (name.equals("totalOfPlayers")) {
                // totalOfPlayers is a required int. Nothing checks it against isMultiplayer, so 1
                // with isMultiplayer true is stored as given.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalOfPlayers' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalOfPlayers((int) reader.nextInt());
                }
            } else if (name.equals("totalPlayedHoles")) {
                // Each hole counter is stored on its own. Nothing here checks that the par-3,
                // par-4 and par-5 counts add up to totalPlayedHoles, so 18 played holes with
                // counts of 5, 5 and 5 is accepted.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalPlayedHoles' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalPlayedHoles((int) reader.nextInt());
                }
            } else if (name.equals("totalPlayedHolesPar3")) {
                // totalPlayedHolesPar3 is a required int; 4.0-style fractional input with a
                // non-zero fraction, such as 4.5, throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalPlayedHolesPar3' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalPlayedHolesPar3((int) reader.nextInt());
                }
            } else if (name.equals("totalPlayedHolesPar4")) {
                // totalPlayedHolesPar4 is a required int under the same non-null, exact-int rule
                // as the other counters.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalPlayedHolesPar4' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalPlayedHolesPar4((int) reader.nextInt());
                }
            } else if (name.equals("totalPlayedHolesPar5")) {
                // totalPlayedHolesPar5 is a required int and the last of the per-par hole counts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalPlayedHolesPar5' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalPlayedHolesPar5((int) reader.nextInt());
                }
            } else if (name.equals("totalParOfPlayedHoles")) {
                // totalParOfPlayedHoles is stored as given, not recomputed from the per-par
                // counts; 3×4 + 4×10 + 5×4 = 72 is only what consistent input would carry.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalParOfPlayedHoles' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalParOfPlayedHoles((int) reader.nextInt());
                }
            } else if (name.equals("totalStrokes")) {
                // totalStrokes is required, unlike customTotalStrokes and teamTotalStrokes, so a
                // null here aborts the import.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalStrokes' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalStrokes((int) reader.nextInt());
                }
            } else if (name.equals("totalStrokesPar3")) {
                // totalStrokesPar3 is not checked against totalStrokes or the other per-par stroke
                // totals.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalStrokesPar3' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalStrokesPar3((int) reader.nextInt());
                }
            } else if (name.equals("totalStrokesPar4")) {
                // totalStrokesPar4 follows the required-int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalStrokesPar4' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalStrokesPar4((int) reader.nextInt());
                }
            } else if (name.equals("totalStrokesPar5")) {
                // totalStrokesPar5 follows the required-int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalStrokesPar5' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalStrokesPar5((int) reader.nextInt());
                }
            } else if (name.equals("totalOfPenalties")) {
                // totalOfPenalties may be 0 and, since the sign is not checked, also negative.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalOfPenalties' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalOfPenalties((int) reader.nextInt());
                }
            } else if (name.equals("totalHolesAlbatrossOrBetter")) {
                // The score-category counters from albatross through triple bogey are independent
                // required ints; their sum is not compared with totalPlayedHoles.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalHolesAlbatrossOrBetter' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalHolesAlbatrossOrBetter((int) reader.nextInt());
                }
            } else if (name.equals("totalHolesEagle")) {
                // totalHolesEagle follows the required-int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalHolesEagle' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalHolesEagle((int) reader.nextInt());
                }
            } else if (name.equals("totalHolesBirdie")) {
                // totalHolesBirdie follows the required-int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalHolesBirdie' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalHolesBirdie((int) reader.nextInt());
                }
            } else if (name.equals("totalHolesPar")) {
                // totalHolesPar is a count of holes played in par and is unrelated to coursePar or
                // totalParOfPlayedHoles in this code.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalHolesPar' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalHolesPar((int) reader.nextInt());
                }
            } else if (name.equals("totalHolesBogey")) {
                // totalHolesBogey follows the required-int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalHolesBogey' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalHolesBogey((int) reader.nextInt());
                }
            } else if (name.equals("totalHoles2Bogey")) {
                // totalHoles2Bogey follows the required-int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalHoles2Bogey' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalHoles2Bogey((int) reader.nextInt());
                }
            } else if (name.equals("totalHoles3BogeyOrWorse")) {
                // totalHoles3BogeyOrWorse follows the required-int rule and is the last of the
                // score-category counters.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalHoles3BogeyOrWorse' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalHoles3BogeyOrWorse((int) reader.nextInt());
                }
            } else if (name.equals("totalScratchedHoles")) {
                // totalScratchedHoles is a required int stored without any link to the per-hole
                // counts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalScratchedHoles' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalScratchedHoles((int) reader.nextInt());
                }
            } else if (name.equals("totalPossibleFWHoles")) {
                // totalPossibleFWHoles and the fairway counters below are separate values. Hit +
                // left + right + other is not checked against this total.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalPossibleFWHoles' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalPossibleFWHoles((int) reader.nextInt());
                }
            } else if (name.equals("totalFairwaysHit")) {
                // totalFairwaysHit follows the required-int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalFairwaysHit' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalFairwaysHit((int) reader.nextInt());
                }
            } else if (name.equals("totalFairwaysLeft")) {
                // totalFairwaysLeft follows the required-int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalFairwaysLeft' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalFairwaysLeft((int) reader.nextInt());
                }
            } else if (name.equals("totalFairwaysRight")) {
                // totalFairwaysRight follows the required-int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalFairwaysRight' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalFairwaysRight((int) reader.nextInt());
                }
            } else if (name.equals("totalFairwaysOther")) {
                // totalFairwaysOther follows the required-int rule and is the last of the fairway
                // counters.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalFairwaysOther' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalFairwaysOther((int) reader.nextInt());
                }
            } else if (name.equals("totalGir")) {
                // The green-in-regulation counters (totalGir, totalGirScratched,
                // totalGirWithPutts, totalPuttsWithGir) are stored as received; no ratio is
                // computed here.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalGir' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalGir((int) reader.nextInt());
                }
            } else if (name.equals("totalGirScratched")) {
                // totalGirScratched follows the required-int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalGirScratched' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalGirScratched((int) reader.nextInt());
                }
            } else if (name.equals("totalGirWithPutts")) {
                // totalGirWithPutts follows the required-int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalGirWithPutts' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalGirWithPutts((int) reader.nextInt());
                }
            } else if (name.equals("totalPuttsWithGir")) {
                // totalPuttsWithGir follows the required-int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalPuttsWithGir' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalPuttsWithGir((int) reader.nextInt());
                }
            } else if (name.equals("totalPutts")) {
                // totalPutts is not compared with the 1-, 2- and 3-putt hole counts. Input such as
                // 30 putts with 10 one-putt and 8 two-putt holes is stored unchanged.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalPutts' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalPutts((int) reader.nextInt());
                }
            } else if (name.equals("totalHolesWithPutts")) {
                // totalHolesWithPutts follows the required-int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalHolesWithPutts' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalHolesWithPutts((int) reader.nextInt());
                }
            } else if (name.equals("total1PuttHoles")) {
                // total1PuttHoles follows the required-int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'total1PuttHoles' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$total1PuttHoles((int) reader.nextInt());
                }
            } else if (name.equals("total2PuttHoles")) {
                // total2PuttHoles follows the required-int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'total2PuttHoles' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$total2PuttHoles((int) reader.nextInt());
                }
            } else if (name.equals("total3PuttHoles")) {
                // total3PuttHoles follows the required-int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'total3PuttHoles' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$total3PuttHoles((int) reader.nextInt());
                }
            } else if (name.equals("totalScrambling")) {
                // Success counts and their possible counts, such as totalScrambling and
                // totalPossibleScrambling, are read separately. A success count larger than its
                // possible count, such as 5 of 3, is not rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalScrambling' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalScrambling((int) reader.nextInt());
                }
            } else if (name.equals("totalPossibleScrambling")) {
                // totalPossibleScrambling follows the required-int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalPossibleScrambling' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalPossibleScrambling((int) reader.nextInt());
                }
            } else if (name.equals("totalUpAndDown")) {
                // totalUpAndDown follows the required-int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalUpAndDown' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalUpAndDown((int) reader.nextInt());
                }
            } else if (name.equals("totalPossibleUpAndDown")) {
                // totalPossibleUpAndDown follows the required-int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalPossibleUpAndDown' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalPossibleUpAndDown((int) reader.nextInt());
                }
            } else if (name.equals("totalSandsaves")) {
                // totalSandsaves follows the required-int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalSandsaves' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalSandsaves((int) reader.nextInt());
                }
            } else if (name.equals("totalPossibleSandsaves")) {
                // totalPossibleSandsaves is the last recognised key. Any key after it in the
                // if/else chain is unknown and falls through to the skip below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalPossibleSandsaves' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) obj).realmSet$totalPossibleSandsaves((int) reader.nextInt());
                }
            } else {
                // Unknown keys are consumed with skipValue, which skips a whole nested object or
                // array as well as a single value. A field such as "extra": {"a": [1, 2]} is
                // passed over without disturbing parsing of the keys that follow.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of this object. Exceptions thrown inside the loop never reach
        // this line, so in those cases the reader is left inside the object.
        reader.endObject();
        // The primary-key check runs only after the whole object has been read. A missing serverId
        // is therefore reported after the stream has moved past this object, and still before
        // anything is written to the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serverId'.");
        }
        // copyToRealmOrUpdate uses serverId to insert a new row or overwrite the stored one, and
        // returns the managed copy, not obj; callers should keep the returned object. Realm
        // requires this call to run inside a write transaction on realm.
        return realm.copyToRealmOrUpdate(obj);
    }

}
