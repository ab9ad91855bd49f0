/*
 * Builds SendWearDeviceInfoUseCase for Dagger from Providers for UserAPIV2 and WatchFinder. Each
 * get() resolves both and calls newInstance, so every call yields a new use case. create() only
 * wraps the constructor and resolves nothing.
 */
package com.dramebex.hole19.wearables.common;

import com.dramebex.hole19.data.network.apis.UserAPIV2;
import com.dramebex.hole19.wearables.WatchFinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SendWearDeviceInfoUseCase_Factory implements Factory<SendWearDeviceInfoUseCase> {
  public final Provider<UserAPIV2> userAPIV2Provider;

  public final Provider<WatchFinder> watchFinderProvider;

  public SendWearDeviceInfoUseCase_Factory(Provider<UserAPIV2> userAPIV2Provider,
      Provider<WatchFinder> watchFinderProvider) {
    this.userAPIV2Provider = userAPIV2Provider;
    this.watchFinderProvider = watchFinderProvider;
  }

  @Override
  public SendWearDeviceInfoUseCase get() {
    // userAPIV2Provider is queried before watchFinderProvider, which matches the parameter order
    // of the use case's constructor.
    return newInstance(userAPIV2Provider.get(), watchFinderProvider.get());
  }

  public static SendWearDeviceInfoUseCase_Factory create(
      Provider<UserAPIV2> userAPIV2Provider, Provider<WatchFinder> watchFinderProvider) {
    return new SendWearDeviceInfoUseCase_Factory(userAPIV2Provider, watchFinderProvider);
  }

  public static SendWearDeviceInfoUseCase newInstance(UserAPIV2 userAPIV2,
      WatchFinder watchFinder) {
    return new SendWearDeviceInfoUseCase(userAPIV2, watchFinder);
  }
}
