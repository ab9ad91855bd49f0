/*
 * Builds CoursePickerUiDelegate objects for Dagger from three use-case providers. create wraps the
 * providers in a factory, get pulls one value from each provider, and newInstance passes those
 * values to the delegate constructor. The factory holds only the providers, so nothing is resolved
 * until get runs.
 */
package com.dramebex.hole19.ui.courses.picker;

import com.dramebex.hole19.domain.courses.usecases.FetchFacilityUseCase;
import com.dramebex.hole19.domain.courses.usecases.GetLastPlayedCourseUseCase;
import com.dramebex.hole19.domain.courses.usecases.download.GetRegisteredCourseVersionIdForCourseUseCase;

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
public final class CoursePickerUiDelegate_Factory implements Factory<CoursePickerUiDelegate> {
  // Providers are kept instead of values so that each get call asks them again. Whether that
  // yields a new use case or a shared one depends on how each provider is bound.
  public final Provider<FetchFacilityUseCase> fetchFacilityUseCaseProvider;

  public final Provider<GetLastPlayedCourseUseCase> getLastPlayedCourseUseCaseProvider;

  public final Provider<GetRegisteredCourseVersionIdForCourseUseCase> getRegisteredCourseVersionIdForCourseUseCaseProvider;

  public CoursePickerUiDelegate_Factory(
      Provider<FetchFacilityUseCase> fetchFacilityUseCaseProvider,
      Provider<GetLastPlayedCourseUseCase> getLastPlayedCourseUseCaseProvider,
      Provider<GetRegisteredCourseVersionIdForCourseUseCase> getRegisteredCourseVersionIdForCourseUseCaseProvider) {
    this.fetchFacilityUseCaseProvider = fetchFacilityUseCaseProvider;
    this.getLastPlayedCourseUseCaseProvider = getLastPlayedCourseUseCaseProvider;
    this.getRegisteredCourseVersionIdForCourseUseCaseProvider = getRegisteredCourseVersionIdForCourseUseCaseProvider;
  }

  @Override
  public CoursePickerUiDelegate get() {
    // Arguments are resolved left to right in constructor order, and each call returns a new
    // delegate. If any provider throws, no delegate is built.
    return newInstance(fetchFacilityUseCaseProvider.get(), getLastPlayedCourseUseCaseProvider.get(), getRegisteredCourseVersionIdForCourseUseCaseProvider.get());
  }

  public static CoursePickerUiDelegate_Factory create(
      Provider<FetchFacilityUseCase> fetchFacilityUseCaseProvider,
      Provider<GetLastPlayedCourseUseCase> getLastPlayedCourseUseCaseProvider,
      Provider<GetRegisteredCourseVersionIdForCourseUseCase> getRegisteredCourseVersionIdForCourseUseCaseProvider) {
    return new CoursePickerUiDelegate_Factory(fetchFacilityUseCaseProvider, getLastPlayedCourseUseCaseProvider, getRegisteredCourseVersionIdForCourseUseCaseProvider);
  }

  // Static, so a delegate can be built from ready-made use cases without a factory. The parameter
  // order must stay in step with the delegate constructor.
  public static CoursePickerUiDelegate newInstance(FetchFacilityUseCase fetchFacilityUseCase,
      GetLastPlayedCourseUseCase getLastPlayedCourseUseCase,
      GetRegisteredCourseVersionIdForCourseUseCase getRegisteredCourseVersionIdForCourseUseCase) {
    return new CoursePickerUiDelegate(fetchFacilityUseCase, getLastPlayedCourseUseCase, getRegisteredCourseVersionIdForCourseUseCase);
  }
}
