/*
 * Lets a shot tracker list item supply its non-null display name, which implementations resolve
 * using an Android Context.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save.adapters;

import org.jetbrains.annotations.NotNull;

public interface ShotTrackerAdapterItem {
    @NotNull
    public java.lang.String getItemName(@org.jetbrains.annotations.NotNull()
    android.content.Context context);
}
