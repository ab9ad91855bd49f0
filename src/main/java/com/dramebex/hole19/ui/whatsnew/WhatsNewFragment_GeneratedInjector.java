/*
 * Declares the entry point, installed in Hilt's FragmentComponent, through which Hilt fills the
 * injected fields of a WhatsNewFragment.
 */
package com.dramebex.hole19.ui.whatsnew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WhatsNewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WhatsNewFragment_GeneratedInjector {
  void injectWhatsNewFragment(WhatsNewFragment unused);
}
