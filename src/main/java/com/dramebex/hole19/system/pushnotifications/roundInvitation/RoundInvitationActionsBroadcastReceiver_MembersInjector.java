/*
 * Fills the single round-repository field of a RoundInvitationActionsBroadcastReceiver. create
 * wraps the provider. injectMembers resolves the provider on each call and passes the repository
 * to the static setter, which can also be called directly. The annotation on the setter records
 * the full name of the field it writes.
 */
package com.dramebex.hole19.system.pushnotifications.roundInvitation;

import com.dramebex.hole19.data.repository.RoundRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RoundInvitationActionsBroadcastReceiver_MembersInjector implements MembersInjector<RoundInvitationActionsBroadcastReceiver> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public RoundInvitationActionsBroadcastReceiver_MembersInjector(
      Provider<RoundRepository> roundRepositoryProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  public static MembersInjector<RoundInvitationActionsBroadcastReceiver> create(
      Provider<RoundRepository> roundRepositoryProvider) {
    return new RoundInvitationActionsBroadcastReceiver_MembersInjector(roundRepositoryProvider);
  }

  @Override
  public void injectMembers(RoundInvitationActionsBroadcastReceiver instance) {
    // The provider is resolved on every injectMembers call. Each receiver therefore gets whatever
    // the provider returns at that moment.
    injectRoundRepository(instance, roundRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.system.pushnotifications.roundInvitation.RoundInvitationActionsBroadcastReceiver.roundRepository")
  public static void injectRoundRepository(RoundInvitationActionsBroadcastReceiver instance,
      RoundRepository roundRepository) {
    // This is a direct field write, so the receiver field must be visible from this package. Any
    // value already there is replaced.
    instance.roundRepository = roundRepository;
  }
}
