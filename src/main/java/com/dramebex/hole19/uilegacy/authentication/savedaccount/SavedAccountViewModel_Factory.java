/*
 * Builds SavedAccountViewModel from eight dependencies: saved account preferences, the Google,
 * Facebook and email login pieces, password reset and account forgetting. The providers are stored
 * at construction. get() pulls one value from each and hands them to newInstance(), which calls
 * the view-model constructor, and newInstance() alone serves callers that already hold the values.
 */
package com.dramebex.hole19.uilegacy.authentication.savedaccount;

import com.dramebex.hole19.data.preferences.SavedAccountPreferences;
import com.dramebex.hole19.domain.authentication.usecases.email.EmailLoginUseCase;
import com.dramebex.hole19.domain.authentication.usecases.email.ResetPasswordUseCase;
import com.dramebex.hole19.domain.authentication.usecases.facebook.FacebookLoginUseCase;
import com.dramebex.hole19.domain.authentication.usecases.google.GoogleLoginUseCase;
import com.dramebex.hole19.domain.user.usecases.ForgetAccountUseCase;
import com.dramebex.hole19.uilegacy.authentication.facebook.FacebookLoginInteractor;
import com.dramebex.hole19.uilegacy.authentication.google.GoogleLoginInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedAccountViewModel_Factory implements Factory<SavedAccountViewModel> {
   /**
    * One provider per constructor parameter, in constructor order; each is asked for a value on
    * every get(), so whether interactors and use cases are shared depends on their own bindings.
    */
   public final Provider<SavedAccountPreferences> savedAccountPreferencesProvider;
   public final Provider<GoogleLoginUseCase> googleLoginUseCaseProvider;
   public final Provider<GoogleLoginInteractor> googleLoginInteractorProvider;
   public final Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider;
   public final Provider<FacebookLoginInteractor> facebookLoginInteractorProvider;
   public final Provider<EmailLoginUseCase> emailLoginUseCaseProvider;
   public final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;
   public final Provider<ForgetAccountUseCase> forgetAccountUseCaseProvider;

   /**
    * Stores the providers only; no dependency is resolved until get() runs.
    */
   public SavedAccountViewModel_Factory(Provider<SavedAccountPreferences> savedAccountPreferencesProvider, Provider<GoogleLoginUseCase> googleLoginUseCaseProvider, Provider<GoogleLoginInteractor> googleLoginInteractorProvider, Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider, Provider<FacebookLoginInteractor> facebookLoginInteractorProvider, Provider<EmailLoginUseCase> emailLoginUseCaseProvider, Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider, Provider<ForgetAccountUseCase> forgetAccountUseCaseProvider) {
      this.savedAccountPreferencesProvider = savedAccountPreferencesProvider;
      this.googleLoginUseCaseProvider = googleLoginUseCaseProvider;
      this.googleLoginInteractorProvider = googleLoginInteractorProvider;
      this.facebookLoginUseCaseProvider = facebookLoginUseCaseProvider;
      this.facebookLoginInteractorProvider = facebookLoginInteractorProvider;
      this.emailLoginUseCaseProvider = emailLoginUseCaseProvider;
      this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
      this.forgetAccountUseCaseProvider = forgetAccountUseCaseProvider;
   }

   /**
    * Static equivalent of the constructor, taking the eight providers in the same order.
    */
   public static SavedAccountViewModel_Factory create(Provider<SavedAccountPreferences> savedAccountPreferencesProvider, Provider<GoogleLoginUseCase> googleLoginUseCaseProvider, Provider<GoogleLoginInteractor> googleLoginInteractorProvider, Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider, Provider<FacebookLoginInteractor> facebookLoginInteractorProvider, Provider<EmailLoginUseCase> emailLoginUseCaseProvider, Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider, Provider<ForgetAccountUseCase> forgetAccountUseCaseProvider) {
      return new SavedAccountViewModel_Factory(savedAccountPreferencesProvider, googleLoginUseCaseProvider, googleLoginInteractorProvider, facebookLoginUseCaseProvider, facebookLoginInteractorProvider, emailLoginUseCaseProvider, resetPasswordUseCaseProvider, forgetAccountUseCaseProvider);
   }

   /**
    * Passes the arguments straight to the SavedAccountViewModel constructor in the same order;
    * nothing is cached, so each call yields a new view model.
    */
   public static SavedAccountViewModel newInstance(SavedAccountPreferences savedAccountPreferences, GoogleLoginUseCase googleLoginUseCase, GoogleLoginInteractor googleLoginInteractor, FacebookLoginUseCase facebookLoginUseCase, FacebookLoginInteractor facebookLoginInteractor, EmailLoginUseCase emailLoginUseCase, ResetPasswordUseCase resetPasswordUseCase, ForgetAccountUseCase forgetAccountUseCase) {
      return new SavedAccountViewModel(savedAccountPreferences, googleLoginUseCase, googleLoginInteractor, facebookLoginUseCase, facebookLoginInteractor, emailLoginUseCase, resetPasswordUseCase, forgetAccountUseCase);
   }

   @Override
   public SavedAccountViewModel get() {
      // Java evaluates the provider calls left to right, so preferences are fetched first and the
      // forget-account use case last; a throwing provider stops construction before the later
      // providers run.
      return newInstance(this.savedAccountPreferencesProvider.get(), this.googleLoginUseCaseProvider.get(), this.googleLoginInteractorProvider.get(), this.facebookLoginUseCaseProvider.get(), this.facebookLoginInteractorProvider.get(), this.emailLoginUseCaseProvider.get(), this.resetPasswordUseCaseProvider.get(), this.forgetAccountUseCaseProvider.get());
   }
}
