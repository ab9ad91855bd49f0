/*
 * Loading-capable view that can also clear and take a list of rows.
 */
package com.dramebex.hole19.ui.social.common;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LoadableListView<T> extends LoadableView {
    void clear();

    void addAll(@NotNull List<? extends T> content);
}
