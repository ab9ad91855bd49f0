/*
 * Declares the Realm accessor pairs for a cached social post, the widest model in this package.
 * Most fields are Strings for user, course, round, leaderboard, link preview and media data.
 * Numeric fields use primitives where a value is always present and boxed types where it may be
 * absent. Two RealmLists link the post to MentionRealm rows and to MatchPlayTeamPostCacheDataRealm
 * rows, which in turn link to player rows.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm;
import com.dramebex.hole19.data.database.realm.social.models.MentionRealm;

import java.util.Date;

public interface com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$roundPublicId();
    public void realmSet$roundPublicId(String value);
    /**
     * The post carries two round identifiers with different types: roundPublicId above is a
     * String, and this one is a primitive long that reads 0 when unset.
     */
    public long realmGet$serverRoundId();
    public void realmSet$serverRoundId(long value);
    /**
     * createdAt and roundStartedAt are java.util.Date objects and may be null, unlike
     * trackedShotDate further down, which is kept as a String.
     */
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$userAvatarUrl();
    public void realmSet$userAvatarUrl(String value);
    public String realmGet$userPublicId();
    public void realmSet$userPublicId(String value);
    /**
     * This field is stored only as a String; this interface does no conversion or validation of
     * its contents.
     */
    public String realmGet$userPremiumTierRaw();
    public void realmSet$userPremiumTierRaw(String value);
    public String realmGet$coursePublicId();
    public void realmSet$coursePublicId(String value);
    public String realmGet$coursePathName();
    public void realmSet$coursePathName(String value);
    public String realmGet$courseLocation();
    public void realmSet$courseLocation(String value);
    public String realmGet$courseAvatarUrl();
    public void realmSet$courseAvatarUrl(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$roundLink();
    public void realmSet$roundLink(String value);
    public Date realmGet$roundStartedAt();
    public void realmSet$roundStartedAt(Date value);
    public String realmGet$roundGroupSlug();
    public void realmSet$roundGroupSlug(String value);
    /**
     * Rankings are held as a single String, so any structure inside it has to be parsed by whoever
     * reads it.
     */
    public String realmGet$roundGroupRankings();
    public void realmSet$roundGroupRankings(String value);
    public int realmGet$roundTotalPlayers();
    public void realmSet$roundTotalPlayers(int value);
    public String realmGet$scoringMode();
    public void realmSet$scoringMode(String value);
    public String realmGet$multiplayerGameModeRaw();
    public void realmSet$multiplayerGameModeRaw(String value);
    /**
     * The scorecard is also a single String column rather than linked objects.
     */
    public String realmGet$scorecard();
    public void realmSet$scorecard(String value);
    public int realmGet$roundTotalPlayedHoles();
    public void realmSet$roundTotalPlayedHoles(int value);
    /**
     * Total strokes and total putts are boxed Integer and can be null, whereas
     * roundTotalPlayedHoles just above is a primitive int that reads 0 when unset.
     */
    public Integer realmGet$roundTotalStrokes();
    public void realmSet$roundTotalStrokes(Integer value);
    public Integer realmGet$roundTotalPutts();
    public void realmSet$roundTotalPutts(Integer value);
    /**
     * Both handicap values are boxed Float, so a post can record a new handicap without a previous
     * one, or neither.
     */
    public Float realmGet$previousHcp();
    public void realmSet$previousHcp(Float value);
    public Float realmGet$newHcp();
    public void realmSet$newHcp(Float value);
    /**
     * The match-play counters are primitive ints, so a post with no match-play data still reads 0
     * here rather than null.
     */
    public int realmGet$matchPlayHolesToGo();
    public void realmSet$matchPlayHolesToGo(int value);
    public int realmGet$matchPlayScore();
    public void realmSet$matchPlayScore(int value);
    public String realmGet$leaderboardUrl();
    public void realmSet$leaderboardUrl(String value);
    public String realmGet$leaderboardStatus();
    public void realmSet$leaderboardStatus(String value);
    public String realmGet$leaderboardTeamName();
    public void realmSet$leaderboardTeamName(String value);
    public String realmGet$leaderboardTeamMembers();
    public void realmSet$leaderboardTeamMembers(String value);
    /**
     * leaderboardPosition is the only boxed number in the leaderboard group; the other leaderboard
     * fields are Strings.
     */
    public Integer realmGet$leaderboardPosition();
    public void realmSet$leaderboardPosition(Integer value);
    /**
     * The six preview fields are independent nullable Strings; nothing here requires them to be
     * set together.
     */
    public String realmGet$previewUrl();
    public void realmSet$previewUrl(String value);
    public String realmGet$previewTitle();
    public void realmSet$previewTitle(String value);
    public String realmGet$previewDescription();
    public void realmSet$previewDescription(String value);
    public String realmGet$previewImage();
    public void realmSet$previewImage(String value);
    public String realmGet$previewType();
    public void realmSet$previewType(String value);
    public String realmGet$previewContentId();
    public void realmSet$previewContentId(String value);
    public String realmGet$mediaUrl();
    public void realmSet$mediaUrl(String value);
    public String realmGet$mediaThumbnail();
    public void realmSet$mediaThumbnail(String value);
    public String realmGet$mediaType();
    public void realmSet$mediaType(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    /**
     * These two flags are primitive booleans, so they default to false and cannot be null.
     */
    public boolean realmGet$isLiked();
    public void realmSet$isLiked(boolean value);
    public boolean realmGet$isNonInteractive();
    public void realmSet$isNonInteractive(boolean value);
    /**
     * commentsCount is a primitive int, but likesCount below is a boxed Integer, so only the like
     * count can be absent.
     */
    public int realmGet$commentsCount();
    public void realmSet$commentsCount(int value);
    public Integer realmGet$likesCount();
    public void realmSet$likesCount(Integer value);
    public String realmGet$labelScore();
    public void realmSet$labelScore(String value);
    public String realmGet$facilityId();
    public void realmSet$facilityId(String value);
    public String realmGet$facilityName();
    public void realmSet$facilityName(String value);
    /**
     * The tracked-shot fields mix boxed Integer, Float and String, so every one of them can be
     * null.
     */
    public Integer realmGet$trackedShotClubId();
    public void realmSet$trackedShotClubId(Integer value);
    public Integer realmGet$trackedShotHoleSequence();
    public void realmSet$trackedShotHoleSequence(Integer value);
    public Integer realmGet$trackedShotHolePar();
    public void realmSet$trackedShotHolePar(Integer value);
    public String realmGet$trackedShotClubAbbreviation();
    public void realmSet$trackedShotClubAbbreviation(String value);
    public Float realmGet$trackedShotDistance();
    public void realmSet$trackedShotDistance(Float value);
    /**
     * Unlike createdAt, this date is a String, so sorting or comparing it depends on how the text
     * is formatted.
     */
    public String realmGet$trackedShotDate();
    public void realmSet$trackedShotDate(String value);
    public String realmGet$inputModeRaw();
    public void realmSet$inputModeRaw(String value);
    /**
     * The two lists below hold links to other Realm objects, in the order they were stored.
     */
    public RealmList<MentionRealm> realmGet$mentionList();
    public void realmSet$mentionList(RealmList<MentionRealm> value);
    public RealmList<MatchPlayTeamPostCacheDataRealm> realmGet$matchPlayTeams();
    public void realmSet$matchPlayTeams(RealmList<MatchPlayTeamPostCacheDataRealm> value);
}
