/*
 * Supplies SyncUserChangesUseCase to Dagger by combining the two settings use cases, one that
 * updates user changes locally and one that updates them remotely. The factory keeps a provider
 * for each. get() resolves both and passes them to the constructor through newInstance.
 */
package com.dramebex.hole19.domain.user.usecases.sync;

import com.dramebex.hole19.domain.user.usecases.settings.UpdateUserChangesLocallyUseCase;
import com.dramebex.hole19.domain.user.usecases.settings.UpdateUserChangesRemotelyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncUserChangesUseCase_Factory implements Factory<SyncUserChangesUseCase> {
  /**
   * Resolved only inside get(), so creating this factory does not build the local use case or
   * anything it depends on.
   */
  public final Provider<UpdateUserChangesLocallyUseCase> updateUserChangesLocallyUseCaseProvider;

  public final Provider<UpdateUserChangesRemotelyUseCase> updateUserChangesRemotelyUseCaseProvider;

  public SyncUserChangesUseCase_Factory(
      Provider<UpdateUserChangesLocallyUseCase> updateUserChangesLocallyUseCaseProvider,
      Provider<UpdateUserChangesRemotelyUseCase> updateUserChangesRemotelyUseCaseProvider) {
    this.updateUserChangesLocallyUseCaseProvider = updateUserChangesLocallyUseCaseProvider;
    this.updateUserChangesRemotelyUseCaseProvider = updateUserChangesRemotelyUseCaseProvider;
  }

  @Override
  public SyncUserChangesUseCase get() {
    // The local provider is read before the remote one, and the results reach the constructor in
    // that same order. Each call yields a new SyncUserChangesUseCase.
    return newInstance(updateUserChangesLocallyUseCaseProvider.get(), updateUserChangesRemotelyUseCaseProvider.get());
  }

  public static SyncUserChangesUseCase_Factory create(
      Provider<UpdateUserChangesLocallyUseCase> updateUserChangesLocallyUseCaseProvider,
      Provider<UpdateUserChangesRemotelyUseCase> updateUserChangesRemotelyUseCaseProvider) {
    return new SyncUserChangesUseCase_Factory(updateUserChangesLocallyUseCaseProvider, updateUserChangesRemotelyUseCaseProvider);
  }

  /**
   * Lets callers assemble the sync use case from two existing use case instances without going
   * through providers.
   */
  public static SyncUserChangesUseCase newInstance(
      UpdateUserChangesLocallyUseCase updateUserChangesLocallyUseCase,
      UpdateUserChangesRemotelyUseCase updateUserChangesRemotelyUseCase) {
    return new SyncUserChangesUseCase(updateUserChangesLocallyUseCase, updateUserChangesRemotelyUseCase);
  }
}
