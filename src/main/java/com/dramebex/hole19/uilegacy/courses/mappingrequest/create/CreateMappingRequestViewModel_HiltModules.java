/*
 * Registers CreateMappingRequestViewModel with Hilt's view model map under a lazy class key.
 * BindsModule is installed in ViewModelComponent and maps that key to the view model, exposed as a
 * ViewModel. KeyModule is installed in ActivityRetainedComponent and adds the same key to the
 * HiltViewModelMap key set with the value true. Both modules must name the same class for the two
 * entries to match.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest.create;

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

@OriginatingElement(topLevelClass = CreateMappingRequestViewModel.class)
public final class CreateMappingRequestViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CreateMappingRequestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateMappingRequestViewModel viewmodel);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CreateMappingRequestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
