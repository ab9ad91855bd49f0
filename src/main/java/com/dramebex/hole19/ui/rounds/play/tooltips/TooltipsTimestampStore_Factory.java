/*
 * Creates TooltipsTimestampStore objects, which need no dependencies. create hands out one shared
 * factory from a holder class, while get builds a new store on every call.
 */
package com.dramebex.hole19.ui.rounds.play.tooltips;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This factory does not cache; any single-instance behaviour for the recorded activity-retained
 * scope has to come from the component that wraps it.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TooltipsTimestampStore_Factory implements Factory<TooltipsTimestampStore> {
  public TooltipsTimestampStore_Factory() {}

  public TooltipsTimestampStore_Factory(int i) {}

  @Override
  public TooltipsTimestampStore get() {
    return newInstance();
  }

  public static TooltipsTimestampStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TooltipsTimestampStore newInstance() {
    return new TooltipsTimestampStore();
  }

  public static final class InstanceHolder {
    public static final TooltipsTimestampStore_Factory INSTANCE = new TooltipsTimestampStore_Factory(0);
  }
}
