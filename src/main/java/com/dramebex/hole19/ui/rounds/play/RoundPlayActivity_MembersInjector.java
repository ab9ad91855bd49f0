/*
 * Populates the seven injected fields of RoundPlayActivity from seven providers in one pass. The
 * constructor and create() only store the providers; injectMembers resolves each one and assigns
 * the result, six of them through static inject methods that other code can also call to set a
 * single field. Each static method carries an InjectedFieldSignature naming the exact field it
 * writes, and all of them assign the field directly, so those fields must be visible to this
 * class.
 */
package com.dramebex.hole19.ui.rounds.play;

import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate;
import com.dramebex.hole19.features.local.QAPreferences;
import com.dramebex.hole19.system.permissions.LocationPermissionHelper;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.roundplay.RoundPlayBottomSheetViewModel;
import com.dramebex.hole19.ui.rounds.summary.ResolveRoundSummaryDestinationUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import hole19.location.LocationManagerHelper;

@QualifierMetadata
@DaggerGenerated
public final class RoundPlayActivity_MembersInjector implements MembersInjector<RoundPlayActivity> {
  /**
   * Written straight from injectMembers; unlike the other six fields, no static inject method
   * exists for it.
   */
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<RoundPlayBottomSheetViewModel> bottomSheetViewModelProvider;

  public final Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider;

  public final Provider<LocationManagerHelper> locationManagerHelperProvider;

  public final Provider<LocationPermissionHelper> locationPermissionHelperProvider;

  public final Provider<QAPreferences> qaPreferencesProvider;

  public final Provider<ResolveRoundSummaryDestinationUseCase> resolveRoundSummaryDestinationUseCaseProvider;

  /**
   * Parameter order matches create() and the field list; all seven provider types differ, so
   * swapping two arguments fails to compile instead of wiring the wrong object.
   */
  public RoundPlayActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<RoundPlayBottomSheetViewModel> bottomSheetViewModelProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider,
      Provider<LocationManagerHelper> locationManagerHelperProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<ResolveRoundSummaryDestinationUseCase> resolveRoundSummaryDestinationUseCaseProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.bottomSheetViewModelProvider = bottomSheetViewModelProvider;
    this.preemptivePromptDelegateProvider = preemptivePromptDelegateProvider;
    this.locationManagerHelperProvider = locationManagerHelperProvider;
    this.locationPermissionHelperProvider = locationPermissionHelperProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
    this.resolveRoundSummaryDestinationUseCaseProvider = resolveRoundSummaryDestinationUseCaseProvider;
  }

  /**
   * Returns the injector typed as a MembersInjector; it is the same as calling the constructor
   * with these seven providers in this order.
   */
  public static MembersInjector<RoundPlayActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<RoundPlayBottomSheetViewModel> bottomSheetViewModelProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider,
      Provider<LocationManagerHelper> locationManagerHelperProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<ResolveRoundSummaryDestinationUseCase> resolveRoundSummaryDestinationUseCaseProvider) {
    return new RoundPlayActivity_MembersInjector(pushNotificationAnalyticsProvider, bottomSheetViewModelProvider, preemptivePromptDelegateProvider, locationManagerHelperProvider, locationPermissionHelperProvider, qaPreferencesProvider, resolveRoundSummaryDestinationUseCaseProvider);
  }

  @Override
  public void injectMembers(RoundPlayActivity instance) {
    // Fields are filled in declaration order, from push notification analytics to the round
    // summary destination use case; if a provider throws, the earlier fields stay assigned and the
    // later ones are left unset.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    // Each provider's get() runs once per injectMembers call, so whether the activity shares these
    // objects with others depends on that provider, not on this class.
    injectBottomSheetViewModel(instance, bottomSheetViewModelProvider.get());
    injectPreemptivePromptDelegate(instance, preemptivePromptDelegateProvider.get());
    // The location manager helper and the location permission helper come from separate providers
    // and are assigned in consecutive steps, manager first.
    injectLocationManagerHelper(instance, locationManagerHelperProvider.get());
    injectLocationPermissionHelper(instance, locationPermissionHelperProvider.get());
    injectQaPreferences(instance, qaPreferencesProvider.get());
    injectResolveRoundSummaryDestinationUseCase(instance, resolveRoundSummaryDestinationUseCaseProvider.get());
  }

  /**
   * Assigns whatever it is given, including null, without any check.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.RoundPlayActivity.bottomSheetViewModel")
  public static void injectBottomSheetViewModel(RoundPlayActivity instance,
      RoundPlayBottomSheetViewModel bottomSheetViewModel) {
    instance.bottomSheetViewModel = bottomSheetViewModel;
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.RoundPlayActivity.preemptivePromptDelegate")
  public static void injectPreemptivePromptDelegate(RoundPlayActivity instance,
      PreemptivePromptDelegate preemptivePromptDelegate) {
    instance.preemptivePromptDelegate = preemptivePromptDelegate;
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.RoundPlayActivity.locationManagerHelper")
  public static void injectLocationManagerHelper(RoundPlayActivity instance,
      LocationManagerHelper locationManagerHelper) {
    instance.locationManagerHelper = locationManagerHelper;
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.RoundPlayActivity.locationPermissionHelper")
  public static void injectLocationPermissionHelper(RoundPlayActivity instance,
      LocationPermissionHelper locationPermissionHelper) {
    instance.locationPermissionHelper = locationPermissionHelper;
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.RoundPlayActivity.qaPreferences")
  public static void injectQaPreferences(RoundPlayActivity instance, QAPreferences qaPreferences) {
    instance.qaPreferences = qaPreferences;
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.RoundPlayActivity.resolveRoundSummaryDestinationUseCase")
  public static void injectResolveRoundSummaryDestinationUseCase(RoundPlayActivity instance,
      ResolveRoundSummaryDestinationUseCase resolveRoundSummaryDestinationUseCase) {
    // Runs last, so by this point every other injected field of the activity already holds its
    // value.
    instance.resolveRoundSummaryDestinationUseCase = resolveRoundSummaryDestinationUseCase;
  }
}
