/*
 * Contract for a form input: its current text, an error message, a validity check and an
 * identifier.
 */
package com.dramebex.hole19.ui.widgets.forms;

import hole19.core.utils.TextResource;

import org.jetbrains.annotations.NotNull;

public interface FormField {

  @NotNull
  String value();

  @NotNull
  TextResource errorMessage();

  /**
   * Defaults to the implementing class's simple name, so every instance of one class gets the same
   * identifier unless the class overrides this method.
   */
  @NotNull
  default String identifier()
  {
    return getClass().getSimpleName();
  }

  boolean isValid();

  final class DefaultImpls {}
}
