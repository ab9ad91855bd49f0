/*
 * Declares the Realm accessors for a round's summary record. It holds identity fields for the
 * round, course, facility and creator. It also holds many integer totals for scores, putts,
 * fairways, greens and per-par strokes, plus match-play, Stableford and multiplayer settings,
 * round-group fields and status flags. Each field is read and written only through its own getter
 * and setter pair, and no accessor here derives one value from another. Boxed types mark the
 * fields that can be stored as null; every int, long and boolean field cannot.
 */
package io.realm;

import java.util.Date;

public interface com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface {
    String realmGet$publicId();
    void realmSet$publicId(String publicId);

    String realmGet$creatorPublicId();
    void realmSet$creatorPublicId(String creatorPublicId);

    /**
     * The integer totals from here on are separate stored counters. Writing one leaves the related
     * "possible" or per-hole counters unchanged, so callers update them together.
     */
    int realmGet$totalHoles2Bogey();
    void realmSet$totalHoles2Bogey(int totalHoles2Bogey);

    int realmGet$totalHoles3BogeyOrWorse();
    void realmSet$totalHoles3BogeyOrWorse(int totalHoles3BogeyOrWorse);

    int realmGet$totalPossibleScrambling();
    void realmSet$totalPossibleScrambling(int totalPossibleScrambling);

    int realmGet$totalPossibleUpAndDown();
    void realmSet$totalPossibleUpAndDown(int totalPossibleUpAndDown);

    int realmGet$totalPossibleSandsaves();
    void realmSet$totalPossibleSandsaves(int totalPossibleSandsaves);

    int realmGet$totalScrambling();
    void realmSet$totalScrambling(int totalScrambling);

    int realmGet$totalUpAndDown();
    void realmSet$totalUpAndDown(int totalUpAndDown);

    int realmGet$totalSandsaves();
    void realmSet$totalSandsaves(int totalSandsaves);

    int realmGet$diffScoreToPar();
    void realmSet$diffScoreToPar(int diffScoreToPar);

    /**
     * endedAt, updatedAt and scheduledTo are Strings, while startedAt further down is a Date.
     * Comparing them requires converting one form to the other.
     */
    String realmGet$endedAt();
    void realmSet$endedAt(String endedAt);

    String realmGet$updatedAt();
    void realmSet$updatedAt(String updatedAt);

    String realmGet$scheduledTo();
    void realmSet$scheduledTo(String scheduledTo);

    String realmGet$facilityId();
    void realmSet$facilityId(String facilityId);

    String realmGet$facilityName();
    void realmSet$facilityName(String facilityName);

    String realmGet$coursePathName();
    void realmSet$coursePathName(String coursePathName);

    /**
     * The only Date field in this record.
     */
    Date realmGet$startedAt();
    void realmSet$startedAt(Date startedAt);

    /**
     * serverId, userServerId and localRoundId are primitive long, so they cannot be null.
     */
    long realmGet$serverId();
    void realmSet$serverId(long serverId);

    long realmGet$userServerId();
    void realmSet$userServerId(long userServerId);

    String realmGet$coursePublicId();
    void realmSet$coursePublicId(String coursePublicId);

    String realmGet$courseVersionPublicId();
    void realmSet$courseVersionPublicId(String courseVersionPublicId);

    /**
     * handicap is a boxed Float and can be null. playingHandicap is a primitive int and cannot.
     */
    Float realmGet$handicap();
    void realmSet$handicap(Float handicap);

    int realmGet$playingHandicap();
    void realmSet$playingHandicap(int playingHandicap);

    int realmGet$totalGir();
    void realmSet$totalGir(int totalGir);

    long realmGet$localRoundId();
    void realmSet$localRoundId(long localRoundId);

    /**
     * isStableford and isMatchPlay are independent booleans. Both may be true or both false,
     * because nothing here excludes either case.
     */
    boolean realmGet$isStableford();
    void realmSet$isStableford(boolean isStableford);

    boolean realmGet$isMatchPlay();
    void realmSet$isMatchPlay(boolean isMatchPlay);

    /**
     * The match-play counters are primitive ints and are stored regardless of the isMatchPlay
     * flag.
     */
    int realmGet$matchPlayHolesToGo();
    void realmSet$matchPlayHolesToGo(int matchPlayHolesToGo);

    int realmGet$matchPlayScore();
    void realmSet$matchPlayScore(int matchPlayScore);

    /**
     * Stored as a raw String. These accessors do not convert it to any other type.
     */
    String realmGet$multiplayerGameModeRaw();
    void realmSet$multiplayerGameModeRaw(String multiplayerGameModeRaw);

    /**
     * A stored flag only. Setting it does not remove the record.
     */
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);

    int realmGet$totalOfPlayers();
    void realmSet$totalOfPlayers(int totalOfPlayers);

    /**
     * Per-result hole counters. They sit alongside totalHoles2Bogey and totalHoles3BogeyOrWorse
     * declared above.
     */
    int realmGet$totalHolesPar();
    void realmSet$totalHolesPar(int totalHolesPar);

    int realmGet$totalHolesBirdie();
    void realmSet$totalHolesBirdie(int totalHolesBirdie);

    int realmGet$totalHolesEagle();
    void realmSet$totalHolesEagle(int totalHolesEagle);

    int realmGet$totalHolesAlbatrossOrBetter();
    void realmSet$totalHolesAlbatrossOrBetter(int totalHolesAlbatrossOrBetter);

    int realmGet$totalHolesBogey();
    void realmSet$totalHolesBogey(int totalHolesBogey);

    int realmGet$totalPlayedHoles();
    void realmSet$totalPlayedHoles(int totalPlayedHoles);

    int realmGet$totalParOfPlayedHoles();
    void realmSet$totalParOfPlayedHoles(int totalParOfPlayedHoles);

    boolean realmGet$isMultiplayer();
    void realmSet$isMultiplayer(boolean isMultiplayer);

    String realmGet$courseName();
    void realmSet$courseName(String courseName);

    /**
     * Putting totals. The per-count hole figures (1, 2 and 3 putts) are stored separately from
     * totalPutts.
     */
    int realmGet$totalPutts();
    void realmSet$totalPutts(int totalPutts);

    int realmGet$coursePar();
    void realmSet$coursePar(int coursePar);

    int realmGet$courseHolesCount();
    void realmSet$courseHolesCount(int courseHolesCount);

    String realmGet$status();
    void realmSet$status(String status);

    int realmGet$total1PuttHoles();
    void realmSet$total1PuttHoles(int total1PuttHoles);

    int realmGet$total2PuttHoles();
    void realmSet$total2PuttHoles(int total2PuttHoles);

    int realmGet$total3PuttHoles();
    void realmSet$total3PuttHoles(int total3PuttHoles);

    int realmGet$totalPuttsWithGir();
    void realmSet$totalPuttsWithGir(int totalPuttsWithGir);

    int realmGet$totalHolesWithPutts();
    void realmSet$totalHolesWithPutts(int totalHolesWithPutts);

    /**
     * Green totals continue here, beside totalGir declared earlier.
     */
    int realmGet$totalGirScratched();
    void realmSet$totalGirScratched(int totalGirScratched);

    int realmGet$totalGirWithPutts();
    void realmSet$totalGirWithPutts(int totalGirWithPutts);

    /**
     * Fairway outcome counters, kept apart from totalPossibleFWHoles below.
     */
    int realmGet$totalFairwaysLeft();
    void realmSet$totalFairwaysLeft(int totalFairwaysLeft);

    int realmGet$totalFairwaysRight();
    void realmSet$totalFairwaysRight(int totalFairwaysRight);

    int realmGet$totalFairwaysHit();
    void realmSet$totalFairwaysHit(int totalFairwaysHit);

    int realmGet$totalFairwaysOther();
    void realmSet$totalFairwaysOther(int totalFairwaysOther);

    int realmGet$totalOfPenalties();
    void realmSet$totalOfPenalties(int totalOfPenalties);

    int realmGet$totalPossibleFWHoles();
    void realmSet$totalPossibleFWHoles(int totalPossibleFWHoles);

    int realmGet$totalScratchedHoles();
    void realmSet$totalScratchedHoles(int totalScratchedHoles);

    /**
     * Strokes and played-hole counts are kept per par value 3, 4 and 5, as separate ints.
     */
    int realmGet$totalStrokesPar3();
    void realmSet$totalStrokesPar3(int totalStrokesPar3);

    int realmGet$totalStrokesPar4();
    void realmSet$totalStrokesPar4(int totalStrokesPar4);

    int realmGet$totalStrokesPar5();
    void realmSet$totalStrokesPar5(int totalStrokesPar5);

    int realmGet$totalPlayedHolesPar3();
    void realmSet$totalPlayedHolesPar3(int totalPlayedHolesPar3);

    int realmGet$totalPlayedHolesPar4();
    void realmSet$totalPlayedHolesPar4(int totalPlayedHolesPar4);

    int realmGet$totalPlayedHolesPar5();
    void realmSet$totalPlayedHolesPar5(int totalPlayedHolesPar5);

    boolean realmGet$isHCP();
    void realmSet$isHCP(boolean isHCP);

    /**
     * creatorHandicap is a boxed Float and can be null, unlike the round's own playingHandicap.
     */
    Float realmGet$creatorHandicap();
    void realmSet$creatorHandicap(Float creatorHandicap);

    String realmGet$creatorCountry();
    void realmSet$creatorCountry(String creatorCountry);

    /**
     * startTypeRaw and inputModeRaw are stored as raw Strings, like multiplayerGameModeRaw.
     */
    String realmGet$startTypeRaw();
    void realmSet$startTypeRaw(String startTypeRaw);

    String realmGet$creatorFullName();
    void realmSet$creatorFullName(String creatorFullName);

    String realmGet$creatorAvatarUrl();
    void realmSet$creatorAvatarUrl(String creatorAvatarUrl);

    String realmGet$inputModeRaw();
    void realmSet$inputModeRaw(String inputModeRaw);

    String realmGet$courseAvatarUrl();
    void realmSet$courseAvatarUrl(String courseAvatarUrl);

    /**
     * scoreDifferential is a boxed Float, so it can be null when no differential is stored.
     */
    Float realmGet$scoreDifferential();
    void realmSet$scoreDifferential(Float scoreDifferential);

    int realmGet$stablefordNetScore();
    void realmSet$stablefordNetScore(int stablefordNetScore);

    /**
     * Both fields are boxed Integer and can be null.
     */
    Integer realmGet$scoreDifferentialAdjustedGrossScore();
    void realmSet$scoreDifferentialAdjustedGrossScore(Integer scoreDifferentialAdjustedGrossScore);

    Integer realmGet$handicapPercentage();
    void realmSet$handicapPercentage(Integer handicapPercentage);

    /**
     * totalStrokes is a primitive int. customTotalStrokes and teamTotalStrokes are boxed Integer,
     * so null distinguishes "not set" from 0.
     */
    int realmGet$totalStrokes();
    void realmSet$totalStrokes(int totalStrokes);

    Integer realmGet$customTotalStrokes();
    void realmSet$customTotalStrokes(Integer customTotalStrokes);

    Integer realmGet$teamTotalStrokes();
    void realmSet$teamTotalStrokes(Integer teamTotalStrokes);

    /**
     * The round-group fields are all Strings, including the raw status. Any of them can be null.
     */
    String realmGet$roundGroupId();
    void realmSet$roundGroupId(String roundGroupId);

    String realmGet$roundGroupStatusRaw();
    void realmSet$roundGroupStatusRaw(String roundGroupStatusRaw);

    String realmGet$roundGroupCreationToken();
    void realmSet$roundGroupCreationToken(String roundGroupCreationToken);

    String realmGet$roundGroupName();
    void realmSet$roundGroupName(String roundGroupName);

    /**
     * These booleans are independent stored flags with no link to one another.
     */
    boolean realmGet$excludeFromStats();
    void realmSet$excludeFromStats(boolean excludeFromStats);

    boolean realmGet$isSyncedToServer();
    void realmSet$isSyncedToServer(boolean isSyncedToServer);

    boolean realmGet$creatorIsPrivateProfile();
    void realmSet$creatorIsPrivateProfile(boolean creatorIsPrivateProfile);
}
