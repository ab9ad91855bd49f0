/*
 * Fills the receiver's shareSubject field: injectMembers pulls a subject from the provider given
 * at creation and passes it to the static setter, which writes the field.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShareRoundBroadcastReceiver_MembersInjector implements MembersInjector<ShareRoundBroadcastReceiver> {
  public final Provider<OutboundShareSubject> shareSubjectProvider;

  public ShareRoundBroadcastReceiver_MembersInjector(
      Provider<OutboundShareSubject> shareSubjectProvider) {
    this.shareSubjectProvider = shareSubjectProvider;
  }

  public static MembersInjector<ShareRoundBroadcastReceiver> create(
      Provider<OutboundShareSubject> shareSubjectProvider) {
    return new ShareRoundBroadcastReceiver_MembersInjector(shareSubjectProvider);
  }

  @Override
  public void injectMembers(ShareRoundBroadcastReceiver instance) {
    // The provider is called on each injection, so whether receivers share a subject depends on
    // that provider's own caching.
    injectShareSubject(instance, shareSubjectProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.summary.sharing.outbound.ShareRoundBroadcastReceiver.shareSubject")
  public static void injectShareSubject(ShareRoundBroadcastReceiver instance,
      OutboundShareSubject shareSubject) {
    // Direct assignment requires shareSubject to be non-private in ShareRoundBroadcastReceiver;
    // the static form also lets a caller inject a chosen subject without a provider.
    instance.shareSubject = shareSubject;
  }
}
