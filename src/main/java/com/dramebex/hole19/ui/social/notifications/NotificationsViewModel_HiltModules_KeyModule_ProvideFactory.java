/*
 * Supplies the constant true bound under the HiltViewModelMap.KeySet qualifier. create() always
 * returns one shared factory, and get() just boxes the result of the static provide(), so every
 * call yields the same value and nothing is built per request.
 */
package com.dramebex.hole19.ui.social.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public NotificationsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public NotificationsViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * Built on the first create() call, through the lazy holder idiom; it uses the int
     * constructor, which does the same as the no-argument one.
     */
    public static final NotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
