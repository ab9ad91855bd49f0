/*
 * Single-method contract whose generate returns a non-null identifier string; uniqueness is left
 * to implementations.
 */
package com.dramebex.hole19.common.app;

import org.jetbrains.annotations.NotNull;

public interface UniqueIdentifierProvider {
  @NotNull
  String generate();
}
