/*
 * Registers ScoreInputViewModel with Hilt's view model lookup in two halves: BindsModule puts the
 * instance into a map under its class key in the view-model component, and KeyModule adds the same
 * key to the key set in the activity-retained component.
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
    topLevelClass = ScoreInputViewModel.class
)
public final class ScoreInputViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * The lazy class key names the class by its name rather than by a loaded Class object.
     */
    @LazyClassKey(ScoreInputViewModel.class)
    @Binds
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(ScoreInputViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(ScoreInputViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry only marks that the key is present in the set.
      return true;
    }
  }
}
