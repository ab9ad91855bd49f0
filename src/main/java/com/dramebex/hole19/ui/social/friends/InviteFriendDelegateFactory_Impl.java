/*
 * Implements InviteFriendDelegateFactory by forwarding each create() call to an
 * InviteFriendUiDelegate_Factory, which combines the caller's three arguments with injected
 * services. The two static methods each wrap one new implementation in an InstanceFactory: one is
 * typed as Dagger's Provider and the other as javax.inject.Provider. Either provider returns that
 * same instance on every lookup.
 */
package com.dramebex.hole19.ui.social.friends;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.dramebex.hole19.analytics.OutboundShareFromScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class InviteFriendDelegateFactory_Impl implements InviteFriendDelegateFactory {
  public final InviteFriendUiDelegate_Factory delegateFactory;

  public InviteFriendDelegateFactory_Impl(InviteFriendUiDelegate_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InviteFriendUiDelegate create(CoroutineScope coroutineScope,
      ActivityResultLauncher<Intent> activityResultLauncher,
      OutboundShareFromScreen outboundShareFromScreen) {
    // Arguments are passed through unchanged and in the same order, so each create() builds a new
    // delegate.
    return delegateFactory.get(coroutineScope, activityResultLauncher, outboundShareFromScreen);
  }

  public static Provider<InviteFriendDelegateFactory> createFactoryProvider(
      InviteFriendUiDelegate_Factory delegateFactory) {
    return InstanceFactory.create(new InviteFriendDelegateFactory_Impl(delegateFactory));
  }

  /**
   * Same as createFactoryProvider, but typed as javax.inject.Provider for callers that expect that
   * interface.
   */
  public static javax.inject.Provider<InviteFriendDelegateFactory> create(
      InviteFriendUiDelegate_Factory delegateFactory) {
    return InstanceFactory.create(new InviteFriendDelegateFactory_Impl(delegateFactory));
  }
}
