/*
 * GenericAdapterItem with no state and a shared INSTANCE. It does not override equals(), so only
 * that same object compares equal to INSTANCE.
 */
package com.dramebex.hole19.common.ads;

import hole19.sharedLegacy.GenericAdapterItem;

import org.jetbrains.annotations.NotNull;

public final class ReachCampaignUiModel implements GenericAdapterItem {
    @NotNull public static final ReachCampaignUiModel INSTANCE = new ReachCampaignUiModel(0);

    public ReachCampaignUiModel() { }

    public ReachCampaignUiModel(int unused) { }
}
