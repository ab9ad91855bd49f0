/*
 * Registers H19WebViewViewModel with Hilt's view-model lookup through two modules. KeyModule,
 * installed in the activity-retained component, adds the class to Hilt's key set. BindsModule,
 * installed in the view-model component, maps the same class key to the instance as a ViewModel.
 */
package com.dramebex.hole19.ui.webview;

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
    topLevelClass = H19WebViewViewModel.class
)
public final class H19WebViewViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes a class-keyed entry to the key-set map; the value returned is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(H19WebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {return true;}
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Uses the same class key as KeyModule, so the key set and this binding map agree on
     * H19WebViewViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(H19WebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(H19WebViewViewModel vm);
  }
}
