/*
 * Provides GetCourseStatsRemotelyUseCase to Dagger from a single CoursesApiV3 provider. create
 * just wraps the provider, get resolves the API and hands it to newInstance, and newInstance calls
 * the use case constructor.
 */
package com.dramebex.hole19.domain.performance.usecases;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCourseStatsRemotelyUseCase_Factory implements Factory<GetCourseStatsRemotelyUseCase> {
  // Kept for the factory's lifetime and read only inside get.
  public final Provider<CoursesApiV3> coursesApiProvider;

  public GetCourseStatsRemotelyUseCase_Factory(Provider<CoursesApiV3> coursesApiProvider) {
    this.coursesApiProvider = coursesApiProvider;
  }

  @Override
  public GetCourseStatsRemotelyUseCase get() {
    // Each call constructs a separate use case around whatever API instance the provider returns.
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
