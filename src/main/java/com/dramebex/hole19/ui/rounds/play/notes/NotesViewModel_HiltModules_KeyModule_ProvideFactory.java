/*
 * Supplies KeyModule's constant true as a Dagger factory. create returns one shared instance held
 * by a nested class.
 */
package com.dramebex.hole19.ui.rounds.play.notes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public NotesViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  /**
   * The int is ignored; InstanceHolder uses this constructor to build the shared instance.
   */
  public NotesViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static NotesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  /**
   * INSTANCE is created when this holder class is first initialized, on the first create call, and
   * the JVM's class initialization makes that happen only once.
   */
  public static final class InstanceHolder {
    public static final NotesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotesViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
