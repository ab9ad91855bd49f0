/*
 * Builds PlayersSetupManager objects from seven values given by the caller and four dependencies
 * taken from providers. create() only stores the providers. get() takes the runtime values and
 * reads every provider at that moment, then passes all eleven to newInstance, which calls the
 * constructor. Since providers are read on each get, each manager receives whatever instance its
 * provider returns at that time.
 */
package com.dramebex.hole19.ui.rounds.setup.playersmanager;

import com.dramebex.hole19.common.app.UniqueIdentifierProvider;
import com.dramebex.hole19.domain.courses.usecases.download.GetOrDownloadCourseUseCase;
import com.dramebex.hole19.ui.rounds.setup.settings.GetMainPlayerInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.sharedLegacy.domain.models.InputMode;
import hole19.sharedLegacy.domain.models.RoundGameMode;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayersSetupManager_Factory {
  // Fields hold providers rather than instances, so no dependency is resolved until get is called.
  public final Provider<PlayersSetupCache> playersSetupCacheProvider;

  public final Provider<UniqueIdentifierProvider> uniqueIdentifierProvider;

  public final Provider<GetOrDownloadCourseUseCase> getOrDownloadCourseUseCaseProvider;

  public final Provider<GetMainPlayerInfoUseCase> getMainPlayerInfoUseCaseProvider;

  public PlayersSetupManager_Factory(Provider<PlayersSetupCache> playersSetupCacheProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<GetOrDownloadCourseUseCase> getOrDownloadCourseUseCaseProvider,
      Provider<GetMainPlayerInfoUseCase> getMainPlayerInfoUseCaseProvider) {
    this.playersSetupCacheProvider = playersSetupCacheProvider;
    this.uniqueIdentifierProvider = uniqueIdentifierProvider;
    this.getOrDownloadCourseUseCaseProvider = getOrDownloadCourseUseCaseProvider;
    this.getMainPlayerInfoUseCaseProvider = getMainPlayerInfoUseCaseProvider;
  }

  // initialTeamSize is a boxed Integer, so a caller may pass null; it reaches the constructor
  // unchanged.
  public PlayersSetupManager get(CoroutineScope viewModelScope,
      RoundGameMode initialRoundGameMode, Integer initialTeamSize, String initialTeamATitle,
      String initialTeamBTitle, InputMode inputMode, boolean isDraftModeEnabled) {
    // Runtime arguments come first, then the cache, identifier provider, course use case and main
    // player use case, the same order newInstance expects.
    return newInstance(viewModelScope, initialRoundGameMode, initialTeamSize, initialTeamATitle, initialTeamBTitle, inputMode, isDraftModeEnabled, playersSetupCacheProvider.get(), uniqueIdentifierProvider.get(), getOrDownloadCourseUseCaseProvider.get(), getMainPlayerInfoUseCaseProvider.get());
  }

  public static PlayersSetupManager_Factory create(
      Provider<PlayersSetupCache> playersSetupCacheProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<GetOrDownloadCourseUseCase> getOrDownloadCourseUseCaseProvider,
      Provider<GetMainPlayerInfoUseCase> getMainPlayerInfoUseCaseProvider) {
    return new PlayersSetupManager_Factory(playersSetupCacheProvider, uniqueIdentifierProvider, getOrDownloadCourseUseCaseProvider, getMainPlayerInfoUseCaseProvider);
  }

  // Builds a manager from dependencies that are already resolved, without going through any
  // provider.
  public static PlayersSetupManager newInstance(CoroutineScope viewModelScope,
      RoundGameMode initialRoundGameMode, Integer initialTeamSize, String initialTeamATitle,
      String initialTeamBTitle, InputMode inputMode, boolean isDraftModeEnabled,
      PlayersSetupCache playersSetupCache, UniqueIdentifierProvider uniqueIdentifierProvider,
      GetOrDownloadCourseUseCase getOrDownloadCourseUseCase,
      GetMainPlayerInfoUseCase getMainPlayerInfoUseCase) {
    return new PlayersSetupManager(viewModelScope, initialRoundGameMode, initialTeamSize, initialTeamATitle, initialTeamBTitle, inputMode, isDraftModeEnabled, playersSetupCache, uniqueIdentifierProvider, getOrDownloadCourseUseCase, getMainPlayerInfoUseCase);
  }
}
