/*
 * Registers OttoReportViewModel in Hilt's view-model maps through two modules. KeyModule is
 * installed in the activity-retained component and contributes true under the view model's lazy
 * class key to the KeySet map. BindsModule is installed in the view-model component and binds the
 * concrete OttoReportViewModel as a ViewModel under that same key.
 */
package com.dramebex.hole19.ui.aiassistant;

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
    topLevelClass = OttoReportViewModel.class
)
public final class OttoReportViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OttoReportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OttoReportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OttoReportViewModel vm);
  }
}
