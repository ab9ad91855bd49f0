/*
 * Builds CreateMappingRequestViewModel instances for Dagger from two stored providers, one for the
 * SavedStateHandle and one for the create use case. get resolves both providers on every call and
 * hands the results to newInstance, which calls the view model constructor. The static create
 * builds a factory from the providers. The static newInstance builds a view model from values that
 * are already resolved, with no factory needed.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest.create;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateMappingRequestViewModel_Factory implements Factory<CreateMappingRequestViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CreateCourseMappingRequestUseCase> createCourseMappingRequestUseCaseProvider;

  public CreateMappingRequestViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreateCourseMappingRequestUseCase> createCourseMappingRequestUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.createCourseMappingRequestUseCaseProvider = createCourseMappingRequestUseCaseProvider;
  }

  @Override
  public CreateMappingRequestViewModel get() {
    // Both providers are resolved here, on each call, in the constructor's parameter order: handle
    // first, then use case. The two types differ, so swapping them would not compile.
    return newInstance(savedStateHandleProvider.get(), createCourseMappingRequestUseCaseProvider.get());
  }

  public static CreateMappingRequestViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreateCourseMappingRequestUseCase> createCourseMappingRequestUseCaseProvider) {
    return new CreateMappingRequestViewModel_Factory(savedStateHandleProvider, createCourseMappingRequestUseCaseProvider);
  }

  public static CreateMappingRequestViewModel newInstance(SavedStateHandle savedStateHandle,
      CreateCourseMappingRequestUseCase createCourseMappingRequestUseCase) {
    return new CreateMappingRequestViewModel(savedStateHandle, createCourseMappingRequestUseCase);
  }
}
