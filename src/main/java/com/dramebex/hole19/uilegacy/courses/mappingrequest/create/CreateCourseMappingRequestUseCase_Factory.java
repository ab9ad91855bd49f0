/*
 * Builds CreateCourseMappingRequestUseCase instances for Dagger from a provider of
 * CourseMappingRequestsAPI. The factory keeps only that provider. Each get call asks the provider
 * for an API and passes it to newInstance, which calls the use case constructor directly. create
 * wraps a given provider in a new factory.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest.create;

import com.dramebex.hole19.data.network.apis.CourseMappingRequestsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateCourseMappingRequestUseCase_Factory implements Factory<CreateCourseMappingRequestUseCase> {
  /**
   * This provider is read only inside get, so the API is fetched each time a use case is
   * requested, not when the factory is built.
   */
  public final Provider<CourseMappingRequestsAPI> courseMappingRequestAPIProvider;

  public CreateCourseMappingRequestUseCase_Factory(
      Provider<CourseMappingRequestsAPI> courseMappingRequestAPIProvider) {
    this.courseMappingRequestAPIProvider = courseMappingRequestAPIProvider;
  }

  @Override
  public CreateCourseMappingRequestUseCase get() {
    return newInstance(courseMappingRequestAPIProvider.get());
  }

  public static CreateCourseMappingRequestUseCase_Factory create(
      Provider<CourseMappingRequestsAPI> courseMappingRequestAPIProvider) {
    return new CreateCourseMappingRequestUseCase_Factory(courseMappingRequestAPIProvider);
  }

  public static CreateCourseMappingRequestUseCase newInstance(
      CourseMappingRequestsAPI courseMappingRequestAPI) {
    return new CreateCourseMappingRequestUseCase(courseMappingRequestAPI);
  }
}
