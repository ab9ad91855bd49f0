/*
 * Produces DeletePlaysLikeMapUseCase objects backed by a PhonePlaysLikeRepository. The single
 * stored provider is consulted each time get() runs, and newInstance wraps the returned repository
 * in a new use case. The factory keeps no use case instance between calls.
 */
package com.dramebex.hole19.domain.courses.usecases;

import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository;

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
public final class DeletePlaysLikeMapUseCase_Factory implements Factory<DeletePlaysLikeMapUseCase> {
  // This field is final and set once in the constructor; the factory holds no other state.
  public final Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider;

  public DeletePlaysLikeMapUseCase_Factory(
      Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider) {
    this.playsLikeRepositoryProvider = playsLikeRepositoryProvider;
  }

  @Override
  public DeletePlaysLikeMapUseCase get() {
    return newInstance(playsLikeRepositoryProvider.get());
  }

  public static DeletePlaysLikeMapUseCase_Factory create(
      Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider) {
    return new DeletePlaysLikeMapUseCase_Factory(playsLikeRepositoryProvider);
  }

  // This builds the use case from a repository already in hand, with no provider lookup; get()
  // goes through it as well.
  public static DeletePlaysLikeMapUseCase newInstance(
      PhonePlaysLikeRepository playsLikeRepository) {
    return new DeletePlaysLikeMapUseCase(playsLikeRepository);
  }
}
