/*
 * Dagger factory that builds a HoleAreaCalculator from three providers: the round interactor, the
 * flyover hole use case and the hole bounds use case. get pulls one value from each provider in
 * that order and passes them to newInstance, which calls the constructor directly. create only
 * wraps the providers. The scope metadata records activity-retained scoping, but nothing in this
 * class caches.
 */
package com.dramebex.hole19.ui.rounds.play.location;

import com.dramebex.hole19.domain.rounds.usecases.play.GetFlyoverHoleUseCase;
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.location.domain.usecases.GetHoleBoundsUseCase;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HoleAreaCalculator_Factory implements Factory<HoleAreaCalculator> {
  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider;

  public final Provider<GetHoleBoundsUseCase> getHoleBoundsUseCaseProvider;

  public HoleAreaCalculator_Factory(Provider<RoundInteractor> roundInteractorProvider,
      Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider,
      Provider<GetHoleBoundsUseCase> getHoleBoundsUseCaseProvider) {
    this.roundInteractorProvider = roundInteractorProvider;
    this.getFlyoverHoleUseCaseProvider = getFlyoverHoleUseCaseProvider;
    this.getHoleBoundsUseCaseProvider = getHoleBoundsUseCaseProvider;
  }

  @Override
  public HoleAreaCalculator get() {
    // Each call draws dependencies from the providers and constructs a new calculator. Whether a
    // provider hands back a shared instance depends on how that provider was bound.
    return newInstance(roundInteractorProvider.get(), getFlyoverHoleUseCaseProvider.get(), getHoleBoundsUseCaseProvider.get());
  }

  public static HoleAreaCalculator_Factory create(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider,
      Provider<GetHoleBoundsUseCase> getHoleBoundsUseCaseProvider) {
    return new HoleAreaCalculator_Factory(roundInteractorProvider, getFlyoverHoleUseCaseProvider, getHoleBoundsUseCaseProvider);
  }

  // Builds a calculator from dependencies that are already resolved, without going through
  // providers. The argument order matches the constructor's parameters.
  public static HoleAreaCalculator newInstance(RoundInteractor roundInteractor,
      GetFlyoverHoleUseCase getFlyoverHoleUseCase, GetHoleBoundsUseCase getHoleBoundsUseCase) {
    return new HoleAreaCalculator(roundInteractor, getFlyoverHoleUseCase, getHoleBoundsUseCase);
  }
}
