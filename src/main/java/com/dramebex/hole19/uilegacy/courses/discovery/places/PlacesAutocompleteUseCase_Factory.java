/*
 * Supplies PlacesAutocompleteUseCase instances. get() resolves a PlacesInteractor from the stored
 * provider and passes it to newInstance, which calls the use case's constructor. create wraps a
 * provider in a new factory. Nothing is cached here, so each get() builds a new use case around
 * whatever the provider returns.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlacesAutocompleteUseCase_Factory implements Factory<PlacesAutocompleteUseCase> {
  public final Provider<PlacesInteractor> placesInteractorProvider;

  public PlacesAutocompleteUseCase_Factory(Provider<PlacesInteractor> placesInteractorProvider) {
    this.placesInteractorProvider = placesInteractorProvider;
  }

  @Override
  public PlacesAutocompleteUseCase get() {
    // The interactor is resolved per call rather than at construction, so the provider's scope
    // decides whether use cases share one.
    return newInstance(placesInteractorProvider.get());
  }

  public static PlacesAutocompleteUseCase_Factory create(
      Provider<PlacesInteractor> placesInteractorProvider) {
    return new PlacesAutocompleteUseCase_Factory(placesInteractorProvider);
  }

  public static PlacesAutocompleteUseCase newInstance(PlacesInteractor placesInteractor) {
    return new PlacesAutocompleteUseCase(placesInteractor);
  }
}
