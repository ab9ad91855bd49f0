/*
 * Sets the presenter field of ReachCampaignView from a provider. injectMembers() takes a fresh
 * presenter from presenterProvider on every call and hands it to the static injectPresenter().
 * That method writes the field directly, replacing any earlier value.
 */
package com.dramebex.hole19.common.ads;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ReachCampaignView_MembersInjector implements MembersInjector<ReachCampaignView> {
  public final Provider<ReachCampaignViewPresenter> presenterProvider;

  @Override
  public void injectMembers(ReachCampaignView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public ReachCampaignView_MembersInjector(
      Provider<ReachCampaignViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReachCampaignView> create(
      Provider<ReachCampaignViewPresenter> presenterProvider) {
    return new ReachCampaignView_MembersInjector(presenterProvider);
  }

  /**
   * Static, so the field can be set without a MembersInjector instance. The annotation records
   * which field this method writes.
   */
  @InjectedFieldSignature("com.dramebex.hole19.common.ads.ReachCampaignView.presenter")
  public static void injectPresenter(ReachCampaignView instance,
      ReachCampaignViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
