/*
 * Registers ClubCategoryViewModel with Hilt's view model lookup through two modules: one records
 * the class as a known key, and the other binds it as a ViewModel in the view model component's
 * map.
 */
package com.dramebex.hole19.ui.mybag.clubcategory;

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
        topLevelClass = ClubCategoryViewModel.class
)
public final class ClubCategoryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ClubCategoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker value; the class key is what the key set records.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete view model under the ViewModel type so that the map can return it by
     * its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ClubCategoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClubCategoryViewModel vm);
  }
}
