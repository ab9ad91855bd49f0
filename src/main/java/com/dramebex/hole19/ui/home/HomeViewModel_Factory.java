/*
 * Builds HomeViewModel instances from thirty-two dependencies, each held as a Provider and
 * resolved only when an instance is requested. A caller obtains the factory through create, which
 * passes the providers to the constructor, where they are stored in the same order as
 * HomeViewModel's constructor parameters. Each get then asks every provider for a value in that
 * order and hands the results to newInstance, which calls the HomeViewModel constructor directly.
 * Apart from these final provider fields the factory holds no state, so one factory can serve many
 * get calls, and each call yields a new HomeViewModel.
 */
package com.dramebex.hole19.ui.home;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.analytics.mixpanel.MixpanelApiManager;
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate;
import com.dramebex.hole19.data.managers.RoundBreakdownIndicatorManager;
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager;
import com.dramebex.hole19.data.preferences.AppGeneralPreferences;
import com.dramebex.hole19.data.preferences.PremiumPreferences;
import com.dramebex.hole19.data.preferences.SessionPreferences;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.ChallengesRepository;
import com.dramebex.hole19.data.repository.Hole19LinkRepository;
import com.dramebex.hole19.data.repository.InstallReferrerInMemoryRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.ads.usecases.UpdateUserReachAdsUseCase;
import com.dramebex.hole19.domain.authentication.usecases.LogoutUseCase;
import com.dramebex.hole19.domain.challenges.usecases.SetChallengesSectionClickedUseCase;
import com.dramebex.hole19.domain.challenges.usecases.UpdateCachedPromotedChallengesUseCase;
import com.dramebex.hole19.domain.home.usecases.ObserveUnseenNotificationsCountUseCase;
import com.dramebex.hole19.domain.premium.usecases.onetime.RestoreOneTimePurchaseUseCase;
import com.dramebex.hole19.domain.premium.usecases.subscriptions.ProcessUnregisteredPremiumPurchasesUseCase;
import com.dramebex.hole19.domain.premium.usecases.subscriptions.RefreshFreeTrialEligibilityUseCase;
import com.dramebex.hole19.domain.rounds.usecases.GetRatePromptDataUseCase;
import com.dramebex.hole19.domain.social.FollowUserDelegate;
import com.dramebex.hole19.domain.user.usecases.GetPremiumSubscriptionManagerUseCase;
import com.dramebex.hole19.domain.user.usecases.GetRemoteUserProfileUseCase;
import com.dramebex.hole19.domain.user.usecases.SetUserKochavaIdRemotely;
import com.dramebex.hole19.features.UpdateFeaturesStatusUseCase;
import com.dramebex.hole19.features.local.QAPreferences;
import com.dramebex.hole19.ui.social.notifications.InAppNotificationReceiverOld;
import com.dramebex.hole19.ui.whatsnew.WhatsNewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each field holds a Provider rather than the dependency itself, so nothing is built until get
   * runs. This lets the factory exist before the graph can produce the actual objects. Whether a
   * provider returns a fresh object or a shared one on each call depends on how the binding behind
   * it is scoped, not on this class.
   */
  public final Provider<RoundRepository> roundRepositoryProvider;

  /**
   * The field is named notificationsReceiver but typed InAppNotificationReceiverOld; its value
   * becomes HomeViewModel's second constructor argument.
   */
  public final Provider<InAppNotificationReceiverOld> notificationsReceiverProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  public final Provider<UpdateUserReachAdsUseCase> updateUserReachAdsUseCaseProvider;

  public final Provider<SessionPreferences> sessionPreferencesProvider;

  public final Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider;

  public final Provider<QAPreferences> qaPreferencesProvider;

  public final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  public final Provider<SetUserKochavaIdRemotely> setUserKochavaIdRemotelyProvider;

  public final Provider<ProcessUnregisteredPremiumPurchasesUseCase> processUnregisteredPremiumPurchasesUseCaseProvider;

  public final Provider<PremiumPreferences> premiumPreferencesProvider;

  public final Provider<MixpanelApiManager> mixpanelApiManagerProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<ObserveUnseenNotificationsCountUseCase> observeUnseenNotificationsCountUseCaseProvider;

  public final Provider<ChallengesRepository> challengesRepositoryProvider;

  public final Provider<UpdateCachedPromotedChallengesUseCase> updateCachedPromotedChallengesUseCaseProvider;

  public final Provider<SetChallengesSectionClickedUseCase> setChallengesSectionClickedUseCaseProvider;

  public final Provider<GetPremiumSubscriptionManagerUseCase> getPremiumSubscriptionManagerUseCaseProvider;

  public final Provider<FollowUserDelegate> followUserDelegateProvider;

  public final Provider<GetRemoteUserProfileUseCase> getRemoteUserProfileUseCaseProvider;

  public final Provider<GetRatePromptDataUseCase> getRatePromptDataUseCaseProvider;

  /**
   * The SavedStateHandle is fetched on every get rather than once at construction, so each
   * HomeViewModel receives the handle that its provider supplies at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<WhatsNewManager> whatsNewManagerProvider;

  public final Provider<InstallReferrerInMemoryRepository> installReferrerInMemoryRepositoryProvider;

  public final Provider<Hole19LinkRepository> hole19LinkRepositoryProvider;

  public final Provider<RestoreOneTimePurchaseUseCase> restoreOneTimePurchaseUseCaseProvider;

  public final Provider<UpdateFeaturesStatusUseCase> updateFeaturesStatusUseCaseProvider;

  public final Provider<RefreshFreeTrialEligibilityUseCase> refreshFreeTrialEligibilityUseCaseProvider;

  /**
   * The fields follow the constructor's parameter order from first to last. For example,
   * roundRepositoryProvider is read first in get and becomes argument one of newInstance, while
   * this provider is read last and becomes argument thirty-two. A field added here must be
   * threaded through the constructor, create, get and newInstance at the same position.
   */
  public final Provider<RoundBreakdownIndicatorManager> roundBreakdownIndicatorManagerProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the factory
   * triggers no dependency construction. Null providers are not checked here; a null one would
   * show up only as a NullPointerException when get calls it.
   */
  public HomeViewModel_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<InAppNotificationReceiverOld> notificationsReceiverProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<UpdateUserReachAdsUseCase> updateUserReachAdsUseCaseProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<SetUserKochavaIdRemotely> setUserKochavaIdRemotelyProvider,
      Provider<ProcessUnregisteredPremiumPurchasesUseCase> processUnregisteredPremiumPurchasesUseCaseProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<MixpanelApiManager> mixpanelApiManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<ObserveUnseenNotificationsCountUseCase> observeUnseenNotificationsCountUseCaseProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<UpdateCachedPromotedChallengesUseCase> updateCachedPromotedChallengesUseCaseProvider,
      Provider<SetChallengesSectionClickedUseCase> setChallengesSectionClickedUseCaseProvider,
      Provider<GetPremiumSubscriptionManagerUseCase> getPremiumSubscriptionManagerUseCaseProvider,
      Provider<FollowUserDelegate> followUserDelegateProvider,
      Provider<GetRemoteUserProfileUseCase> getRemoteUserProfileUseCaseProvider,
      Provider<GetRatePromptDataUseCase> getRatePromptDataUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider,
      Provider<InstallReferrerInMemoryRepository> installReferrerInMemoryRepositoryProvider,
      Provider<Hole19LinkRepository> hole19LinkRepositoryProvider,
      Provider<RestoreOneTimePurchaseUseCase> restoreOneTimePurchaseUseCaseProvider,
      Provider<UpdateFeaturesStatusUseCase> updateFeaturesStatusUseCaseProvider,
      Provider<RefreshFreeTrialEligibilityUseCase> refreshFreeTrialEligibilityUseCaseProvider,
      Provider<RoundBreakdownIndicatorManager> roundBreakdownIndicatorManagerProvider) {
    // Each assignment maps one parameter to its matching field, one to one. Because the fields are
    // final, the set of providers is fixed for the factory's lifetime.
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.notificationsReceiverProvider = notificationsReceiverProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    this.updateUserReachAdsUseCaseProvider = updateUserReachAdsUseCaseProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.preemptivePromptDelegateProvider = preemptivePromptDelegateProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
    this.setUserKochavaIdRemotelyProvider = setUserKochavaIdRemotelyProvider;
    this.processUnregisteredPremiumPurchasesUseCaseProvider = processUnregisteredPremiumPurchasesUseCaseProvider;
    this.premiumPreferencesProvider = premiumPreferencesProvider;
    this.mixpanelApiManagerProvider = mixpanelApiManagerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.observeUnseenNotificationsCountUseCaseProvider = observeUnseenNotificationsCountUseCaseProvider;
    this.challengesRepositoryProvider = challengesRepositoryProvider;
    this.updateCachedPromotedChallengesUseCaseProvider = updateCachedPromotedChallengesUseCaseProvider;
    this.setChallengesSectionClickedUseCaseProvider = setChallengesSectionClickedUseCaseProvider;
    this.getPremiumSubscriptionManagerUseCaseProvider = getPremiumSubscriptionManagerUseCaseProvider;
    this.followUserDelegateProvider = followUserDelegateProvider;
    this.getRemoteUserProfileUseCaseProvider = getRemoteUserProfileUseCaseProvider;
    this.getRatePromptDataUseCaseProvider = getRatePromptDataUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.whatsNewManagerProvider = whatsNewManagerProvider;
    this.installReferrerInMemoryRepositoryProvider = installReferrerInMemoryRepositoryProvider;
    this.hole19LinkRepositoryProvider = hole19LinkRepositoryProvider;
    this.restoreOneTimePurchaseUseCaseProvider = restoreOneTimePurchaseUseCaseProvider;
    this.updateFeaturesStatusUseCaseProvider = updateFeaturesStatusUseCaseProvider;
    this.refreshFreeTrialEligibilityUseCaseProvider = refreshFreeTrialEligibilityUseCaseProvider;
    this.roundBreakdownIndicatorManagerProvider = roundBreakdownIndicatorManagerProvider;
  }

  /**
   * Produces one HomeViewModel per call by resolving every provider and delegating to newInstance.
   * Nothing is cached, so two calls give two distinct view models, even when their dependencies
   * are shared.
   */
  @Override
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in field order, and any
    // side effect of building one dependency happens before the next is requested. If any provider
    // throws, the exception propagates, the remaining providers are not called and no
    // HomeViewModel is created.
    return newInstance(roundRepositoryProvider.get(), notificationsReceiverProvider.get(), analyticsTrackerProvider.get(), userAccountRepositoryProvider.get(), networkConnectivityManagerProvider.get(), updateUserReachAdsUseCaseProvider.get(), sessionPreferencesProvider.get(), preemptivePromptDelegateProvider.get(), qaPreferencesProvider.get(), appGeneralPreferencesProvider.get(), setUserKochavaIdRemotelyProvider.get(), processUnregisteredPremiumPurchasesUseCaseProvider.get(), premiumPreferencesProvider.get(), mixpanelApiManagerProvider.get(), logoutUseCaseProvider.get(), userGeneralPreferencesProvider.get(), observeUnseenNotificationsCountUseCaseProvider.get(), challengesRepositoryProvider.get(), updateCachedPromotedChallengesUseCaseProvider.get(), setChallengesSectionClickedUseCaseProvider.get(), getPremiumSubscriptionManagerUseCaseProvider.get(), followUserDelegateProvider.get(), getRemoteUserProfileUseCaseProvider.get(), getRatePromptDataUseCaseProvider.get(), savedStateHandleProvider.get(), whatsNewManagerProvider.get(), installReferrerInMemoryRepositoryProvider.get(), hole19LinkRepositoryProvider.get(), restoreOneTimePurchaseUseCaseProvider.get(), updateFeaturesStatusUseCaseProvider.get(), refreshFreeTrialEligibilityUseCaseProvider.get(), roundBreakdownIndicatorManagerProvider.get());
  }

  /**
   * Static entry point that forwards its thirty-two providers unchanged to the constructor. Each
   * call returns a new factory rather than a shared one, so a caller that wants one factory reused
   * across requests must keep the returned instance itself.
   */
  public static HomeViewModel_Factory create(Provider<RoundRepository> roundRepositoryProvider,
      Provider<InAppNotificationReceiverOld> notificationsReceiverProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<UpdateUserReachAdsUseCase> updateUserReachAdsUseCaseProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<SetUserKochavaIdRemotely> setUserKochavaIdRemotelyProvider,
      Provider<ProcessUnregisteredPremiumPurchasesUseCase> processUnregisteredPremiumPurchasesUseCaseProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<MixpanelApiManager> mixpanelApiManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<ObserveUnseenNotificationsCountUseCase> observeUnseenNotificationsCountUseCaseProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<UpdateCachedPromotedChallengesUseCase> updateCachedPromotedChallengesUseCaseProvider,
      Provider<SetChallengesSectionClickedUseCase> setChallengesSectionClickedUseCaseProvider,
      Provider<GetPremiumSubscriptionManagerUseCase> getPremiumSubscriptionManagerUseCaseProvider,
      Provider<FollowUserDelegate> followUserDelegateProvider,
      Provider<GetRemoteUserProfileUseCase> getRemoteUserProfileUseCaseProvider,
      Provider<GetRatePromptDataUseCase> getRatePromptDataUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider,
      Provider<InstallReferrerInMemoryRepository> installReferrerInMemoryRepositoryProvider,
      Provider<Hole19LinkRepository> hole19LinkRepositoryProvider,
      Provider<RestoreOneTimePurchaseUseCase> restoreOneTimePurchaseUseCaseProvider,
      Provider<UpdateFeaturesStatusUseCase> updateFeaturesStatusUseCaseProvider,
      Provider<RefreshFreeTrialEligibilityUseCase> refreshFreeTrialEligibilityUseCaseProvider,
      Provider<RoundBreakdownIndicatorManager> roundBreakdownIndicatorManagerProvider) {
    // The arguments are passed in exactly the received order, which matches the field order that
    // get later relies on.
    return new HomeViewModel_Factory(roundRepositoryProvider, notificationsReceiverProvider, analyticsTrackerProvider, userAccountRepositoryProvider, networkConnectivityManagerProvider, updateUserReachAdsUseCaseProvider, sessionPreferencesProvider, preemptivePromptDelegateProvider, qaPreferencesProvider, appGeneralPreferencesProvider, setUserKochavaIdRemotelyProvider, processUnregisteredPremiumPurchasesUseCaseProvider, premiumPreferencesProvider, mixpanelApiManagerProvider, logoutUseCaseProvider, userGeneralPreferencesProvider, observeUnseenNotificationsCountUseCaseProvider, challengesRepositoryProvider, updateCachedPromotedChallengesUseCaseProvider, setChallengesSectionClickedUseCaseProvider, getPremiumSubscriptionManagerUseCaseProvider, followUserDelegateProvider, getRemoteUserProfileUseCaseProvider, getRatePromptDataUseCaseProvider, savedStateHandleProvider, whatsNewManagerProvider, installReferrerInMemoryRepositoryProvider, hole19LinkRepositoryProvider, restoreOneTimePurchaseUseCaseProvider, updateFeaturesStatusUseCaseProvider, refreshFreeTrialEligibilityUseCaseProvider, roundBreakdownIndicatorManagerProvider);
  }

  /**
   * Builds a HomeViewModel from values that are already resolved, bypassing the providers. Both
   * get and any caller holding the dependencies can use it. The arguments pass straight through,
   * untransformed and without null checks, so any validation falls to HomeViewModel's constructor.
   */
  public static HomeViewModel newInstance(RoundRepository roundRepository,
      InAppNotificationReceiverOld notificationsReceiver, AnalyticsTracker analyticsTracker,
      UserAccountRepository userAccountRepository,
      NetworkConnectivityManager networkConnectivityManager,
      UpdateUserReachAdsUseCase updateUserReachAdsUseCase,
      SessionPreferences sessionPreferences, PreemptivePromptDelegate preemptivePromptDelegate,
      QAPreferences qaPreferences, AppGeneralPreferences appGeneralPreferences,
      SetUserKochavaIdRemotely setUserKochavaIdRemotely,
      ProcessUnregisteredPremiumPurchasesUseCase processUnregisteredPremiumPurchasesUseCase,
      PremiumPreferences premiumPreferences, MixpanelApiManager mixpanelApiManager,
      LogoutUseCase logoutUseCase, UserGeneralPreferences userGeneralPreferences,
      ObserveUnseenNotificationsCountUseCase observeUnseenNotificationsCountUseCase,
      ChallengesRepository challengesRepository,
      UpdateCachedPromotedChallengesUseCase updateCachedPromotedChallengesUseCase,
      SetChallengesSectionClickedUseCase setChallengesSectionClickedUseCase,
      GetPremiumSubscriptionManagerUseCase getPremiumSubscriptionManagerUseCase,
      FollowUserDelegate followUserDelegate, GetRemoteUserProfileUseCase getRemoteUserProfileUseCase,
      GetRatePromptDataUseCase getRatePromptDataUseCase, SavedStateHandle savedStateHandle,
      WhatsNewManager whatsNewManager,
      InstallReferrerInMemoryRepository installReferrerInMemoryRepository,
      Hole19LinkRepository hole19LinkRepository,
      RestoreOneTimePurchaseUseCase restoreOneTimePurchaseUseCase,
      UpdateFeaturesStatusUseCase updateFeaturesStatusUseCase,
      RefreshFreeTrialEligibilityUseCase refreshFreeTrialEligibilityUseCase,
      RoundBreakdownIndicatorManager roundBreakdownIndicatorManager) {
    // The argument order here must match HomeViewModel's constructor signature. Since all
    // thirty-two parameter types differ, a mismatch fails to compile rather than silently swapping
    // values.
    return new HomeViewModel(roundRepository, notificationsReceiver, analyticsTracker, userAccountRepository, networkConnectivityManager, updateUserReachAdsUseCase, sessionPreferences, preemptivePromptDelegate, qaPreferences, appGeneralPreferences, setUserKochavaIdRemotely, processUnregisteredPremiumPurchasesUseCase, premiumPreferences, mixpanelApiManager, logoutUseCase, userGeneralPreferences, observeUnseenNotificationsCountUseCase, challengesRepository, updateCachedPromotedChallengesUseCase, setChallengesSectionClickedUseCase, getPremiumSubscriptionManagerUseCase, followUserDelegate, getRemoteUserProfileUseCase, getRatePromptDataUseCase, savedStateHandle, whatsNewManager, installReferrerInMemoryRepository, hole19LinkRepository, restoreOneTimePurchaseUseCase, updateFeaturesStatusUseCase, refreshFreeTrialEligibilityUseCase, roundBreakdownIndicatorManager);
  }
}
