/*
 * Builds FullscreenCourseCommunityPhotosViewModel for the dependency graph: create wraps a
 * provider of the pagination manager, and each get pulls a manager from that provider and hands it
 * to newInstance, which calls the view model's constructor. The factory keeps no other state, so
 * whether managers are shared depends only on the provider's scope.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FullscreenCourseCommunityPhotosViewModel_Factory implements Factory<FullscreenCourseCommunityPhotosViewModel> {
  public final Provider<CoursePhotosPaginationManager> coursePhotosPaginationManagerProvider;

  public FullscreenCourseCommunityPhotosViewModel_Factory(
      Provider<CoursePhotosPaginationManager> coursePhotosPaginationManagerProvider) {
    this.coursePhotosPaginationManagerProvider = coursePhotosPaginationManagerProvider;
  }

  @Override
  public FullscreenCourseCommunityPhotosViewModel get() {
    // A new view model is built on every call; nothing here caches one.
    return newInstance(coursePhotosPaginationManagerProvider.get());
  }

  public static FullscreenCourseCommunityPhotosViewModel_Factory create(
      Provider<CoursePhotosPaginationManager> coursePhotosPaginationManagerProvider) {
    return new FullscreenCourseCommunityPhotosViewModel_Factory(coursePhotosPaginationManagerProvider);
  }

  public static FullscreenCourseCommunityPhotosViewModel newInstance(
      CoursePhotosPaginationManager coursePhotosPaginationManager) {
    return new FullscreenCourseCommunityPhotosViewModel(coursePhotosPaginationManager);
  }
}
