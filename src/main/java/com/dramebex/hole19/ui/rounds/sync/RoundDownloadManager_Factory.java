/*
 * Supplies RoundDownloadManager instances by pulling a DownloadRoundUseCase and a
 * NetworkConnectivityManager from its providers and passing both to the manager's constructor. get
 * does no caching itself. The singleton scope metadata marks the binding as singleton-scoped, so
 * keeping one shared manager is left to the component that wraps this factory.
 */
package com.dramebex.hole19.ui.rounds.sync;

import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager;
import com.dramebex.hole19.domain.rounds.usecases.DownloadRoundUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoundDownloadManager_Factory implements Factory<RoundDownloadManager> {
  public final Provider<DownloadRoundUseCase> downloadRoundUseCaseProvider;

  public final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  public RoundDownloadManager_Factory(
      Provider<DownloadRoundUseCase> downloadRoundUseCaseProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    this.downloadRoundUseCaseProvider = downloadRoundUseCaseProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
  }

  @Override
  public RoundDownloadManager get() {
    // Arguments are fetched in constructor order, the use case first and then the connectivity
    // manager.
    return newInstance(downloadRoundUseCaseProvider.get(), networkConnectivityManagerProvider.get());
  }

  public static RoundDownloadManager_Factory create(
      Provider<DownloadRoundUseCase> downloadRoundUseCaseProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    return new RoundDownloadManager_Factory(downloadRoundUseCaseProvider, networkConnectivityManagerProvider);
  }

  /**
   * Builds a manager from values the caller already holds, with no provider lookups.
   */
  public static RoundDownloadManager newInstance(DownloadRoundUseCase downloadRoundUseCase,
      NetworkConnectivityManager networkConnectivityManager) {
    return new RoundDownloadManager(downloadRoundUseCase, networkConnectivityManager);
  }
}
