/*
 * Contract for producing a group name string; implementations must not return null.
 */
package com.dramebex.hole19.data.providers;

import org.jetbrains.annotations.NotNull;

public interface RoundGroupNameGenerator {
  @NotNull
  public String generate();
}
