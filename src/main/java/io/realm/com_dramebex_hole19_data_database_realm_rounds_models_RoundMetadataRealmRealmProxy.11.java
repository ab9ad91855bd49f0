/*
 * Builds one line of debug text for a RoundMetadataRealm proxy by reading each stored value
 * through its realmGet$ accessor and appending it to a single StringBuilder. toString first asks
 * RealmObject.isValid whether the object can still be read, and returns a fixed message when it
 * cannot, so only a valid object reaches the accessors. Each value is written as a labelled entry
 * in braces, entries are separated by commas, and the whole list is wrapped in "RoundMetadataRealm
 * = proxy[" and "]". Values are read at the moment of the call, so two calls can give different
 * text if the stored data changed in between.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm;
import io.realm.internal.RealmObjectProxy;

/**
 * Subclasses the RoundMetadataRealm model and implements RealmObjectProxy and the matching proxy
 * interface; every label printed below needs a realmGet$ accessor of the same name on this type
 * for the class to compile.
 */
public class com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy
        extends RoundMetadataRealm implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface {

    /**
     * Overrides Object.toString, so string concatenation, logging and debuggers that print the
     * object get this text instead of the default class-and-hash form.
     */
    @Override
    public String toString() {
        // The validity check has to run before any accessor is called: in Realm, reading a field
        // of an object that was deleted or whose Realm was closed throws IllegalStateException.
        // Without this guard, printing such an object in a log would throw instead of showing
        // "Invalid object".
        if (!RealmObject.isValid(this)) return "Invalid object";
        // The "[" opened in this prefix is closed by the single "]" appended after the last entry,
        // so the bracket pair spans the whole list of entries.
        StringBuilder stringBuilder = new StringBuilder("RoundMetadataRealm = proxy[");
        // Every entry follows the same pattern: open brace with the label and colon, the value, a
        // closing brace, then a comma. The comma follows every entry except the last one,
        // totalPossibleSandsaves, so the text ends in "}]" with no trailing comma. An entry
        // inserted in the middle needs its own comma, and one added at the end must put a comma
        // before its label.
        stringBuilder.append("{serverId:");
        // Values without a null test are appended directly. StringBuilder.append writes primitives
        // through String.valueOf and writes the text null for a null reference, so these entries
        // print whatever the accessor returns without throwing.
        stringBuilder.append(realmGet$serverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localRoundId:");
        stringBuilder.append(realmGet$localRoundId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publicId:");
        // For null-tested values the accessor is called once for the test and again for the value,
        // and "null" is substituted only when the first call returns null. Because StringBuilder
        // already prints a null reference as null, the output matches a direct append. Example: if
        // serverId reads 42 and publicId reads null, the text begins RoundMetadataRealm =
        // proxy[{serverId:42},{localRoundId:…},{publicId:null}.
        stringBuilder.append(realmGet$publicId() != null ? realmGet$publicId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roundGroupId:");
        stringBuilder.append(realmGet$roundGroupId() != null ? realmGet$roundGroupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roundGroupCreationToken:");
        stringBuilder.append(realmGet$roundGroupCreationToken() != null ? realmGet$roundGroupCreationToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roundGroupName:");
        stringBuilder.append(realmGet$roundGroupName() != null ? realmGet$roundGroupName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roundGroupStatusRaw:");
        stringBuilder.append(realmGet$roundGroupStatusRaw() != null ? realmGet$roundGroupStatusRaw() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facilityId:");
        stringBuilder.append(realmGet$facilityId() != null ? realmGet$facilityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coursePublicId:");
        // coursePublicId, courseVersionPublicId and courseName are appended without the null test,
        // unlike publicId and the round group values above. Their entries still read null when the
        // accessor returns null, so switching an entry between the two forms does not change the
        // printed text.
        stringBuilder.append(realmGet$coursePublicId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courseVersionPublicId:");
        stringBuilder.append(realmGet$courseVersionPublicId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courseName:");
        stringBuilder.append(realmGet$courseName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coursePar:");
        // coursePar and courseHolesCount are printed exactly as String.valueOf renders them. No
        // formatting, units or padding is applied to this entry or to any other.
        stringBuilder.append(realmGet$coursePar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courseHolesCount:");
        stringBuilder.append(realmGet$courseHolesCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courseAvatarUrl:");
        stringBuilder.append(realmGet$courseAvatarUrl() != null ? realmGet$courseAvatarUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facilityName:");
        stringBuilder.append(realmGet$facilityName() != null ? realmGet$facilityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coursePathName:");
        stringBuilder.append(realmGet$coursePathName() != null ? realmGet$coursePathName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        // deleted is only printed here. Whether the object can be read at all was already decided
        // by the isValid check, which does not consult this stored value.
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startedAt:");
        stringBuilder.append(realmGet$startedAt() != null ? realmGet$startedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduledTo:");
        stringBuilder.append(realmGet$scheduledTo() != null ? realmGet$scheduledTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTypeRaw:");
        stringBuilder.append(realmGet$startTypeRaw());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        // updatedAt and endedAt each get their own null test, so an unset value shows as
        // {updatedAt:null} rather than dropping the entry. Every label appears in the output on
        // each call, whatever its value.
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endedAt:");
        stringBuilder.append(realmGet$endedAt() != null ? realmGet$endedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userServerId:");
        stringBuilder.append(realmGet$userServerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSyncedToServer:");
        stringBuilder.append(realmGet$isSyncedToServer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inputModeRaw:");
        stringBuilder.append(realmGet$inputModeRaw());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMultiplayer:");
        stringBuilder.append(realmGet$isMultiplayer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isStableford:");
        stringBuilder.append(realmGet$isStableford());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handicap:");
        stringBuilder.append(realmGet$handicap() != null ? realmGet$handicap() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playingHandicap:");
        // handicap above is null-tested, while playingHandicap here is appended directly. Either
        // way a missing reference prints as null, so both entries are formatted the same.
        stringBuilder.append(realmGet$playingHandicap());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handicapPercentage:");
        stringBuilder.append(realmGet$handicapPercentage() != null ? realmGet$handicapPercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stablefordNetScore:");
        stringBuilder.append(realmGet$stablefordNetScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diffScoreToPar:");
        stringBuilder.append(realmGet$diffScoreToPar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scoreDifferential:");
        stringBuilder.append(realmGet$scoreDifferential() != null ? realmGet$scoreDifferential() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scoreDifferentialAdjustedGrossScore:");
        stringBuilder.append(realmGet$scoreDifferentialAdjustedGrossScore() != null ? realmGet$scoreDifferentialAdjustedGrossScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHCP:");
        stringBuilder.append(realmGet$isHCP());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMatchPlay:");
        stringBuilder.append(realmGet$isMatchPlay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customTotalStrokes:");
        stringBuilder.append(realmGet$customTotalStrokes() != null ? realmGet$customTotalStrokes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamTotalStrokes:");
        stringBuilder.append(realmGet$teamTotalStrokes() != null ? realmGet$teamTotalStrokes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matchPlayScore:");
        stringBuilder.append(realmGet$matchPlayScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matchPlayHolesToGo:");
        stringBuilder.append(realmGet$matchPlayHolesToGo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{excludeFromStats:");
        stringBuilder.append(realmGet$excludeFromStats());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multiplayerGameModeRaw:");
        // multiplayerGameModeRaw is null-tested, although inputModeRaw and startTypeRaw above are
        // appended directly. The difference affects only how often each accessor is read, not the
        // text produced.
        stringBuilder.append(realmGet$multiplayerGameModeRaw() != null ? realmGet$multiplayerGameModeRaw() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatorPublicId:");
        stringBuilder.append(realmGet$creatorPublicId() != null ? realmGet$creatorPublicId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatorFullName:");
        stringBuilder.append(realmGet$creatorFullName() != null ? realmGet$creatorFullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatorHandicap:");
        stringBuilder.append(realmGet$creatorHandicap() != null ? realmGet$creatorHandicap() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatorCountry:");
        stringBuilder.append(realmGet$creatorCountry() != null ? realmGet$creatorCountry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatorIsPrivateProfile:");
        stringBuilder.append(realmGet$creatorIsPrivateProfile());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatorAvatarUrl:");
        stringBuilder.append(realmGet$creatorAvatarUrl() != null ? realmGet$creatorAvatarUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalOfPlayers:");
        // From here to the end, every value is appended directly with no null test. Each of these
        // accessors is therefore called exactly once per toString call, while a null-tested
        // accessor above is called twice whenever its value is non-null.
        stringBuilder.append(realmGet$totalOfPlayers());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPlayedHoles:");
        stringBuilder.append(realmGet$totalPlayedHoles());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPlayedHolesPar3:");
        stringBuilder.append(realmGet$totalPlayedHolesPar3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPlayedHolesPar4:");
        stringBuilder.append(realmGet$totalPlayedHolesPar4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPlayedHolesPar5:");
        stringBuilder.append(realmGet$totalPlayedHolesPar5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalParOfPlayedHoles:");
        stringBuilder.append(realmGet$totalParOfPlayedHoles());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalStrokes:");
        stringBuilder.append(realmGet$totalStrokes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalStrokesPar3:");
        stringBuilder.append(realmGet$totalStrokesPar3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalStrokesPar4:");
        stringBuilder.append(realmGet$totalStrokesPar4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalStrokesPar5:");
        stringBuilder.append(realmGet$totalStrokesPar5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalOfPenalties:");
        stringBuilder.append(realmGet$totalOfPenalties());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalHolesAlbatrossOrBetter:");
        stringBuilder.append(realmGet$totalHolesAlbatrossOrBetter());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalHolesEagle:");
        stringBuilder.append(realmGet$totalHolesEagle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalHolesBirdie:");
        stringBuilder.append(realmGet$totalHolesBirdie());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalHolesPar:");
        stringBuilder.append(realmGet$totalHolesPar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalHolesBogey:");
        stringBuilder.append(realmGet$totalHolesBogey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalHoles2Bogey:");
        stringBuilder.append(realmGet$totalHoles2Bogey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalHoles3BogeyOrWorse:");
        stringBuilder.append(realmGet$totalHoles3BogeyOrWorse());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalScratchedHoles:");
        stringBuilder.append(realmGet$totalScratchedHoles());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPossibleFWHoles:");
        stringBuilder.append(realmGet$totalPossibleFWHoles());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalFairwaysHit:");
        stringBuilder.append(realmGet$totalFairwaysHit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalFairwaysLeft:");
        stringBuilder.append(realmGet$totalFairwaysLeft());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalFairwaysRight:");
        stringBuilder.append(realmGet$totalFairwaysRight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalFairwaysOther:");
        stringBuilder.append(realmGet$totalFairwaysOther());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalGir:");
        stringBuilder.append(realmGet$totalGir());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalGirScratched:");
        stringBuilder.append(realmGet$totalGirScratched());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalGirWithPutts:");
        stringBuilder.append(realmGet$totalGirWithPutts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPuttsWithGir:");
        stringBuilder.append(realmGet$totalPuttsWithGir());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPutts:");
        stringBuilder.append(realmGet$totalPutts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalHolesWithPutts:");
        stringBuilder.append(realmGet$totalHolesWithPutts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total1PuttHoles:");
        stringBuilder.append(realmGet$total1PuttHoles());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total2PuttHoles:");
        stringBuilder.append(realmGet$total2PuttHoles());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total3PuttHoles:");
        stringBuilder.append(realmGet$total3PuttHoles());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalScrambling:");
        stringBuilder.append(realmGet$totalScrambling());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPossibleScrambling:");
        stringBuilder.append(realmGet$totalPossibleScrambling());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalUpAndDown:");
        stringBuilder.append(realmGet$totalUpAndDown());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPossibleUpAndDown:");
        stringBuilder.append(realmGet$totalPossibleUpAndDown());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalSandsaves:");
        stringBuilder.append(realmGet$totalSandsaves());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPossibleSandsaves:");
        stringBuilder.append(realmGet$totalPossibleSandsaves());
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix. No comma comes before it because the last
        // entry, totalPossibleSandsaves, is the only one appended without a trailing comma.
        stringBuilder.append("]");
        // Nothing is stored between calls, so each call rebuilds the text and repeats every
        // accessor read.
        return stringBuilder.toString();
    }

}
