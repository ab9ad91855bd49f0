/*
 * Registers RoundSummaryViewModel with Hilt through two map entries under a lazy class key.
 * KeyModule, in the activity-retained component, adds a true marker to the key set Hilt uses to
 * recognise Hilt view models, and BindsModule, in the view model component, maps the same key to
 * the view model instance.
 */
package com.dramebex.hole19.ui.rounds.summary2;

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
    topLevelClass = RoundSummaryViewModel.class
)
public final class RoundSummaryViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RoundSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binding to ViewModel gives this entry the same value type as every other view model in the
     * map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RoundSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoundSummaryViewModel vm);
  }
}
