/*
 * Supplies the constant true that marks UserProfileViewModel in Hilt's view model key set. create
 * returns one shared instance kept in a nested holder class, and get simply delegates to the
 * static provide.
 */
package com.dramebex.hole19.ui.user.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public UserProfileViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // The int argument is ignored. This overload exists only so the holder can build the shared
  // instance.
  public UserProfileViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static UserProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final UserProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
