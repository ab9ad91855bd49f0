/*
 * Registers SimpleInputViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule, in the view-model component, puts the instance into the ViewModel map keyed by its
 * class. KeyModule, in the activity-retained component, adds the same class key to a key set, so
 * the key is known before any view-model component exists.
 */
package com.dramebex.hole19.ui.rounds.play.input;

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
    topLevelClass = SimpleInputViewModel.class
)
public final class SimpleInputViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SimpleInputViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SimpleInputViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SimpleInputViewModel.class)
    public static boolean provide() {
      // Only the key matters here; the value is always the constant true.
      return true;
    }
  }
}
