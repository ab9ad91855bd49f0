/*
 * Registers WhatsNewViewModel with Hilt's ViewModel lookup through two modules that share one
 * class key. BindsModule, installed in the ViewModel component, puts the ViewModel instance into
 * the Hilt ViewModel map. KeyModule, installed in the activity-retained component, adds the class
 * to the key set that the Hilt factory checks before creating anything. Both entries must name the
 * same class for the lookup to succeed.
 */
package com.dramebex.hole19.ui.whatsnew;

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
        topLevelClass = WhatsNewViewModel.class
)
public final class WhatsNewViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(WhatsNewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WhatsNewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(WhatsNewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker, because the key set is read for its keys alone.
      return true;
    }
  }
}
