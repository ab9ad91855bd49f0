/*
 * Supplies WearDataDecoder instances through Dagger's Factory interface. get() delegates to the
 * static newInstance(), which builds a new decoder with no dependencies on every call. create()
 * always hands back the one shared factory held in InstanceHolder.
 */
package com.mibebex.wcp.api.decoders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WearDataDecoder_Factory implements Factory<WearDataDecoder> {
  @Override
  public WearDataDecoder get() {
    return newInstance();
  }

  public WearDataDecoder_Factory() {
  }

  public WearDataDecoder_Factory(int unused) {
  }

  public static WearDataDecoder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WearDataDecoder newInstance() {
    return new WearDataDecoder();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded, so every create() call returns this same
     * object.
     */
    public static final WearDataDecoder_Factory INSTANCE = new WearDataDecoder_Factory(0);
  }
}
