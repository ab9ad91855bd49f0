/*
 * Registers EditGroupViewModel with Hilt's view model lookup in two halves. BindsModule puts the
 * instance into the view-model component's map under the class key. KeyModule adds the same class
 * key to the key set held in the activity-retained component. Both must use the same class for the
 * lookup to match.
 */
package com.dramebex.hole19.ui.community.groups.edit;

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
    topLevelClass = EditGroupViewModel.class
)
public final class EditGroupViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds exposes the concrete view model as a ViewModel map entry without writing a provider
     * method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditGroupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditGroupViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Marks EditGroupViewModel as a Hilt view model so the activity's default factory routes
     * requests for it here.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EditGroupViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
