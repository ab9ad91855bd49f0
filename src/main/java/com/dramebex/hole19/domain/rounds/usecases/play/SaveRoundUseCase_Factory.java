/*
 * Dagger factory for the round-saving use case, which is wired from eight collaborators. These are
 * the finish-round and rate-prompt use cases, local saving and publishing of a round post, a round
 * analytics tracker and its info use case, a breakdown indicator manager, and a performance
 * tracer. The constructor and create() only store the eight providers. get() resolves each
 * provider once per call and forwards the results to newInstance(), which invokes the
 * SaveRoundUseCase constructor. All three signatures keep the same parameter order, and that order
 * has to track the use case constructor whenever a dependency is added or removed.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.analytics.performance.PerfTracer;
import com.dramebex.hole19.data.managers.RoundBreakdownIndicatorManager;
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase;
import com.dramebex.hole19.domain.rounds.usecases.GetRatePromptDataUseCase;
import com.dramebex.hole19.domain.social.usecases.posts.PublishRoundPostUseCase;
import com.dramebex.hole19.domain.social.usecases.posts.SaveRoundPostDataLocallyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveRoundUseCase_Factory implements Factory<SaveRoundUseCase> {
  /**
   * The eight provider fields are immutable after construction, and each is read only inside
   * get().
   */
  public final Provider<FinishRoundUseCase> finishRoundUseCaseProvider;

  public final Provider<GetRatePromptDataUseCase> getRatePromptDataUseCaseProvider;

  public final Provider<SaveRoundPostDataLocallyUseCase> saveRoundPostDataLocallyUseCaseProvider;

  public final Provider<PublishRoundPostUseCase> publishRoundPostUseCaseProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider;

  public final Provider<RoundBreakdownIndicatorManager> roundBreakdownIndicatorManagerProvider;

  public final Provider<PerfTracer> perfTracerProvider;

  /**
   * Stores the providers without resolving them, so building this factory never creates any
   * dependency.
   */
  public SaveRoundUseCase_Factory(Provider<FinishRoundUseCase> finishRoundUseCaseProvider,
      Provider<GetRatePromptDataUseCase> getRatePromptDataUseCaseProvider,
      Provider<SaveRoundPostDataLocallyUseCase> saveRoundPostDataLocallyUseCaseProvider,
      Provider<PublishRoundPostUseCase> publishRoundPostUseCaseProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<RoundBreakdownIndicatorManager> roundBreakdownIndicatorManagerProvider,
      Provider<PerfTracer> perfTracerProvider) {
    this.finishRoundUseCaseProvider = finishRoundUseCaseProvider;
    this.getRatePromptDataUseCaseProvider = getRatePromptDataUseCaseProvider;
    this.saveRoundPostDataLocallyUseCaseProvider = saveRoundPostDataLocallyUseCaseProvider;
    this.publishRoundPostUseCaseProvider = publishRoundPostUseCaseProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.getRoundAnalyticsInfoUseCaseProvider = getRoundAnalyticsInfoUseCaseProvider;
    this.roundBreakdownIndicatorManagerProvider = roundBreakdownIndicatorManagerProvider;
    this.perfTracerProvider = perfTracerProvider;
  }

  @Override
  public SaveRoundUseCase get() {
    // A fresh SaveRoundUseCase is returned on each call, and the providers are asked in field
    // order; reusing objects across calls is up to the providers' own bindings.
    return newInstance(finishRoundUseCaseProvider.get(), getRatePromptDataUseCaseProvider.get(), saveRoundPostDataLocallyUseCaseProvider.get(), publishRoundPostUseCaseProvider.get(), roundAnalyticsTrackerProvider.get(), getRoundAnalyticsInfoUseCaseProvider.get(), roundBreakdownIndicatorManagerProvider.get(), perfTracerProvider.get());
  }

  /**
   * Static creation point used by Dagger-generated components; it does the same as the
   * constructor.
   */
  public static SaveRoundUseCase_Factory create(
      Provider<FinishRoundUseCase> finishRoundUseCaseProvider,
      Provider<GetRatePromptDataUseCase> getRatePromptDataUseCaseProvider,
      Provider<SaveRoundPostDataLocallyUseCase> saveRoundPostDataLocallyUseCaseProvider,
      Provider<PublishRoundPostUseCase> publishRoundPostUseCaseProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<RoundBreakdownIndicatorManager> roundBreakdownIndicatorManagerProvider,
      Provider<PerfTracer> perfTracerProvider) {
    return new SaveRoundUseCase_Factory(finishRoundUseCaseProvider, getRatePromptDataUseCaseProvider, saveRoundPostDataLocallyUseCaseProvider, publishRoundPostUseCaseProvider, roundAnalyticsTrackerProvider, getRoundAnalyticsInfoUseCaseProvider, roundBreakdownIndicatorManagerProvider, perfTracerProvider);
  }

  /**
   * Builds the use case from already-resolved dependencies, for example in tests or manual wiring,
   * without going through providers.
   */
  public static SaveRoundUseCase newInstance(FinishRoundUseCase finishRoundUseCase,
      GetRatePromptDataUseCase getRatePromptDataUseCase,
      SaveRoundPostDataLocallyUseCase saveRoundPostDataLocallyUseCase,
      PublishRoundPostUseCase publishRoundPostUseCase,
      RoundAnalyticsTracker roundAnalyticsTracker,
      GetRoundAnalyticsInfoUseCase getRoundAnalyticsInfoUseCase,
      RoundBreakdownIndicatorManager roundBreakdownIndicatorManager, PerfTracer perfTracer) {
    return new SaveRoundUseCase(finishRoundUseCase, getRatePromptDataUseCase, saveRoundPostDataLocallyUseCase, publishRoundPostUseCase, roundAnalyticsTracker, getRoundAnalyticsInfoUseCase, roundBreakdownIndicatorManager, perfTracer);
  }
}
