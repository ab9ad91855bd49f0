/*
 * Supplies Hole19LinkRepository instances wrapping a Hole19LinksApi. create captures the provider
 * and every get queries it, then newInstance constructs the repository; the factory holds no built
 * repository.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.network.apis.Hole19LinksApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Hole19LinkRepository_Factory implements Factory<Hole19LinkRepository> {
  private final Provider<Hole19LinksApi> hole19LinksApiProvider;

  private Hole19LinkRepository_Factory(Provider<Hole19LinksApi> hole19LinksApiProvider) {
    this.hole19LinksApiProvider = hole19LinksApiProvider;
  }

  @Override
  public Hole19LinkRepository get() {
    return newInstance(hole19LinksApiProvider.get());
  }

  public static Hole19LinkRepository_Factory create(
      Provider<Hole19LinksApi> hole19LinksApiProvider) {
    return new Hole19LinkRepository_Factory(hole19LinksApiProvider);
  }

  /**
   * Static entry point that skips providers when a Hole19LinksApi is already at hand.
   */
  public static Hole19LinkRepository newInstance(Hole19LinksApi hole19LinksApi) {
    return new Hole19LinkRepository(hole19LinksApi);
  }
}
