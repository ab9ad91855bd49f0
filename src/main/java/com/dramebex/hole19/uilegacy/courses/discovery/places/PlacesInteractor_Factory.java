/*
 * Builds PlacesInteractor for Dagger from a Context provider. The qualifier metadata marks that
 * context as the application context, and get passes it to newInstance, which calls the
 * constructor.
 */
package com.dramebex.hole19.uilegacy.courses.discovery.places;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PlacesInteractor_Factory implements Factory<PlacesInteractor> {
  public final Provider<Context> contextProvider;

  public PlacesInteractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacesInteractor get() {
    // Each call yields a new interactor, using whatever context the provider returns at that
    // moment.
    return newInstance(contextProvider.get());
  }

  public static PlacesInteractor_Factory create(Provider<Context> contextProvider) {
    return new PlacesInteractor_Factory(contextProvider);
  }

  public static PlacesInteractor newInstance(Context context) {
    return new PlacesInteractor(context);
  }
}
