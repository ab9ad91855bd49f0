/*
 * Builds BillingClientDelegate from a Context that the qualifier metadata marks as the application
 * context. Instances come only from create(), because the constructor is private. Each get() call
 * makes a new delegate, since nothing here is scoped or cached.
 */
package com.dramebex.hole19.billing;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BillingClientDelegate_Factory implements Factory<BillingClientDelegate> {
  private final Provider<Context> contextProvider;

  private BillingClientDelegate_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingClientDelegate get() {
    // The context is fetched from the provider at each call rather than held, so the delegate
    // always gets the provider's current answer.
    return newInstance(contextProvider.get());
  }

  public static BillingClientDelegate_Factory create(Provider<Context> contextProvider) {
    return new BillingClientDelegate_Factory(contextProvider);
  }

  public static BillingClientDelegate newInstance(Context context) {
    return new BillingClientDelegate(context);
  }
}
