/*
 * Supplies RoundWearToPhoneWCPChannel objects to Dagger; the channel takes no constructor
 * arguments, so create() always hands out the same factory instance.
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
public final class RoundWearToPhoneWCPChannel_Factory implements Factory<RoundWearToPhoneWCPChannel> {
  @Override
  public RoundWearToPhoneWCPChannel get() {
    return newInstance();
  }

  public static RoundWearToPhoneWCPChannel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoundWearToPhoneWCPChannel newInstance() {
    return new RoundWearToPhoneWCPChannel();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, for example by the first create() call;
     * JVM class initialization makes this a one-time, thread-safe step.
     */
    public static final RoundWearToPhoneWCPChannel_Factory INSTANCE = new RoundWearToPhoneWCPChannel_Factory();
  }
}
