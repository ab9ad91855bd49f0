/*
 * Registers PremiumShowcaseViewModel with Hilt's view-model maps under one lazy class key.
 * KeyModule adds the key to the key set in the activity-retained component. BindsModule maps that
 * same key to the instance, typed as ViewModel, in the view-model component. The two class keys
 * must stay identical.
 */
package com.dramebex.hole19.uilegacy.premium;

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
    topLevelClass = PremiumShowcaseViewModel.class
)
public final class PremiumShowcaseViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PremiumShowcaseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's presence under this key is what counts; the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PremiumShowcaseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PremiumShowcaseViewModel vm);
  }
}
