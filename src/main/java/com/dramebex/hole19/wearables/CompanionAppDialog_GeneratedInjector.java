/*
 * Declares a Hilt entry point in the fragment component through which a CompanionAppDialog
 * instance has its injected fields filled. The component implementation supplies the method body.
 */
package com.dramebex.hole19.wearables;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = CompanionAppDialog.class
)
public interface CompanionAppDialog_GeneratedInjector {
  void injectCompanionAppDialog(CompanionAppDialog companionAppDialog);
}
