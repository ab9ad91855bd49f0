/*
 * Dagger Factory for RoundSyncRequestBuilder, which needs no dependencies. create always returns
 * the same factory from InstanceHolder, while get builds a new builder on each call.
 */
package com.dramebex.hole19.data.network.models.requests.builders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoundSyncRequestBuilder_Factory implements Factory<RoundSyncRequestBuilder> {
  @Override
  public RoundSyncRequestBuilder get() {
    return newInstance();
  }

  public static RoundSyncRequestBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoundSyncRequestBuilder newInstance() {
    return RoundSyncRequestBuilder.INSTANCE;
  }

  // The holder creates INSTANCE only when create first touches it, relying on JVM class
  // initialisation for thread safety.
  public static final class InstanceHolder {
    static final RoundSyncRequestBuilder_Factory INSTANCE = new RoundSyncRequestBuilder_Factory();

    private InstanceHolder() {
    }
  }
}
