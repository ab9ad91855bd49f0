/*
 * Generic list view that can be cleared, extended, and put into or out of a loading state.
 */
package com.dramebex.hole19.ui.social.common;

import java.util.List;

public interface ListView<T> {
    void clear();

    void addAll(List<T> newContent);

    void enterLoadingState();

    void exitLoadingState();
}
