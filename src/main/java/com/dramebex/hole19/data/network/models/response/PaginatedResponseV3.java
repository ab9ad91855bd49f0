package com.dramebex.hole19.data.network.models.response;

import com.dramebex.hole19.data.network.models.response.social.PaginationResponseV3;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for response models whose non-null pagination comes as a PaginationResponseV3.
 */
public interface PaginatedResponseV3 {

    @NotNull
    PaginationResponseV3 getPagination();

}
