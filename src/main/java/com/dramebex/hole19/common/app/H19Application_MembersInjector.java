/*
 * Fills the dependency fields of an existing H19Application by writing to them directly. Thirteen
 * providers are stored through the constructor or create; injectMembers then asks each provider
 * for one value and passes it to a matching static inject method, which assigns a single field.
 * The static methods can also be called on their own to set one field. Nothing here checks for
 * null or guards against repeat calls, so each injectMembers call reads every provider again and
 * overwrites all thirteen fields.
 */
package com.dramebex.hole19.common.app;

import androidx.hilt.work.HiltWorkerFactory;

import com.dramebex.hole19.analytics.firebase.FirebaseHelper;
import com.dramebex.hole19.analytics.performance.PerfTracer;
import com.dramebex.hole19.analytics.screenshot.ScreenshotCaptureHandler;
import com.dramebex.hole19.common.reporting.CrashlyticsTracker;
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager;
import com.dramebex.hole19.data.preferences.AppGeneralPreferences;
import com.dramebex.hole19.data.preferences.SessionPreferences;
import com.dramebex.hole19.domain.authentication.usecases.TrackSessionStartUseCase;
import com.dramebex.hole19.features.local.QAPreferences;
import com.dramebex.hole19.system.pushnotifications.H19NotificationsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.realm.RealmConfiguration;

@QualifierMetadata
@DaggerGenerated
public final class H19Application_MembersInjector implements MembersInjector<H19Application> {
  /**
   * Each provider field is read only inside injectMembers, so values are fetched when injection
   * runs, not when this injector is built.
   */
  public final Provider<HiltWorkerFactory> workerFactoryProvider;

  public final Provider<SessionPreferences> sessionPreferencesProvider;

  public final Provider<H19NotificationsManager> h19NotificationsManagerProvider;

  public final Provider<EndpointManager> endpointManagerProvider;

  public final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  public final Provider<CrashlyticsTracker> crashTrackerProvider;

  public final Provider<QAPreferences> qaPreferencesProvider;

  public final Provider<FirebaseHelper> firebaseHelperProvider;

  public final Provider<TrackSessionStartUseCase> trackSessionStartUseCaseProvider;

  public final Provider<RealmConfiguration> realmConfigurationProvider;

  /**
   * This field holds a Provider whose values are RecaptchaClientProvider objects; injectMembers
   * unwraps one and stores it in H19Application.recaptchaClientProvider.
   */
  public final Provider<RecaptchaClientProvider> recaptchaClientProvider;

  public final Provider<ScreenshotCaptureHandler> screenshotCaptureHandlerProvider;

  public final Provider<PerfTracer> perfTracerProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no dependencies;
   * the first get calls happen in injectMembers.
   */
  public H19Application_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<H19NotificationsManager> h19NotificationsManagerProvider,
      Provider<EndpointManager> endpointManagerProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<CrashlyticsTracker> crashTrackerProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<TrackSessionStartUseCase> trackSessionStartUseCaseProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<RecaptchaClientProvider> recaptchaClientProvider,
      Provider<ScreenshotCaptureHandler> screenshotCaptureHandlerProvider,
      Provider<PerfTracer> perfTracerProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.h19NotificationsManagerProvider = h19NotificationsManagerProvider;
    this.endpointManagerProvider = endpointManagerProvider;
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
    this.crashTrackerProvider = crashTrackerProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.trackSessionStartUseCaseProvider = trackSessionStartUseCaseProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.recaptchaClientProvider = recaptchaClientProvider;
    this.screenshotCaptureHandlerProvider = screenshotCaptureHandlerProvider;
    this.perfTracerProvider = perfTracerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<H19Application>, so callers depend only on the
   * interface; it forwards all thirteen providers to the constructor in the same order.
   */
  public static MembersInjector<H19Application> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<H19NotificationsManager> h19NotificationsManagerProvider,
      Provider<EndpointManager> endpointManagerProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<CrashlyticsTracker> crashTrackerProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<TrackSessionStartUseCase> trackSessionStartUseCaseProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<RecaptchaClientProvider> recaptchaClientProvider,
      Provider<ScreenshotCaptureHandler> screenshotCaptureHandlerProvider,
      Provider<PerfTracer> perfTracerProvider) {
    return new H19Application_MembersInjector(workerFactoryProvider, sessionPreferencesProvider, h19NotificationsManagerProvider, endpointManagerProvider, appGeneralPreferencesProvider, crashTrackerProvider, qaPreferencesProvider, firebaseHelperProvider, trackSessionStartUseCaseProvider, realmConfigurationProvider, recaptchaClientProvider, screenshotCaptureHandlerProvider, perfTracerProvider);
  }

  @Override
  public void injectMembers(H19Application instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectSessionPreferences(instance, sessionPreferencesProvider.get());
    injectH19NotificationsManager(instance, h19NotificationsManagerProvider.get());
    injectEndpointManager(instance, endpointManagerProvider.get());
    injectAppGeneralPreferences(instance, appGeneralPreferencesProvider.get());
    injectCrashTracker(instance, crashTrackerProvider.get());
    injectQaPreferences(instance, qaPreferencesProvider.get());
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
    injectTrackSessionStartUseCase(instance, trackSessionStartUseCaseProvider.get());
    injectRealmConfiguration(instance, realmConfigurationProvider.get());
    injectRecaptchaClientProvider(instance, recaptchaClientProvider.get());
    injectScreenshotCaptureHandler(instance, screenshotCaptureHandlerProvider.get());
    injectPerfTracer(instance, perfTracerProvider.get());
  }

  /**
   * InjectedFieldSignature records the fully qualified H19Application field this method writes;
   * the direct assignment requires that field to be non-private and reachable from this package.
   */
  @InjectedFieldSignature("com.dramebex.hole19.common.app.H19Application.workerFactory")
  public static void injectWorkerFactory(H19Application instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("com.dramebex.hole19.common.app.H19Application.sessionPreferences")
  public static void injectSessionPreferences(H19Application instance,
      SessionPreferences sessionPreferences) {
    // Plain assignment with no null check: if the provider returned null, the field ends up null.
    instance.sessionPreferences = sessionPreferences;
  }

  @InjectedFieldSignature("com.dramebex.hole19.common.app.H19Application.h19NotificationsManager")
  public static void injectH19NotificationsManager(H19Application instance,
      H19NotificationsManager h19NotificationsManager) {
    instance.h19NotificationsManager = h19NotificationsManager;
  }

  @InjectedFieldSignature("com.dramebex.hole19.common.app.H19Application.endpointManager")
  public static void injectEndpointManager(H19Application instance,
      EndpointManager endpointManager) {
    instance.endpointManager = endpointManager;
  }

  @InjectedFieldSignature("com.dramebex.hole19.common.app.H19Application.appGeneralPreferences")
  public static void injectAppGeneralPreferences(H19Application instance,
      AppGeneralPreferences appGeneralPreferences) {
    instance.appGeneralPreferences = appGeneralPreferences;
  }

  /**
   * The field is named crashTracker though its type is CrashlyticsTracker; the provider field
   * crashTrackerProvider follows the field name.
   */
  @InjectedFieldSignature("com.dramebex.hole19.common.app.H19Application.crashTracker")
  public static void injectCrashTracker(H19Application instance,
      CrashlyticsTracker crashTracker) {
    instance.crashTracker = crashTracker;
  }

  @InjectedFieldSignature("com.dramebex.hole19.common.app.H19Application.qaPreferences")
  public static void injectQaPreferences(H19Application instance, QAPreferences qaPreferences) {
    instance.qaPreferences = qaPreferences;
  }

  @InjectedFieldSignature("com.dramebex.hole19.common.app.H19Application.firebaseHelper")
  public static void injectFirebaseHelper(H19Application instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }

  @InjectedFieldSignature("com.dramebex.hole19.common.app.H19Application.trackSessionStartUseCase")
  public static void injectTrackSessionStartUseCase(H19Application instance,
      TrackSessionStartUseCase trackSessionStartUseCase) {
    instance.trackSessionStartUseCase = trackSessionStartUseCase;
  }

  @InjectedFieldSignature("com.dramebex.hole19.common.app.H19Application.realmConfiguration")
  public static void injectRealmConfiguration(H19Application instance,
      RealmConfiguration realmConfiguration) {
    instance.realmConfiguration = realmConfiguration;
  }

  @InjectedFieldSignature("com.dramebex.hole19.common.app.H19Application.recaptchaClientProvider")
  public static void injectRecaptchaClientProvider(H19Application instance,
      RecaptchaClientProvider recaptchaClientProvider) {
    instance.recaptchaClientProvider = recaptchaClientProvider;
  }

  @InjectedFieldSignature("com.dramebex.hole19.common.app.H19Application.screenshotCaptureHandler")
  public static void injectScreenshotCaptureHandler(H19Application instance,
      ScreenshotCaptureHandler screenshotCaptureHandler) {
    instance.screenshotCaptureHandler = screenshotCaptureHandler;
  }

  @InjectedFieldSignature("com.dramebex.hole19.common.app.H19Application.perfTracer")
  public static void injectPerfTracer(H19Application instance, PerfTracer perfTracer) {
    // Last field set by injectMembers, so it is assigned only if all twelve earlier providers
    // returned without throwing.
    instance.perfTracer = perfTracer;
  }
}
