package com.dramebex.hole19.ui.rounds.play.flyover.photoview;

/**
 * Told when an animated scale-and-centre of a {@link PhotoViewAttacher} has finished.
 */
public interface PhotoViewAnimationListener {
    void onAnimationEnd();
}
