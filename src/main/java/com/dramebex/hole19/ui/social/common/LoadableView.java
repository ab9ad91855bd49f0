/*
 * View that shows or hides loading and alerts offline or unknown failures.
 */
package com.dramebex.hole19.ui.social.common;

public interface LoadableView {
    void enterLoadingState();

    void exitLoadingState();

    void alertNoInternetConnection();

    void alertUnknownProblem();
}
