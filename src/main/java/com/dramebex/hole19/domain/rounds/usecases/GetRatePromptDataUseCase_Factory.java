package com.dramebex.hole19.domain.rounds.usecases;

import com.dramebex.hole19.data.preferences.AppGeneralPreferences;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRatePromptDataUseCase_Factory implements Factory<GetRatePromptDataUseCase> {
  /**
   * The user and app preference providers have distinct types, so the compiler rejects a swap
   * between them in the calls below.
   */
  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public GetRatePromptDataUseCase_Factory(
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public GetRatePromptDataUseCase get() {
    // Nothing is cached here, so a second get() resolves the providers again and builds a second
    // use case.
    return newInstance(userGeneralPreferencesProvider.get(), appGeneralPreferencesProvider.get(), userAccountRepositoryProvider.get());
  }

  /**
   * This does the same as calling the constructor, but as a static entry point for code that wires
   * factories together.
   */
  public static GetRatePromptDataUseCase_Factory create(
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new GetRatePromptDataUseCase_Factory(userGeneralPreferencesProvider, appGeneralPreferencesProvider, userAccountRepositoryProvider);
  }

  public static GetRatePromptDataUseCase newInstance(
      UserGeneralPreferences userGeneralPreferences,
      AppGeneralPreferences appGeneralPreferences, UserAccountRepository userAccountRepository) {
    return new GetRatePromptDataUseCase(userGeneralPreferences, appGeneralPreferences, userAccountRepository);
  }
}
