/*
 * Builds InviteFriendUiDelegate objects by combining three injected services with three values
 * chosen for each call. Unlike the other factories here, it does not implement Factory, because
 * get() needs those assisted values; InviteFriendDelegateFactory_Impl calls it. Each get()
 * resolves the user account repository, endpoint manager and analytics tracker from their
 * providers. It then passes all six values to newInstance(), which calls the delegate's
 * constructor.
 */
package com.dramebex.hole19.ui.social.friends;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.analytics.OutboundShareFromScreen;
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteFriendUiDelegate_Factory {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<EndpointManager> endpointManagerProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public InviteFriendUiDelegate_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<EndpointManager> endpointManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.endpointManagerProvider = endpointManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public InviteFriendUiDelegate get(CoroutineScope coroutineScope,
      ActivityResultLauncher<Intent> activityResultLauncher,
      OutboundShareFromScreen outboundShareFromScreen) {
    // The providers are read on every call, so each delegate gets the instances they return at
    // that moment. The caller's coroutine scope, launcher and screen are passed through unchanged,
    // which binds the delegate to whoever created it.
    return newInstance(userAccountRepositoryProvider.get(), endpointManagerProvider.get(), analyticsTrackerProvider.get(), coroutineScope, activityResultLauncher, outboundShareFromScreen);
  }

  public static InviteFriendUiDelegate_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<EndpointManager> endpointManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new InviteFriendUiDelegate_Factory(userAccountRepositoryProvider, endpointManagerProvider, analyticsTrackerProvider);
  }

  /**
   * Argument order follows the constructor: the three injected services first, then the coroutine
   * scope, the activity result launcher and the share-source screen.
   */
  public static InviteFriendUiDelegate newInstance(UserAccountRepository userAccountRepository,
      EndpointManager endpointManager, AnalyticsTracker analyticsTracker,
      CoroutineScope coroutineScope, ActivityResultLauncher<Intent> activityResultLauncher,
      OutboundShareFromScreen outboundShareFromScreen) {
    return new InviteFriendUiDelegate(userAccountRepository, endpointManager, analyticsTracker, coroutineScope, activityResultLauncher, outboundShareFromScreen);
  }
}
