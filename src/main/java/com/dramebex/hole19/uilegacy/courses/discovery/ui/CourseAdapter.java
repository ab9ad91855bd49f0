/*
 * Contract for a component that receives a non-null list of course adapter items to display.
 */
package com.dramebex.hole19.uilegacy.courses.discovery.ui;

import hole19.sharedLegacy.GenericAdapterItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CourseAdapter {
    void setCourses(@NotNull List<? extends GenericAdapterItem> courses);
}
