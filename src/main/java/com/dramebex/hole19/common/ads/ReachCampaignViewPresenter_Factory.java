/*
 * Builds ReachCampaignViewPresenter objects for Dagger. The factory stores a Provider of
 * GetAdRequestUseCase. Each get() takes a use case from that provider and passes it to
 * newInstance(), so every call constructs a separate presenter.
 */
package com.dramebex.hole19.common.ads;

import com.dramebex.hole19.domain.ads.usecases.GetAdRequestUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReachCampaignViewPresenter_Factory implements Factory<ReachCampaignViewPresenter> {
  public final Provider<GetAdRequestUseCase> getAdRequestUseCaseProvider;

  @Override
  public ReachCampaignViewPresenter get() {
    // The use case is requested anew on each call, so presenters share one only if the provider
    // returns the same object.
    return newInstance(getAdRequestUseCaseProvider.get());
  }

  public ReachCampaignViewPresenter_Factory(
      Provider<GetAdRequestUseCase> getAdRequestUseCaseProvider) {
    this.getAdRequestUseCaseProvider = getAdRequestUseCaseProvider;
  }

  public static ReachCampaignViewPresenter_Factory create(
      Provider<GetAdRequestUseCase> getAdRequestUseCaseProvider) {
    return new ReachCampaignViewPresenter_Factory(getAdRequestUseCaseProvider);
  }

  public static ReachCampaignViewPresenter newInstance(GetAdRequestUseCase getAdRequestUseCase) {
    return new ReachCampaignViewPresenter(getAdRequestUseCase);
  }
}
