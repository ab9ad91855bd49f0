/*
 * Declares callbacks for the video frame aspect ratio, controls, shutter visibility and loading
 * state.
 */
package com.dramebex.hole19.common.app.internals.presenters;

public interface VideoPlayerEventsListener {
   void setVideoFrameAspect(float aspectRatio);

   void showControls();

   void hideShutter();

   void showShutter();

   void enterLoadingState();

   void exitLoadingState();
}
