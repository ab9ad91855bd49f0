/*
 * Registers HighlightsViewModel with Hilt in two parts that share the same class key. BindsModule
 * adds the model itself to the view-model map of ViewModelComponent. KeyModule adds a marker entry
 * to the key set in ActivityRetainedComponent, which marks this class as one that Hilt supplies.
 */
package com.dramebex.hole19.uilegacy.premium.highlights;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = HighlightsViewModel.class
)
public final class HighlightsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(HighlightsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HighlightsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(HighlightsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key set entry matters; this boolean is not read by the code
      // shown.
      return true;
    }
  }
}
