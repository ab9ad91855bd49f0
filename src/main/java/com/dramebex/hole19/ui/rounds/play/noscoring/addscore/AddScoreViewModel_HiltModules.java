/*
 * Registers AddScoreViewModel with Hilt's ViewModel lookup through two modules. BindsModule,
 * installed in the ViewModel component, puts the instance into the ViewModel map keyed by its
 * class. KeyModule, installed in the activity-retained component, puts an entry under the same key
 * into the key set.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.addscore;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AddScoreViewModel.class
)
public final class AddScoreViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AddScoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddScoreViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddScoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the true value carries no other information.
      return true;
    }
  }
}
