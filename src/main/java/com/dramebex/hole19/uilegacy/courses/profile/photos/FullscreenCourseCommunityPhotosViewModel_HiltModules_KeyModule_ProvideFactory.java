/*
 * Supplies the Boolean marker that KeyModule contributes to the view model key set; get delegates
 * to the static provide, which always returns true.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FullscreenCourseCommunityPhotosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public FullscreenCourseCommunityPhotosViewModel_HiltModules_KeyModule_ProvideFactory() {}

  public FullscreenCourseCommunityPhotosViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {}

  @Override
  public Boolean get() {
    return provide();
  }

  public static FullscreenCourseCommunityPhotosViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every create call returns the same shared instance, which works because the factory has no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * Java builds this on the first access to InstanceHolder, through the int constructor.
     */
    public static final FullscreenCourseCommunityPhotosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullscreenCourseCommunityPhotosViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
