package com.dramebex.hole19.uilegacy.premium.highlights;

import hole19.sharedLegacy.GenericAdapterItem;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;

/**
 * Every getter is marked non-null, so implementations must not return null.
 */
public interface HighlightUi extends GenericAdapterItem {
    @NotNull
    LocalDate getDate();

    @NotNull
    String getCategory();

    @NotNull
    String getValue();

    @NotNull
    String getUnit();
}
