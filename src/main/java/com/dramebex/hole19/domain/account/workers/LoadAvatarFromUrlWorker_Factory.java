/*
 * Builds LoadAvatarFromUrlWorker instances. get constructs the worker from the runtime Context and
 * WorkerParameters, then assigns the save-avatar use case and the user account repository to its
 * fields from the held providers. create bundles the two providers into a factory. newInstance
 * constructs a worker without assigning those fields.
 */
package com.dramebex.hole19.domain.account.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.user.usecases.settings.SaveUserAvatarLocallyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadAvatarFromUrlWorker_Factory {
  public final Provider<SaveUserAvatarLocallyUseCase> saveAvatarUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public LoadAvatarFromUrlWorker_Factory(
      Provider<SaveUserAvatarLocallyUseCase> saveAvatarUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.saveAvatarUseCaseProvider = saveAvatarUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  public LoadAvatarFromUrlWorker get(Context context, WorkerParameters workerParams) {
    LoadAvatarFromUrlWorker instance = new LoadAvatarFromUrlWorker(context, workerParams);
    // The fields are assigned after the constructor returns, so the worker's constructor cannot
    // use them. Each get call asks the providers again, so whether workers share these objects
    // depends on how the providers are scoped.
    instance.saveAvatarUseCase = saveAvatarUseCaseProvider.get();
    instance.userAccountRepository = userAccountRepositoryProvider.get();
    return instance;
  }

  public static LoadAvatarFromUrlWorker_Factory create(
      Provider<SaveUserAvatarLocallyUseCase> saveAvatarUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new LoadAvatarFromUrlWorker_Factory(saveAvatarUseCaseProvider, userAccountRepositoryProvider);
  }

  /**
   * Assigns neither saveAvatarUseCase nor userAccountRepository. Callers must inject them, for
   * example through LoadAvatarFromUrlWorker_MembersInjector, before the worker uses them.
   */
  public static LoadAvatarFromUrlWorker newInstance(Context context, WorkerParameters workerParams) {
    return new LoadAvatarFromUrlWorker(context, workerParams);
  }
}
