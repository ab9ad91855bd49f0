/*
 * Builds WhatsNewManager from WhatsNewPreferences, TooltipManager and
 * IsServerFeatureAvailableUseCase. On each get() it fetches all three from their providers and
 * passes them in constructor order. It depends on the TooltipManager binding, so any change to
 * TooltipManager_Factory's inputs reaches this manager through tooltipManagerProvider. create and
 * newInstance are static paths for wrapping providers or building from ready objects.
 */
package com.dramebex.hole19.ui.whatsnew;

import com.dramebex.hole19.data.preferences.WhatsNewPreferences;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded for the component to honour; get() itself still makes a new
 * WhatsNewManager on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WhatsNewManager_Factory implements Factory<WhatsNewManager> {
  public final Provider<WhatsNewPreferences> whatsNewPreferencesProvider;

  // Whether managers share a TooltipManager depends on that binding's scope, not on this factory.
  public final Provider<TooltipManager> tooltipManagerProvider;

  // The same use-case type also feeds WhatsNewRepository_Factory, so both classes receive whatever
  // this binding supplies.
  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  public WhatsNewManager_Factory(Provider<WhatsNewPreferences> whatsNewPreferencesProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    this.whatsNewPreferencesProvider = whatsNewPreferencesProvider;
    this.tooltipManagerProvider = tooltipManagerProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
  }

  @Override
  public WhatsNewManager get() {
    // Arguments are evaluated left to right, so the preferences provider resolves before the
    // tooltip and use-case providers.
    return newInstance(whatsNewPreferencesProvider.get(), tooltipManagerProvider.get(), isServerFeatureAvailableUseCaseProvider.get());
  }

  public static WhatsNewManager_Factory create(
      Provider<WhatsNewPreferences> whatsNewPreferencesProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    return new WhatsNewManager_Factory(whatsNewPreferencesProvider, tooltipManagerProvider, isServerFeatureAvailableUseCaseProvider);
  }

  // Bypasses all providers, so a test or component can pass ready objects directly.
  public static WhatsNewManager newInstance(WhatsNewPreferences whatsNewPreferences,
      TooltipManager tooltipManager,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase) {
    return new WhatsNewManager(whatsNewPreferences, tooltipManager, isServerFeatureAvailableUseCase);
  }
}
