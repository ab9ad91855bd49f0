/*
 * Supplies GetCourseStatsRemotelyUseCase instances backed by a CoursesApiV3. get() resolves the
 * API from the stored provider and hands it to newInstance, which calls the use case's
 * constructor. create wraps a provider in a new factory, and newInstance serves callers that
 * already hold an API object. No instance is kept, so every get() returns a new use case.
 */
package com.dramebex.hole19.uilegacy.courses.preview.stats;

import com.dramebex.hole19.data.network.apis.CoursesApiV3;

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
public final class GetCourseStatsRemotelyUseCase_Factory implements Factory<GetCourseStatsRemotelyUseCase> {
  public final Provider<CoursesApiV3> coursesApiProvider;

  public GetCourseStatsRemotelyUseCase_Factory(Provider<CoursesApiV3> coursesApiProvider) {
    this.coursesApiProvider = coursesApiProvider;
  }

  @Override
  public GetCourseStatsRemotelyUseCase get() {
    return newInstance(coursesApiProvider.get());
  }

  public static GetCourseStatsRemotelyUseCase_Factory create(
      Provider<CoursesApiV3> coursesApiProvider) {
    return new GetCourseStatsRemotelyUseCase_Factory(coursesApiProvider);
  }

  public static GetCourseStatsRemotelyUseCase newInstance(CoursesApiV3 coursesApi) {
    return new GetCourseStatsRemotelyUseCase(coursesApi);
  }
}
