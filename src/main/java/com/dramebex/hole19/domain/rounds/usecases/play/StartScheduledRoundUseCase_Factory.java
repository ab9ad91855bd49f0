/*
 * Supplies StartScheduledRoundUseCase to Dagger from five providers covering round storage, course
 * and elevation download, remote round sync, round-start tracking and network connectivity. Each
 * get() call resolves all five providers and passes the values to newInstance, which calls the
 * constructor with them in the same order. create() is the static way to wrap the providers, and
 * newInstance() builds the use case straight from dependencies already at hand. The factory keeps
 * only the providers, so every get() returns a new use case.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.analytics.round.TrackRoundStartedUseCase;
import com.dramebex.hole19.domain.courses.usecases.download.DownloadFullCourseAndElevationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartScheduledRoundUseCase_Factory implements Factory<StartScheduledRoundUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<DownloadFullCourseAndElevationUseCase> downloadFullCourseAndElevationUseCaseProvider;

  public final Provider<SyncRoundRemotelyUseCase> syncRoundRemotelyUseCaseProvider;

  public final Provider<TrackRoundStartedUseCase> trackRoundStartedUseCaseProvider;

  public final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  /**
   * The sync use case arrives through a provider like the others, so the graph must be able to
   * build SyncRoundRemotelyUseCase before this factory's get() can succeed.
   */
  public StartScheduledRoundUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<DownloadFullCourseAndElevationUseCase> downloadFullCourseAndElevationUseCaseProvider,
      Provider<SyncRoundRemotelyUseCase> syncRoundRemotelyUseCaseProvider,
      Provider<TrackRoundStartedUseCase> trackRoundStartedUseCaseProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.downloadFullCourseAndElevationUseCaseProvider = downloadFullCourseAndElevationUseCaseProvider;
    this.syncRoundRemotelyUseCaseProvider = syncRoundRemotelyUseCaseProvider;
    this.trackRoundStartedUseCaseProvider = trackRoundStartedUseCaseProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
  }

  @Override
  public StartScheduledRoundUseCase get() {
    // All five providers are resolved on every call, from left to right. If one throws, the later
    // ones are not reached and no use case is built.
    return newInstance(roundRepositoryProvider.get(), downloadFullCourseAndElevationUseCaseProvider.get(), syncRoundRemotelyUseCaseProvider.get(), trackRoundStartedUseCaseProvider.get(), networkConnectivityManagerProvider.get());
  }

  public static StartScheduledRoundUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<DownloadFullCourseAndElevationUseCase> downloadFullCourseAndElevationUseCaseProvider,
      Provider<SyncRoundRemotelyUseCase> syncRoundRemotelyUseCaseProvider,
      Provider<TrackRoundStartedUseCase> trackRoundStartedUseCaseProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    return new StartScheduledRoundUseCase_Factory(roundRepositoryProvider, downloadFullCourseAndElevationUseCaseProvider, syncRoundRemotelyUseCaseProvider, trackRoundStartedUseCaseProvider, networkConnectivityManagerProvider);
  }

  /**
   * The arguments are forwarded unchanged and unchecked, in the order the constructor expects.
   */
  public static StartScheduledRoundUseCase newInstance(RoundRepository roundRepository,
      DownloadFullCourseAndElevationUseCase downloadFullCourseAndElevationUseCase,
      SyncRoundRemotelyUseCase syncRoundRemotelyUseCase,
      TrackRoundStartedUseCase trackRoundStartedUseCase,
      NetworkConnectivityManager networkConnectivityManager) {
    return new StartScheduledRoundUseCase(roundRepository, downloadFullCourseAndElevationUseCase, syncRoundRemotelyUseCase, trackRoundStartedUseCase, networkConnectivityManager);
  }
}
