/*
 * Dagger factory for GetVideoUseCase, which needs only a Context. The qualifier metadata marks
 * that context as the application context. get fetches it from the stored provider and builds a
 * new use case.
 */
package com.dramebex.hole19.ui.social.posts;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetVideoUseCase_Factory implements Factory<GetVideoUseCase> {
  public final Provider<Context> contextProvider;

  public GetVideoUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetVideoUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetVideoUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetVideoUseCase_Factory(contextProvider);
  }

  // Lets code that already holds a Context build the use case directly, with no provider involved.
  public static GetVideoUseCase newInstance(Context context) {
    return new GetVideoUseCase(context);
  }
}
