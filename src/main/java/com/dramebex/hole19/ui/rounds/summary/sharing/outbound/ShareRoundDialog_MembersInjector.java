/*
 * Injects the single RoundImageShare field of ShareRoundDialog from a Dagger provider.
 * injectMembers resolves the provider and delegates to the static injectRoundImageShare. That
 * setter can also be called with an instance already in hand. create builds the injector around a
 * provider.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound;

import com.dramebex.hole19.ui.rounds.common.util.RoundImageShare;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareRoundDialog_MembersInjector implements MembersInjector<ShareRoundDialog> {
  // Kept unresolved until injectMembers runs, so creating the injector performs no dependency
  // lookup.
  public final Provider<RoundImageShare> roundImageShareProvider;

  public ShareRoundDialog_MembersInjector(Provider<RoundImageShare> roundImageShareProvider) {
    this.roundImageShareProvider = roundImageShareProvider;
  }

  public static MembersInjector<ShareRoundDialog> create(
      Provider<RoundImageShare> roundImageShareProvider) {
    return new ShareRoundDialog_MembersInjector(roundImageShareProvider);
  }

  @Override
  public void injectMembers(ShareRoundDialog instance) {
    // A value is drawn from the provider on every injection. Whether dialogs share one instance
    // depends on the provider's scope.
    injectRoundImageShare(instance, roundImageShareProvider.get());
  }

  // Assigns the field directly and makes no null check, so whatever is passed, including null,
  // ends up on the dialog.
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.summary.sharing.outbound.ShareRoundDialog.roundImageShare")
  public static void injectRoundImageShare(ShareRoundDialog instance,
      RoundImageShare roundImageShare) {
    instance.roundImageShare = roundImageShare;
  }
}
