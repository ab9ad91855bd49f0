/*
 * Builds SyncedFacilitiesListViewModel instances for Dagger. get pulls a CoursePickerUiDelegate
 * from the held provider on each call and passes it to newInstance, so every get yields a new view
 * model.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities.list;

import com.dramebex.hole19.ui.courses.picker.CoursePickerUiDelegate;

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
public final class SyncedFacilitiesListViewModel_Factory implements Factory<SyncedFacilitiesListViewModel> {
  public final Provider<CoursePickerUiDelegate> coursePickerUiDelegateProvider;

  public SyncedFacilitiesListViewModel_Factory(
      Provider<CoursePickerUiDelegate> coursePickerUiDelegateProvider) {
    this.coursePickerUiDelegateProvider = coursePickerUiDelegateProvider;
  }

  @Override
  public SyncedFacilitiesListViewModel get() {
    // The provider is queried on every call, so whether the delegate is shared between view models
    // depends on that delegate's own binding.
    return newInstance(coursePickerUiDelegateProvider.get());
  }

  public static SyncedFacilitiesListViewModel_Factory create(
      Provider<CoursePickerUiDelegate> coursePickerUiDelegateProvider) {
    return new SyncedFacilitiesListViewModel_Factory(coursePickerUiDelegateProvider);
  }

  // Static, so callers that already hold a delegate can build the view model without going through
  // a provider.
  public static SyncedFacilitiesListViewModel newInstance(
      CoursePickerUiDelegate coursePickerUiDelegate) {
    return new SyncedFacilitiesListViewModel(coursePickerUiDelegate);
  }
}
