/*
 * Supplies a BetaTesterStatusSupplier straight from AppModule.provideBetaTesterStatusSupplier,
 * with no other dependency to resolve.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.domain.account.BetaTesterStatusSupplier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata: unlike the singleton ApiModule factories, this binding
 * records no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideBetaTesterStatusSupplierFactory implements Factory<BetaTesterStatusSupplier> {
  public final AppModule module;

  public AppModule_ProvideBetaTesterStatusSupplierFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BetaTesterStatusSupplier get() {
    return provideBetaTesterStatusSupplier(module);
  }

  public static AppModule_ProvideBetaTesterStatusSupplierFactory create(AppModule module) {
    return new AppModule_ProvideBetaTesterStatusSupplierFactory(module);
  }

  public static BetaTesterStatusSupplier provideBetaTesterStatusSupplier(AppModule instance) {
    return instance.provideBetaTesterStatusSupplier();
  }
}
