/*
 * Produces RoundPreferences from the application Context and a server-feature check use case by
 * delegating to the PreferencesModule singleton object. get() resolves both providers on every
 * call and passes the results through the static provideRoundPreferences. Other generated code can
 * call that static method directly with arguments it has already resolved.
 */
package com.dramebex.hole19.di;

import android.content.Context;

import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.shared.data.preferences.RoundPreferences;

/**
 * No scope name is given, so unlike the singleton-tagged factories this binding is unscoped; the
 * qualifier applies to the Context input, marking it as the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferencesModule_ProvideRoundPreferencesFactory implements Factory<RoundPreferences> {
  public final Provider<Context> contextProvider;

  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  public PreferencesModule_ProvideRoundPreferencesFactory(Provider<Context> contextProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
  }

  @Override
  public RoundPreferences get() {
    // Context is fetched before the use case, and both are fresh provider lookups on each call, so
    // nothing is reused between calls.
    return provideRoundPreferences(contextProvider.get(), isServerFeatureAvailableUseCaseProvider.get());
  }

  public static PreferencesModule_ProvideRoundPreferencesFactory create(
      Provider<Context> contextProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    return new PreferencesModule_ProvideRoundPreferencesFactory(contextProvider, isServerFeatureAvailableUseCaseProvider);
  }

  public static RoundPreferences provideRoundPreferences(Context context,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase) {
    return PreferencesModule.INSTANCE.provideRoundPreferences(context, isServerFeatureAvailableUseCase);
  }
}
