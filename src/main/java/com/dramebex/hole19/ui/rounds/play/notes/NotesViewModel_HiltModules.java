/*
 * Registers NotesViewModel with Hilt's view-model lookup in two parts. KeyModule marks the class
 * as a known key in the activity-retained component, and BindsModule maps the same class key to
 * the instance inside the view-model component.
 */
package com.dramebex.hole19.ui.rounds.play.notes;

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
    topLevelClass = NotesViewModel.class
)
public final class NotesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NotesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value itself carries no data; the entry's presence in the key set is what
      // announces NotesViewModel.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the injected NotesViewModel as a ViewModel under its class key, so the view-model
     * map can return it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotesViewModel vm);
  }
}
