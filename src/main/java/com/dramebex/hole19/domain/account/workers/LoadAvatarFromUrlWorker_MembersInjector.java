/*
 * Assigns LoadAvatarFromUrlWorker's two injected fields on an already constructed instance.
 * injectMembers pulls values from both providers and sets both fields together. The static inject
 * methods each set one field from a value the caller already holds. create pairs the providers
 * into an injector.
 */
package com.dramebex.hole19.domain.account.workers;

import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.user.usecases.settings.SaveUserAvatarLocallyUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoadAvatarFromUrlWorker_MembersInjector implements MembersInjector<LoadAvatarFromUrlWorker> {
  public final Provider<SaveUserAvatarLocallyUseCase> saveAvatarUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public LoadAvatarFromUrlWorker_MembersInjector(
      Provider<SaveUserAvatarLocallyUseCase> saveAvatarUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.saveAvatarUseCaseProvider = saveAvatarUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  public static MembersInjector<LoadAvatarFromUrlWorker> create(
      Provider<SaveUserAvatarLocallyUseCase> saveAvatarUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new LoadAvatarFromUrlWorker_MembersInjector(saveAvatarUseCaseProvider, userAccountRepositoryProvider);
  }

  @Override
  public void injectMembers(LoadAvatarFromUrlWorker instance) {
    // Each call queries the providers again and overwrites whatever the fields held, so injecting
    // the same worker twice replaces the earlier values.
    instance.saveAvatarUseCase = saveAvatarUseCaseProvider.get();
    instance.userAccountRepository = userAccountRepositoryProvider.get();
  }

  /**
   * The annotation records which worker field this method writes. The method sets only
   * saveAvatarUseCase and leaves userAccountRepository unchanged.
   */
  @InjectedFieldSignature("com.dramebex.hole19.domain.account.workers.LoadAvatarFromUrlWorker.saveAvatarUseCase")
  public static void injectSaveAvatarUseCase(LoadAvatarFromUrlWorker instance,
      SaveUserAvatarLocallyUseCase saveAvatarUseCase) {
    instance.saveAvatarUseCase = saveAvatarUseCase;
  }

  /**
   * Sets only userAccountRepository, leaving saveAvatarUseCase unchanged.
   */
  @InjectedFieldSignature("com.dramebex.hole19.domain.account.workers.LoadAvatarFromUrlWorker.userAccountRepository")
  public static void injectUserAccountRepository(LoadAvatarFromUrlWorker instance,
      UserAccountRepository userAccountRepository) {
    instance.userAccountRepository = userAccountRepository;
  }
}
