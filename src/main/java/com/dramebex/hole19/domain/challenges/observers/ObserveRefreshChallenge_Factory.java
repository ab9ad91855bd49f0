/*
 * Builds ObserveRefreshChallenge objects for Dagger from a provider of ChallengesRepository. The
 * injector keeps the factory made by create() and calls get(), which resolves the repository and
 * hands it to newInstance(). Code that already has a repository can call newInstance() directly.
 */
package com.dramebex.hole19.domain.challenges.observers;

import com.dramebex.hole19.data.repository.ChallengesRepository;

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
public final class ObserveRefreshChallenge_Factory implements Factory<ObserveRefreshChallenge> {
  public final Provider<ChallengesRepository> challengesRepositoryProvider;

  public ObserveRefreshChallenge_Factory(
      Provider<ChallengesRepository> challengesRepositoryProvider) {
    this.challengesRepositoryProvider = challengesRepositoryProvider;
  }

  @Override
  public ObserveRefreshChallenge get() {
    // The repository is looked up on every call, not when the factory is built, so each get()
    // returns a new ObserveRefreshChallenge.
    return newInstance(challengesRepositoryProvider.get());
  }

  public static ObserveRefreshChallenge_Factory create(
      Provider<ChallengesRepository> challengesRepositoryProvider) {
    return new ObserveRefreshChallenge_Factory(challengesRepositoryProvider);
  }

  public static ObserveRefreshChallenge newInstance(ChallengesRepository challengesRepository) {
    return new ObserveRefreshChallenge(challengesRepository);
  }
}
