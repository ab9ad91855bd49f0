/*
 * Builds LogoutUseCase objects for dependency injection from fourteen providers, one per
 * constructor argument. The constructor or create only stores the providers. Each get() call then
 * asks every provider for a value, in argument order, and hands the results to newInstance, which
 * calls the LogoutUseCase constructor. No instance is kept between calls, so each get() yields a
 * new LogoutUseCase. Whether its dependencies are shared depends on what each provider returns.
 */
package com.dramebex.hole19.domain.authentication.usecases;

import android.content.Context;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.database.realm.social.datasource.PostsBundleDataSource;
import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource;
import com.dramebex.hole19.data.managers.RoundBreakdownIndicatorManager;
import com.dramebex.hole19.data.preferences.AppGeneralPreferences;
import com.dramebex.hole19.data.preferences.PremiumPreferences;
import com.dramebex.hole19.data.preferences.SessionPreferences;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.SocialRepository;
import com.dramebex.hole19.personalization.TweaksStore;
import com.dramebex.hole19.uilegacy.authentication.google.GoogleLoginInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.sharedLegacy.utils.files.CourseImageFileManager;
import hole19.wcp.api.clients.WearMessageClient;

/**
 * The empty ScopeMetadata marks the binding as unscoped, which matches get() building afresh each
 * time. The QualifierMetadata names the Hilt ApplicationContext qualifier for the one Context
 * argument, so that argument is the application-level Context and not an Activity's.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  /**
   * Supplies the Context; it is read only inside get(), once per call, and never at construction.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<GoogleLoginInteractor> googleLoginInteractorProvider;

  public final Provider<SessionPreferences> sessionPreferencesProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<TweaksStore> tweaksStoreProvider;

  /**
   * The field name drops the Wear prefix of its type WearMessageClient; create and newInstance use
   * the same name for it.
   */
  public final Provider<WearMessageClient> messageClientProvider;

  public final Provider<PostsBundleDataSource> postsBundleDataSourceProvider;

  public final Provider<SocialRepository> socialRepositoryProvider;

  public final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  public final Provider<UserDataSource> userDataSourceProvider;

  public final Provider<CourseImageFileManager> courseImageFileManagerProvider;

  public final Provider<PremiumPreferences> premiumPreferencesProvider;

  public final Provider<RoundBreakdownIndicatorManager> roundBreakdownIndicatorManagerProvider;

  /**
   * Stores the fourteen providers as given, without null checks, so a null provider only shows up
   * as a NullPointerException when get() dereferences it. The parameter order is the same as in
   * create and newInstance.
   */
  public LogoutUseCase_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GoogleLoginInteractor> googleLoginInteractorProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<TweaksStore> tweaksStoreProvider, Provider<WearMessageClient> messageClientProvider,
      Provider<PostsBundleDataSource> postsBundleDataSourceProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CourseImageFileManager> courseImageFileManagerProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<RoundBreakdownIndicatorManager> roundBreakdownIndicatorManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.googleLoginInteractorProvider = googleLoginInteractorProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.tweaksStoreProvider = tweaksStoreProvider;
    this.messageClientProvider = messageClientProvider;
    this.postsBundleDataSourceProvider = postsBundleDataSourceProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.courseImageFileManagerProvider = courseImageFileManagerProvider;
    this.premiumPreferencesProvider = premiumPreferencesProvider;
    this.roundBreakdownIndicatorManagerProvider = roundBreakdownIndicatorManagerProvider;
  }

  /**
   * Resolves one value from each provider, left to right in field declaration order, because Java
   * evaluates arguments in that order, then builds the use case through newInstance. If a provider
   * throws, the providers after it are not asked and no LogoutUseCase is built. Two calls give two
   * distinct LogoutUseCase objects.
   */
  @Override
  public LogoutUseCase get() {
    return newInstance(contextProvider.get(), analyticsTrackerProvider.get(), googleLoginInteractorProvider.get(), sessionPreferencesProvider.get(), userGeneralPreferencesProvider.get(), tweaksStoreProvider.get(), messageClientProvider.get(), postsBundleDataSourceProvider.get(), socialRepositoryProvider.get(), appGeneralPreferencesProvider.get(), userDataSourceProvider.get(), courseImageFileManagerProvider.get(), premiumPreferencesProvider.get(), roundBreakdownIndicatorManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same fourteen providers in the
   * same order; it resolves nothing, so no provider is called until get().
   */
  public static LogoutUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GoogleLoginInteractor> googleLoginInteractorProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<TweaksStore> tweaksStoreProvider, Provider<WearMessageClient> messageClientProvider,
      Provider<PostsBundleDataSource> postsBundleDataSourceProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CourseImageFileManager> courseImageFileManagerProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<RoundBreakdownIndicatorManager> roundBreakdownIndicatorManagerProvider) {
    return new LogoutUseCase_Factory(contextProvider, analyticsTrackerProvider, googleLoginInteractorProvider, sessionPreferencesProvider, userGeneralPreferencesProvider, tweaksStoreProvider, messageClientProvider, postsBundleDataSourceProvider, socialRepositoryProvider, appGeneralPreferencesProvider, userDataSourceProvider, courseImageFileManagerProvider, premiumPreferencesProvider, roundBreakdownIndicatorManagerProvider);
  }

  /**
   * Builds a LogoutUseCase directly from already-resolved dependencies, bypassing the providers.
   * get() routes through here, so any change to the constructor's argument list must be mirrored
   * in this signature, in get() and in create.
   */
  public static LogoutUseCase newInstance(Context context, AnalyticsTracker analyticsTracker,
      GoogleLoginInteractor googleLoginInteractor, SessionPreferences sessionPreferences,
      UserGeneralPreferences userGeneralPreferences, TweaksStore tweaksStore,
      WearMessageClient messageClient, PostsBundleDataSource postsBundleDataSource,
      SocialRepository socialRepository, AppGeneralPreferences appGeneralPreferences,
      UserDataSource userDataSource, CourseImageFileManager courseImageFileManager,
      PremiumPreferences premiumPreferences,
      RoundBreakdownIndicatorManager roundBreakdownIndicatorManager) {
    return new LogoutUseCase(context, analyticsTracker, googleLoginInteractor, sessionPreferences, userGeneralPreferences, tweaksStore, messageClient, postsBundleDataSource, socialRepository, appGeneralPreferences, userDataSource, courseImageFileManager, premiumPreferences, roundBreakdownIndicatorManager);
  }
}
