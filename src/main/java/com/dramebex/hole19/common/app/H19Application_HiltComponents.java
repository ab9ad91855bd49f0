/*
 * Declares the Dagger component tree the application is injected through: a root component, its
 * children for services and activity-retained state, and below those the activity, view model,
 * fragment and view components. A parent learns of a child through a small builder module named in
 * its modules list. That module's @Binds method exposes the child's Builder as Hilt's generic
 * builder type, and Hilt's managers fetch the builder through an entry point the parent
 * implements. Android classes are injected through injector interfaces their component implements.
 * View model support is split: KeyModules sit at activity-retained level, BindsModules in the view
 * model component.
 */
package com.dramebex.hole19.common.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.dramebex.hole19.billing.BillingServiceModule;
import com.dramebex.hole19.common.ads.AdPreferencesActivity_GeneratedInjector;
import com.dramebex.hole19.common.ads.AdPreferencesViewModel_HiltModules;
import com.dramebex.hole19.common.ads.ReachCampaignView_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.ads.RoundAdView_GeneratedInjector;
import com.dramebex.hole19.uilegacy.premium.PremiumStatusView_GeneratedInjector;
import com.dramebex.hole19.uilegacy.premium.PremiumTeaserCardView_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.summary.sharing.outbound.ShareRoundBroadcastReceiver_GeneratedInjector;
import com.dramebex.hole19.common.app.internals.activities.FullscreenImageActivity_GeneratedInjector;
import com.dramebex.hole19.common.app.internals.activities.FullscreenVideoActivity_GeneratedInjector;
import com.dramebex.hole19.common.ui.image.ImagePickerHiddenActivity_GeneratedInjector;
import com.dramebex.hole19.common.ui.image.PhotoPickerBottomSheetDialog_GeneratedInjector;
import com.dramebex.hole19.di.ApiModule;
import com.dramebex.hole19.di.AppModule;
import com.dramebex.hole19.di.H19EarlyEntryPoints;
import com.dramebex.hole19.di.NetworkModule;
import com.dramebex.hole19.di.PreferencesModule;
import com.dramebex.hole19.di.ProtoStoreModule;
import com.dramebex.hole19.di.RealmDataSourceModule;
import com.dramebex.hole19.di.WearablesModule;
import com.dramebex.hole19.domain.account.workers.LoadAvatarFromUrlWorker_HiltModule;
import com.dramebex.hole19.domain.account.workers.SyncUserWorker_HiltModule;
import com.dramebex.hole19.domain.aiassistant.CreateOttoReportWorker_HiltModule;
import com.dramebex.hole19.domain.aiassistant.RoundBreakdownReadyNotificationWorker_HiltModule;
import com.dramebex.hole19.system.deeplink.RoutingActivity_GeneratedInjector;
import com.dramebex.hole19.system.deeplink.RoutingViewModel_HiltModules;
import com.dramebex.hole19.system.pushnotifications.PushNotificationService_GeneratedInjector;
import com.dramebex.hole19.system.pushnotifications.roundInvitation.RoundInvitationActionsBroadcastReceiver_GeneratedInjector;
import com.dramebex.hole19.system.workers.AppConfigWorker_HiltModule;
import com.dramebex.hole19.system.workers.DownloadCourseImagesWorker_HiltModule;
import com.dramebex.hole19.system.workers.RegisterDeviceWorker_HiltModule;
import com.dramebex.hole19.system.workers.TransferElevationMapToWearWorker_HiltModule;
import com.dramebex.hole19.system.workers.TransferMapsToWearWorker_HiltModule;
import com.dramebex.hole19.ui.aiassistant.OttoPaywallActivity_GeneratedInjector;
import com.dramebex.hole19.ui.aiassistant.OttoPaywallViewModel_HiltModules;
import com.dramebex.hole19.ui.aiassistant.OttoReportViewModel_HiltModules;
import com.dramebex.hole19.ui.aiassistant.OttoSettingsActivity_GeneratedInjector;
import com.dramebex.hole19.ui.aiassistant.OttoSettingsViewModel_HiltModules;
import com.dramebex.hole19.ui.aiassistant.OttoViewReportActivity_GeneratedInjector;
import com.dramebex.hole19.ui.challenges.ChallengeAboutActivity_GeneratedInjector;
import com.dramebex.hole19.ui.challenges.ChallengeActivity_GeneratedInjector;
import com.dramebex.hole19.ui.challenges.ChallengeFragment_GeneratedInjector;
import com.dramebex.hole19.ui.challenges.ChallengeViewModel_HiltModules;
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeActivity_GeneratedInjector;
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeEditDateParamFragment_GeneratedInjector;
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeEditDateParamViewModel_HiltModules;
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeEditGoalFragment_GeneratedInjector;
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeEditGoalViewModel_HiltModules;
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeEditParamsActivity_GeneratedInjector;
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeEditParamsViewModel_HiltModules;
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeEditTextParamFragment_GeneratedInjector;
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeEditTextParamViewModel_HiltModules;
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeViewModel_HiltModules;
import com.dramebex.hole19.ui.challenges.edit.EditChallengeActivity_GeneratedInjector;
import com.dramebex.hole19.ui.challenges.edit.EditChallengeViewModel_HiltModules;
import com.dramebex.hole19.ui.challenges.edit.delete.EditChallengeDeleteUserActivity_GeneratedInjector;
import com.dramebex.hole19.ui.challenges.edit.delete.EditChallengeDeleteUserViewModel_HiltModules;
import com.dramebex.hole19.ui.challenges.invite.ChallengeInvitePlayersActivity_GeneratedInjector;
import com.dramebex.hole19.ui.challenges.invite.ChallengeInvitePlayersViewModel_HiltModules;
import com.dramebex.hole19.ui.challenges.leaderboard.ChallengeBuddiesLeaderboardFragment_GeneratedInjector;
import com.dramebex.hole19.ui.challenges.leaderboard.ChallengeBuddiesLeaderboardViewModel_HiltModules;
import com.dramebex.hole19.ui.challenges.leaderboard.ChallengeLeaderboardActivity_GeneratedInjector;
import com.dramebex.hole19.ui.challenges.leaderboard.ChallengeLeaderboardFragment_GeneratedInjector;
import com.dramebex.hole19.ui.challenges.leaderboard.ChallengeLeaderboardViewModel_HiltModules;
import com.dramebex.hole19.ui.challenges.manageinvitations.ChallengeManageInvitationsActivity_GeneratedInjector;
import com.dramebex.hole19.ui.challenges.manageinvitations.ChallengeManageInvitationsViewModel_HiltModules;
import com.dramebex.hole19.ui.community.CommunityFragment_GeneratedInjector;
import com.dramebex.hole19.ui.courses.preview.CoursePreviewFlyoverFragment_GeneratedInjector;
import com.dramebex.hole19.ui.courses.preview.CoursePreviewFlyoverViewModel_HiltModules;
import com.dramebex.hole19.ui.courses.search.CourseDiscoverySearchActivity_GeneratedInjector;
import com.dramebex.hole19.ui.courses.search.CourseDiscoverySearchViewModel_HiltModules;
import com.dramebex.hole19.ui.courses.search.courses.SearchCourseByNameFragment_GeneratedInjector;
import com.dramebex.hole19.ui.courses.search.courses.SearchCourseByNameViewModel_HiltModules;
import com.dramebex.hole19.ui.courses.search.locations.SearchCourseByLocationFragment_GeneratedInjector;
import com.dramebex.hole19.ui.courses.search.locations.SearchCourseByLocationViewModel_HiltModules;
import com.dramebex.hole19.ui.courses.search.locations.nearby.NearbyLocationsActivity_GeneratedInjector;
import com.dramebex.hole19.ui.courses.search.locations.nearby.NearbyLocationsViewModel_HiltModules;
import com.dramebex.hole19.ui.handicapcalculator.calculator.HandicapCalculatorActivity_GeneratedInjector;
import com.dramebex.hole19.ui.handicapcalculator.calculator.HandicapCalculatorViewModel_HiltModules;
import com.dramebex.hole19.ui.handicapcalculator.getstarted.HandicapCalculatorGetStartedActivity_GeneratedInjector;
import com.dramebex.hole19.ui.handicapcalculator.getstarted.HandicapCalculatorGetStartedViewModel_HiltModules;
import com.dramebex.hole19.ui.handicapcalculator.rounds.HandicapCalculatorRoundsActivity_GeneratedInjector;
import com.dramebex.hole19.ui.handicapcalculator.rounds.HandicapCalculatorRoundsViewModel_HiltModules;
import com.dramebex.hole19.ui.handicapcalculator.score.HandicapCalculatorAddScoreActivity_GeneratedInjector;
import com.dramebex.hole19.ui.handicapcalculator.score.HandicapCalculatorAddScoreViewModel_HiltModules;
import com.dramebex.hole19.ui.handicapcalculator.teaser.HandicapCalculatorTeaserActivity_GeneratedInjector;
import com.dramebex.hole19.ui.handicapcalculator.teaser.HandicapCalculatorTeaserViewModel_HiltModules;
import com.dramebex.hole19.ui.home.HomeActivity_GeneratedInjector;
import com.dramebex.hole19.ui.home.HomeViewModel_HiltModules;
import com.dramebex.hole19.ui.home.challenges.ChallengesListActivity_GeneratedInjector;
import com.dramebex.hole19.ui.home.challenges.ChallengesListFragment_GeneratedInjector;
import com.dramebex.hole19.ui.home.challenges.ChallengesListViewModel_HiltModules;
import com.dramebex.hole19.ui.home.challenges.active.ChallengesActiveViewModel_HiltModules;
import com.dramebex.hole19.ui.home.challenges.active.ChallengesFragment_GeneratedInjector;
import com.dramebex.hole19.ui.home.coursereview.AddCourseReviewDialogFragment_GeneratedInjector;
import com.dramebex.hole19.ui.home.coursereview.AddCourseReviewViewModel_HiltModules;
import com.dramebex.hole19.ui.home.more.MoreActivity_GeneratedInjector;
import com.dramebex.hole19.ui.home.more.MoreFragment_GeneratedInjector;
import com.dramebex.hole19.ui.home.more.MoreViewModel_HiltModules;
import com.dramebex.hole19.ui.home.more.newsFeed.NewsFeedActivity_GeneratedInjector;
import com.dramebex.hole19.ui.home.more.subscription.PremiumSubscriptionActivity_GeneratedInjector;
import com.dramebex.hole19.ui.home.more.subscription.PremiumSubscriptionViewModel_HiltModules;
import com.dramebex.hole19.ui.livescoring.LeaderboardActivity_GeneratedInjector;
import com.dramebex.hole19.ui.livescoring.LeaderboardViewModel_HiltModules;
import com.dramebex.hole19.ui.livescoring.LeaderboardWebViewActivity_GeneratedInjector;
import com.dramebex.hole19.ui.livescoring.LeaderboardWebViewViewModel_HiltModules;
import com.dramebex.hole19.ui.mybag.MyBagActivity_GeneratedInjector;
import com.dramebex.hole19.ui.mybag.MyBagViewModel_HiltModules;
import com.dramebex.hole19.ui.mybag.clubcategory.ClubCategoryActivity_GeneratedInjector;
import com.dramebex.hole19.ui.mybag.clubcategory.ClubCategoryViewModel_HiltModules;
import com.dramebex.hole19.ui.onboarding.landing.LandingActivity_GeneratedInjector;
import com.dramebex.hole19.ui.onboarding.landing.LandingViewModel_HiltModules;
import com.dramebex.hole19.ui.onboarding.signin.LoginActivity_GeneratedInjector;
import com.dramebex.hole19.ui.onboarding.signin.LoginViewModel_HiltModules;
import com.dramebex.hole19.ui.onboarding.signup.CreateAccountActivity_GeneratedInjector;
import com.dramebex.hole19.ui.onboarding.signup.CreateAccountViewModel_HiltModules;
import com.dramebex.hole19.ui.onboarding.signup.InvitationPermissionActivity_GeneratedInjector;
import com.dramebex.hole19.ui.onboarding.welcome.WelcomeActivity_GeneratedInjector;
import com.dramebex.hole19.ui.onboarding.welcome.WelcomeViewModel_HiltModules;
import com.dramebex.hole19.ui.onboarding.welcome.ui.fairtrial.WelcomeFairTrialFragment_GeneratedInjector;
import com.dramebex.hole19.ui.onboarding.welcome.ui.location.WelcomeLocationFragment_GeneratedInjector;
import com.dramebex.hole19.ui.onboarding.welcome.ui.notifications.WelcomeNotificationFragment_GeneratedInjector;
import com.dramebex.hole19.ui.onboarding.welcome.ui.paymentwarmup.WelcomePaymentWarmupFragment_GeneratedInjector;
import com.dramebex.hole19.ui.onboarding.welcome.ui.trialreminder.WelcomeTrialReminderFragment_GeneratedInjector;
import com.dramebex.hole19.ui.performance.clubs.ClubStatisticsActivity_GeneratedInjector;
import com.dramebex.hole19.ui.performance.clubs.ClubStatisticsViewModel_HiltModules;
import com.dramebex.hole19.ui.performance.clubs.details.ClubStatisticsDetailsActivity_GeneratedInjector;
import com.dramebex.hole19.ui.performance.clubs.details.ClubStatisticsDetailsViewModel_HiltModules;
import com.dramebex.hole19.ui.performance.filters.FiltersActivity_GeneratedInjector;
import com.dramebex.hole19.ui.performance.filters.FiltersViewModel_HiltModules;
import com.dramebex.hole19.ui.performance.filters.coursesplayed.PlayedCoursesFilterViewModel_HiltModules;
import com.dramebex.hole19.ui.performance.filters.date.DateRangeFilterViewModel_HiltModules;
import com.dramebex.hole19.ui.performance.filters.gamemodes.GameModesFilterViewModel_HiltModules;
import com.dramebex.hole19.ui.performance.gamebreakdown.GameBreakdownActivity_GeneratedInjector;
import com.dramebex.hole19.ui.performance.gamebreakdown.GameBreakdownViewModel_HiltModules;
import com.dramebex.hole19.ui.performance.handicap.HandicapDetailsActivity_GeneratedInjector;
import com.dramebex.hole19.ui.performance.handicap.HandicapDetailsViewModel_HiltModules;
import com.dramebex.hole19.ui.performance.home.PerformanceFragment_GeneratedInjector;
import com.dramebex.hole19.ui.performance.home.PerformanceViewModel_HiltModules;
import com.dramebex.hole19.ui.performance.scoring.ScoringDetailsActivity_GeneratedInjector;
import com.dramebex.hole19.ui.performance.scoring.ScoringDetailsViewModel_HiltModules;
import com.dramebex.hole19.ui.playgolf.PlayGolfFragment_GeneratedInjector;
import com.dramebex.hole19.ui.playgolf.PlayGolfViewModel_HiltModules;
import com.dramebex.hole19.ui.playgolf.syncedfacilities.SyncedFacilitiesActivity_GeneratedInjector;
import com.dramebex.hole19.ui.playgolf.syncedfacilities.SyncedFacilitiesViewModel_HiltModules;
import com.dramebex.hole19.ui.playgolf.syncedfacilities.delete.DeleteSyncedFacilitiesFragment_GeneratedInjector;
import com.dramebex.hole19.ui.playgolf.syncedfacilities.delete.DeleteSyncedFacilitiesViewModel_HiltModules;
import com.dramebex.hole19.ui.playgolf.syncedfacilities.list.SyncedFacilitiesListFragment_GeneratedInjector;
import com.dramebex.hole19.ui.playgolf.syncedfacilities.list.SyncedFacilitiesListViewModel_HiltModules;
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallActivity_GeneratedInjector;
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallViewModel_HiltModules;
import com.dramebex.hole19.ui.premium.redeem.RedeemCodeDialog_GeneratedInjector;
import com.dramebex.hole19.ui.premium.redeem.RedeemCodeViewModel_HiltModules;
import com.dramebex.hole19.ui.premium.welcomepremium.WelcomeSubscriptionActivity_GeneratedInjector;
import com.dramebex.hole19.ui.premium.welcomepremium.WelcomeSubscriptionViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.invitation.RoundInvitationsListActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.invitation.RoundInvitationsListViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.list.RoundsListActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.list.RoundsListViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.play.PromotedChallengeDialog_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.RoundPlayActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.RoundPlayViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayerActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayerViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.play.addplayer.buddies.AddBuddiesFragment_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.addplayer.buddies.AddBuddiesViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.play.addplayer.guests.AddGuestsFragment_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.addplayer.guests.AddGuestsViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.play.addplayer.guests.GuestEditorActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.addplayer.guests.GuestEditorViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers.ManageRoundPlayersActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers.ManageRoundPlayersViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.play.addplayer.search.PlayerSearchActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.addplayer.search.PlayerSearchViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.play.distances.RoundDistancesTopSheet_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.flyover.RoundFlyoverFragment_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.flyover.RoundFlyoverViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.play.flyover.view.AdvancedInputLayerView_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.flyover.view.RoundFlyoverMapView_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.flyover.view.target.InputModeLayerView_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.gps.GpsInfoDialog_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.input.ScoreInputFragment_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.input.ScoreInputViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputFragment_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.play.input.betterball.BetterBallScoreInputView_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.input.gamemodes.FoursomesInputLayout_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.input.scramble.ScrambleScoreInputView_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayInputView_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerPlayerSimpleInputView_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerSimpleInputView_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.noscoring.NoScoreRoundFinishActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.noscoring.addscore.AddScoreFragment_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.noscoring.addscore.AddScoreViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.play.noscoring.dialog.NoScoreRoundDialog_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.noscoring.dialog.NoScoreRoundViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.play.noscoring.sharescore.ShareRoundScoreFragment_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.noscoring.sharescore.ShareRoundScoreViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.play.notes.NotesActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.notes.NotesViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.play.qrcode.RoundInviteQRCodeActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.roundfinish.RoundFinishBottomSheetFragment_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.roundfinish.RoundFinishBottomSheetViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.play.scorecard.ScorecardViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.play.scorecard.view.ScorecardActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.settings.RoundSettingsActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.settings.RoundSettingsViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.play.setup.players.PlayerSettingsDialog_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.setup.players.PlayerSettingsViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.play.sidegames.SideGameModesBottomSheet_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.sidegames.SideGamesActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.sidegames.SideGamesViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.play.sidegames.betterball.BetterBallFragment_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.play.sidegames.betterball.BetterBallViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.playbyplay.PlayByPlayActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.playbyplay.PlayByPlayViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.playbyplay.hole.PlayByPlayHoleFragment_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.playbyplay.hole.PlayByPlayHoleViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsFragment_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.setup.RoundScoringModeBottomSheet_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.setup.RoundSetupActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.setup.RoundTeePickerBottomSheet_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.setup.gamemodes.RoundGameModesBottomSheet_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.setup.gamemodes.RoundGameModesViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.setup.lobby.RoundLobbyActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.setup.lobby.RoundLobbyViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.setup.players.FormationsDrawBottomSheet_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.setup.players.RoundSetupPlayersFragment_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.setup.players.RoundSetupPlayersViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.setup.players.view.ChangeTeamNameDialog_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.setup.players.view.PlayerFormationsView_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.setup.players.view.PlayersSetupLayout_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.setup.settings.RoundGroupNameDialog_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.setup.settings.RoundGroupNameViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.setup.settings.RoundSetupSettingsFragment_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.setup.settings.RoundSetupSettingsViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.setup.settings.SelectScheduledDateDialog_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.share.RoundShareOptionsBottomSheet_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.shottracker.edit.EditTrackedShotActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.shottracker.edit.EditTrackedShotViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.shottracker.save.SaveTrackedShotActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.shottracker.save.SaveTrackedShotViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.shottracker.share.ShareTrackedShotActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.shottracker.share.ShareTrackedShotViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.shottracker.shotlist.TrackedShotsListActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.shottracker.shotlist.TrackedShotsListViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.summary.HcpBenchmarkComparisonActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.summary.OldRoundStrokesGainedActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.summary.RoundStrokesGainedActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.summary.RoundSummaryOldActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.summary.RoundSummaryOldViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.summary.TotalScoreDialog_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.summary.sharing.outbound.EditShareRoundImageActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.summary.sharing.outbound.ShareRoundDialog_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.summary.sharing.outbound.ShareRoundViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.summary2.PlayByPlayPreviewViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.summary2.RoundBreakdownActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.summary2.RoundBreakdownViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.summary2.RoundSummaryActivity_GeneratedInjector;
import com.dramebex.hole19.ui.rounds.summary2.RoundSummaryViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.summary2.share.ShareScorecardViewModel_HiltModules;
import com.dramebex.hole19.ui.rounds.sync.FixMultiplayerRoundInvalidStrokesWorker_HiltModule;
import com.dramebex.hole19.ui.rounds.sync.FixSimpleInputRoundsWithoutHolesWorker_HiltModule;
import com.dramebex.hole19.ui.rounds.sync.SyncRoundsWorker_HiltModule;
import com.dramebex.hole19.ui.settings.ProfileSettingsActivity_GeneratedInjector;
import com.dramebex.hole19.ui.settings.ProfileSettingsViewModel_HiltModules;
import com.dramebex.hole19.ui.social.common.ui.H19FollowButton_GeneratedInjector;
import com.dramebex.hole19.ui.social.common.ui.H19PostView_GeneratedInjector;
import com.dramebex.hole19.ui.social.feed.home.HomeFeedFragment_GeneratedInjector;
import com.dramebex.hole19.ui.social.feed.home.HomeFeedViewModel_HiltModules;
import com.dramebex.hole19.ui.social.feed.user.connections.UserConnectionsActivity_GeneratedInjector;
import com.dramebex.hole19.ui.social.feed.user.connections.UserConnectionsViewModel_HiltModules;
import com.dramebex.hole19.ui.social.feed.user.following.FollowingCoursesActivity_GeneratedInjector;
import com.dramebex.hole19.ui.social.feed.user.following.FollowingCoursesViewModel_HiltModules;
import com.dramebex.hole19.ui.social.friends.search.UserSearchActivity_GeneratedInjector;
import com.dramebex.hole19.ui.social.friends.search.UserSearchViewModel_HiltModules;
import com.dramebex.hole19.ui.social.friendshiprequests.FriendshipRequestsActivity_GeneratedInjector;
import com.dramebex.hole19.ui.social.friendshiprequests.FriendshipRequestsViewModel_HiltModules;
import com.dramebex.hole19.ui.social.notifications.NotificationsActivity_GeneratedInjector;
import com.dramebex.hole19.ui.social.notifications.NotificationsViewModel_HiltModules;
import com.dramebex.hole19.ui.social.posts.PostDetailsActivity_GeneratedInjector;
import com.dramebex.hole19.ui.social.posts.PostDetailsViewModel_HiltModules;
import com.dramebex.hole19.ui.social.posts.RoundPostInfoActivity_GeneratedInjector;
import com.dramebex.hole19.ui.social.posts.create.CreatePostActivity_GeneratedInjector;
import com.dramebex.hole19.ui.social.posts.create.CreatePostViewModel_HiltModules;
import com.dramebex.hole19.ui.social.posts.likes.LikesListActivity_GeneratedInjector;
import com.dramebex.hole19.ui.social.posts.likes.LikesListFragment_GeneratedInjector;
import com.dramebex.hole19.ui.social.posts.likes.LikesListViewModel_HiltModules;
import com.dramebex.hole19.ui.splash.SplashActivity_GeneratedInjector;
import com.dramebex.hole19.ui.splash.SplashViewModel_HiltModules;
import com.dramebex.hole19.ui.user.profile.UserProfileActivity_GeneratedInjector;
import com.dramebex.hole19.ui.user.profile.UserProfileFragment_GeneratedInjector;
import com.dramebex.hole19.ui.user.profile.UserProfileViewModel_HiltModules;
import com.dramebex.hole19.ui.webview.H19WebViewActivity_GeneratedInjector;
import com.dramebex.hole19.ui.webview.H19WebViewViewModel_HiltModules;
import com.dramebex.hole19.ui.whatsnew.WhatsNewActivity_GeneratedInjector;
import com.dramebex.hole19.ui.whatsnew.WhatsNewFragment_GeneratedInjector;
import com.dramebex.hole19.ui.whatsnew.WhatsNewViewModel_HiltModules;
import com.dramebex.hole19.ui.widgets.challenges.dialog.ChallengeOptInDialog_GeneratedInjector;
import com.dramebex.hole19.ui.widgets.challenges.dialog.ChallengeOptInViewModel_HiltModules;
import com.dramebex.hole19.ui.widgets.premium.PremiumBannerTeaserView_GeneratedInjector;
import com.dramebex.hole19.uilegacy.authentication.TermsAndConditionsActivity_GeneratedInjector;
import com.dramebex.hole19.uilegacy.authentication.savedaccount.SavedAccountActivity_GeneratedInjector;
import com.dramebex.hole19.uilegacy.authentication.savedaccount.SavedAccountViewModel_HiltModules;
import com.dramebex.hole19.uilegacy.courses.CourseUpdateWorker_HiltModule;
import com.dramebex.hole19.uilegacy.courses.discovery.CourseDiscoveryMapView_GeneratedInjector;
import com.dramebex.hole19.uilegacy.courses.discovery.CourseMapViewModel_HiltModules;
import com.dramebex.hole19.uilegacy.courses.map.CourseMapActivity_GeneratedInjector;
import com.dramebex.hole19.uilegacy.courses.mappingrequest.CreateMappingRequestActivity_GeneratedInjector;
import com.dramebex.hole19.uilegacy.courses.mappingrequest.UpdateMappingRequestActivity_GeneratedInjector;
import com.dramebex.hole19.uilegacy.courses.mappingrequest.create.CreateMappingRequestViewModel_HiltModules;
import com.dramebex.hole19.uilegacy.courses.mappingrequest.update.UpdateMappingRequestViewModel_HiltModules;
import com.dramebex.hole19.uilegacy.courses.preview.CoursePreviewActivity_GeneratedInjector;
import com.dramebex.hole19.uilegacy.courses.preview.CoursePreviewFlyoverMapView_GeneratedInjector;
import com.dramebex.hole19.uilegacy.courses.preview.CoursePreviewViewModel_HiltModules;
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileActivity_GeneratedInjector;
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileViewModel_HiltModules;
import com.dramebex.hole19.uilegacy.courses.profile.followers.CourseFollowersActivity_GeneratedInjector;
import com.dramebex.hole19.uilegacy.courses.profile.followers.CourseFollowersViewModel_HiltModules;
import com.dramebex.hole19.uilegacy.courses.profile.leaderboard.CourseLeaderboardActivity_GeneratedInjector;
import com.dramebex.hole19.uilegacy.courses.profile.leaderboard.CourseLeaderboardViewModel_HiltModules;
import com.dramebex.hole19.uilegacy.courses.profile.photos.CourseCommunityPhotosActivity_GeneratedInjector;
import com.dramebex.hole19.uilegacy.courses.profile.photos.CourseCommunityPhotosViewModel_HiltModules;
import com.dramebex.hole19.uilegacy.courses.profile.photos.CoursePhotosActivity_GeneratedInjector;
import com.dramebex.hole19.uilegacy.courses.profile.photos.FullscreenCourseCommunityPhotosActivity_GeneratedInjector;
import com.dramebex.hole19.uilegacy.courses.profile.photos.FullscreenCourseCommunityPhotosViewModel_HiltModules;
import com.dramebex.hole19.uilegacy.courses.profile.reviews.CourseReviewsActivity_GeneratedInjector;
import com.dramebex.hole19.uilegacy.courses.profile.reviews.CourseReviewsViewModel_HiltModules;
import com.dramebex.hole19.uilegacy.courses.profile.scorecard.CourseScorecardActivity_GeneratedInjector;
import com.dramebex.hole19.uilegacy.courses.profile.scorecard.CourseScorecardViewModel_HiltModules;
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingActivity_GeneratedInjector;
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingViewModel_HiltModules;
import com.dramebex.hole19.uilegacy.courses.search.manual.FacilitySearchActivity_GeneratedInjector;
import com.dramebex.hole19.uilegacy.courses.search.manual.FacilitySearchViewModel_HiltModules;
import com.dramebex.hole19.uilegacy.premium.PremiumCallToActionButton_GeneratedInjector;
import com.dramebex.hole19.uilegacy.premium.PremiumShowcaseActivity_GeneratedInjector;
import com.dramebex.hole19.uilegacy.premium.PremiumShowcaseViewModel_HiltModules;
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity_GeneratedInjector;
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallViewModel_HiltModules;
import com.dramebex.hole19.uilegacy.premium.highlights.HighlightsActivity_GeneratedInjector;
import com.dramebex.hole19.uilegacy.premium.highlights.HighlightsViewModel_HiltModules;
import com.dramebex.hole19.wearables.CompanionAppDialog_GeneratedInjector;
import com.dramebex.hole19.wearables.CompanionAppPromptViewModel_HiltModules;
import com.dramebex.hole19.wearables.RoundWearablesService_GeneratedInjector;
import com.dramebex.hole19.wearables.wear.WearRoundSetupService_GeneratedInjector;
import com.dramebex.hole19.wearables.wear.WearableRoundListenerService_GeneratedInjector;
import com.dramebex.hole19.wearables.wear.complications.ComplicationsRequestListenerService_GeneratedInjector;
import com.dramebex.hole19.wearables.wear.requests.WearRequestsService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import hole19.realminspector.di.RealmInspectorModule;
import hole19.realminspector.ui.rowdetail.RowDetailViewModel_HiltModules;
import hole19.realminspector.ui.tabledetail.TableDetailViewModel_HiltModules;
import hole19.realminspector.ui.tablelist.TableListViewModel_HiltModules;
import hole19.shared.features.playslike.di.PlaysLikeModule;

import jakarta.inject.Singleton;

/**
 * Holder of the Hilt component hierarchy for {@code H19Application}.
 */
public final class H19Application_HiltComponents {

  /**
   * View-scoped subcomponent injecting the custom views.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements RoundDistancesTopSheet_GeneratedInjector,
      AdvancedInputLayerView_GeneratedInjector,
      RoundFlyoverMapView_GeneratedInjector,
      InputModeLayerView_GeneratedInjector,
      BetterBallScoreInputView_GeneratedInjector,
      FoursomesInputLayout_GeneratedInjector,
      ScrambleScoreInputView_GeneratedInjector,
      MatchplayInputView_GeneratedInjector,
      MultiplayerPlayerSimpleInputView_GeneratedInjector,
      MultiplayerSimpleInputView_GeneratedInjector,
      PlayerFormationsView_GeneratedInjector,
      PlayersSetupLayout_GeneratedInjector,
      H19FollowButton_GeneratedInjector,
      H19PostView_GeneratedInjector,
      PremiumBannerTeaserView_GeneratedInjector,
      CourseDiscoveryMapView_GeneratedInjector,
      CoursePreviewFlyoverMapView_GeneratedInjector,
      PremiumCallToActionButton_GeneratedInjector,
      RoundAdView_GeneratedInjector,
      ReachCampaignView_GeneratedInjector,
      PremiumStatusView_GeneratedInjector,
      PremiumTeaserCardView_GeneratedInjector, ViewComponent,
      GeneratedComponent  {
    public ViewC() {
    }

    public ViewC(int ignored) {
    }

    /**
     * Builder for ViewC; it extends Hilt's ViewComponentBuilder and adds no methods, so building a
     * ViewC takes exactly what that base interface asks for. ViewCBuilderModule binds this type to
     * ViewComponentBuilder. ActivityC then exposes that builder through
     * ViewComponentManager.ViewComponentBuilderEntryPoint, which is how a view reaches its
     * activity's component and gets a ViewC built for it. Renaming or moving this interface
     * without updating that module cuts the link between the two components.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Activity-scoped subcomponent injecting the activities.
   */
  @Subcomponent(modules = {
    FragmentCBuilderModule.class,
    ViewCBuilderModule.class,
    HiltWrapper_ActivityModule.class,
    HiltWrapper_DefaultViewModelFactories_ActivityModule.class
  })
  @ActivityScoped
  public abstract static class ActivityC implements AdPreferencesActivity_GeneratedInjector,
      FullscreenImageActivity_GeneratedInjector,
      FullscreenVideoActivity_GeneratedInjector,
      ImagePickerHiddenActivity_GeneratedInjector,
      RoutingActivity_GeneratedInjector,
      OttoPaywallActivity_GeneratedInjector,
      OttoSettingsActivity_GeneratedInjector,
      OttoViewReportActivity_GeneratedInjector,
      ChallengeAboutActivity_GeneratedInjector,
      ChallengeActivity_GeneratedInjector,
      CreateChallengeActivity_GeneratedInjector,
      CreateChallengeEditParamsActivity_GeneratedInjector,
      EditChallengeActivity_GeneratedInjector,
      EditChallengeDeleteUserActivity_GeneratedInjector,
      ChallengeInvitePlayersActivity_GeneratedInjector,
      ChallengeLeaderboardActivity_GeneratedInjector,
      ChallengeManageInvitationsActivity_GeneratedInjector,
      CourseDiscoverySearchActivity_GeneratedInjector,
      NearbyLocationsActivity_GeneratedInjector,
      HandicapCalculatorActivity_GeneratedInjector,
      HandicapCalculatorGetStartedActivity_GeneratedInjector,
      HandicapCalculatorRoundsActivity_GeneratedInjector,
      HandicapCalculatorAddScoreActivity_GeneratedInjector,
      HandicapCalculatorTeaserActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      ChallengesListActivity_GeneratedInjector,
      MoreActivity_GeneratedInjector,
      NewsFeedActivity_GeneratedInjector,
      PremiumSubscriptionActivity_GeneratedInjector,
      LeaderboardActivity_GeneratedInjector,
      LeaderboardWebViewActivity_GeneratedInjector,
      MyBagActivity_GeneratedInjector,
      ClubCategoryActivity_GeneratedInjector,
      LandingActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      CreateAccountActivity_GeneratedInjector,
      InvitationPermissionActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      ClubStatisticsActivity_GeneratedInjector,
      ClubStatisticsDetailsActivity_GeneratedInjector,
      FiltersActivity_GeneratedInjector,
      GameBreakdownActivity_GeneratedInjector,
      HandicapDetailsActivity_GeneratedInjector,
      ScoringDetailsActivity_GeneratedInjector,
      SyncedFacilitiesActivity_GeneratedInjector,
      IntelligencePaywallActivity_GeneratedInjector,
      WelcomeSubscriptionActivity_GeneratedInjector,
      RoundInvitationsListActivity_GeneratedInjector,
      RoundsListActivity_GeneratedInjector,
      RoundPlayActivity_GeneratedInjector,
      AddPlayerActivity_GeneratedInjector,
      GuestEditorActivity_GeneratedInjector,
      ManageRoundPlayersActivity_GeneratedInjector,
      PlayerSearchActivity_GeneratedInjector,
      NoScoreRoundFinishActivity_GeneratedInjector,
      NotesActivity_GeneratedInjector,
      RoundInviteQRCodeActivity_GeneratedInjector,
      ScorecardActivity_GeneratedInjector,
      RoundSettingsActivity_GeneratedInjector,
      SideGamesActivity_GeneratedInjector,
      PlayByPlayActivity_GeneratedInjector,
      RoundDetailsActivity_GeneratedInjector,
      RoundSetupActivity_GeneratedInjector,
      RoundLobbyActivity_GeneratedInjector,
      EditTrackedShotActivity_GeneratedInjector,
      SaveTrackedShotActivity_GeneratedInjector,
      ShareTrackedShotActivity_GeneratedInjector,
      TrackedShotsListActivity_GeneratedInjector,
      HcpBenchmarkComparisonActivity_GeneratedInjector,
      OldRoundStrokesGainedActivity_GeneratedInjector,
      RoundStrokesGainedActivity_GeneratedInjector,
      RoundSummaryOldActivity_GeneratedInjector,
      EditShareRoundImageActivity_GeneratedInjector,
      RoundBreakdownActivity_GeneratedInjector,
      RoundSummaryActivity_GeneratedInjector,
      ProfileSettingsActivity_GeneratedInjector,
      UserConnectionsActivity_GeneratedInjector,
      FollowingCoursesActivity_GeneratedInjector,
      UserSearchActivity_GeneratedInjector,
      FriendshipRequestsActivity_GeneratedInjector,
      NotificationsActivity_GeneratedInjector,
      PostDetailsActivity_GeneratedInjector,
      RoundPostInfoActivity_GeneratedInjector,
      CreatePostActivity_GeneratedInjector,
      LikesListActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      UserProfileActivity_GeneratedInjector,
      H19WebViewActivity_GeneratedInjector,
      WhatsNewActivity_GeneratedInjector,
      TermsAndConditionsActivity_GeneratedInjector,
      SavedAccountActivity_GeneratedInjector,
      CourseMapActivity_GeneratedInjector,
      CreateMappingRequestActivity_GeneratedInjector,
      UpdateMappingRequestActivity_GeneratedInjector,
      CoursePreviewActivity_GeneratedInjector,
      FacilityProfileActivity_GeneratedInjector,
      CourseFollowersActivity_GeneratedInjector,
      CourseLeaderboardActivity_GeneratedInjector,
      CourseCommunityPhotosActivity_GeneratedInjector,
      CoursePhotosActivity_GeneratedInjector,
      FullscreenCourseCommunityPhotosActivity_GeneratedInjector,
      CourseReviewsActivity_GeneratedInjector,
      CourseScorecardActivity_GeneratedInjector,
      CourseRatingActivity_GeneratedInjector,
      FacilitySearchActivity_GeneratedInjector,
      PremiumShowcaseActivity_GeneratedInjector,
      ProPaywallActivity_GeneratedInjector,
      HighlightsActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent  {
    // Empty no-argument constructor of the activity component, which holds no fields. Its modules
    // list pulls in FragmentCBuilderModule and ViewCBuilderModule, which make FragmentC and ViewC
    // children of this component. Fragment and view injection can therefore reach @ActivityScoped
    // bindings and everything the ancestors provide. HiltWrapper_ActivityModule and
    // HiltWrapper_DefaultViewModelFactories_ActivityModule are installed here too, so an activity
    // and every component under it see the bindings those modules add. Each activity in the
    // implements clause is injected through its own injector interface on this class.
    public ActivityC() {
    }

    // Constructor taking an int its body ignores; no state is stored. As an example of how control
    // arrives here, take the injection of RoundPlayActivity. The activity-retained builder is
    // fetched through the entry point on SingletonC, and ActivityRetainedC hands out
    // ActivityC.Builder through ActivityComponentManager.ActivityComponentBuilderEntryPoint. The
    // built ActivityC then injects the activity through RoundPlayActivity_GeneratedInjector. An
    // activity whose injector interface is absent from the implements clause has no way to be
    // injected by this component.
    public ActivityC(int ignored) {
    }

    // Builder for ActivityC, with nothing beyond Hilt's ActivityComponentBuilder.
    // ActivityCBuilderModule binds it and sits in ActivityRetainedC's modules, not SingletonC's,
    // so every ActivityC hangs under an activity-retained component and sees what that component
    // provides, including RealmInspectorModule and the saved-state module. ActivityC also
    // implements DefaultViewModelFactories.ActivityEntryPoint and
    // HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint. Those two interfaces are the
    // path by which an activity's default view model factory is obtained from this component.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * ViewModel-scoped subcomponent holding the view model bindings.
   */
  @Subcomponent(modules = {
    AdPreferencesViewModel_HiltModules.BindsModule.class,
    AddBuddiesViewModel_HiltModules.BindsModule.class,
    AddCourseReviewViewModel_HiltModules.BindsModule.class,
    AddGuestsViewModel_HiltModules.BindsModule.class,
    AddPlayerViewModel_HiltModules.BindsModule.class,
    AddScoreViewModel_HiltModules.BindsModule.class,
    BetterBallViewModel_HiltModules.BindsModule.class,
    BillingServiceModule.class,
    ChallengeBuddiesLeaderboardViewModel_HiltModules.BindsModule.class,
    ChallengeInvitePlayersViewModel_HiltModules.BindsModule.class,
    ChallengeLeaderboardViewModel_HiltModules.BindsModule.class,
    ChallengeManageInvitationsViewModel_HiltModules.BindsModule.class,
    ChallengeOptInViewModel_HiltModules.BindsModule.class,
    ChallengeViewModel_HiltModules.BindsModule.class,
    ChallengesActiveViewModel_HiltModules.BindsModule.class,
    ChallengesListViewModel_HiltModules.BindsModule.class,
    ClubCategoryViewModel_HiltModules.BindsModule.class,
    ClubStatisticsDetailsViewModel_HiltModules.BindsModule.class,
    ClubStatisticsViewModel_HiltModules.BindsModule.class,
    CompanionAppPromptViewModel_HiltModules.BindsModule.class,
    CourseCommunityPhotosViewModel_HiltModules.BindsModule.class,
    CourseDiscoverySearchViewModel_HiltModules.BindsModule.class,
    CourseFollowersViewModel_HiltModules.BindsModule.class,
    CourseLeaderboardViewModel_HiltModules.BindsModule.class,
    CourseMapViewModel_HiltModules.BindsModule.class,
    CoursePreviewFlyoverViewModel_HiltModules.BindsModule.class,
    CoursePreviewViewModel_HiltModules.BindsModule.class,
    CourseRatingViewModel_HiltModules.BindsModule.class,
    CourseReviewsViewModel_HiltModules.BindsModule.class,
    CourseScorecardViewModel_HiltModules.BindsModule.class,
    CreateAccountViewModel_HiltModules.BindsModule.class,
    CreateChallengeEditDateParamViewModel_HiltModules.BindsModule.class,
    CreateChallengeEditGoalViewModel_HiltModules.BindsModule.class,
    CreateChallengeEditParamsViewModel_HiltModules.BindsModule.class,
    CreateChallengeEditTextParamViewModel_HiltModules.BindsModule.class,
    CreateChallengeViewModel_HiltModules.BindsModule.class,
    CreateMappingRequestViewModel_HiltModules.BindsModule.class,
    CreatePostViewModel_HiltModules.BindsModule.class,
    DateRangeFilterViewModel_HiltModules.BindsModule.class,
    DeleteSyncedFacilitiesViewModel_HiltModules.BindsModule.class,
    EditChallengeDeleteUserViewModel_HiltModules.BindsModule.class,
    EditChallengeViewModel_HiltModules.BindsModule.class,
    EditTrackedShotViewModel_HiltModules.BindsModule.class,
    FacilityProfileViewModel_HiltModules.BindsModule.class,
    FacilitySearchViewModel_HiltModules.BindsModule.class,
    FiltersViewModel_HiltModules.BindsModule.class,
    FollowingCoursesViewModel_HiltModules.BindsModule.class,
    FriendshipRequestsViewModel_HiltModules.BindsModule.class,
    FullscreenCourseCommunityPhotosViewModel_HiltModules.BindsModule.class,
    GameBreakdownViewModel_HiltModules.BindsModule.class,
    GameModesFilterViewModel_HiltModules.BindsModule.class,
    GuestEditorViewModel_HiltModules.BindsModule.class,
    H19WebViewViewModel_HiltModules.BindsModule.class,
    HandicapCalculatorAddScoreViewModel_HiltModules.BindsModule.class,
    HandicapCalculatorGetStartedViewModel_HiltModules.BindsModule.class,
    HandicapCalculatorRoundsViewModel_HiltModules.BindsModule.class,
    HandicapCalculatorTeaserViewModel_HiltModules.BindsModule.class,
    HandicapCalculatorViewModel_HiltModules.BindsModule.class,
    HandicapDetailsViewModel_HiltModules.BindsModule.class,
    HighlightsViewModel_HiltModules.BindsModule.class,
    HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
    HomeFeedViewModel_HiltModules.BindsModule.class,
    HomeViewModel_HiltModules.BindsModule.class,
    IntelligencePaywallViewModel_HiltModules.BindsModule.class,
    LandingViewModel_HiltModules.BindsModule.class,
    LeaderboardViewModel_HiltModules.BindsModule.class,
    LeaderboardWebViewViewModel_HiltModules.BindsModule.class,
    LikesListViewModel_HiltModules.BindsModule.class,
    LoginViewModel_HiltModules.BindsModule.class,
    ManageRoundPlayersViewModel_HiltModules.BindsModule.class,
    MoreViewModel_HiltModules.BindsModule.class,
    MyBagViewModel_HiltModules.BindsModule.class,
    NearbyLocationsViewModel_HiltModules.BindsModule.class,
    NoScoreRoundViewModel_HiltModules.BindsModule.class,
    NotesViewModel_HiltModules.BindsModule.class,
    NotificationsViewModel_HiltModules.BindsModule.class,
    OttoPaywallViewModel_HiltModules.BindsModule.class,
    OttoReportViewModel_HiltModules.BindsModule.class,
    OttoSettingsViewModel_HiltModules.BindsModule.class,
    PerformanceViewModel_HiltModules.BindsModule.class,
    PlayByPlayHoleViewModel_HiltModules.BindsModule.class,
    PlayByPlayPreviewViewModel_HiltModules.BindsModule.class,
    PlayByPlayViewModel_HiltModules.BindsModule.class,
    PlayGolfViewModel_HiltModules.BindsModule.class,
    PlayedCoursesFilterViewModel_HiltModules.BindsModule.class,
    PlayerSearchViewModel_HiltModules.BindsModule.class,
    PlayerSettingsViewModel_HiltModules.BindsModule.class,
    PostDetailsViewModel_HiltModules.BindsModule.class,
    PremiumShowcaseViewModel_HiltModules.BindsModule.class,
    PremiumSubscriptionViewModel_HiltModules.BindsModule.class,
    ProPaywallViewModel_HiltModules.BindsModule.class,
    ProfileSettingsViewModel_HiltModules.BindsModule.class,
    RedeemCodeViewModel_HiltModules.BindsModule.class,
    RoundBreakdownViewModel_HiltModules.BindsModule.class,
    RoundDetailsViewModel_HiltModules.BindsModule.class,
    RoundFinishBottomSheetViewModel_HiltModules.BindsModule.class,
    RoundFlyoverViewModel_HiltModules.BindsModule.class,
    RoundGameModesViewModel_HiltModules.BindsModule.class,
    RoundGroupNameViewModel_HiltModules.BindsModule.class,
    RoundInvitationsListViewModel_HiltModules.BindsModule.class,
    RoundLobbyViewModel_HiltModules.BindsModule.class,
    RoundPlayViewModel_HiltModules.BindsModule.class,
    RoundSettingsViewModel_HiltModules.BindsModule.class,
    RoundSetupPlayersViewModel_HiltModules.BindsModule.class,
    RoundSetupSettingsViewModel_HiltModules.BindsModule.class,
    RoundSummaryOldViewModel_HiltModules.BindsModule.class,
    RoundSummaryViewModel_HiltModules.BindsModule.class,
    RoundsListViewModel_HiltModules.BindsModule.class,
    RoutingViewModel_HiltModules.BindsModule.class,
    RowDetailViewModel_HiltModules.BindsModule.class,
    SaveTrackedShotViewModel_HiltModules.BindsModule.class,
    SavedAccountViewModel_HiltModules.BindsModule.class,
    ScoreInputViewModel_HiltModules.BindsModule.class,
    ScorecardViewModel_HiltModules.BindsModule.class,
    ScoringDetailsViewModel_HiltModules.BindsModule.class,
    SearchCourseByLocationViewModel_HiltModules.BindsModule.class,
    SearchCourseByNameViewModel_HiltModules.BindsModule.class,
    ShareRoundScoreViewModel_HiltModules.BindsModule.class,
    ShareRoundViewModel_HiltModules.BindsModule.class,
    ShareScorecardViewModel_HiltModules.BindsModule.class,
    ShareTrackedShotViewModel_HiltModules.BindsModule.class,
    SideGamesViewModel_HiltModules.BindsModule.class,
    SimpleInputViewModel_HiltModules.BindsModule.class,
    SplashViewModel_HiltModules.BindsModule.class,
    SyncedFacilitiesListViewModel_HiltModules.BindsModule.class,
    SyncedFacilitiesViewModel_HiltModules.BindsModule.class,
    TableDetailViewModel_HiltModules.BindsModule.class,
    TableListViewModel_HiltModules.BindsModule.class,
    TrackedShotsListViewModel_HiltModules.BindsModule.class,
    UpdateMappingRequestViewModel_HiltModules.BindsModule.class,
    UserConnectionsViewModel_HiltModules.BindsModule.class,
    UserProfileViewModel_HiltModules.BindsModule.class,
    UserSearchViewModel_HiltModules.BindsModule.class,
    WelcomeSubscriptionViewModel_HiltModules.BindsModule.class,
    WelcomeViewModel_HiltModules.BindsModule.class,
    WhatsNewViewModel_HiltModules.BindsModule.class
  })
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent  {
    // Empty constructor; the view model component keeps no state of its own. ViewModelC is a child
    // of ActivityRetainedC through ViewModelCBuilderModule, so it sees its own modules plus the
    // activity-retained and singleton levels. It is a sibling of ActivityC, neither parent nor
    // child. Bindings from BillingServiceModule, installed only in this component, can therefore
    // be injected into view models but not directly into activities, fragments, views or services.
    // @ViewModelScoped bindings live as long as one ViewModelC instance.
    public ViewModelC() {
    }

    // Constructor whose int argument is unused. Each view model with a BindsModule here pairs with
    // a KeyModule in ActivityRetainedC. The key set tells HiltViewModelFactory which classes it
    // may build, and the BindsModule supplies the provider it calls to build them. For example,
    // HomeViewModel appears as HomeViewModel_HiltModules.KeyModule in ActivityRetainedC and as
    // HomeViewModel_HiltModules.BindsModule here. Listing only one half leaves the factory without
    // one of the two pieces it needs for that class.
    public ViewModelC(int ignored) {
    }

    // Builder extending ViewModelComponentBuilder with no additions, bound into ActivityRetainedC
    // by ViewModelCBuilderModule. HiltWrapper_HiltViewModelFactory_ViewModelModule is among this
    // component's modules. ViewModelC implements
    // HiltViewModelFactory.ViewModelFactoriesEntryPoint, which is how the factory reads the view
    // model providers out of a freshly built ViewModelC. Hilt builds a separate ViewModelC for
    // each view model it creates, so a @ViewModelScoped object is never shared between two view
    // models.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-retained subcomponent holding the view model keys.
   */
  @Subcomponent(modules = {
    AdPreferencesViewModel_HiltModules.KeyModule.class,
    AddBuddiesViewModel_HiltModules.KeyModule.class,
    AddCourseReviewViewModel_HiltModules.KeyModule.class,
    AddGuestsViewModel_HiltModules.KeyModule.class,
    AddPlayerViewModel_HiltModules.KeyModule.class,
    AddScoreViewModel_HiltModules.KeyModule.class,
    BetterBallViewModel_HiltModules.KeyModule.class,
    ChallengeBuddiesLeaderboardViewModel_HiltModules.KeyModule.class,
    ChallengeInvitePlayersViewModel_HiltModules.KeyModule.class,
    ChallengeLeaderboardViewModel_HiltModules.KeyModule.class,
    ChallengeManageInvitationsViewModel_HiltModules.KeyModule.class,
    ChallengeOptInViewModel_HiltModules.KeyModule.class,
    ChallengeViewModel_HiltModules.KeyModule.class,
    ChallengesActiveViewModel_HiltModules.KeyModule.class,
    ChallengesListViewModel_HiltModules.KeyModule.class,
    ClubCategoryViewModel_HiltModules.KeyModule.class,
    ClubStatisticsDetailsViewModel_HiltModules.KeyModule.class,
    ClubStatisticsViewModel_HiltModules.KeyModule.class,
    CompanionAppPromptViewModel_HiltModules.KeyModule.class,
    CourseCommunityPhotosViewModel_HiltModules.KeyModule.class,
    CourseDiscoverySearchViewModel_HiltModules.KeyModule.class,
    CourseFollowersViewModel_HiltModules.KeyModule.class,
    CourseLeaderboardViewModel_HiltModules.KeyModule.class,
    CourseMapViewModel_HiltModules.KeyModule.class,
    CoursePreviewFlyoverViewModel_HiltModules.KeyModule.class,
    CoursePreviewViewModel_HiltModules.KeyModule.class,
    CourseRatingViewModel_HiltModules.KeyModule.class,
    CourseReviewsViewModel_HiltModules.KeyModule.class,
    CourseScorecardViewModel_HiltModules.KeyModule.class,
    CreateAccountViewModel_HiltModules.KeyModule.class,
    CreateChallengeEditDateParamViewModel_HiltModules.KeyModule.class,
    CreateChallengeEditGoalViewModel_HiltModules.KeyModule.class,
    CreateChallengeEditParamsViewModel_HiltModules.KeyModule.class,
    CreateChallengeEditTextParamViewModel_HiltModules.KeyModule.class,
    CreateChallengeViewModel_HiltModules.KeyModule.class,
    CreateMappingRequestViewModel_HiltModules.KeyModule.class,
    CreatePostViewModel_HiltModules.KeyModule.class,
    DateRangeFilterViewModel_HiltModules.KeyModule.class,
    DeleteSyncedFacilitiesViewModel_HiltModules.KeyModule.class,
    EditChallengeDeleteUserViewModel_HiltModules.KeyModule.class,
    EditChallengeViewModel_HiltModules.KeyModule.class,
    EditTrackedShotViewModel_HiltModules.KeyModule.class,
    FacilityProfileViewModel_HiltModules.KeyModule.class,
    FacilitySearchViewModel_HiltModules.KeyModule.class,
    FiltersViewModel_HiltModules.KeyModule.class,
    FollowingCoursesViewModel_HiltModules.KeyModule.class,
    FriendshipRequestsViewModel_HiltModules.KeyModule.class,
    FullscreenCourseCommunityPhotosViewModel_HiltModules.KeyModule.class,
    GameBreakdownViewModel_HiltModules.KeyModule.class,
    GameModesFilterViewModel_HiltModules.KeyModule.class,
    GuestEditorViewModel_HiltModules.KeyModule.class,
    ActivityCBuilderModule.class,
    ViewModelCBuilderModule.class,
    H19WebViewViewModel_HiltModules.KeyModule.class,
    HandicapCalculatorAddScoreViewModel_HiltModules.KeyModule.class,
    HandicapCalculatorGetStartedViewModel_HiltModules.KeyModule.class,
    HandicapCalculatorRoundsViewModel_HiltModules.KeyModule.class,
    HandicapCalculatorTeaserViewModel_HiltModules.KeyModule.class,
    HandicapCalculatorViewModel_HiltModules.KeyModule.class,
    HandicapDetailsViewModel_HiltModules.KeyModule.class,
    HighlightsViewModel_HiltModules.KeyModule.class,
    HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
    HiltWrapper_ActivitySavedStateHandleModule.class,
    HomeFeedViewModel_HiltModules.KeyModule.class,
    HomeViewModel_HiltModules.KeyModule.class,
    IntelligencePaywallViewModel_HiltModules.KeyModule.class,
    LandingViewModel_HiltModules.KeyModule.class,
    LeaderboardViewModel_HiltModules.KeyModule.class,
    LeaderboardWebViewViewModel_HiltModules.KeyModule.class,
    LikesListViewModel_HiltModules.KeyModule.class,
    LoginViewModel_HiltModules.KeyModule.class,
    ManageRoundPlayersViewModel_HiltModules.KeyModule.class,
    MoreViewModel_HiltModules.KeyModule.class,
    MyBagViewModel_HiltModules.KeyModule.class,
    NearbyLocationsViewModel_HiltModules.KeyModule.class,
    NoScoreRoundViewModel_HiltModules.KeyModule.class,
    NotesViewModel_HiltModules.KeyModule.class,
    NotificationsViewModel_HiltModules.KeyModule.class,
    OttoPaywallViewModel_HiltModules.KeyModule.class,
    OttoReportViewModel_HiltModules.KeyModule.class,
    OttoSettingsViewModel_HiltModules.KeyModule.class,
    PerformanceViewModel_HiltModules.KeyModule.class,
    PlayByPlayHoleViewModel_HiltModules.KeyModule.class,
    PlayByPlayPreviewViewModel_HiltModules.KeyModule.class,
    PlayByPlayViewModel_HiltModules.KeyModule.class,
    PlayGolfViewModel_HiltModules.KeyModule.class,
    PlayedCoursesFilterViewModel_HiltModules.KeyModule.class,
    PlayerSearchViewModel_HiltModules.KeyModule.class,
    PlayerSettingsViewModel_HiltModules.KeyModule.class,
    PostDetailsViewModel_HiltModules.KeyModule.class,
    PremiumShowcaseViewModel_HiltModules.KeyModule.class,
    PremiumSubscriptionViewModel_HiltModules.KeyModule.class,
    ProPaywallViewModel_HiltModules.KeyModule.class,
    ProfileSettingsViewModel_HiltModules.KeyModule.class,
    RealmInspectorModule.class,
    RedeemCodeViewModel_HiltModules.KeyModule.class,
    RoundBreakdownViewModel_HiltModules.KeyModule.class,
    RoundDetailsViewModel_HiltModules.KeyModule.class,
    RoundFinishBottomSheetViewModel_HiltModules.KeyModule.class,
    RoundFlyoverViewModel_HiltModules.KeyModule.class,
    RoundGameModesViewModel_HiltModules.KeyModule.class,
    RoundGroupNameViewModel_HiltModules.KeyModule.class,
    RoundInvitationsListViewModel_HiltModules.KeyModule.class,
    RoundLobbyViewModel_HiltModules.KeyModule.class,
    RoundPlayViewModel_HiltModules.KeyModule.class,
    RoundSettingsViewModel_HiltModules.KeyModule.class,
    RoundSetupPlayersViewModel_HiltModules.KeyModule.class,
    RoundSetupSettingsViewModel_HiltModules.KeyModule.class,
    RoundSummaryOldViewModel_HiltModules.KeyModule.class,
    RoundSummaryViewModel_HiltModules.KeyModule.class,
    RoundsListViewModel_HiltModules.KeyModule.class,
    RoutingViewModel_HiltModules.KeyModule.class,
    RowDetailViewModel_HiltModules.KeyModule.class,
    SaveTrackedShotViewModel_HiltModules.KeyModule.class,
    SavedAccountViewModel_HiltModules.KeyModule.class,
    ScoreInputViewModel_HiltModules.KeyModule.class,
    ScorecardViewModel_HiltModules.KeyModule.class,
    ScoringDetailsViewModel_HiltModules.KeyModule.class,
    SearchCourseByLocationViewModel_HiltModules.KeyModule.class,
    SearchCourseByNameViewModel_HiltModules.KeyModule.class,
    ShareRoundScoreViewModel_HiltModules.KeyModule.class,
    ShareRoundViewModel_HiltModules.KeyModule.class,
    ShareScorecardViewModel_HiltModules.KeyModule.class,
    ShareTrackedShotViewModel_HiltModules.KeyModule.class,
    SideGamesViewModel_HiltModules.KeyModule.class,
    SimpleInputViewModel_HiltModules.KeyModule.class,
    SplashViewModel_HiltModules.KeyModule.class,
    SyncedFacilitiesListViewModel_HiltModules.KeyModule.class,
    SyncedFacilitiesViewModel_HiltModules.KeyModule.class,
    TableDetailViewModel_HiltModules.KeyModule.class,
    TableListViewModel_HiltModules.KeyModule.class,
    TrackedShotsListViewModel_HiltModules.KeyModule.class,
    UpdateMappingRequestViewModel_HiltModules.KeyModule.class,
    UserConnectionsViewModel_HiltModules.KeyModule.class,
    UserProfileViewModel_HiltModules.KeyModule.class,
    UserSearchViewModel_HiltModules.KeyModule.class,
    WelcomeSubscriptionViewModel_HiltModules.KeyModule.class,
    WelcomeViewModel_HiltModules.KeyModule.class,
    WhatsNewViewModel_HiltModules.KeyModule.class
  })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent  {
    // Empty constructor; the class declares no fields. The activity-retained component sits
    // between SingletonC and the per-activity components. SingletonC lists
    // ActivityRetainedCBuilderModule, and this component in turn lists ActivityCBuilderModule and
    // ViewModelCBuilderModule. That makes it the nearest common parent of an activity's components
    // and its view models, so a binding both sides must share has to be installed here or at the
    // root. Bindings from RealmInspectorModule, the lifecycle module and the saved-state module
    // are visible to every component below it, but not to SingletonC or ServiceC.
    public ActivityRetainedC() {
    }

    // Constructor with an int parameter the body never reads. ActivityRetainedC implements
    // ActivityComponentManager.ActivityComponentBuilderEntryPoint, through which the activity
    // component manager obtains ActivityC.Builder. It also implements
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, through
    // which Hilt reaches the lifecycle object bound by
    // HiltWrapper_ActivityRetainedComponentManager_LifecycleModule. @ActivityRetainedScoped
    // bindings are created once per instance of this component.
    public ActivityRetainedC(int ignored) {
    }

    // Builder extending ActivityRetainedComponentBuilder with no extra methods.
    // ActivityRetainedCBuilderModule binds it in SingletonC, which exposes it through
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint. The
    // modules list of ActivityRetainedC is where each view model's KeyModule goes. The builder
    // modules for ActivityC and ViewModelC sit in that same list between the key modules. Removing
    // them while pruning view model entries would cut both child components off from this parent.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-scoped subcomponent injecting the services.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements PushNotificationService_GeneratedInjector,
      RoundWearablesService_GeneratedInjector,
      WearRoundSetupService_GeneratedInjector,
      WearableRoundListenerService_GeneratedInjector,
      ComplicationsRequestListenerService_GeneratedInjector,
      WearRequestsService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent  {
    public ServiceC() {
    }

    /**
     * Constructor taking an int that is ignored. Each service in the implements clause, for
     * example PushNotificationService or WearRequestsService, is injected through its own injector
     * interface on this class. A service that depends on a binding installed only in
     * ActivityRetainedC or below, such as one from RealmInspectorModule, cannot get it here. None
     * of those components is an ancestor of ServiceC.
     */
    public ServiceC(int ignored) {
    }

    /**
     * Builder extending ServiceComponentBuilder with no additions. ServiceCBuilderModule binds it
     * to that base type in SingletonC. SingletonC implements
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint, which is how a service reaches
     * this builder from the root component before its own ServiceC is built.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root application component.
   */
  @Component(modules = {
    ApiModule.class,
    AppConfigWorker_HiltModule.class,
    AppModule.class,
    ApplicationContextModule.class,
    CourseUpdateWorker_HiltModule.class,
    CreateOttoReportWorker_HiltModule.class,
    DownloadCourseImagesWorker_HiltModule.class,
    FixMultiplayerRoundInvalidStrokesWorker_HiltModule.class,
    FixSimpleInputRoundsWithoutHolesWorker_HiltModule.class,
    ActivityRetainedCBuilderModule.class,
    ServiceCBuilderModule.class,
    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
    HiltWrapper_WorkerFactoryModule.class,
    LoadAvatarFromUrlWorker_HiltModule.class,
    NetworkModule.class,
    PlaysLikeModule.class,
    PreferencesModule.class,
    ProtoStoreModule.class,
    RealmDataSourceModule.class,
    RegisterDeviceWorker_HiltModule.class,
    RoundBreakdownReadyNotificationWorker_HiltModule.class,
    SyncRoundsWorker_HiltModule.class,
    SyncUserWorker_HiltModule.class,
    TransferElevationMapToWearWorker_HiltModule.class,
    TransferMapsToWearWorker_HiltModule.class,
    WearablesModule.class
  })
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements H19Application_GeneratedInjector,
      H19EarlyEntryPoints,
      RoundInvitationActionsBroadcastReceiver_GeneratedInjector,
      ShareRoundBroadcastReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent  {
    // Empty constructor of the root component, which declares no fields. Every component in this
    // tree descends from SingletonC, so every one of them can see the bindings from its modules.
    // Those modules include the network, API, preferences, proto store, Realm data source,
    // wearables and PlaysLike modules. The class carries both the jakarta and the javax Singleton
    // annotation. A binding marked with either one is therefore accepted as scoped to this
    // component and created once per SingletonC instance.
    public SingletonC() {
    }

    // Constructor with an unused int argument. Besides being the parent of ActivityRetainedC and
    // ServiceC, the root injects the application class through H19Application_GeneratedInjector.
    // It injects both broadcast receivers through their injector interfaces, so the receivers see
    // only singleton-level bindings. Methods declared on H19EarlyEntryPoints and
    // FragmentGetContextFix.FragmentGetContextFixEntryPoint become accessors on this component
    // because it implements those interfaces. The worker HiltModules and
    // HiltWrapper_WorkerFactoryModule are installed here, so each worker is built from root-level
    // bindings only.
    public SingletonC(int ignored) {
    }
  }

  /**
   * Module for binding {@code ViewWithFragmentComponentBuilder}.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Fragment-scoped subcomponent injecting the fragments and dialogs.
   */
  @Subcomponent(modules = {
    ViewWithFragmentCBuilderModule.class
  })
  @FragmentScoped
  public abstract static class FragmentC implements PhotoPickerBottomSheetDialog_GeneratedInjector,
      ChallengeFragment_GeneratedInjector,
      CreateChallengeEditDateParamFragment_GeneratedInjector,
      CreateChallengeEditGoalFragment_GeneratedInjector,
      CreateChallengeEditTextParamFragment_GeneratedInjector,
      ChallengeBuddiesLeaderboardFragment_GeneratedInjector,
      ChallengeLeaderboardFragment_GeneratedInjector,
      CommunityFragment_GeneratedInjector,
      CoursePreviewFlyoverFragment_GeneratedInjector,
      SearchCourseByNameFragment_GeneratedInjector,
      SearchCourseByLocationFragment_GeneratedInjector,
      ChallengesListFragment_GeneratedInjector,
      ChallengesFragment_GeneratedInjector,
      AddCourseReviewDialogFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      WelcomeFairTrialFragment_GeneratedInjector,
      WelcomeLocationFragment_GeneratedInjector,
      WelcomeNotificationFragment_GeneratedInjector,
      WelcomePaymentWarmupFragment_GeneratedInjector,
      WelcomeTrialReminderFragment_GeneratedInjector,
      PerformanceFragment_GeneratedInjector,
      PlayGolfFragment_GeneratedInjector,
      DeleteSyncedFacilitiesFragment_GeneratedInjector,
      SyncedFacilitiesListFragment_GeneratedInjector,
      RedeemCodeDialog_GeneratedInjector,
      PromotedChallengeDialog_GeneratedInjector,
      AddBuddiesFragment_GeneratedInjector,
      AddGuestsFragment_GeneratedInjector,
      RoundFlyoverFragment_GeneratedInjector,
      GpsInfoDialog_GeneratedInjector,
      ScoreInputFragment_GeneratedInjector,
      SimpleInputFragment_GeneratedInjector,
      AddScoreFragment_GeneratedInjector,
      NoScoreRoundDialog_GeneratedInjector,
      ShareRoundScoreFragment_GeneratedInjector,
      RoundFinishBottomSheetFragment_GeneratedInjector,
      PlayerSettingsDialog_GeneratedInjector,
      SideGameModesBottomSheet_GeneratedInjector,
      BetterBallFragment_GeneratedInjector,
      PlayByPlayHoleFragment_GeneratedInjector,
      RoundDetailsFragment_GeneratedInjector,
      RoundScoringModeBottomSheet_GeneratedInjector,
      RoundTeePickerBottomSheet_GeneratedInjector,
      RoundGameModesBottomSheet_GeneratedInjector,
      FormationsDrawBottomSheet_GeneratedInjector,
      RoundSetupPlayersFragment_GeneratedInjector,
      ChangeTeamNameDialog_GeneratedInjector,
      RoundGroupNameDialog_GeneratedInjector,
      RoundSetupSettingsFragment_GeneratedInjector,
      SelectScheduledDateDialog_GeneratedInjector,
      RoundShareOptionsBottomSheet_GeneratedInjector,
      TotalScoreDialog_GeneratedInjector,
      ShareRoundDialog_GeneratedInjector,
      HomeFeedFragment_GeneratedInjector,
      LikesListFragment_GeneratedInjector,
      UserProfileFragment_GeneratedInjector,
      WhatsNewFragment_GeneratedInjector,
      ChallengeOptInDialog_GeneratedInjector,
      CompanionAppDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent  {
    // Empty constructor; the fragment component holds no state. FragmentC becomes a child of
    // ActivityC because FragmentCBuilderModule is in ActivityC's modules. Fragments and dialogs in
    // its implements clause therefore see activity-scoped, activity-retained and singleton
    // bindings, plus @FragmentScoped ones from this component. Its only module is
    // ViewWithFragmentCBuilderModule, which adds ViewWithFragmentC beneath it. Bottom sheets and
    // dialog fragments such as RoundTeePickerBottomSheet and RedeemCodeDialog are injected here
    // the same way as plain fragments.
    public FragmentC() {
    }

    // Constructor with an int argument that goes unread. FragmentC implements
    // DefaultViewModelFactories.FragmentEntryPoint, the path by which a fragment's default view
    // model factory is obtained, mirroring the activity entry point on ActivityC. It also
    // implements ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, through which a
    // view attached to one of these fragments gets a ViewWithFragmentC.Builder.
    public FragmentC(int ignored) {
    }

    // Builder extending FragmentComponentBuilder with no extra methods. FragmentCBuilderModule
    // binds it, and ActivityC exposes it through
    // FragmentComponentManager.FragmentComponentBuilderEntryPoint. A fragment therefore first
    // reaches its host activity's ActivityC and asks it for this builder. A fragment whose
    // injector interface is missing from FragmentC's implements clause cannot be injected through
    // this component.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-scoped subcomponent for views attached to a fragment.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent  {
    public ViewWithFragmentC() {
    }

    public ViewWithFragmentC(int ignored) {
    }

    /**
     * Builder extending ViewWithFragmentComponentBuilder without additions.
     * ViewWithFragmentCBuilderModule binds it to that base type inside FragmentC, and FragmentC
     * hands it out through its view-with-fragment builder entry point.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Module for binding {@code FragmentC.Builder}.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Makes FragmentC.Builder available wherever FragmentComponentBuilder is requested. This
     * module names FragmentC as its subcomponent and is installed in ActivityC, so a FragmentC can
     * only be built from an existing ActivityC and inherits that activity's bindings. Moving the
     * module to another component would change which parent every fragment's bindings come from.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Module for binding {@code ViewC.Builder}.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder as the ViewComponentBuilder that ActivityC hands out. The module is
     * listed in ActivityC's modules, so ViewC is a child of the activity component and each view's
     * component is built from the activity that hosts it.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Module for binding {@code ViewModelC.Builder}.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelC.Builder as ViewModelComponentBuilder. The module is in ActivityRetainedC's
     * modules, so each ViewModelC is built from the activity-retained component of the screen that
     * owns the view model. It can see that component's bindings, such as those of the saved-state
     * module.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Module for binding {@code ActivityC.Builder}.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Binds ActivityC.Builder as ActivityComponentBuilder, the type the activity component manager
     * works with. The module is installed in ActivityRetainedC, so every ActivityC has an
     * ActivityRetainedC parent.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Module for binding {@code ActivityRetainedC.Builder}.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedC.Builder as ActivityRetainedComponentBuilder. The module is installed
     * in SingletonC, which exposes the builder through the activity-retained builder entry point.
     * That lookup must succeed before any activity or view model component can be built.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Module for binding {@code ServiceC.Builder}.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Binds ServiceC.Builder as ServiceComponentBuilder. The module is installed in SingletonC, so
     * each service component is built straight from the root with no activity-level component in
     * between.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
