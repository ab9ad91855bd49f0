/*
 * Builds SaveRoundPostDataLocallyUseCase from a round repository, an external file provider and a
 * unique identifier provider. The factory keeps one provider per dependency. get() resolves the
 * three in that order and forwards them to newInstance, which calls the constructor in the same
 * order. create and the public constructor are equivalent ways to build the factory.
 */
package com.dramebex.hole19.domain.social.usecases.posts;

import com.dramebex.hole19.common.app.UniqueIdentifierProvider;
import com.dramebex.hole19.data.providers.ExternalFileProvider;
import com.dramebex.hole19.data.repository.RoundRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveRoundPostDataLocallyUseCase_Factory implements Factory<SaveRoundPostDataLocallyUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  /**
   * Named without a Provider suffix, yet it holds a Provider wrapper; call get() on it to reach
   * the ExternalFileProvider itself.
   */
  public final Provider<ExternalFileProvider> externalFileProvider;

  public final Provider<UniqueIdentifierProvider> uniqueIdentifierProvider;

  public SaveRoundPostDataLocallyUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<ExternalFileProvider> externalFileProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.externalFileProvider = externalFileProvider;
    this.uniqueIdentifierProvider = uniqueIdentifierProvider;
  }

  @Override
  public SaveRoundPostDataLocallyUseCase get() {
    return newInstance(roundRepositoryProvider.get(), externalFileProvider.get(), uniqueIdentifierProvider.get());
  }

  public static SaveRoundPostDataLocallyUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<ExternalFileProvider> externalFileProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider) {
    return new SaveRoundPostDataLocallyUseCase_Factory(roundRepositoryProvider, externalFileProvider, uniqueIdentifierProvider);
  }

  public static SaveRoundPostDataLocallyUseCase newInstance(RoundRepository roundRepository,
      ExternalFileProvider externalFileProvider, UniqueIdentifierProvider uniqueIdentifierProvider) {
    return new SaveRoundPostDataLocallyUseCase(roundRepository, externalFileProvider, uniqueIdentifierProvider);
  }
}
