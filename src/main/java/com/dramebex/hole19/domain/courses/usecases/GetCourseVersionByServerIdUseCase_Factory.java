/*
 * Builds GetCourseVersionByServerIdUseCase objects for Dagger from a CourseVersionRepository
 * provider. create() wraps the provider without resolving it. get() resolves it and passes it to
 * newInstance(), which callers that already hold a repository can also use.
 */
package com.dramebex.hole19.domain.courses.usecases;

import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;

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
public final class GetCourseVersionByServerIdUseCase_Factory implements Factory<GetCourseVersionByServerIdUseCase> {
  // Set once by the constructor with no null check, so a null provider fails only when get() runs.
  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public GetCourseVersionByServerIdUseCase_Factory(
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
  }

  @Override
  public GetCourseVersionByServerIdUseCase get() {
    // The provider is resolved on each call, giving a new use case every time.
    return newInstance(courseVersionRepositoryProvider.get());
  }

  public static GetCourseVersionByServerIdUseCase_Factory create(
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    return new GetCourseVersionByServerIdUseCase_Factory(courseVersionRepositoryProvider);
  }

  public static GetCourseVersionByServerIdUseCase newInstance(
      CourseVersionRepository courseVersionRepository) {
    return new GetCourseVersionByServerIdUseCase(courseVersionRepository);
  }
}
