/*
 * Gson-mapped enum with one constant, serialized as round_group_invite. getEntries returns a list
 * built once from values() when the class loads.
 */
package com.dramebex.hole19.data.network.models.requests.h19links;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CreateLinkAction {
    @SerializedName("round_group_invite")
    RoundGroupInvite;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CreateLinkAction> getEntries() {
        return $ENTRIES;
    }
}
