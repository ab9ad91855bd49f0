/*
 * Supplies GetVideoUseCase instances whose only dependency is the application-qualified Context.
 * get() reads contextProvider and calls newInstance, which runs the constructor.
 */
package com.dramebex.hole19.domain.social.usecases.posts;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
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

  public static GetVideoUseCase newInstance(Context context) {
    return new GetVideoUseCase(context);
  }
}
