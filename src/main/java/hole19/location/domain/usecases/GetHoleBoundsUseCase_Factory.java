/*
 * Dagger factory for GetHoleBoundsUseCase that takes the application Context from an injected
 * provider; its scope metadata names no scope.
 */
package hole19.location.domain.usecases;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetHoleBoundsUseCase_Factory implements Factory<GetHoleBoundsUseCase> {
  public final Provider<Context> contextProvider;

  public GetHoleBoundsUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetHoleBoundsUseCase get() {
    // The Context is read from the provider on every call, so each get() yields a separate use
    // case.
    return newInstance(contextProvider.get());
  }

  public static GetHoleBoundsUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetHoleBoundsUseCase_Factory(contextProvider);
  }

  /**
   * Used by get(), and callable directly when a Context is already at hand.
   */
  public static GetHoleBoundsUseCase newInstance(Context context) {
    return new GetHoleBoundsUseCase(context);
  }
}
