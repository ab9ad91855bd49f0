/*
 * Upgrades an on-disk Realm database from the schema version stored in the file to the version the
 * app now expects, by running a chain of migration steps. Realm passes migrate the open
 * DynamicRealm and the old and new version numbers. The method builds every step object, keeps
 * those whose version lies after the old version and no later than the new one, and runs them in
 * list order. Each kept step gets three calls in a fixed sequence and finishes all three before
 * the next starts, so it sees the state its predecessors left. The held session preferences reach
 * only two steps.
 */
package com.dramebex.hole19.data.database.realm.migrations

import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV100MultiplayerRoundFieldsAndUserPublicIdToBuddy
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV101RemoveMultiuserSupportForNotes
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV102RemoveUserIdDataTransfer
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV103
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV104RemoveAdvancedStatistics
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV105
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV106RemoveFieldsFromRoundPlayerRealm
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV107AddLeaderboardUrl
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV108AddGuestIdToRoundPlayer
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV109
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV110AddIsSyncedToServerToMultiplayerRound
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV111AddRoundScheduledTo
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV112RoundMetadataCourseFields
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV113AddRoundMetadataFields
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV114RemoveHandicapFromRoundPlayer
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV115AddRoundMetadataGroupId
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV116RenameLocalRoundId
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV117AddRoundGroupRankingFields
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV118AddRoundFormations
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV119AddNonInteractiveToPosts
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV120GuestHandicapNullable
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV121RemoveFormationPosition
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV122AddEndedAtToMultiplayerRound
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV123AddRoundGroupCreationToken
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV124AddSuggestedFriend
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV125RoundHandicapAsNull
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV126RoundFormationsSync
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV127MatchplayTeamIds
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV128AddLastSyncedAtMillisToRound
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV129RoundHealthConnectSync
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV130UserHealthConnectSync
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV131AddRoundGroupSlugToPost
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV132RemoveRoundLeftHandMode
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV133RemoveGuestTeeInfo
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV134RoundGroupName
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV135RoundGroupOwner
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV136RoundGroupStatus
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV137RoundStartType
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV138MetadataRoundGroupStatus
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV139RoundOwnerSettings
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV140AddSideGameTables
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV141AddIsNetScoringToSideGames
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV142SideGameChanges
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV143SideGamesSync
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV144RenameSideGameIdField
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV145AddCancelAtPeriodEndField
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV146AddTeamsToFormations
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV147RemoveServerIdFromFormationTeam
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV148SimpleInputTeeCoordinate
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV149SideGameTeamChanges
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV150RemoveDeprecatedRoundPlayerServerId
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV151ShotTrackerStrokeFieldsRename
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV152RemoveSideGamesSyncFromRound
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV153TeamNamesNonNull
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV154ShotTrackerRename
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV155AddTeamTotalStrokesToRoundMetadata
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV156RemovePostShareId
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV157RenameRoundShareIdToPublicId
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV158AddTrackedShotPutts
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV159OnCourseLocation
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV160AddHolesToFormationTeam
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV161TrackedShotRelocation
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV162RoundPrivateMode
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV163TeamServerIdAndCustomPlayingHandicap
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV164AddPremiumLevelToSuggestedUserRealm
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV165RoundMetadataRealm
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV166UserAccountCleanup
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV167TrackedShotsNewLies
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV168PostRealmRanking
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV169ClubStatisticsNewFields
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV170RemovePostIsPremium
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV171MatchplayConcededHoles
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV172RoundGameMode
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV173RenameAddRoundStatistics
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV174CustomMatchplayHandicap
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV175AddUserIdToPostRealm
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV176AddCustomMatchplayHandicapToFormationTeam
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV177AddBenchmarkStatisticsRealm
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV178RemoveRoundDistanceUnit
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV179RemoveMatchplayExtraShotsFromHole
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV180PartialSyncChanges
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV181FormationTeamPublicId
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV182AddIsSyncedToServerToRoundFormationTeam
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV183RemoveReferrerCampaignIdFromUserAccount
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV184RenamePostPremiumLevelRawField
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV185AddCategoryToClubStatisticRealm
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV186AddSideGamesSyncedToRound
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV50AddGracePeriodToPremiumSubscription
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV51FixScoreDifferentialMigration
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV52HandicapToNull
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV53ScoreDifferentialAdjustedGrossScore
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV54AddScoreDifferentialToRound
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV55RenameDiffScoreInUserAccount
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV56BirthdayAsString
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV57EnsurePremiumSubscriptionFeaturesRequired
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV58GenderAsOptional
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV59AddRoundShareIdToRoundMetadata
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV60AddUpdatedAtToSimpleInputData
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV61AddUpdatedAtToRound
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV62AddExcludeFromStatsToRound
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV63AddAggregateScoreFieldsToRound
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV64ChangePostDistanceToFloat
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV65AddTrackedShotToPost
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV66AddCreatedAtToShotTrackerStroke
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV67AddUserCourseStats
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV68AddMultiplayerGameModeToRound
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV69AddTeamNamesToRound
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV70AddPromotedChallenge
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV71RenameTeamNamesInRound
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV72AddDexterityToUsers
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV73AddMultiplayerGameMode
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV74AddHandicapPercentageToRound
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV75AddEndedAtToPromotedChallenge
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV76AddMatchPlayingHandicapToRoundAndMultiplayerRound
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV77AddMatchPlayExtraShotsToHole
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV78AddMatchPlayHandicapToRoundMetadata
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV79AddPremiumChurnedAtToUsers
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV80AddRequiredFields
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV81MigrateHomeCourseToFacility
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV82MigratePostToFacility
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV83MigrateRoundsToFacility
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV84AddCoursePublicIdToNote
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV85RemoveStatsTables
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV86AddEndedAtToRoundMetadata
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV87AddRoundsPlayedToUserAccount
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV88AddPostIsScoreImageToRound
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV89AddLastSignInAtToUserAccount
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV90AddReferralToUserAccount
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV91AddScorecardToPost
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV92AddHoleId
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV93AddRegisteredAtToUserAccount
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV94DropCourseSequentialIds
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV95AddRoundGroupId
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV96AddBuddyCountryCode
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV97AddGuestPlayerTable
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV98GuestPlayerTee
import com.dramebex.hole19.data.database.realm.migrations.schema.RealmMigrationV99GuestPlayerAvatar
import com.dramebex.hole19.data.preferences.SessionPreferences
import hole19.sharedLegacy.logging.Log
import io.realm.DynamicRealm
import io.realm.RealmMigration

/**
 * Realm migration callback whose only state is the preferences object. sessionPreferences is
 * stored so it can be handed to the constructors of
 * RealmMigrationV101RemoveMultiuserSupportForNotes and RealmMigrationV102RemoveUserIdDataTransfer,
 * and those are the only steps here that receive it. Because the step list is rebuilt inside
 * migrate, every call creates a new instance of every step. A step therefore cannot keep state
 * from one migration call to the next through this class, and the order of steps is fixed by the
 * code in migrate, not by anything stored on the instance.
 */
class DefaultRealmMigration(
    private val sessionPreferences: SessionPreferences
) : RealmMigration {

    /**
     * Realm calls this when the schema version stored in the file is older than the configured
     * one: oldVersion is the version found in the file and newVersion is the target. Nothing is
     * returned; the whole effect is what the steps do to realm. An exception thrown by a step
     * constructor or step method leaves migrate at that point, so no step after it in the list
     * runs. When oldVersion is equal to or greater than newVersion, no version can satisfy both
     * bounds of the filter below. In that case nothing runs and the method only logs.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // The schema is read once, before any step runs, and this same RealmSchema object is
        // passed to every step's executeSchemaMigration. All steps work on the one DynamicRealm,
        // so a class or field that an earlier step adds, removes or renames is what later steps
        // find through this object. The data phases are handed realm itself instead of the schema.
        // The three calls of one step therefore reach the same database through two handles: the
        // schema for structure and the dynamic realm for objects.
        val schema = realm.schema
        // Logged once per call, before any step is built, with the raw version numbers. For a file
        // at version 150 opened with target 160 the message reads "Migrating Realm from version
        // 150 to 160". Nothing is logged per step here. This line alone therefore does not show
        // which steps were kept by the filter or which one was running when an exception stopped
        // the migration.
        Log.i("Migrating Realm from version $oldVersion to $newVersion")
        // Every known step is constructed on each call, including those the filter will drop, so
        // any constructor work happens whatever the version range.
        // RealmMigrationV99GuestPlayerAvatar and RealmMigrationV142SideGameChanges receive the
        // DynamicRealm being migrated at construction, and the V101 and V102 steps receive the
        // session preferences. Execution order is the position in this list, not a sort by
        // version: the filter keeps list order and the loop walks it front to back. An entry runs
        // only when its version property falls inside the window, and two entries reporting the
        // same version would both run.
        val allMigrations = listOf<Migration>(
            RealmMigrationV50AddGracePeriodToPremiumSubscription(),
            RealmMigrationV51FixScoreDifferentialMigration(),
            RealmMigrationV52HandicapToNull(),
            RealmMigrationV53ScoreDifferentialAdjustedGrossScore(),
            RealmMigrationV54AddScoreDifferentialToRound(),
            RealmMigrationV55RenameDiffScoreInUserAccount(),
            RealmMigrationV56BirthdayAsString(),
            RealmMigrationV57EnsurePremiumSubscriptionFeaturesRequired(),
            RealmMigrationV58GenderAsOptional(),
            RealmMigrationV59AddRoundShareIdToRoundMetadata(),
            RealmMigrationV60AddUpdatedAtToSimpleInputData(),
            RealmMigrationV61AddUpdatedAtToRound(),
            RealmMigrationV62AddExcludeFromStatsToRound(),
            RealmMigrationV63AddAggregateScoreFieldsToRound(),
            RealmMigrationV64ChangePostDistanceToFloat(),
            RealmMigrationV65AddTrackedShotToPost(),
            RealmMigrationV66AddCreatedAtToShotTrackerStroke(),
            RealmMigrationV67AddUserCourseStats(),
            RealmMigrationV68AddMultiplayerGameModeToRound(),
            RealmMigrationV69AddTeamNamesToRound(),
            RealmMigrationV70AddPromotedChallenge(),
            RealmMigrationV71RenameTeamNamesInRound(),
            RealmMigrationV72AddDexterityToUsers(),
            RealmMigrationV73AddMultiplayerGameMode(),
            RealmMigrationV74AddHandicapPercentageToRound(),
            RealmMigrationV75AddEndedAtToPromotedChallenge(),
            RealmMigrationV76AddMatchPlayingHandicapToRoundAndMultiplayerRound(),
            RealmMigrationV77AddMatchPlayExtraShotsToHole(),
            RealmMigrationV78AddMatchPlayHandicapToRoundMetadata(),
            RealmMigrationV79AddPremiumChurnedAtToUsers(),
            RealmMigrationV80AddRequiredFields(),
            RealmMigrationV81MigrateHomeCourseToFacility(),
            RealmMigrationV82MigratePostToFacility(),
            RealmMigrationV83MigrateRoundsToFacility(),
            RealmMigrationV84AddCoursePublicIdToNote(),
            RealmMigrationV85RemoveStatsTables(),
            RealmMigrationV86AddEndedAtToRoundMetadata(),
            RealmMigrationV87AddRoundsPlayedToUserAccount(),
            RealmMigrationV88AddPostIsScoreImageToRound(),
            RealmMigrationV89AddLastSignInAtToUserAccount(),
            RealmMigrationV90AddReferralToUserAccount(),
            RealmMigrationV91AddScorecardToPost(),
            RealmMigrationV92AddHoleId(),
            RealmMigrationV93AddRegisteredAtToUserAccount(),
            RealmMigrationV94DropCourseSequentialIds(),
            RealmMigrationV95AddRoundGroupId(),
            RealmMigrationV96AddBuddyCountryCode(),
            RealmMigrationV97AddGuestPlayerTable(),
            RealmMigrationV98GuestPlayerTee(),
            RealmMigrationV99GuestPlayerAvatar(realm),
            RealmMigrationV100MultiplayerRoundFieldsAndUserPublicIdToBuddy(),
            RealmMigrationV101RemoveMultiuserSupportForNotes(sessionPreferences),
            RealmMigrationV102RemoveUserIdDataTransfer(sessionPreferences),
            RealmMigrationV103(),
            RealmMigrationV104RemoveAdvancedStatistics(),
            RealmMigrationV105(),
            RealmMigrationV106RemoveFieldsFromRoundPlayerRealm(),
            RealmMigrationV107AddLeaderboardUrl(),
            RealmMigrationV108AddGuestIdToRoundPlayer(),
            RealmMigrationV109(),
            RealmMigrationV110AddIsSyncedToServerToMultiplayerRound(),
            RealmMigrationV111AddRoundScheduledTo(),
            RealmMigrationV112RoundMetadataCourseFields(),
            RealmMigrationV113AddRoundMetadataFields(),
            RealmMigrationV114RemoveHandicapFromRoundPlayer(),
            RealmMigrationV115AddRoundMetadataGroupId(),
            RealmMigrationV116RenameLocalRoundId(),
            RealmMigrationV117AddRoundGroupRankingFields(),
            RealmMigrationV118AddRoundFormations(),
            RealmMigrationV119AddNonInteractiveToPosts(),
            RealmMigrationV120GuestHandicapNullable(),
            RealmMigrationV121RemoveFormationPosition(),
            RealmMigrationV122AddEndedAtToMultiplayerRound(),
            RealmMigrationV123AddRoundGroupCreationToken(),
            RealmMigrationV124AddSuggestedFriend(),
            RealmMigrationV125RoundHandicapAsNull(),
            RealmMigrationV126RoundFormationsSync(),
            RealmMigrationV127MatchplayTeamIds(),
            RealmMigrationV128AddLastSyncedAtMillisToRound(),
            RealmMigrationV129RoundHealthConnectSync(),
            RealmMigrationV130UserHealthConnectSync(),
            RealmMigrationV131AddRoundGroupSlugToPost(),
            RealmMigrationV132RemoveRoundLeftHandMode(),
            RealmMigrationV133RemoveGuestTeeInfo(),
            RealmMigrationV134RoundGroupName(),
            RealmMigrationV135RoundGroupOwner(),
            RealmMigrationV136RoundGroupStatus(),
            RealmMigrationV137RoundStartType(),
            RealmMigrationV138MetadataRoundGroupStatus(),
            RealmMigrationV139RoundOwnerSettings(),
            RealmMigrationV140AddSideGameTables(),
            RealmMigrationV141AddIsNetScoringToSideGames(),
            RealmMigrationV142SideGameChanges(realm),
            RealmMigrationV143SideGamesSync(),
            RealmMigrationV144RenameSideGameIdField(),
            RealmMigrationV145AddCancelAtPeriodEndField(),
            RealmMigrationV146AddTeamsToFormations(),
            RealmMigrationV147RemoveServerIdFromFormationTeam(),
            RealmMigrationV148SimpleInputTeeCoordinate(),
            RealmMigrationV149SideGameTeamChanges(),
            RealmMigrationV150RemoveDeprecatedRoundPlayerServerId(),
            RealmMigrationV151ShotTrackerStrokeFieldsRename(),
            RealmMigrationV152RemoveSideGamesSyncFromRound(),
            RealmMigrationV153TeamNamesNonNull(),
            RealmMigrationV154ShotTrackerRename(),
            RealmMigrationV155AddTeamTotalStrokesToRoundMetadata(),
            RealmMigrationV156RemovePostShareId(),
            RealmMigrationV157RenameRoundShareIdToPublicId(),
            RealmMigrationV158AddTrackedShotPutts(),
            RealmMigrationV159OnCourseLocation(),
            RealmMigrationV160AddHolesToFormationTeam(),
            RealmMigrationV161TrackedShotRelocation(),
            RealmMigrationV162RoundPrivateMode(),
            RealmMigrationV163TeamServerIdAndCustomPlayingHandicap(),
            RealmMigrationV164AddPremiumLevelToSuggestedUserRealm(),
            RealmMigrationV165RoundMetadataRealm(),
            RealmMigrationV166UserAccountCleanup(),
            RealmMigrationV167TrackedShotsNewLies(),
            RealmMigrationV168PostRealmRanking(),
            RealmMigrationV169ClubStatisticsNewFields(),
            RealmMigrationV170RemovePostIsPremium(),
            RealmMigrationV171MatchplayConcededHoles(),
            RealmMigrationV172RoundGameMode(),
            RealmMigrationV173RenameAddRoundStatistics(),
            RealmMigrationV174CustomMatchplayHandicap(),
            RealmMigrationV175AddUserIdToPostRealm(),
            RealmMigrationV176AddCustomMatchplayHandicapToFormationTeam(),
            RealmMigrationV177AddBenchmarkStatisticsRealm(),
            RealmMigrationV178RemoveRoundDistanceUnit(),
            RealmMigrationV179RemoveMatchplayExtraShotsFromHole(),
            RealmMigrationV180PartialSyncChanges(),
            RealmMigrationV181FormationTeamPublicId(),
            RealmMigrationV182AddIsSyncedToServerToRoundFormationTeam(),
            RealmMigrationV183RemoveReferrerCampaignIdFromUserAccount(),
            RealmMigrationV184RenamePostPremiumLevelRawField(),
            RealmMigrationV185AddCategoryToClubStatisticRealm(),
            RealmMigrationV186AddSideGamesSyncedToRound()
        )

        // Only the steps after the stored version, up to and including the target version
        val migrationsToRun = allMigrations
            .filter { oldVersion + 1 <= it.version && it.version <= newVersion }

        // Each kept step completes its three calls before the next step starts, so each step sees
        // both the schema and the data as the step before it left them. Worked example: with
        // oldVersion 183 and newVersion 186, only steps whose version is 184, 185 or 186 are kept;
        // 184 is the smallest value meeting oldVersion + 1 <= version. If one step reports each of
        // those versions, the loop makes nine calls, interleaved as pre, schema, post for 184,
        // then the same for 185 and 186, rather than all pre calls first.
        migrationsToRun.forEach { migration ->
            migration.executeDataMigrationPreSchemaChanges(realm)
            // Runs between the two data calls of the same step. The pre-schema data call therefore
            // reads the realm under the schema left by earlier steps, and the post-schema data
            // call reads it under the schema this call produced. The step gets the shared schema
            // object for this phase, not the realm.
            migration.executeSchemaMigration(schema)
            // The last of the three calls for a step. It comes after this step's schema change, so
            // it can read and write any class or field that change created, and it finishes before
            // the next step's pre-schema call. Together with the pre-schema call, this gives each
            // step two points for moving data: once while its fields still have their previous
            // shape, and once after the new shape exists. If it throws, the remaining steps in the
            // list are not reached.
            migration.executeDataMigrationPostSchemaChanges(realm)
        }
    }
}
