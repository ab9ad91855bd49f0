/*
 * Builds QAPreferences objects for Dagger: get takes a Context from the stored provider on every
 * call and hands it to newInstance, which calls the QAPreferences constructor, while create just
 * wraps a provider in a new factory. The annotations record a Singleton scope and an
 * ApplicationContext qualifier, but this class caches nothing itself, so each get call builds a
 * new object.
 */
package com.dramebex.hole19.features.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class QAPreferences_Factory implements Factory<QAPreferences> {
  public final Provider<Context> contextProvider;

  public QAPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QAPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static QAPreferences_Factory create(Provider<Context> contextProvider) {
    return new QAPreferences_Factory(contextProvider);
  }

  public static QAPreferences newInstance(Context context) {
    return new QAPreferences(context);
  }
}
