/*
 * Builds CourseDiscoveryMapPresenter instances from two dependencies: a
 * GetBestEffortLocationUseCase and a GetFacilitiesByLocationUseCase. get() asks both stored
 * providers for a value and hands them to newInstance, which passes them to the presenter's
 * constructor in that same order. create wraps the two providers in a new factory. Nothing is
 * cached, so each get() gives a fresh presenter.
 */
package com.dramebex.hole19.uilegacy.courses.discovery;

import com.dramebex.hole19.common.location.GetBestEffortLocationUseCase;
import com.dramebex.hole19.uilegacy.courses.profile.common.usecases.GetFacilitiesByLocationUseCase;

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
public final class CourseDiscoveryMapPresenter_Factory implements Factory<CourseDiscoveryMapPresenter> {
  public final Provider<GetBestEffortLocationUseCase> getBestEffortLocationUseCaseProvider;

  public final Provider<GetFacilitiesByLocationUseCase> getFacilitiesByLocationUseCaseProvider;

  public CourseDiscoveryMapPresenter_Factory(
      Provider<GetBestEffortLocationUseCase> getBestEffortLocationUseCaseProvider,
      Provider<GetFacilitiesByLocationUseCase> getFacilitiesByLocationUseCaseProvider) {
    this.getBestEffortLocationUseCaseProvider = getBestEffortLocationUseCaseProvider;
    this.getFacilitiesByLocationUseCaseProvider = getFacilitiesByLocationUseCaseProvider;
  }

  @Override
  public CourseDiscoveryMapPresenter get() {
    // The location provider is queried before the facilities provider. Both are resolved on every
    // call, so their own scopes decide whether presenters share instances.
    return newInstance(getBestEffortLocationUseCaseProvider.get(), getFacilitiesByLocationUseCaseProvider.get());
  }

  public static CourseDiscoveryMapPresenter_Factory create(
      Provider<GetBestEffortLocationUseCase> getBestEffortLocationUseCaseProvider,
      Provider<GetFacilitiesByLocationUseCase> getFacilitiesByLocationUseCaseProvider) {
    return new CourseDiscoveryMapPresenter_Factory(getBestEffortLocationUseCaseProvider, getFacilitiesByLocationUseCaseProvider);
  }

  // The argument order matches the presenter's constructor. Because the two types differ, swapping
  // them would not compile.
  public static CourseDiscoveryMapPresenter newInstance(
      GetBestEffortLocationUseCase getBestEffortLocationUseCase,
      GetFacilitiesByLocationUseCase getFacilitiesByLocationUseCase) {
    return new CourseDiscoveryMapPresenter(getBestEffortLocationUseCase, getFacilitiesByLocationUseCase);
  }
}
