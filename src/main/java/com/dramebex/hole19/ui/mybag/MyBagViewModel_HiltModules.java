/*
 * Registers MyBagViewModel with Hilt under a lazy class key. BindsModule, in the view model
 * component, places the view model into the Hilt view model map. KeyModule, in the
 * activity-retained component, adds the same key to the key set that tells the factory this class
 * is injectable.
 */
package com.dramebex.hole19.ui.mybag;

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
    topLevelClass = MyBagViewModel.class
)
public final class MyBagViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MyBagViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyBagViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MyBagViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the true value itself carries nothing.
      return true;
    }
  }
}
