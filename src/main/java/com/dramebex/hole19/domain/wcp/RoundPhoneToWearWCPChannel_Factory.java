/*
 * Supplies RoundPhoneToWearWCPChannel objects to Dagger; the channel has no constructor
 * dependencies, so one shared factory serves every caller.
 */
package com.dramebex.hole19.domain.wcp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoundPhoneToWearWCPChannel_Factory implements Factory<RoundPhoneToWearWCPChannel> {
  @Override
  public RoundPhoneToWearWCPChannel get() {
    // Builds a new channel on each call; the factory itself keeps none, even though the scope it
    // records is Singleton.
    return newInstance();
  }

  public static RoundPhoneToWearWCPChannel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoundPhoneToWearWCPChannel newInstance() {
    return new RoundPhoneToWearWCPChannel();
  }

  public static final class InstanceHolder {
    public static final RoundPhoneToWearWCPChannel_Factory INSTANCE = new RoundPhoneToWearWCPChannel_Factory();
  }
}
