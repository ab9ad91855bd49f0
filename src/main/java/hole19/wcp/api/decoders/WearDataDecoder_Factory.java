/*
 * Dagger factory for WearDataDecoder, which has no dependencies. create returns one shared factory
 * held in InstanceHolder, which the JVM initializes lazily on first access, while get and
 * newInstance build a new decoder on every call.
 */
package hole19.wcp.api.decoders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WearDataDecoder_Factory implements Factory<WearDataDecoder> {
  public WearDataDecoder_Factory() {}

  /**
   * The int argument is ignored; this constructor does the same as the empty one.
   */
  public WearDataDecoder_Factory(int i) {}

  @Override
  public WearDataDecoder get() {
    return newInstance();
  }

  public static WearDataDecoder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WearDataDecoder newInstance() {
    return new WearDataDecoder();
  }

  public static final class InstanceHolder {
    public static final WearDataDecoder_Factory INSTANCE = new WearDataDecoder_Factory();
  }
}
