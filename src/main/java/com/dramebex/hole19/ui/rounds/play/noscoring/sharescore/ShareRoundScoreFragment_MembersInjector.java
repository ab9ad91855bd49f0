/*
 * Fills the roundImageShare field of ShareRoundScoreFragment. create wraps one RoundImageShare
 * provider, and injectMembers asks that provider for a value and passes it to the static
 * injectRoundImageShare, which assigns the field directly.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.sharescore;

import com.dramebex.hole19.ui.rounds.common.util.RoundImageShare;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShareRoundScoreFragment_MembersInjector implements MembersInjector<ShareRoundScoreFragment> {
  public final Provider<RoundImageShare> roundImageShareProvider;

  public ShareRoundScoreFragment_MembersInjector(
      Provider<RoundImageShare> roundImageShareProvider) {
    this.roundImageShareProvider = roundImageShareProvider;
  }

  public static MembersInjector<ShareRoundScoreFragment> create(
      Provider<RoundImageShare> roundImageShareProvider) {
    return new ShareRoundScoreFragment_MembersInjector(roundImageShareProvider);
  }

  @Override
  public void injectMembers(ShareRoundScoreFragment instance) {
    // Each call fetches from the provider again, so injecting the same fragment a second time
    // replaces the field with whatever the provider now returns.
    injectRoundImageShare(instance, roundImageShareProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package and keep the name
   * and type in the signature string.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.noscoring.sharescore.ShareRoundScoreFragment.roundImageShare")
  public static void injectRoundImageShare(ShareRoundScoreFragment instance,
      RoundImageShare roundImageShare) {
    instance.roundImageShare = roundImageShare;
  }
}
