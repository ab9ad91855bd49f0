/*
 * Assembles DeleteRoundUseCase from eight dependencies: round storage, round metadata, time, round
 * analytics, the analytics info lookup, smart trail data, the round breakdown indicator manager
 * and performance tracing. The providers are set at construction, through either the public
 * constructor or the static create, and are never reassigned. Each get() resolves all eight in
 * declaration order and passes them to newInstance, which calls the use case constructor in that
 * same order. The factory keeps nothing else, so it can be asked for use cases repeatedly.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.analytics.performance.PerfTracer;
import com.dramebex.hole19.common.app.TimeProvider;
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundMetadataDataSource;
import com.dramebex.hole19.data.managers.RoundBreakdownIndicatorManager;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.SmartTrailRepository;
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata is empty, so the use case is not cached here and each get() returns a new
 * object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteRoundUseCase_Factory implements Factory<DeleteRoundUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundMetadataDataSource> roundMetadataDataSourceProvider;

  /**
   * The name lacks a Provider suffix, but the field is still a Provider that wraps the
   * TimeProvider dependency. get() calls its get() to obtain the actual TimeProvider.
   */
  public final Provider<TimeProvider> timeProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  /**
   * This is one of two analytics-related providers. It yields GetRoundAnalyticsInfoUseCase, which
   * is passed fifth to the constructor; the round analytics tracker is passed fourth.
   */
  public final Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider;

  public final Provider<SmartTrailRepository> smartTrailRepositoryProvider;

  public final Provider<RoundBreakdownIndicatorManager> roundBreakdownIndicatorManagerProvider;

  public final Provider<PerfTracer> perfTracerProvider;

  public DeleteRoundUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataDataSource> roundMetadataDataSourceProvider,
      Provider<TimeProvider> timeProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<SmartTrailRepository> smartTrailRepositoryProvider,
      Provider<RoundBreakdownIndicatorManager> roundBreakdownIndicatorManagerProvider,
      Provider<PerfTracer> perfTracerProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundMetadataDataSourceProvider = roundMetadataDataSourceProvider;
    this.timeProvider = timeProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.getRoundAnalyticsInfoUseCaseProvider = getRoundAnalyticsInfoUseCaseProvider;
    this.smartTrailRepositoryProvider = smartTrailRepositoryProvider;
    this.roundBreakdownIndicatorManagerProvider = roundBreakdownIndicatorManagerProvider;
    this.perfTracerProvider = perfTracerProvider;
  }

  @Override
  public DeleteRoundUseCase get() {
    // An exception from any provider ends the call before the DeleteRoundUseCase constructor runs.
    // By then, the providers earlier in the list will already have been read.
    return newInstance(roundRepositoryProvider.get(), roundMetadataDataSourceProvider.get(), timeProvider.get(), roundAnalyticsTrackerProvider.get(), getRoundAnalyticsInfoUseCaseProvider.get(), smartTrailRepositoryProvider.get(), roundBreakdownIndicatorManagerProvider.get(), perfTracerProvider.get());
  }

  public static DeleteRoundUseCase_Factory create(Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataDataSource> roundMetadataDataSourceProvider,
      Provider<TimeProvider> timeProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<SmartTrailRepository> smartTrailRepositoryProvider,
      Provider<RoundBreakdownIndicatorManager> roundBreakdownIndicatorManagerProvider,
      Provider<PerfTracer> perfTracerProvider) {
    return new DeleteRoundUseCase_Factory(roundRepositoryProvider, roundMetadataDataSourceProvider, timeProvider, roundAnalyticsTrackerProvider, getRoundAnalyticsInfoUseCaseProvider, smartTrailRepositoryProvider, roundBreakdownIndicatorManagerProvider, perfTracerProvider);
  }

  /**
   * The parameter order mirrors the fields and must match the DeleteRoundUseCase constructor,
   * because the arguments are forwarded by position.
   */
  public static DeleteRoundUseCase newInstance(RoundRepository roundRepository,
      RoundMetadataDataSource roundMetadataDataSource, TimeProvider timeProvider,
      RoundAnalyticsTracker roundAnalyticsTracker,
      GetRoundAnalyticsInfoUseCase getRoundAnalyticsInfoUseCase,
      SmartTrailRepository smartTrailRepository,
      RoundBreakdownIndicatorManager roundBreakdownIndicatorManager, PerfTracer perfTracer) {
    return new DeleteRoundUseCase(roundRepository, roundMetadataDataSource, timeProvider, roundAnalyticsTracker, getRoundAnalyticsInfoUseCase, smartTrailRepository, roundBreakdownIndicatorManager, perfTracer);
  }
}
