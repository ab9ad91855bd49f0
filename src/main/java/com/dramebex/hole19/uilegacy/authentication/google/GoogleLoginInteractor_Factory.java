/*
 * Builds GoogleLoginInteractor instances from a Context provider; get() fetches a Context and
 * constructs a new interactor on each call, while newInstance() accepts a Context directly.
 */
package com.dramebex.hole19.uilegacy.authentication.google;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GoogleLoginInteractor_Factory implements Factory<GoogleLoginInteractor> {
   public final Provider<Context> contextProvider;

   public GoogleLoginInteractor_Factory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static GoogleLoginInteractor_Factory create(Provider<Context> contextProvider) {
      return new GoogleLoginInteractor_Factory(contextProvider);
   }

   public static GoogleLoginInteractor newInstance(Context context) {
      return new GoogleLoginInteractor(context);
   }

   @Override
   public GoogleLoginInteractor get() {
      return newInstance(this.contextProvider.get());
   }
}
