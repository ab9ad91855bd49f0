/*
 * Builds CreateAccountViewModel instances from eight dependency providers. The DI graph builds
 * this factory through create, which only stores one Provider per constructor argument. Each get
 * call then reads every provider in constructor order and passes the values to newInstance, which
 * calls the constructor directly. Whether a dependency is new or shared on each call depends on
 * that provider's binding, not on this class.
 */
package com.dramebex.hole19.ui.onboarding.signup;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.app.RecaptchaClientProvider;
import com.dramebex.hole19.data.preferences.AppGeneralPreferences;
import com.dramebex.hole19.data.preferences.SavedAccountPreferences;
import com.dramebex.hole19.domain.authentication.usecases.email.EmailRegisterUseCase;
import com.dramebex.hole19.domain.authentication.usecases.google.GoogleRegisterUseCase;
import com.dramebex.hole19.ui.whatsnew.WhatsNewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  // Each field feeds exactly one constructor parameter, and the field order follows the
  // constructor so that get and newInstance stay aligned.
  public final Provider<SavedAccountPreferences> savedAccountPreferencesProvider;

  public final Provider<EmailRegisterUseCase> emailRegisterUseCaseProvider;

  public final Provider<GoogleRegisterUseCase> googleRegisterUseCaseProvider;

  public final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<WhatsNewManager> whatsNewManagerProvider;

  public final Provider<RecaptchaClientProvider> recaptchaClientProvider;

  // The SavedStateHandle comes from the view model's own component, so this provider must be
  // resolved where that binding exists.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CreateAccountViewModel_Factory(
      Provider<SavedAccountPreferences> savedAccountPreferencesProvider,
      Provider<EmailRegisterUseCase> emailRegisterUseCaseProvider,
      Provider<GoogleRegisterUseCase> googleRegisterUseCaseProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider,
      Provider<RecaptchaClientProvider> recaptchaClientProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedAccountPreferencesProvider = savedAccountPreferencesProvider;
    this.emailRegisterUseCaseProvider = emailRegisterUseCaseProvider;
    this.googleRegisterUseCaseProvider = googleRegisterUseCaseProvider;
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.whatsNewManagerProvider = whatsNewManagerProvider;
    this.recaptchaClientProvider = recaptchaClientProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    // Every provider is queried on each call, so two calls yield two separate view models. A
    // provider that throws stops get before the constructor runs.
    return newInstance(savedAccountPreferencesProvider.get(), emailRegisterUseCaseProvider.get(), googleRegisterUseCaseProvider.get(), appGeneralPreferencesProvider.get(), analyticsTrackerProvider.get(), whatsNewManagerProvider.get(), recaptchaClientProvider.get(), savedStateHandleProvider.get());
  }

  // Stores the providers without calling any of them, so no dependency is built until get is first
  // invoked.
  public static CreateAccountViewModel_Factory create(
      Provider<SavedAccountPreferences> savedAccountPreferencesProvider,
      Provider<EmailRegisterUseCase> emailRegisterUseCaseProvider,
      Provider<GoogleRegisterUseCase> googleRegisterUseCaseProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider,
      Provider<RecaptchaClientProvider> recaptchaClientProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreateAccountViewModel_Factory(savedAccountPreferencesProvider, emailRegisterUseCaseProvider, googleRegisterUseCaseProvider, appGeneralPreferencesProvider, analyticsTrackerProvider, whatsNewManagerProvider, recaptchaClientProvider, savedStateHandleProvider);
  }

  // Static so that code already holding the dependencies can build the view model without
  // providers. The argument order must match the CreateAccountViewModel constructor exactly, or
  // values reach the wrong parameters.
  public static CreateAccountViewModel newInstance(SavedAccountPreferences savedAccountPreferences,
      EmailRegisterUseCase emailRegisterUseCase, GoogleRegisterUseCase googleRegisterUseCase,
      AppGeneralPreferences appGeneralPreferences, AnalyticsTracker analyticsTracker,
      WhatsNewManager whatsNewManager, RecaptchaClientProvider recaptchaClientProvider,
      SavedStateHandle savedStateHandle) {
    return new CreateAccountViewModel(savedAccountPreferences, emailRegisterUseCase, googleRegisterUseCase, appGeneralPreferences, analyticsTracker, whatsNewManager, recaptchaClientProvider, savedStateHandle);
  }
}
