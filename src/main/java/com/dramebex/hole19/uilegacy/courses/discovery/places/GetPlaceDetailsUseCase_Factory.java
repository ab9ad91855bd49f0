/*
 * Builds GetPlaceDetailsUseCase for Dagger from a PlacesInteractor provider. get reads the
 * provider and passes the result to newInstance, which calls the constructor, and create wraps a
 * given provider in a new factory.
 */
package com.dramebex.hole19.uilegacy.courses.discovery.places;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPlaceDetailsUseCase_Factory implements Factory<GetPlaceDetailsUseCase> {
  public final Provider<PlacesInteractor> placesInteractorProvider;

  public GetPlaceDetailsUseCase_Factory(Provider<PlacesInteractor> placesInteractorProvider) {
    this.placesInteractorProvider = placesInteractorProvider;
  }

  @Override
  public GetPlaceDetailsUseCase get() {
    // Each call builds a new use case; the interactor is shared only if its binding is scoped.
    return newInstance(placesInteractorProvider.get());
  }

  public static GetPlaceDetailsUseCase_Factory create(
      Provider<PlacesInteractor> placesInteractorProvider) {
    return new GetPlaceDetailsUseCase_Factory(placesInteractorProvider);
  }

  public static GetPlaceDetailsUseCase newInstance(PlacesInteractor placesInteractor) {
    return new GetPlaceDetailsUseCase(placesInteractor);
  }
}
