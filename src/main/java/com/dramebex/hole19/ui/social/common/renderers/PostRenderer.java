/*
 * Contract with one method: implementers draw into a non-null BasePostView and return nothing.
 */
package com.dramebex.hole19.ui.social.common.renderers;

import com.dramebex.hole19.ui.social.common.BasePostView;

import org.jetbrains.annotations.NotNull;

public interface PostRenderer {

    void render(@NotNull BasePostView postView);

}
