/*
 * Builds CourseProfileInteractor objects for Dagger from two providers, one for a
 * FacilitiesRepository and one for a CoursesAPI. create stores the providers once. get resolves
 * both on every call and passes them to newInstance, the only place the constructor is called. A
 * change to the constructor's parameters must therefore be matched in both newInstance and get.
 */
package com.dramebex.hole19.uilegacy.courses.profile;

import com.dramebex.hole19.data.network.apis.CoursesAPI;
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
public final class CourseProfileInteractor_Factory implements Factory<CourseProfileInteractor> {
  public final Provider<FacilitiesRepository> facilitiesRepositoryProvider;

  public final Provider<CoursesAPI> coursesApiProvider;

  public CourseProfileInteractor_Factory(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<CoursesAPI> coursesApiProvider) {
    this.facilitiesRepositoryProvider = facilitiesRepositoryProvider;
    this.coursesApiProvider = coursesApiProvider;
  }

  @Override
  public CourseProfileInteractor get() {
    // Both providers are asked again on each call, so a new interactor is built every time.
    // Whether interactors share one repository and one API depends on how those providers are
    // scoped, not on this factory.
    return newInstance(facilitiesRepositoryProvider.get(), coursesApiProvider.get());
  }

  public static CourseProfileInteractor_Factory create(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<CoursesAPI> coursesApiProvider) {
    return new CourseProfileInteractor_Factory(facilitiesRepositoryProvider, coursesApiProvider);
  }

  public static CourseProfileInteractor newInstance(FacilitiesRepository facilitiesRepository,
      CoursesAPI coursesApi) {
    return new CourseProfileInteractor(facilitiesRepository, coursesApi);
  }
}
