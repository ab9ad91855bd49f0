/*
 * Supplies UpdateRoundUseCase objects for Dagger from seven providers, one per constructor
 * dependency, resolving them only when get() is called. get() calls each provider and forwards the
 * results to newInstance, which invokes the use-case constructor in the same parameter order. The
 * factory stores nothing but the providers, so every get() yields a new use case.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.common.app.UniqueIdentifierProvider;
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.courses.usecases.download.GetOrDownloadCourseUseCase;
import com.dramebex.hole19.domain.user.usecases.UpdateLastUsedTeeNameUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateRoundUseCase_Factory implements Factory<UpdateRoundUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<UpdateLastUsedTeeNameUseCase> updateLastUsedTeeNameUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider;

  public final Provider<GetOrDownloadCourseUseCase> getOrDownloadCourseUseCaseProvider;

  /**
   * The field is named for round preferences but supplies a PhoneRoundPreferences, which
   * newInstance passes on as the roundPreferences argument.
   */
  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  /**
   * This field is itself a Provider wrapping a UniqueIdentifierProvider, so calling get() on it
   * returns that identifier provider object, not an identifier.
   */
  public final Provider<UniqueIdentifierProvider> uniqueIdentifierProvider;

  public UpdateRoundUseCase_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UpdateLastUsedTeeNameUseCase> updateLastUsedTeeNameUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<GetOrDownloadCourseUseCase> getOrDownloadCourseUseCaseProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider) {
    // Providers are stored without null checks, so a null one surfaces only as a
    // NullPointerException the first time get() runs.
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.updateLastUsedTeeNameUseCaseProvider = updateLastUsedTeeNameUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.multiplayerRoundRepositoryProvider = multiplayerRoundRepositoryProvider;
    this.getOrDownloadCourseUseCaseProvider = getOrDownloadCourseUseCaseProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
    this.uniqueIdentifierProvider = uniqueIdentifierProvider;
  }

  @Override
  public UpdateRoundUseCase get() {
    // Providers are called left to right, from the user account repository to the identifier
    // provider. An exception in one stops the later calls, and no use case is returned. Two calls
    // to get() call all seven providers twice.
    return newInstance(userAccountRepositoryProvider.get(), updateLastUsedTeeNameUseCaseProvider.get(), roundRepositoryProvider.get(), multiplayerRoundRepositoryProvider.get(), getOrDownloadCourseUseCaseProvider.get(), roundPreferencesProvider.get(), uniqueIdentifierProvider.get());
  }

  /**
   * Equivalent to the constructor: it wraps the seven providers without calling any of them.
   */
  public static UpdateRoundUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UpdateLastUsedTeeNameUseCase> updateLastUsedTeeNameUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<GetOrDownloadCourseUseCase> getOrDownloadCourseUseCaseProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider) {
    return new UpdateRoundUseCase_Factory(userAccountRepositoryProvider, updateLastUsedTeeNameUseCaseProvider, roundRepositoryProvider, multiplayerRoundRepositoryProvider, getOrDownloadCourseUseCaseProvider, roundPreferencesProvider, uniqueIdentifierProvider);
  }

  /**
   * Constructs the use case directly from resolved dependencies, skipping the providers. The
   * argument order must stay aligned with the UpdateRoundUseCase constructor.
   */
  public static UpdateRoundUseCase newInstance(UserAccountRepository userAccountRepository,
      UpdateLastUsedTeeNameUseCase updateLastUsedTeeNameUseCase, RoundRepository roundRepository,
      MultiplayerRoundRepository multiplayerRoundRepository,
      GetOrDownloadCourseUseCase getOrDownloadCourseUseCase,
      PhoneRoundPreferences roundPreferences, UniqueIdentifierProvider uniqueIdentifierProvider) {
    return new UpdateRoundUseCase(userAccountRepository, updateLastUsedTeeNameUseCase, roundRepository, multiplayerRoundRepository, getOrDownloadCourseUseCase, roundPreferences, uniqueIdentifierProvider);
  }
}
