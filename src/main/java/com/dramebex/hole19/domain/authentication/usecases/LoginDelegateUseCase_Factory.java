/*
 * Assembles LoginDelegateUseCase from fourteen providers, covering the login API, club data,
 * several preference stores, analytics and crash tracking, feature-status and free-trial refresh
 * use cases, and an in-memory install-referrer repository. The constructor and create only store
 * these providers. Each get() then resolves all fourteen, in constructor order, and forwards them
 * to newInstance, which calls the use case constructor. Because the scope marker is empty, every
 * get() yields a new use case. Any sharing of dependencies between instances comes only from the
 * providers themselves.
 */
package com.dramebex.hole19.domain.authentication.usecases;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.reporting.CrashlyticsTracker;
import com.dramebex.hole19.data.database.realm.user.datasource.ClubDataSource;
import com.dramebex.hole19.data.network.apis.LoginAPI;
import com.dramebex.hole19.data.preferences.AppGeneralPreferences;
import com.dramebex.hole19.data.preferences.SavedAccountPreferences;
import com.dramebex.hole19.data.preferences.SessionPreferences;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.InstallReferrerInMemoryRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.account.BetaTesterStatusSupplier;
import com.dramebex.hole19.domain.premium.usecases.subscriptions.RefreshFreeTrialEligibilityUseCase;
import com.dramebex.hole19.features.UpdateFeaturesStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginDelegateUseCase_Factory implements Factory<LoginDelegateUseCase> {
  /**
   * Each field holds the source for one constructor argument. All fourteen are public, final and
   * assigned once, and none is resolved until get() runs.
   */
  public final Provider<LoginAPI> loginApiProvider;

  public final Provider<ClubDataSource> clubDataSourceProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<BetaTesterStatusSupplier> betaTesterStatusSupplierProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<SessionPreferences> sessionPreferencesProvider;

  public final Provider<SavedAccountPreferences> savedAccountPreferencesProvider;

  public final Provider<UpdateFeaturesStatusUseCase> updateFeaturesStatusUseCaseProvider;

  /**
   * The field name says crash tracker, but it provides a CrashlyticsTracker and feeds the
   * crashTracker parameter, which is tenth in order.
   */
  public final Provider<CrashlyticsTracker> crashTrackerProvider;

  public final Provider<TrackSessionStartUseCase> trackSessionStartUseCaseProvider;

  public final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  public final Provider<RefreshFreeTrialEligibilityUseCase> refreshFreeTrialEligibilityUseCaseProvider;

  public final Provider<InstallReferrerInMemoryRepository> installReferrerInMemoryRepositoryProvider;

  /**
   * The parameter order here must match create, get and newInstance, since all four list the
   * dependencies in the same sequence. The constructor assigns only and does not check for null.
   */
  public LoginDelegateUseCase_Factory(Provider<LoginAPI> loginApiProvider,
      Provider<ClubDataSource> clubDataSourceProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<BetaTesterStatusSupplier> betaTesterStatusSupplierProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<SavedAccountPreferences> savedAccountPreferencesProvider,
      Provider<UpdateFeaturesStatusUseCase> updateFeaturesStatusUseCaseProvider,
      Provider<CrashlyticsTracker> crashTrackerProvider,
      Provider<TrackSessionStartUseCase> trackSessionStartUseCaseProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<RefreshFreeTrialEligibilityUseCase> refreshFreeTrialEligibilityUseCaseProvider,
      Provider<InstallReferrerInMemoryRepository> installReferrerInMemoryRepositoryProvider) {
    this.loginApiProvider = loginApiProvider;
    this.clubDataSourceProvider = clubDataSourceProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.betaTesterStatusSupplierProvider = betaTesterStatusSupplierProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.savedAccountPreferencesProvider = savedAccountPreferencesProvider;
    this.updateFeaturesStatusUseCaseProvider = updateFeaturesStatusUseCaseProvider;
    this.crashTrackerProvider = crashTrackerProvider;
    this.trackSessionStartUseCaseProvider = trackSessionStartUseCaseProvider;
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
    this.refreshFreeTrialEligibilityUseCaseProvider = refreshFreeTrialEligibilityUseCaseProvider;
    this.installReferrerInMemoryRepositoryProvider = installReferrerInMemoryRepositoryProvider;
  }

  /**
   * Building the use case touches every dependency at once. A failure in any one provider, for
   * example one whose construction throws, aborts the whole get() and leaves no partial instance.
   */
  @Override
  public LoginDelegateUseCase get() {
    // Calls the fourteen providers left to right, so providers earlier in the list are resolved
    // before later ones. If a later provider throws, the values already obtained are simply
    // discarded.
    return newInstance(loginApiProvider.get(), clubDataSourceProvider.get(), userGeneralPreferencesProvider.get(), analyticsTrackerProvider.get(), betaTesterStatusSupplierProvider.get(), userAccountRepositoryProvider.get(), sessionPreferencesProvider.get(), savedAccountPreferencesProvider.get(), updateFeaturesStatusUseCaseProvider.get(), crashTrackerProvider.get(), trackSessionStartUseCaseProvider.get(), appGeneralPreferencesProvider.get(), refreshFreeTrialEligibilityUseCaseProvider.get(), installReferrerInMemoryRepositoryProvider.get());
  }

  /**
   * Static entry point for obtaining the factory. It returns a new factory around exactly the
   * providers given, in the same fourteen-argument order as the constructor.
   */
  public static LoginDelegateUseCase_Factory create(Provider<LoginAPI> loginApiProvider,
      Provider<ClubDataSource> clubDataSourceProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<BetaTesterStatusSupplier> betaTesterStatusSupplierProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<SavedAccountPreferences> savedAccountPreferencesProvider,
      Provider<UpdateFeaturesStatusUseCase> updateFeaturesStatusUseCaseProvider,
      Provider<CrashlyticsTracker> crashTrackerProvider,
      Provider<TrackSessionStartUseCase> trackSessionStartUseCaseProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<RefreshFreeTrialEligibilityUseCase> refreshFreeTrialEligibilityUseCaseProvider,
      Provider<InstallReferrerInMemoryRepository> installReferrerInMemoryRepositoryProvider) {
    // A new factory object is made on every call. Two calls with the same providers produce
    // distinct factories that behave the same.
    return new LoginDelegateUseCase_Factory(loginApiProvider, clubDataSourceProvider, userGeneralPreferencesProvider, analyticsTrackerProvider, betaTesterStatusSupplierProvider, userAccountRepositoryProvider, sessionPreferencesProvider, savedAccountPreferencesProvider, updateFeaturesStatusUseCaseProvider, crashTrackerProvider, trackSessionStartUseCaseProvider, appGeneralPreferencesProvider, refreshFreeTrialEligibilityUseCaseProvider, installReferrerInMemoryRepositoryProvider);
  }

  /**
   * Lets a caller that already has all fourteen dependencies construct the use case without any
   * providers, for instance when the values come from elsewhere. Arguments are forwarded
   * unchanged.
   */
  public static LoginDelegateUseCase newInstance(LoginAPI loginApi, ClubDataSource clubDataSource,
      UserGeneralPreferences userGeneralPreferences, AnalyticsTracker analyticsTracker,
      BetaTesterStatusSupplier betaTesterStatusSupplier,
      UserAccountRepository userAccountRepository, SessionPreferences sessionPreferences,
      SavedAccountPreferences savedAccountPreferences,
      UpdateFeaturesStatusUseCase updateFeaturesStatusUseCase, CrashlyticsTracker crashTracker,
      TrackSessionStartUseCase trackSessionStartUseCase,
      AppGeneralPreferences appGeneralPreferences,
      RefreshFreeTrialEligibilityUseCase refreshFreeTrialEligibilityUseCase,
      InstallReferrerInMemoryRepository installReferrerInMemoryRepository) {
    // Argument order mirrors the use case constructor exactly, from the login API first to the
    // install-referrer repository last.
    return new LoginDelegateUseCase(loginApi, clubDataSource, userGeneralPreferences, analyticsTracker, betaTesterStatusSupplier, userAccountRepository, sessionPreferences, savedAccountPreferences, updateFeaturesStatusUseCase, crashTracker, trackSessionStartUseCase, appGeneralPreferences, refreshFreeTrialEligibilityUseCase, installReferrerInMemoryRepository);
  }
}
