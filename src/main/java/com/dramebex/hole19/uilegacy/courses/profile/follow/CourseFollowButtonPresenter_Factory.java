/*
 * Supplies CourseFollowButtonPresenter objects for Dagger from a single FacilitiesRepository
 * provider. create stores the provider, and get resolves it and hands the repository to
 * newInstance, which calls the constructor.
 */
package com.dramebex.hole19.uilegacy.courses.profile.follow;

import com.dramebex.hole19.data.repository.courses.FacilitiesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseFollowButtonPresenter_Factory implements Factory<CourseFollowButtonPresenter> {
  public final Provider<FacilitiesRepository> facilitiesRepositoryProvider;

  public CourseFollowButtonPresenter_Factory(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider) {
    this.facilitiesRepositoryProvider = facilitiesRepositoryProvider;
  }

  @Override
  public CourseFollowButtonPresenter get() {
    // A new presenter is built on every get call. Only the repository may be shared between
    // presenters, and that depends on how its provider is scoped.
    return newInstance(facilitiesRepositoryProvider.get());
  }

  public static CourseFollowButtonPresenter_Factory create(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider) {
    return new CourseFollowButtonPresenter_Factory(facilitiesRepositoryProvider);
  }

  public static CourseFollowButtonPresenter newInstance(FacilitiesRepository facilitiesRepository) {
    return new CourseFollowButtonPresenter(facilitiesRepository);
  }
}
