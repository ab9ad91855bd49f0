/*
 * Registers FiltersViewModel with Hilt's view-model lookup through two modules that share the same
 * lazy class key.
 */
package com.dramebex.hole19.ui.performance.filters;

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
    topLevelClass = FiltersViewModel.class
)
public final class FiltersViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Puts the injected FiltersViewModel into the ViewModel map under its class key, so Hilt can
     * create it by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FiltersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FiltersViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the class key to the key set; the true value only marks that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FiltersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
