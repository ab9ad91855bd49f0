package com.dramebex.hole19.data.exceptions;

import com.dramebex.hole19.domain.exceptions.H19Exception;

import org.jetbrains.annotations.NotNull;

/**
 * Maps an exception into an H19Exception.
 */
public interface ErrorMapper {

    /**
     * Must return a non-null H19Exception for any Throwable, including unexpected ones.
     */
    @NotNull
    H19Exception map(@NotNull Throwable exception);

}
