/*
 * Dagger factory that creates an H19LocationProvider from the application Context supplied by its
 * provider, marked with Singleton scope metadata.
 */
package hole19.location.provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * See {@link H19LocationProvider}
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class H19LocationProvider_Factory implements Factory<H19LocationProvider> {
  public final Provider<Context> contextProvider;

  public H19LocationProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public H19LocationProvider get() {
    // No caching happens here: every get() reads the Context and constructs a fresh provider.
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps a Context provider so the generated component can hold this factory.
   */
  public static H19LocationProvider_Factory create(Provider<Context> contextProvider) {
    return new H19LocationProvider_Factory(contextProvider);
  }

  public static H19LocationProvider newInstance(Context context) {
    return new H19LocationProvider(context);
  }
}
