/*
 * Fills the inviteFriendDelegateFactory field of an AddBuddiesFragment from a provider supplied at
 * construction. injectMembers resolves the provider on every call and passes the value to the
 * static injectInviteFriendDelegateFactory, which assigns the field directly. That field therefore
 * has to stay reachable from this package.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.buddies;

import com.dramebex.hole19.ui.social.friends.InviteFriendDelegateFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddBuddiesFragment_MembersInjector implements MembersInjector<AddBuddiesFragment> {
  public final Provider<InviteFriendDelegateFactory> inviteFriendDelegateFactoryProvider;

  public AddBuddiesFragment_MembersInjector(
      Provider<InviteFriendDelegateFactory> inviteFriendDelegateFactoryProvider) {
    this.inviteFriendDelegateFactoryProvider = inviteFriendDelegateFactoryProvider;
  }

  public static MembersInjector<AddBuddiesFragment> create(
      Provider<InviteFriendDelegateFactory> inviteFriendDelegateFactoryProvider) {
    return new AddBuddiesFragment_MembersInjector(inviteFriendDelegateFactoryProvider);}

  @Override
  public void injectMembers(AddBuddiesFragment instance) {
    // The provider is asked anew on each injection, so whether fragments share one factory depends
    // on how that binding is scoped.
    injectInviteFriendDelegateFactory(instance, inviteFriendDelegateFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this method writes, and it must match the field's
   * declaration in AddBuddiesFragment.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.addplayer.buddies.AddBuddiesFragment.inviteFriendDelegateFactory")
  public static void injectInviteFriendDelegateFactory(AddBuddiesFragment instance,
      InviteFriendDelegateFactory inviteFriendDelegateFactory) {
    instance.inviteFriendDelegateFactory = inviteFriendDelegateFactory;
  }
}
