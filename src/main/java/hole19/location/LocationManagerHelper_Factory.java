/*
 * Dagger factory that builds a LocationManagerHelper from the application Context, pulling the
 * Context from its provider on each get() call.
 */
package hole19.location;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * See {@link LocationManagerHelper}
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocationManagerHelper_Factory implements Factory<LocationManagerHelper> {
  public final Provider<Context> contextProvider;

  public LocationManagerHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManagerHelper get() {
    // Each call asks the provider afresh and builds a new helper, so the Singleton scope named
    // above is not applied inside this class.
    return newInstance(contextProvider.get());
  }

  public static LocationManagerHelper_Factory create(Provider<Context> contextProvider) {
    return new LocationManagerHelper_Factory(contextProvider);
  }

  /**
   * Static path for building a helper without a factory instance.
   */
  public static LocationManagerHelper newInstance(Context context) {
    return new LocationManagerHelper(context);
  }
}
