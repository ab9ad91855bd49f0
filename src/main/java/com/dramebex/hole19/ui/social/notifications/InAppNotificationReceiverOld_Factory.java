/*
 * Builds an InAppNotificationReceiverOld from a Context provider that the qualifier metadata marks
 * as the application context. get() resolves the context at call time and delegates to
 * newInstance.
 */
package com.dramebex.hole19.ui.social.notifications;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class InAppNotificationReceiverOld_Factory implements Factory<InAppNotificationReceiverOld> {
  /**
   * Holds a provider rather than a Context, so the context is fetched only when a receiver is
   * built.
   */
  public final Provider<Context> contextProvider;

  public InAppNotificationReceiverOld_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppNotificationReceiverOld get() {
    return newInstance(contextProvider.get());
  }

  public static InAppNotificationReceiverOld_Factory create(Provider<Context> contextProvider) {
    return new InAppNotificationReceiverOld_Factory(contextProvider);
  }

  /**
   * Every call constructs a new receiver; no instance is kept here.
   */
  public static InAppNotificationReceiverOld newInstance(Context context) {
    return new InAppNotificationReceiverOld(context);
  }
}
