/*
 * Entry point installed in the fragment component, so that component exposes a method injecting
 * dependencies into an already-created SelectScheduledDateDialog.
 */
package com.dramebex.hole19.ui.rounds.setup.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = SelectScheduledDateDialog.class
)
public interface SelectScheduledDateDialog_GeneratedInjector {
  /**
   * Fills the given dialog's injected members. It needs an existing dialog instance and does not
   * construct one.
   */
  void injectSelectScheduledDateDialog(SelectScheduledDateDialog selectScheduledDateDialog);
}
