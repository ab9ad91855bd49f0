/*
 * Builds NearbyLocationsViewModel instances from six providers, one per constructor parameter.
 * create stores the providers without resolving them; each get call resolves every provider in
 * constructor order and passes the values to newInstance, which calls the constructor. Whether two
 * ViewModels share a dependency therefore depends on that provider's binding, not on this factory.
 * newInstance also serves callers that already hold the dependencies.
 */
package com.dramebex.hole19.ui.courses.search.locations.nearby;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.courses.usecases.search.SaveRecentSearchUseCase;
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiDelegate;
import com.dramebex.hole19.uilegacy.courses.discovery.places.GetPlaceDetailsUseCase;
import com.dramebex.hole19.uilegacy.courses.profile.common.usecases.GetFacilitiesByLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NearbyLocationsViewModel_Factory implements Factory<NearbyLocationsViewModel> {
  /**
   * Supplies the first constructor parameter; the handle is read when get runs, not when the
   * factory is created.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetPlaceDetailsUseCase> getPlaceDetailsUseCaseProvider;

  public final Provider<GetFacilitiesByLocationUseCase> getFacilitiesByLocationUseCaseProvider;

  /**
   * Supplies the course picker delegate; a new instance is requested for every ViewModel that get
   * builds.
   */
  public final Provider<CoursePickerUiDelegate> coursePickerUiDelegateProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider;

  public NearbyLocationsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPlaceDetailsUseCase> getPlaceDetailsUseCaseProvider,
      Provider<GetFacilitiesByLocationUseCase> getFacilitiesByLocationUseCaseProvider,
      Provider<CoursePickerUiDelegate> coursePickerUiDelegateProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getPlaceDetailsUseCaseProvider = getPlaceDetailsUseCaseProvider;
    this.getFacilitiesByLocationUseCaseProvider = getFacilitiesByLocationUseCaseProvider;
    this.coursePickerUiDelegateProvider = coursePickerUiDelegateProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.saveRecentSearchUseCaseProvider = saveRecentSearchUseCaseProvider;
  }

  @Override
  public NearbyLocationsViewModel get() {
    // The arguments follow the constructor's parameter order. All six types differ, so a wrong
    // order fails to compile instead of passing a wrong dependency.
    return newInstance(savedStateHandleProvider.get(), getPlaceDetailsUseCaseProvider.get(), getFacilitiesByLocationUseCaseProvider.get(), coursePickerUiDelegateProvider.get(), userAccountRepositoryProvider.get(), saveRecentSearchUseCaseProvider.get());
  }

  public static NearbyLocationsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPlaceDetailsUseCase> getPlaceDetailsUseCaseProvider,
      Provider<GetFacilitiesByLocationUseCase> getFacilitiesByLocationUseCaseProvider,
      Provider<CoursePickerUiDelegate> coursePickerUiDelegateProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider) {
    // Only stores the providers; no dependency is created until get is called.
    return new NearbyLocationsViewModel_Factory(savedStateHandleProvider, getPlaceDetailsUseCaseProvider, getFacilitiesByLocationUseCaseProvider, coursePickerUiDelegateProvider, userAccountRepositoryProvider, saveRecentSearchUseCaseProvider);
  }

  public static NearbyLocationsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetPlaceDetailsUseCase getPlaceDetailsUseCase,
      GetFacilitiesByLocationUseCase getFacilitiesByLocationUseCase,
      CoursePickerUiDelegate coursePickerUiDelegate, UserAccountRepository userAccountRepository,
      SaveRecentSearchUseCase saveRecentSearchUseCase) {
    // Builds the ViewModel directly from ready dependencies, without going through any provider.
    return new NearbyLocationsViewModel(savedStateHandle, getPlaceDetailsUseCase, getFacilitiesByLocationUseCase, coursePickerUiDelegate, userAccountRepository, saveRecentSearchUseCase);
  }
}
