/*
 * Supplies SaveHoleNoteUseCase objects for Dagger, combining a SaveHoleNoteLocallyUseCase and a
 * UserAPIV2 client. Both dependencies arrive through providers that are stored at construction and
 * resolved only when get runs. newInstance then calls the use case constructor with them in that
 * order.
 */
package com.dramebex.hole19.domain.rounds.usecases.notes;

import com.dramebex.hole19.data.network.apis.UserAPIV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveHoleNoteUseCase_Factory implements Factory<SaveHoleNoteUseCase> {
  /**
   * The local-save use case is injected through a provider like any other dependency, so this
   * factory never builds it itself.
   */
  public final Provider<SaveHoleNoteLocallyUseCase> saveHoleNoteLocallyUseCaseProvider;

  public final Provider<UserAPIV2> userAPIV2Provider;

  public SaveHoleNoteUseCase_Factory(
      Provider<SaveHoleNoteLocallyUseCase> saveHoleNoteLocallyUseCaseProvider,
      Provider<UserAPIV2> userAPIV2Provider) {
    this.saveHoleNoteLocallyUseCaseProvider = saveHoleNoteLocallyUseCaseProvider;
    this.userAPIV2Provider = userAPIV2Provider;
  }

  @Override
  public SaveHoleNoteUseCase get() {
    return newInstance(saveHoleNoteLocallyUseCaseProvider.get(), userAPIV2Provider.get());
  }

  public static SaveHoleNoteUseCase_Factory create(
      Provider<SaveHoleNoteLocallyUseCase> saveHoleNoteLocallyUseCaseProvider,
      Provider<UserAPIV2> userAPIV2Provider) {
    return new SaveHoleNoteUseCase_Factory(saveHoleNoteLocallyUseCaseProvider, userAPIV2Provider);
  }

  public static SaveHoleNoteUseCase newInstance(
      SaveHoleNoteLocallyUseCase saveHoleNoteLocallyUseCase, UserAPIV2 userAPIV2) {
    return new SaveHoleNoteUseCase(saveHoleNoteLocallyUseCase, userAPIV2);
  }
}
