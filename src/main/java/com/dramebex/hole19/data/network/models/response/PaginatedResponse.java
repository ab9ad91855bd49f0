/*
 * Contract for response models that expose non-null pagination data as a Pagination.
 */
package com.dramebex.hole19.data.network.models.response;

import com.dramebex.hole19.data.network.models.response.social.Pagination;

import org.jetbrains.annotations.NotNull;

public interface PaginatedResponse {

    @NotNull
    Pagination getPagination();
}
