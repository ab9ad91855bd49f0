/*
 * Dagger factory that builds a FitnessDelegate from a Context; the qualifier metadata records that
 * this Context is bound under the ApplicationContext qualifier. get() resolves the provider and
 * forwards the Context to newInstance().
 */
package com.dramebex.hole19.ui.rounds.play.health;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FitnessDelegate_Factory implements Factory<FitnessDelegate> {
  public final Provider<Context> contextProvider;

  public FitnessDelegate_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FitnessDelegate get() {
    // Nothing is cached: each call asks the provider again and constructs a fresh FitnessDelegate.
    return newInstance(contextProvider.get());
  }

  public static FitnessDelegate_Factory create(Provider<Context> contextProvider) {
    return new FitnessDelegate_Factory(contextProvider);
  }

  public static FitnessDelegate newInstance(Context context) {
    return new FitnessDelegate(context);
  }
}
