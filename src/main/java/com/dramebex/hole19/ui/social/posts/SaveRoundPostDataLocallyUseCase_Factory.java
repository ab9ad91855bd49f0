/*
 * Dagger factory for SaveRoundPostDataLocallyUseCase, built from a round repository, an
 * ExternalFileProvider and a unique identifier source. create keeps one provider for each. Every
 * get call resolves all three in constructor order and passes them to newInstance, so each call
 * yields a new use case.
 */
package com.dramebex.hole19.ui.social.posts;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveRoundPostDataLocallyUseCase_Factory implements Factory<SaveRoundPostDataLocallyUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  // Despite its name, this field is a Dagger Provider that yields an ExternalFileProvider; get
  // must be called on it to reach the file provider itself.
  public final Provider<ExternalFileProvider> externalFileProvider;

  // Likewise a Provider wrapping a UniqueIdentifierProvider, not the identifier source itself.
  public final Provider<UniqueIdentifierProvider> uniqueIdentifierProvider;

  public SaveRoundPostDataLocallyUseCase_Factory(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<ExternalFileProvider> externalFileProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.externalFileProvider = externalFileProvider;
    this.uniqueIdentifierProvider = uniqueIdentifierProvider;
  }

  @Override
  public SaveRoundPostDataLocallyUseCase get() {
    // The repository is resolved first, then the file provider, then the identifier source; a
    // failure in any one stops construction.
    return newInstance(roundRepositoryProvider.get(), externalFileProvider.get(), uniqueIdentifierProvider.get());
  }

  public static SaveRoundPostDataLocallyUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<ExternalFileProvider> externalFileProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider) {
    return new SaveRoundPostDataLocallyUseCase_Factory(roundRepositoryProvider, externalFileProvider, uniqueIdentifierProvider);
  }

  // Each parameter has a distinct type, so a swapped argument order cannot compile.
  public static SaveRoundPostDataLocallyUseCase newInstance(RoundRepository roundRepository,
      ExternalFileProvider externalFileProvider,
      UniqueIdentifierProvider uniqueIdentifierProvider) {
    return new SaveRoundPostDataLocallyUseCase(roundRepository, externalFileProvider, uniqueIdentifierProvider);
  }
}
