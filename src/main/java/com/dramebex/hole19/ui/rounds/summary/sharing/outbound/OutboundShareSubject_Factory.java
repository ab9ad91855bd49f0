/*
 * Supplies OutboundShareSubject instances to the dependency graph; the subject needs no
 * dependencies, so one shared factory object serves every caller.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OutboundShareSubject_Factory implements Factory<OutboundShareSubject> {
  public OutboundShareSubject_Factory() {}

  public OutboundShareSubject_Factory(int i) {}

  @Override
  public OutboundShareSubject get() {
    return newInstance();
  }

  /**
   * Returns the holder's instance rather than a new factory; the JVM initialises InstanceHolder on
   * first access.
   */
  public static OutboundShareSubject_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a new subject on every call, get included; this class caches nothing despite its
   * singleton scope metadata.
   */
  public static OutboundShareSubject newInstance() {
    return new OutboundShareSubject(0);
  }

  public static final class InstanceHolder {
    public static final OutboundShareSubject_Factory INSTANCE = new OutboundShareSubject_Factory(0);
  }
}
