/*
 * Builds RoundBreakdownReadyNotificationWorker by joining two runtime values with four injected
 * services: the notifications manager, the analytics tracker, the round repository and the
 * in-memory report repository. It has no Factory interface because get needs the context and
 * worker parameters. Each call to get resolves all four providers again and hands everything to
 * newInstance. The assisted factory implementation in this package calls get, so the two-argument
 * signature must stay as it is.
 */
package com.dramebex.hole19.domain.aiassistant;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.OttoReportInMemoryRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.system.pushnotifications.H19NotificationsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundBreakdownReadyNotificationWorker_Factory {
  /**
   * Providers are held rather than instances, so no service is resolved until a worker is actually
   * requested.
   */
  public final Provider<H19NotificationsManager> notificationsManagerProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  /**
   * The same in-memory report repository type that CreateOttoReportWorker_Factory injects.
   */
  public final Provider<OttoReportInMemoryRepository> ottoReportRepositoryProvider;

  public RoundBreakdownReadyNotificationWorker_Factory(
      Provider<H19NotificationsManager> notificationsManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<OttoReportInMemoryRepository> ottoReportRepositoryProvider) {
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.ottoReportRepositoryProvider = ottoReportRepositoryProvider;
  }

  public RoundBreakdownReadyNotificationWorker get(Context context, WorkerParameters params) {
    // Provider calls run in the written order, notifications manager first. The worker is
    // constructed only after all four have returned.
    return newInstance(context, params, notificationsManagerProvider.get(), analyticsTrackerProvider.get(), roundRepositoryProvider.get(), ottoReportRepositoryProvider.get());
  }

  /**
   * Static twin of the constructor with the same provider order.
   */
  public static RoundBreakdownReadyNotificationWorker_Factory create(
      Provider<H19NotificationsManager> notificationsManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<OttoReportInMemoryRepository> ottoReportRepositoryProvider) {
    return new RoundBreakdownReadyNotificationWorker_Factory(notificationsManagerProvider, analyticsTrackerProvider, roundRepositoryProvider, ottoReportRepositoryProvider);
  }

  /**
   * Parameter order matches the worker constructor: the two runtime values come first, then the
   * four services.
   */
  public static RoundBreakdownReadyNotificationWorker newInstance(Context context,
      WorkerParameters params, H19NotificationsManager notificationsManager,
      AnalyticsTracker analyticsTracker, RoundRepository roundRepository,
      OttoReportInMemoryRepository ottoReportRepository) {
    return new RoundBreakdownReadyNotificationWorker(context, params, notificationsManager, analyticsTracker, roundRepository, ottoReportRepository);
  }
}
