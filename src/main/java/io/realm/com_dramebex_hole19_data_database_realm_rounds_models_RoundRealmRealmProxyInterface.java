/*
 * Declares the getter and setter pairs through which a Realm-stored round record is read and
 * written, each named realmGet$ or realmSet$ followed by one property name, with both methods of a
 * pair using that property's type. Implementers supply the storage, and callers reach every
 * property only through these methods. Boxed wrappers, String, Date and model-object properties
 * can hold null, while primitive ones cannot. Linked data appears as one RoundTeeRealm object plus
 * RealmList collections of mentions, holes, formations and side games.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm;
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm;
import com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm;
import com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm;
import com.dramebex.hole19.data.database.realm.social.models.MentionRealm;

import java.util.Date;

/**
 * Holds only abstract accessors, so any implementing class must provide every pair; adding a
 * property means adding both its getter and its setter here, with the same type in each.
 */
public interface com_dramebex_hole19_data_database_realm_rounds_models_RoundRealmRealmProxyInterface {
    /**
     * These ids return primitive long, so no null can come back through them, and an id that was
     * never assigned cannot be told apart from an id of zero by this getter alone.
     */
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    public long realmGet$userServerId();
    public void realmSet$userServerId(long value);
    public String realmGet$handicapSystem();
    public void realmSet$handicapSystem(String value);
    /**
     * handicap is a boxed Float and may be null, unlike the primitive playingHandicap below;
     * writing float h = realmGet$handicap() when the value is null throws NullPointerException
     * during unboxing.
     */
    public Float realmGet$handicap();
    public void realmSet$handicap(Float value);
    public int realmGet$playingHandicap();
    public void realmSet$playingHandicap(int value);
    public String realmGet$publicId();
    public void realmSet$publicId(String value);
    public boolean realmGet$excludeFromStats();
    public void realmSet$excludeFromStats(boolean value);
    public long realmGet$localId();
    public void realmSet$localId(long value);
    public boolean realmGet$isHCP();
    public void realmSet$isHCP(boolean value);
    public boolean realmGet$fitnessDataTracked();
    public void realmSet$fitnessDataTracked(boolean value);
    public int realmGet$stepsTaken();
    public void realmSet$stepsTaken(int value);
    public float realmGet$distanceCovered();
    public void realmSet$distanceCovered(float value);
    public float realmGet$caloriesExpended();
    public void realmSet$caloriesExpended(float value);
    public int realmGet$startingHole();
    public void realmSet$startingHole(int value);
    public int realmGet$lastPlayedSequence();
    public void realmSet$lastPlayedSequence(int value);
    public boolean realmGet$privateMode();
    public void realmSet$privateMode(boolean value);
    public boolean realmGet$isMultiplayer();
    public void realmSet$isMultiplayer(boolean value);
    public boolean realmGet$isRoundGroupOwner();
    public void realmSet$isRoundGroupOwner(boolean value);
    public String realmGet$roundGroupId();
    public void realmSet$roundGroupId(String value);
    public String realmGet$roundGroupOwnerName();
    public void realmSet$roundGroupOwnerName(String value);
    public String realmGet$roundGroupName();
    public void realmSet$roundGroupName(String value);
    public String realmGet$roundGroupStatusRaw();
    public void realmSet$roundGroupStatusRaw(String value);
    public String realmGet$roundGameModeSlug();
    public void realmSet$roundGameModeSlug(String value);
    public String realmGet$startTypeRaw();
    public void realmSet$startTypeRaw(String value);
    public String realmGet$creationRequestToken();
    public void realmSet$creationRequestToken(String value);
    public String realmGet$roundGroupCreationToken();
    public void realmSet$roundGroupCreationToken(String value);
    public String realmGet$inputModeRaw();
    public void realmSet$inputModeRaw(String value);
    public String realmGet$leaderboardUrl();
    public void realmSet$leaderboardUrl(String value);
    public String realmGet$coursePublicId();
    public void realmSet$coursePublicId(String value);
    public String realmGet$courseVersionPublicId();
    public void realmSet$courseVersionPublicId(String value);
    public String realmGet$customPlayedHolesCategoryRaw();
    public void realmSet$customPlayedHolesCategoryRaw(String value);
    public boolean realmGet$isStableford();
    public void realmSet$isStableford(boolean value);
    public String realmGet$teamACustomName();
    public void realmSet$teamACustomName(String value);
    public String realmGet$teamBCustomName();
    public void realmSet$teamBCustomName(String value);
    public boolean realmGet$isMatchplay();
    public void realmSet$isMatchplay(boolean value);
    /**
     * matchplayHandicap is a nullable Integer, and customMatchplayHandicap further down is a
     * second nullable Integer; nothing in this interface links the two values.
     */
    public Integer realmGet$matchplayHandicap();
    public void realmSet$matchplayHandicap(Integer value);
    public String realmGet$matchPlayTeamAId();
    public void realmSet$matchPlayTeamAId(String value);
    public String realmGet$matchPlayTeamBId();
    public void realmSet$matchPlayTeamBId(String value);
    public boolean realmGet$gpsModeOn();
    public void realmSet$gpsModeOn(boolean value);
    /**
     * Each coordinate is its own nullable Double, so a latitude can be set while the matching
     * longitude is still null; readers should check both before building a position.
     */
    public Double realmGet$startLatitude();
    public void realmSet$startLatitude(Double value);
    public Double realmGet$startLongitude();
    public void realmSet$startLongitude(Double value);
    public Double realmGet$endLatitude();
    public void realmSet$endLatitude(Double value);
    public Double realmGet$endLongitude();
    public void realmSet$endLongitude(Double value);
    public Double realmGet$onCourseLatitude();
    public void realmSet$onCourseLatitude(Double value);
    public Double realmGet$onCourseLongitude();
    public void realmSet$onCourseLongitude(Double value);
    public Integer realmGet$handicapPercentage();
    public void realmSet$handicapPercentage(Integer value);
    public Float realmGet$scoreDifferential();
    public void realmSet$scoreDifferential(Float value);
    public Integer realmGet$customTotalStrokes();
    public void realmSet$customTotalStrokes(Integer value);
    public Integer realmGet$customMatchplayHandicap();
    public void realmSet$customMatchplayHandicap(Integer value);
    public String realmGet$postMessage();
    public void realmSet$postMessage(String value);
    /**
     * This is a to-many link. The getter returns a RealmList of MentionRealm, and the setter takes
     * a whole RealmList rather than single entries.
     */
    public RealmList<MentionRealm> realmGet$postMentions();
    public void realmSet$postMentions(RealmList<MentionRealm> value);
    public String realmGet$postMediaUrl();
    public void realmSet$postMediaUrl(String value);
    public String realmGet$postMediaChecksum();
    public void realmSet$postMediaChecksum(String value);
    public boolean realmGet$postImageIsScore();
    public void realmSet$postImageIsScore(boolean value);
    public boolean realmGet$healthConnectSync();
    public void realmSet$healthConnectSync(boolean value);
    public String realmGet$scheduledTo();
    public void realmSet$scheduledTo(String value);
    /**
     * lastSyncedAtMillis is a boxed Long and can be null, whereas updatedAt further down is a
     * primitive long that always yields a number.
     */
    public Long realmGet$lastSyncedAtMillis();
    public void realmSet$lastSyncedAtMillis(Long value);
    public String realmGet$postImagePath();
    public void realmSet$postImagePath(String value);
    public String realmGet$postVideoPath();
    public void realmSet$postVideoPath(String value);
    public String realmGet$postCreationToken();
    public void realmSet$postCreationToken(String value);
    public int realmGet$tutorialSequenceStateIndex();
    public void realmSet$tutorialSequenceStateIndex(int value);
    public boolean realmGet$isOwnerRestrictedSettings();
    public void realmSet$isOwnerRestrictedSettings(boolean value);
    /**
     * startedAt and endedAt are nullable Date values, so a round without an end time reads back as
     * null here rather than as a default date.
     */
    public Date realmGet$startedAt();
    public void realmSet$startedAt(Date value);
    public Date realmGet$endedAt();
    public void realmSet$endedAt(Date value);
    /**
     * This is a to-one link to a single RoundTeeRealm. It may be null, and the interface gives no
     * way to tell an unset tee from one that was cleared.
     */
    public RoundTeeRealm realmGet$_tee();
    public void realmSet$_tee(RoundTeeRealm value);
    /**
     * The holes list is a to-many link of HoleRealm; list order is kept by RealmList, but nothing
     * here ties its length to startingHole or lastPlayedSequence.
     */
    public RealmList<HoleRealm> realmGet$holes();
    public void realmSet$holes(RealmList<HoleRealm> value);
    /**
     * The round, its formations and its side games each carry a separate boolean sync flag, so
     * they can be set independently; nothing in this interface keeps them consistent with one
     * another or with updatedAt.
     */
    public boolean realmGet$isSyncedToServer();
    public void realmSet$isSyncedToServer(boolean value);
    public boolean realmGet$areFormationsSyncedToServer();
    public void realmSet$areFormationsSyncedToServer(boolean value);
    public boolean realmGet$areSideGamesSyncedToServer();
    public void realmSet$areSideGamesSyncedToServer(boolean value);
    public long realmGet$updatedAt();
    public void realmSet$updatedAt(long value);
    /**
     * locallyDeleted is a plain boolean stored on the record itself, so a round marked this way
     * still exists and is still returned by these getters until something removes it.
     */
    public boolean realmGet$locallyDeleted();
    public void realmSet$locallyDeleted(boolean value);
    /**
     * The round formations and side games are further to-many RealmList links, each replaced as a
     * whole through its setter.
     */
    public RealmList<RoundFormationRealm> realmGet$roundFormations();
    public void realmSet$roundFormations(RealmList<RoundFormationRealm> value);
    public RealmList<SideGameRealm> realmGet$sideGames();
    public void realmSet$sideGames(RealmList<SideGameRealm> value);
}
