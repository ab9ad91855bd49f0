/*
 * Builds or refreshes a stored round metadata record from a JSONObject. The one static method
 * first decides whether to reuse an existing row. It reuses one only when update is true and the
 * JSON holds a non-null serverId that matches a row by the long primary key. Otherwise it asks the
 * Realm to create a new managed object with that key. It then checks JSON keys in a fixed order
 * and writes each one that is present through the proxy's realmSet$ accessors. Absent keys leave
 * the stored value as it was, and setters that ran before an exception are not undone here.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose realmSet$ accessors are used below to write each JSON value into the
 * row behind the instance, so the returned object is backed by the database rather than holding
 * plain fields.
 */
public class com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy
        extends RoundMetadataRealm implements RealmObjectProxy,
        com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface {

    // Finds (when updating) or creates the object keyed by serverId, then copies every field present
    // in the JSON onto it; non-nullable fields reject explicit nulls.
    public static RoundMetadataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Empty list handed to both the row context and createObjectInternal; nothing in this
        // method ever adds to it.
        List list = Collections.EMPTY_LIST;
        // Stays null until a row is found or created; a null after the update branch is the signal
        // to create.
        com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy proxy;
        if (update) {
            Table table = realm.getTable(RoundMetadataRealm.class);
            // Column key of the primary key, read from the schema's column info for this model, so
            // the lookup below searches the serverId column only.
            long serverIdColKey = ((RoundMetadataRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(RoundMetadataRealm.class)).serverIdColKey;
            long findFirstLong;
            // isNull is true both for an explicit JSON null and for a missing key, so either case
            // skips the lookup and yields the not-found marker -1. A missing key is then rejected
            // in the creation path below.
            if (!json.isNull("serverId")) {
                // Searches the primary key column for the first row equal to the JSON value and
                // returns its key, or -1 if there is none. For example, serverId 42 with no stored
                // round 42 gives -1 and falls through to creation.
                findFirstLong = table.findFirstLong(serverIdColKey, json.getLong("serverId"));
            } else {
                findFirstLong = -1L;
            }
            if (findFirstLong != -1L) {
                // The context is filled with the realm, the found row and the column info just
                // before the proxy is built. The finally block clears it even if construction
                // throws, so no row state is left behind for a later object built from the same
                // context.
                BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    context.set(realm, table.getUncheckedRow(findFirstLong),
                            realm.getSchema().getColumnInfo(RoundMetadataRealm.class), false, list);
                    // A proxy built this way refers to the existing row, so every setter below
                    // overwrites that row's fields in place.
                    proxy = new com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy();
                } finally {
                    context.clear();
                }
            } else {
                // Update requested but no row matches, for example when serverId is null or
                // unknown, so the object is created below instead.
                proxy = null;
            }
        } else {
            // Without update no lookup is done at all; the creation path below always runs.
            proxy = null;
        }
        // Creation path, reached when update is false or no matching row was found.
        if (proxy == null) {
            // Uses has rather than isNull: a missing key is rejected, while an explicit null is
            // allowed through to create a row with a null primary key.
            if (!json.has("serverId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serverId'.");
            }
            if (json.isNull("serverId")) {
                // An explicit JSON null for serverId becomes a null primary key value.
                proxy = (com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy) realm.createObjectInternal(RoundMetadataRealm.class,
                        null, true, list);
            } else {
                // getLong accepts a JSON number or a numeric string, so "42" and 42 both give the
                // key 42L. A value that can't be read as a number throws JSONException before any
                // row is created.
                proxy = (com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy) realm.createObjectInternal(RoundMetadataRealm.class,
                        Long.valueOf(json.getLong("serverId")), true, list);
            }
        }
        // From here each field follows the same rule: a missing key is skipped, keeping the reused
        // row's value or the new object's default. Non-nullable primitives such as this long throw
        // IllegalArgumentException on an explicit null, while nullable fields are cleared to null.
        if (json.has("localRoundId")) {
            if (json.isNull("localRoundId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localRoundId' to null.");
            }
            // getLong truncates a fractional number, so 7.9 is stored as 7; a non-numeric value
            // throws JSONException.
            proxy.realmSet$localRoundId(json.getLong("localRoundId"));
        }
        // Nullable string: an explicit null clears any value the reused row had.
        if (json.has("publicId")) {
            if (json.isNull("publicId")) {
                proxy.realmSet$publicId(null);
            } else {
                // getString turns non-string values into text, so a JSON number 5 is stored as
                // "5".
                proxy.realmSet$publicId(json.getString("publicId"));
            }
        }
        if (json.has("roundGroupId")) {
            if (json.isNull("roundGroupId")) {
                proxy.realmSet$roundGroupId(null);
            } else {
                proxy.realmSet$roundGroupId(json.getString("roundGroupId"));
            }
        }
        if (json.has("roundGroupCreationToken")) {
            if (json.isNull("roundGroupCreationToken")) {
                proxy.realmSet$roundGroupCreationToken(null);
            } else {
                proxy.realmSet$roundGroupCreationToken(json.getString("roundGroupCreationToken"));
            }
        }
        if (json.has("roundGroupName")) {
            if (json.isNull("roundGroupName")) {
                proxy.realmSet$roundGroupName(null);
            } else {
                proxy.realmSet$roundGroupName(json.getString("roundGroupName"));
            }
        }
        // The raw status text is stored exactly as received; nothing here checks it against a set
        // of allowed values.
        if (json.has("roundGroupStatusRaw")) {
            if (json.isNull("roundGroupStatusRaw")) {
                proxy.realmSet$roundGroupStatusRaw(null);
            } else {
                proxy.realmSet$roundGroupStatusRaw(json.getString("roundGroupStatusRaw"));
            }
        }
        // facilityId is a string field, unlike the long serverId and localRoundId, so numeric ids
        // arriving as JSON numbers are stored in their text form.
        if (json.has("facilityId")) {
            if (json.isNull("facilityId")) {
                proxy.realmSet$facilityId(null);
            } else {
                proxy.realmSet$facilityId(json.getString("facilityId"));
            }
        }
        if (json.has("coursePublicId")) {
            if (json.isNull("coursePublicId")) {
                proxy.realmSet$coursePublicId(null);
            } else {
                proxy.realmSet$coursePublicId(json.getString("coursePublicId"));
            }
        }
        if (json.has("courseVersionPublicId")) {
            if (json.isNull("courseVersionPublicId")) {
                proxy.realmSet$courseVersionPublicId(null);
            } else {
                proxy.realmSet$courseVersionPublicId(json.getString("courseVersionPublicId"));
            }
        }
        if (json.has("courseName")) {
            if (json.isNull("courseName")) {
                proxy.realmSet$courseName(null);
            } else {
                proxy.realmSet$courseName(json.getString("courseName"));
            }
        }
        // getInt truncates fractional input, so a par sent as 72.0 or 72.6 is stored as 72.
        if (json.has("coursePar")) {
            if (json.isNull("coursePar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coursePar' to null.");
            }
            proxy.realmSet$coursePar(json.getInt("coursePar"));
        }
        // courseHolesCount is stored as given; no check ties it to coursePar or to the played-hole
        // totals further down.
        if (json.has("courseHolesCount")) {
            if (json.isNull("courseHolesCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'courseHolesCount' to null.");
            }
            proxy.realmSet$courseHolesCount(json.getInt("courseHolesCount"));
        }
        if (json.has("courseAvatarUrl")) {
            if (json.isNull("courseAvatarUrl")) {
                proxy.realmSet$courseAvatarUrl(null);
            } else {
                proxy.realmSet$courseAvatarUrl(json.getString("courseAvatarUrl"));
            }
        }
        if (json.has("facilityName")) {
            if (json.isNull("facilityName")) {
                proxy.realmSet$facilityName(null);
            } else {
                proxy.realmSet$facilityName(json.getString("facilityName"));
            }
        }
        if (json.has("coursePathName")) {
            if (json.isNull("coursePathName")) {
                proxy.realmSet$coursePathName(null);
            } else {
                proxy.realmSet$coursePathName(json.getString("coursePathName"));
            }
        }
        // getBoolean accepts true/false or the strings "true"/"false" in any letter case; any
        // other value, such as 1, throws JSONException.
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            }
            proxy.realmSet$deleted(json.getBoolean("deleted"));
        }
        // startedAt is the only date-typed field here; the other timestamps below are kept as
        // strings.
        if (json.has("startedAt")) {
            if (json.isNull("startedAt")) {
                proxy.realmSet$startedAt(null);
            } else {
                // The raw value is read first so the branch can depend on its JSON type rather
                // than its content.
                Object startedAtValue = json.get("startedAt");
                // A string is parsed by JsonUtils.stringToDate. A numeric-looking string such as
                // "1000" still takes this branch, not the epoch one.
                if (startedAtValue instanceof String) {
                    proxy.realmSet$startedAt(JsonUtils.stringToDate((String) startedAtValue));
                } else {
                    // Any non-string value is read as epoch milliseconds, so 1000 becomes one
                    // second after the epoch.
                    proxy.realmSet$startedAt(new Date(json.getLong("startedAt")));
                }
            }
        }
        // scheduledTo, updatedAt and endedAt are plain strings: whatever text arrives is stored
        // without date parsing, unlike startedAt above.
        if (json.has("scheduledTo")) {
            if (json.isNull("scheduledTo")) {
                proxy.realmSet$scheduledTo(null);
            } else {
                proxy.realmSet$scheduledTo(json.getString("scheduledTo"));
            }
        }
        // Raw start type text, stored unvalidated like the other Raw fields.
        if (json.has("startTypeRaw")) {
            if (json.isNull("startTypeRaw")) {
                proxy.realmSet$startTypeRaw(null);
            } else {
                proxy.realmSet$startTypeRaw(json.getString("startTypeRaw"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                proxy.realmSet$updatedAt(null);
            } else {
                proxy.realmSet$updatedAt(json.getString("updatedAt"));
            }
        }
        if (json.has("endedAt")) {
            if (json.isNull("endedAt")) {
                proxy.realmSet$endedAt(null);
            } else {
                proxy.realmSet$endedAt(json.getString("endedAt"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                proxy.realmSet$status(null);
            } else {
                proxy.realmSet$status(json.getString("status"));
            }
        }
        // Non-nullable long: a null owner id is rejected rather than stored as zero.
        if (json.has("userServerId")) {
            if (json.isNull("userServerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userServerId' to null.");
            }
            proxy.realmSet$userServerId(json.getLong("userServerId"));
        }
        // Stored directly from the JSON; this method does not change the sync flag itself.
        if (json.has("isSyncedToServer")) {
            if (json.isNull("isSyncedToServer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSyncedToServer' to null.");
            }
            proxy.realmSet$isSyncedToServer(json.getBoolean("isSyncedToServer"));
        }
        // Raw input mode text, stored as received.
        if (json.has("inputModeRaw")) {
            if (json.isNull("inputModeRaw")) {
                proxy.realmSet$inputModeRaw(null);
            } else {
                proxy.realmSet$inputModeRaw(json.getString("inputModeRaw"));
            }
        }
        if (json.has("isMultiplayer")) {
            if (json.isNull("isMultiplayer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMultiplayer' to null.");
            }
            proxy.realmSet$isMultiplayer(json.getBoolean("isMultiplayer"));
        }
        if (json.has("isStableford")) {
            if (json.isNull("isStableford")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isStableford' to null.");
            }
            proxy.realmSet$isStableford(json.getBoolean("isStableford"));
        }
        // Nullable float read through getDouble and narrowed. For example, 12.3 becomes the
        // nearest float, about 12.3000002, so exact equality with the original double may fail.
        if (json.has("handicap")) {
            if (json.isNull("handicap")) {
                proxy.realmSet$handicap(null);
            } else {
                proxy.realmSet$handicap((float) json.getDouble("handicap"));
            }
        }
        // playingHandicap is a non-nullable int while handicapPercentage below is nullable, so a
        // null is rejected here but accepted there.
        if (json.has("playingHandicap")) {
            if (json.isNull("playingHandicap")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'playingHandicap' to null.");
            }
            proxy.realmSet$playingHandicap(json.getInt("playingHandicap"));
        }
        if (json.has("handicapPercentage")) {
            if (json.isNull("handicapPercentage")) {
                proxy.realmSet$handicapPercentage(null);
            } else {
                // The int is boxed into the nullable field; fractional input such as 95.5 is
                // truncated to 95.
                proxy.realmSet$handicapPercentage(json.getInt("handicapPercentage"));
            }
        }
        // Net score and difference to par are non-nullable, so the JSON must either omit them or
        // give a number.
        if (json.has("stablefordNetScore")) {
            if (json.isNull("stablefordNetScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stablefordNetScore' to null.");
            }
            proxy.realmSet$stablefordNetScore(json.getInt("stablefordNetScore"));
        }
        if (json.has("diffScoreToPar")) {
            if (json.isNull("diffScoreToPar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'diffScoreToPar' to null.");
            }
            proxy.realmSet$diffScoreToPar(json.getInt("diffScoreToPar"));
        }
        // Same double-to-float narrowing as handicap; a null clears the stored differential.
        if (json.has("scoreDifferential")) {
            if (json.isNull("scoreDifferential")) {
                proxy.realmSet$scoreDifferential(null);
            } else {
                proxy.realmSet$scoreDifferential((float) json.getDouble("scoreDifferential"));
            }
        }
        // Nullable integer companion to the differential; an explicit null clears it on its own,
        // independent of scoreDifferential.
        if (json.has("scoreDifferentialAdjustedGrossScore")) {
            if (json.isNull("scoreDifferentialAdjustedGrossScore")) {
                proxy.realmSet$scoreDifferentialAdjustedGrossScore(null);
            } else {
                proxy.realmSet$scoreDifferentialAdjustedGrossScore(json.getInt("scoreDifferentialAdjustedGrossScore"));
            }
        }
        // isHCP and isMatchPlay are separate non-nullable flags; no check here keeps them
        // consistent with each other or with the mode fields.
        if (json.has("isHCP")) {
            if (json.isNull("isHCP")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHCP' to null.");
            }
            proxy.realmSet$isHCP(json.getBoolean("isHCP"));
        }
        if (json.has("isMatchPlay")) {
            if (json.isNull("isMatchPlay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMatchPlay' to null.");
            }
            proxy.realmSet$isMatchPlay(json.getBoolean("isMatchPlay"));
        }
        // Nullable override count, distinct from the non-nullable totalStrokes written further
        // down; both can be stored at once.
        if (json.has("customTotalStrokes")) {
            if (json.isNull("customTotalStrokes")) {
                proxy.realmSet$customTotalStrokes(null);
            } else {
                proxy.realmSet$customTotalStrokes(json.getInt("customTotalStrokes"));
            }
        }
        if (json.has("teamTotalStrokes")) {
            if (json.isNull("teamTotalStrokes")) {
                proxy.realmSet$teamTotalStrokes(null);
            } else {
                proxy.realmSet$teamTotalStrokes(json.getInt("teamTotalStrokes"));
            }
        }
        // Match play score and holes to go are non-nullable ints and are written even when
        // isMatchPlay is false.
        if (json.has("matchPlayScore")) {
            if (json.isNull("matchPlayScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'matchPlayScore' to null.");
            }
            proxy.realmSet$matchPlayScore(json.getInt("matchPlayScore"));
        }
        if (json.has("matchPlayHolesToGo")) {
            if (json.isNull("matchPlayHolesToGo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'matchPlayHolesToGo' to null.");
            }
            proxy.realmSet$matchPlayHolesToGo(json.getInt("matchPlayHolesToGo"));
        }
        if (json.has("excludeFromStats")) {
            if (json.isNull("excludeFromStats")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'excludeFromStats' to null.");
            }
            proxy.realmSet$excludeFromStats(json.getBoolean("excludeFromStats"));
        }
        // Raw game mode text, stored as received whatever isMultiplayer holds.
        if (json.has("multiplayerGameModeRaw")) {
            if (json.isNull("multiplayerGameModeRaw")) {
                proxy.realmSet$multiplayerGameModeRaw(null);
            } else {
                proxy.realmSet$multiplayerGameModeRaw(json.getString("multiplayerGameModeRaw"));
            }
        }
        // Creator fields are copied as a flat set of values onto this record; no related object is
        // looked up or created for them.
        if (json.has("creatorPublicId")) {
            if (json.isNull("creatorPublicId")) {
                proxy.realmSet$creatorPublicId(null);
            } else {
                proxy.realmSet$creatorPublicId(json.getString("creatorPublicId"));
            }
        }
        if (json.has("creatorFullName")) {
            if (json.isNull("creatorFullName")) {
                proxy.realmSet$creatorFullName(null);
            } else {
                proxy.realmSet$creatorFullName(json.getString("creatorFullName"));
            }
        }
        // Nullable float, narrowed from double like the other handicap fields.
        if (json.has("creatorHandicap")) {
            if (json.isNull("creatorHandicap")) {
                proxy.realmSet$creatorHandicap(null);
            } else {
                proxy.realmSet$creatorHandicap((float) json.getDouble("creatorHandicap"));
            }
        }
        if (json.has("creatorCountry")) {
            if (json.isNull("creatorCountry")) {
                proxy.realmSet$creatorCountry(null);
            } else {
                proxy.realmSet$creatorCountry(json.getString("creatorCountry"));
            }
        }
        // Non-nullable flag: a null privacy setting is rejected rather than read as false.
        if (json.has("creatorIsPrivateProfile")) {
            if (json.isNull("creatorIsPrivateProfile")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creatorIsPrivateProfile' to null.");
            }
            proxy.realmSet$creatorIsPrivateProfile(json.getBoolean("creatorIsPrivateProfile"));
        }
        if (json.has("creatorAvatarUrl")) {
            if (json.isNull("creatorAvatarUrl")) {
                proxy.realmSet$creatorAvatarUrl(null);
            } else {
                proxy.realmSet$creatorAvatarUrl(json.getString("creatorAvatarUrl"));
            }
        }
        // From here to the end every field is a non-nullable int counter. Each one present must be
        // a number, and an explicit null throws after earlier fields have already been written.
        if (json.has("totalOfPlayers")) {
            if (json.isNull("totalOfPlayers")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalOfPlayers' to null.");
            }
            proxy.realmSet$totalOfPlayers(json.getInt("totalOfPlayers"));
        }
        // The per-par hole counts below are stored independently; nothing here checks that they
        // add up to totalPlayedHoles.
        if (json.has("totalPlayedHoles")) {
            if (json.isNull("totalPlayedHoles")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPlayedHoles' to null.");
            }
            proxy.realmSet$totalPlayedHoles(json.getInt("totalPlayedHoles"));
        }
        if (json.has("totalPlayedHolesPar3")) {
            if (json.isNull("totalPlayedHolesPar3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPlayedHolesPar3' to null.");
            }
            proxy.realmSet$totalPlayedHolesPar3(json.getInt("totalPlayedHolesPar3"));
        }
        if (json.has("totalPlayedHolesPar4")) {
            if (json.isNull("totalPlayedHolesPar4")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPlayedHolesPar4' to null.");
            }
            proxy.realmSet$totalPlayedHolesPar4(json.getInt("totalPlayedHolesPar4"));
        }
        if (json.has("totalPlayedHolesPar5")) {
            if (json.isNull("totalPlayedHolesPar5")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPlayedHolesPar5' to null.");
            }
            proxy.realmSet$totalPlayedHolesPar5(json.getInt("totalPlayedHolesPar5"));
        }
        if (json.has("totalParOfPlayedHoles")) {
            if (json.isNull("totalParOfPlayedHoles")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalParOfPlayedHoles' to null.");
            }
            proxy.realmSet$totalParOfPlayedHoles(json.getInt("totalParOfPlayedHoles"));
        }
        // Stroke totals split by par, like the hole counts, are each taken as given without
        // summing or cross-checking.
        if (json.has("totalStrokes")) {
            if (json.isNull("totalStrokes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalStrokes' to null.");
            }
            proxy.realmSet$totalStrokes(json.getInt("totalStrokes"));
        }
        if (json.has("totalStrokesPar3")) {
            if (json.isNull("totalStrokesPar3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalStrokesPar3' to null.");
            }
            proxy.realmSet$totalStrokesPar3(json.getInt("totalStrokesPar3"));
        }
        if (json.has("totalStrokesPar4")) {
            if (json.isNull("totalStrokesPar4")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalStrokesPar4' to null.");
            }
            proxy.realmSet$totalStrokesPar4(json.getInt("totalStrokesPar4"));
        }
        if (json.has("totalStrokesPar5")) {
            if (json.isNull("totalStrokesPar5")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalStrokesPar5' to null.");
            }
            proxy.realmSet$totalStrokesPar5(json.getInt("totalStrokesPar5"));
        }
        if (json.has("totalOfPenalties")) {
            if (json.isNull("totalOfPenalties")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalOfPenalties' to null.");
            }
            proxy.realmSet$totalOfPenalties(json.getInt("totalOfPenalties"));
        }
        // Score-type hole counts, from albatross or better through triple bogey or worse, are each
        // written separately; no total is derived from them.
        if (json.has("totalHolesAlbatrossOrBetter")) {
            if (json.isNull("totalHolesAlbatrossOrBetter")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalHolesAlbatrossOrBetter' to null.");
            }
            proxy.realmSet$totalHolesAlbatrossOrBetter(json.getInt("totalHolesAlbatrossOrBetter"));
        }
        if (json.has("totalHolesEagle")) {
            if (json.isNull("totalHolesEagle")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalHolesEagle' to null.");
            }
            proxy.realmSet$totalHolesEagle(json.getInt("totalHolesEagle"));
        }
        if (json.has("totalHolesBirdie")) {
            if (json.isNull("totalHolesBirdie")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalHolesBirdie' to null.");
            }
            proxy.realmSet$totalHolesBirdie(json.getInt("totalHolesBirdie"));
        }
        if (json.has("totalHolesPar")) {
            if (json.isNull("totalHolesPar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalHolesPar' to null.");
            }
            proxy.realmSet$totalHolesPar(json.getInt("totalHolesPar"));
        }
        if (json.has("totalHolesBogey")) {
            if (json.isNull("totalHolesBogey")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalHolesBogey' to null.");
            }
            proxy.realmSet$totalHolesBogey(json.getInt("totalHolesBogey"));
        }
        if (json.has("totalHoles2Bogey")) {
            if (json.isNull("totalHoles2Bogey")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalHoles2Bogey' to null.");
            }
            proxy.realmSet$totalHoles2Bogey(json.getInt("totalHoles2Bogey"));
        }
        if (json.has("totalHoles3BogeyOrWorse")) {
            if (json.isNull("totalHoles3BogeyOrWorse")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalHoles3BogeyOrWorse' to null.");
            }
            proxy.realmSet$totalHoles3BogeyOrWorse(json.getInt("totalHoles3BogeyOrWorse"));
        }
        if (json.has("totalScratchedHoles")) {
            if (json.isNull("totalScratchedHoles")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalScratchedHoles' to null.");
            }
            proxy.realmSet$totalScratchedHoles(json.getInt("totalScratchedHoles"));
        }
        // Fairway counts are stored as received; hit, left, right and other are not checked
        // against the possible fairway holes.
        if (json.has("totalPossibleFWHoles")) {
            if (json.isNull("totalPossibleFWHoles")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPossibleFWHoles' to null.");
            }
            proxy.realmSet$totalPossibleFWHoles(json.getInt("totalPossibleFWHoles"));
        }
        if (json.has("totalFairwaysHit")) {
            if (json.isNull("totalFairwaysHit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalFairwaysHit' to null.");
            }
            proxy.realmSet$totalFairwaysHit(json.getInt("totalFairwaysHit"));
        }
        if (json.has("totalFairwaysLeft")) {
            if (json.isNull("totalFairwaysLeft")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalFairwaysLeft' to null.");
            }
            proxy.realmSet$totalFairwaysLeft(json.getInt("totalFairwaysLeft"));
        }
        if (json.has("totalFairwaysRight")) {
            if (json.isNull("totalFairwaysRight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalFairwaysRight' to null.");
            }
            proxy.realmSet$totalFairwaysRight(json.getInt("totalFairwaysRight"));
        }
        if (json.has("totalFairwaysOther")) {
            if (json.isNull("totalFairwaysOther")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalFairwaysOther' to null.");
            }
            proxy.realmSet$totalFairwaysOther(json.getInt("totalFairwaysOther"));
        }
        // Green-in-regulation counters, each stored without cross-checks.
        if (json.has("totalGir")) {
            if (json.isNull("totalGir")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalGir' to null.");
            }
            proxy.realmSet$totalGir(json.getInt("totalGir"));
        }
        if (json.has("totalGirScratched")) {
            if (json.isNull("totalGirScratched")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalGirScratched' to null.");
            }
            proxy.realmSet$totalGirScratched(json.getInt("totalGirScratched"));
        }
        if (json.has("totalGirWithPutts")) {
            if (json.isNull("totalGirWithPutts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalGirWithPutts' to null.");
            }
            proxy.realmSet$totalGirWithPutts(json.getInt("totalGirWithPutts"));
        }
        // Putt statistics: each count is written directly, with no average or ratio worked out
        // here.
        if (json.has("totalPuttsWithGir")) {
            if (json.isNull("totalPuttsWithGir")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPuttsWithGir' to null.");
            }
            proxy.realmSet$totalPuttsWithGir(json.getInt("totalPuttsWithGir"));
        }
        if (json.has("totalPutts")) {
            if (json.isNull("totalPutts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPutts' to null.");
            }
            proxy.realmSet$totalPutts(json.getInt("totalPutts"));
        }
        if (json.has("totalHolesWithPutts")) {
            if (json.isNull("totalHolesWithPutts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalHolesWithPutts' to null.");
            }
            proxy.realmSet$totalHolesWithPutts(json.getInt("totalHolesWithPutts"));
        }
        if (json.has("total1PuttHoles")) {
            if (json.isNull("total1PuttHoles")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'total1PuttHoles' to null.");
            }
            proxy.realmSet$total1PuttHoles(json.getInt("total1PuttHoles"));
        }
        if (json.has("total2PuttHoles")) {
            if (json.isNull("total2PuttHoles")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'total2PuttHoles' to null.");
            }
            proxy.realmSet$total2PuttHoles(json.getInt("total2PuttHoles"));
        }
        if (json.has("total3PuttHoles")) {
            if (json.isNull("total3PuttHoles")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'total3PuttHoles' to null.");
            }
            proxy.realmSet$total3PuttHoles(json.getInt("total3PuttHoles"));
        }
        // Each achieved count and its possible count are separate fields; nothing here checks that
        // achieved stays at or below possible.
        if (json.has("totalScrambling")) {
            if (json.isNull("totalScrambling")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalScrambling' to null.");
            }
            proxy.realmSet$totalScrambling(json.getInt("totalScrambling"));
        }
        if (json.has("totalPossibleScrambling")) {
            if (json.isNull("totalPossibleScrambling")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPossibleScrambling' to null.");
            }
            proxy.realmSet$totalPossibleScrambling(json.getInt("totalPossibleScrambling"));
        }
        if (json.has("totalUpAndDown")) {
            if (json.isNull("totalUpAndDown")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalUpAndDown' to null.");
            }
            proxy.realmSet$totalUpAndDown(json.getInt("totalUpAndDown"));
        }
        if (json.has("totalPossibleUpAndDown")) {
            if (json.isNull("totalPossibleUpAndDown")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPossibleUpAndDown' to null.");
            }
            proxy.realmSet$totalPossibleUpAndDown(json.getInt("totalPossibleUpAndDown"));
        }
        // Last field handled; a sand save count that is present returns from inside this block
        // once it is written.
        if (json.has("totalSandsaves")) {
            if (json.isNull("totalSandsaves")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalSandsaves' to null.");
            }
            proxy.realmSet$totalSandsaves(json.getInt("totalSandsaves"));
        }
        if (json.has("totalPossibleSandsaves")) {
            if (json.isNull("totalPossibleSandsaves")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPossibleSandsaves' to null.");
            }
            proxy.realmSet$totalPossibleSandsaves(json.getInt("totalPossibleSandsaves"));
            return proxy;
        }
        // Returns the reused or newly created managed object, with every present JSON field
        // written to its row.
        return proxy;
    }
}
