/*
 * Lets a view receive a non-null list of Mention values; BasePostView extends it.
 */
package com.dramebex.hole19.ui.social.common;

import com.dramebex.hole19.domain.social.models.Mention;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MentionsView {
    void setMentions(@NotNull List<Mention> mentions);
}
