/*
 * Declares the entry point through which Hilt's FragmentComponent injects the fields of a
 * RedeemCodeDialog, by calling injectRedeemCodeDialog on that component.
 */
package com.dramebex.hole19.ui.premium.redeem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RedeemCodeDialog.class
)
public interface RedeemCodeDialog_GeneratedInjector {
  void injectRedeemCodeDialog(RedeemCodeDialog redeemCodeDialog);
}
