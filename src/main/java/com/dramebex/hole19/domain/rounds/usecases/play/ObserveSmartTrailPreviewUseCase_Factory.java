/*
 * Dagger factory that builds the smart-trail preview use case from one injected provider. get()
 * asks that provider for an ObserveSmartTrailUseCase on every call and wraps it in a new preview
 * instance. create() only stores the provider. newInstance() skips providers and builds directly
 * from a ready dependency.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveSmartTrailPreviewUseCase_Factory implements Factory<ObserveSmartTrailPreviewUseCase> {
  public final Provider<ObserveSmartTrailUseCase> observeSmartTrailUseCaseProvider;

  public ObserveSmartTrailPreviewUseCase_Factory(
      Provider<ObserveSmartTrailUseCase> observeSmartTrailUseCaseProvider) {
    this.observeSmartTrailUseCaseProvider = observeSmartTrailUseCaseProvider;
  }

  @Override
  public ObserveSmartTrailPreviewUseCase get() {
    // A new preview object is built on each call; whether the inner use case is shared depends on
    // how its provider is bound.
    return newInstance(observeSmartTrailUseCaseProvider.get());
  }

  public static ObserveSmartTrailPreviewUseCase_Factory create(
      Provider<ObserveSmartTrailUseCase> observeSmartTrailUseCaseProvider) {
    return new ObserveSmartTrailPreviewUseCase_Factory(observeSmartTrailUseCaseProvider);
  }

  public static ObserveSmartTrailPreviewUseCase newInstance(
      ObserveSmartTrailUseCase observeSmartTrailUseCase) {
    return new ObserveSmartTrailPreviewUseCase(observeSmartTrailUseCase);
  }
}
