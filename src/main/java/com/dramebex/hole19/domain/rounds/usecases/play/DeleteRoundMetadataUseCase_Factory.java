/*
 * Builds DeleteRoundMetadataUseCase for Dagger by pairing the round metadata repository with the
 * round repository. Both providers are stored at construction and resolved only in get(), metadata
 * repository first, which produces a new use case on every call.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.RoundMetadataRepository;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteRoundMetadataUseCase_Factory implements Factory<DeleteRoundMetadataUseCase> {
  // The constructor takes the metadata repository first and the round repository second, and
  // create() and newInstance use the same order. The two types differ, so swapped arguments fail
  // to compile rather than miswire.
  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public DeleteRoundMetadataUseCase_Factory(
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public DeleteRoundMetadataUseCase get() {
    return newInstance(roundMetadataRepositoryProvider.get(), roundRepositoryProvider.get());
  }

  // Returns a new factory each time and, like the constructor, stores both providers without
  // checking them for null.
  public static DeleteRoundMetadataUseCase_Factory create(
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    return new DeleteRoundMetadataUseCase_Factory(roundMetadataRepositoryProvider, roundRepositoryProvider);
  }

  // Builds the use case straight from resolved repositories without touching any provider.
  public static DeleteRoundMetadataUseCase newInstance(
      RoundMetadataRepository roundMetadataRepository, RoundRepository roundRepository) {
    return new DeleteRoundMetadataUseCase(roundMetadataRepository, roundRepository);
  }
}
