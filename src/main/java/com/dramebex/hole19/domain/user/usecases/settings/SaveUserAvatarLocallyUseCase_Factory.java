/*
 * Produces SaveUserAvatarLocallyUseCase objects from the user account repository and a use case
 * that writes bitmaps to storage. Both providers are stored when the factory is made. get()
 * resolves the repository first and the bitmap-saving use case second, then passes them through
 * newInstance to the constructor. No instance is retained, so each get() creates a new use case.
 */
package com.dramebex.hole19.domain.user.usecases.settings;

import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.config.usecases.SaveBitmapToStorageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SaveUserAvatarLocallyUseCase_Factory implements Factory<SaveUserAvatarLocallyUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  /**
   * Provider of another use case, so this factory's get() also triggers whatever construction
   * SaveBitmapToStorageUseCase needs through its provider.
   */
  public final Provider<SaveBitmapToStorageUseCase> saveBitmapToStorageUseCaseProvider;

  public SaveUserAvatarLocallyUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SaveBitmapToStorageUseCase> saveBitmapToStorageUseCaseProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.saveBitmapToStorageUseCaseProvider = saveBitmapToStorageUseCaseProvider;
  }

  @Override
  public SaveUserAvatarLocallyUseCase get() {
    return newInstance(userAccountRepositoryProvider.get(), saveBitmapToStorageUseCaseProvider.get());
  }

  public static SaveUserAvatarLocallyUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SaveBitmapToStorageUseCase> saveBitmapToStorageUseCaseProvider) {
    return new SaveUserAvatarLocallyUseCase_Factory(userAccountRepositoryProvider, saveBitmapToStorageUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies, allowing construction outside the provider graph.
   */
  public static SaveUserAvatarLocallyUseCase newInstance(
      UserAccountRepository userAccountRepository,
      SaveBitmapToStorageUseCase saveBitmapToStorageUseCase) {
    return new SaveUserAvatarLocallyUseCase(userAccountRepository, saveBitmapToStorageUseCase);
  }
}
