/*
 * Builds a CourseCommunityPhotosViewModel from a CoursePhotosPaginationManager. create wraps the
 * manager provider. Each get asks the provider for one manager and hands it to newInstance, which
 * runs the constructor.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseCommunityPhotosViewModel_Factory implements Factory<CourseCommunityPhotosViewModel> {
  // The field holds a provider rather than a manager, so the manager is read only when get runs.
  // Whether it is shared between view models depends on how the manager is bound.
  public final Provider<CoursePhotosPaginationManager> coursePhotosPaginationManagerProvider;

  public CourseCommunityPhotosViewModel_Factory(
      Provider<CoursePhotosPaginationManager> coursePhotosPaginationManagerProvider) {
    this.coursePhotosPaginationManagerProvider = coursePhotosPaginationManagerProvider;
  }

  @Override
  public CourseCommunityPhotosViewModel get() {
    return newInstance(coursePhotosPaginationManagerProvider.get());
  }

  public static CourseCommunityPhotosViewModel_Factory create(
      Provider<CoursePhotosPaginationManager> coursePhotosPaginationManagerProvider) {
    return new CourseCommunityPhotosViewModel_Factory(coursePhotosPaginationManagerProvider);
  }

  // Usable directly with a ready manager, skipping the provider.
  public static CourseCommunityPhotosViewModel newInstance(
      CoursePhotosPaginationManager coursePhotosPaginationManager) {
    return new CourseCommunityPhotosViewModel(coursePhotosPaginationManager);
  }
}
