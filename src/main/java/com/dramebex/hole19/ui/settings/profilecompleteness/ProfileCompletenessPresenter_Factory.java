/*
 * Builds ProfileCompletenessPresenter objects for the dependency graph, taking the
 * completeness-check use case from a provider each time. With no scope, every get returns a new
 * presenter.
 */
package com.dramebex.hole19.ui.settings.profilecompleteness;

import com.dramebex.hole19.domain.user.usecases.settings.CheckProfileCompletenessUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileCompletenessPresenter_Factory implements Factory<ProfileCompletenessPresenter> {
  public final Provider<CheckProfileCompletenessUseCase> checkProfileCompletenessUseCaseProvider;

  public ProfileCompletenessPresenter_Factory(
      Provider<CheckProfileCompletenessUseCase> checkProfileCompletenessUseCaseProvider) {
    this.checkProfileCompletenessUseCaseProvider = checkProfileCompletenessUseCaseProvider;
  }

  @Override
  public ProfileCompletenessPresenter get() {
    // The use case is fetched when get runs, not when the factory is built, so the provider is
    // consulted once per presenter.
    return newInstance(checkProfileCompletenessUseCaseProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory; unlike dependency-free factories, no
   * shared instance is kept.
   */
  public static ProfileCompletenessPresenter_Factory create(
      Provider<CheckProfileCompletenessUseCase> checkProfileCompletenessUseCaseProvider) {
    return new ProfileCompletenessPresenter_Factory(checkProfileCompletenessUseCaseProvider);
  }

  public static ProfileCompletenessPresenter newInstance(
      CheckProfileCompletenessUseCase checkProfileCompletenessUseCase) {
    // Lets a caller build a presenter from a use case it already holds, bypassing the provider.
    return new ProfileCompletenessPresenter(checkProfileCompletenessUseCase);
  }
}
