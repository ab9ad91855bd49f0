/*
 * Supplies the Boolean key-set entry for DateRangeFilterViewModel. get() delegates through the
 * static provide() to KeyModule.provide(), so the module method stays the only source of the
 * value. create() returns one shared instance from InstanceHolder, which the JVM initialises on
 * first access, and sharing works because the factory has no state.
 */
package com.dramebex.hole19.ui.performance.filters.date;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DateRangeFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public DateRangeFilterViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public DateRangeFilterViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static DateRangeFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object.
    return DateRangeFilterViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Changing KeyModule.provide changes what both provide() and get() return.
    return DateRangeFilterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DateRangeFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DateRangeFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
