/*
 * Entry point installed in ViewComponent for MultiplayerPlayerSimpleInputView.
 * Hilt_MultiplayerPlayerSimpleInputView casts its component to this interface and calls the single
 * method to inject itself.
 */
package com.dramebex.hole19.ui.rounds.play.multiplayer.input;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = MultiplayerPlayerSimpleInputView.class
)
@GeneratedEntryPoint
public interface MultiplayerPlayerSimpleInputView_GeneratedInjector {
  void injectMultiplayerPlayerSimpleInputView(
      MultiplayerPlayerSimpleInputView multiplayerPlayerSimpleInputView);
}
