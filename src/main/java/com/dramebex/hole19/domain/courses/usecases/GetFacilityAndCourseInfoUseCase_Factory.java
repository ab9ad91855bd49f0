/*
 * Makes GetFacilityAndCourseInfoUseCase objects for Dagger. Like
 * GetCourseVersionByServerIdUseCase_Factory, it depends only on a CourseVersionRepository
 * provider. create() saves the provider, and get() consults it and forwards the repository to
 * newInstance() for construction.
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
public final class GetFacilityAndCourseInfoUseCase_Factory implements Factory<GetFacilityAndCourseInfoUseCase> {
  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public GetFacilityAndCourseInfoUseCase_Factory(
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
  }

  @Override
  public GetFacilityAndCourseInfoUseCase get() {
    // Each call resolves the repository again and builds a distinct use case. Whether two use
    // cases share one repository is decided by the provider's binding, not here.
    return newInstance(courseVersionRepositoryProvider.get());
  }

  public static GetFacilityAndCourseInfoUseCase_Factory create(
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    return new GetFacilityAndCourseInfoUseCase_Factory(courseVersionRepositoryProvider);
  }

  public static GetFacilityAndCourseInfoUseCase newInstance(
      CourseVersionRepository courseVersionRepository) {
    return new GetFacilityAndCourseInfoUseCase(courseVersionRepository);
  }
}
