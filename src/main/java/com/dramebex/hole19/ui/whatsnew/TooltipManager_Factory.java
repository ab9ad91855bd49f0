/*
 * Builds TooltipManager by fetching WhatsNewPreferences and then QAPreferences from their
 * providers on each get() and passing both to the constructor in that order. create wraps two
 * providers in a factory, and newInstance builds from ready objects.
 */
package com.dramebex.hole19.ui.whatsnew;

import com.dramebex.hole19.data.preferences.WhatsNewPreferences;
import com.dramebex.hole19.features.local.QAPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope recorded here tells the component to hold one TooltipManager. This class
 * caches nothing, and each get() call constructs a new object.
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
public final class TooltipManager_Factory implements Factory<TooltipManager> {
  public final Provider<WhatsNewPreferences> whatsNewPreferencesProvider;

  // Second constructor argument; it is fetched after whatsNewPreferencesProvider because Java
  // evaluates arguments left to right.
  public final Provider<QAPreferences> qaPreferencesProvider;

  public TooltipManager_Factory(Provider<WhatsNewPreferences> whatsNewPreferencesProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    this.whatsNewPreferencesProvider = whatsNewPreferencesProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
  }

  @Override
  public TooltipManager get() {
    return newInstance(whatsNewPreferencesProvider.get(), qaPreferencesProvider.get());
  }

  public static TooltipManager_Factory create(
      Provider<WhatsNewPreferences> whatsNewPreferencesProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    return new TooltipManager_Factory(whatsNewPreferencesProvider, qaPreferencesProvider);
  }

  public static TooltipManager newInstance(WhatsNewPreferences whatsNewPreferences,
      QAPreferences qaPreferences) {
    return new TooltipManager(whatsNewPreferences, qaPreferences);
  }
}
