/*
 * Creates LoginViewModel instances for Dagger. The constructor only stores nine providers. Each
 * get() resolves every provider in parameter order and passes the results to newInstance, which
 * calls the LoginViewModel constructor. create() builds the factory from providers, and
 * newInstance can be called directly with dependencies that are already resolved. Whether get()
 * receives fresh or shared dependency objects depends on how each provider is bound, not on this
 * class.
 */
package com.dramebex.hole19.ui.onboarding.signin;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager;
import com.dramebex.hole19.domain.authentication.usecases.email.EmailLoginUseCase;
import com.dramebex.hole19.domain.authentication.usecases.email.ResetPasswordUseCase;
import com.dramebex.hole19.domain.authentication.usecases.facebook.FacebookLoginUseCase;
import com.dramebex.hole19.domain.authentication.usecases.google.GoogleLoginUseCase;
import com.dramebex.hole19.uilegacy.authentication.facebook.FacebookLoginInteractor;
import com.dramebex.hole19.uilegacy.authentication.google.GoogleLoginInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Each provider is held for the factory's lifetime and is not resolved until get() is called.
   */
  public final Provider<FacebookLoginInteractor> facebookLoginInteractorProvider;

  public final Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider;

  public final Provider<GoogleLoginInteractor> googleLoginInteractorProvider;

  public final Provider<GoogleLoginUseCase> googleLoginUseCaseProvider;

  public final Provider<EmailLoginUseCase> emailLoginUseCaseProvider;

  public final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  public final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The SavedStateHandle comes last in the constructor, create and newInstance. Reordering any
   * parameter must be done in all three and in LoginViewModel's constructor.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores references. Building the factory does not create any dependency.
   */
  public LoginViewModel_Factory(Provider<FacebookLoginInteractor> facebookLoginInteractorProvider,
      Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider,
      Provider<GoogleLoginInteractor> googleLoginInteractorProvider,
      Provider<GoogleLoginUseCase> googleLoginUseCaseProvider,
      Provider<EmailLoginUseCase> emailLoginUseCaseProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.facebookLoginInteractorProvider = facebookLoginInteractorProvider;
    this.facebookLoginUseCaseProvider = facebookLoginUseCaseProvider;
    this.googleLoginInteractorProvider = googleLoginInteractorProvider;
    this.googleLoginUseCaseProvider = googleLoginUseCaseProvider;
    this.emailLoginUseCaseProvider = emailLoginUseCaseProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoginViewModel get() {
    // Every call resolves all nine providers, left to right. If any provider throws, the exception
    // propagates and no view model is built.
    return newInstance(facebookLoginInteractorProvider.get(), facebookLoginUseCaseProvider.get(), googleLoginInteractorProvider.get(), googleLoginUseCaseProvider.get(), emailLoginUseCaseProvider.get(), networkConnectivityManagerProvider.get(), resetPasswordUseCaseProvider.get(), analyticsTrackerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * A static wrapper around the constructor, with the same parameter order.
   */
  public static LoginViewModel_Factory create(
      Provider<FacebookLoginInteractor> facebookLoginInteractorProvider,
      Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider,
      Provider<GoogleLoginInteractor> googleLoginInteractorProvider,
      Provider<GoogleLoginUseCase> googleLoginUseCaseProvider,
      Provider<EmailLoginUseCase> emailLoginUseCaseProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoginViewModel_Factory(facebookLoginInteractorProvider, facebookLoginUseCaseProvider, googleLoginInteractorProvider, googleLoginUseCaseProvider, emailLoginUseCaseProvider, networkConnectivityManagerProvider, resetPasswordUseCaseProvider, analyticsTrackerProvider, savedStateHandleProvider);
  }

  /**
   * Each of the nine positions has a distinct type, so passing arguments in the wrong order fails
   * to compile instead of silently mixing dependencies.
   */
  public static LoginViewModel newInstance(FacebookLoginInteractor facebookLoginInteractor,
      FacebookLoginUseCase facebookLoginUseCase, GoogleLoginInteractor googleLoginInteractor,
      GoogleLoginUseCase googleLoginUseCase, EmailLoginUseCase emailLoginUseCase,
      NetworkConnectivityManager networkConnectivityManager,
      ResetPasswordUseCase resetPasswordUseCase, AnalyticsTracker analyticsTracker,
      SavedStateHandle savedStateHandle) {
    return new LoginViewModel(facebookLoginInteractor, facebookLoginUseCase, googleLoginInteractor, googleLoginUseCase, emailLoginUseCase, networkConnectivityManager, resetPasswordUseCase, analyticsTracker, savedStateHandle);
  }
}
