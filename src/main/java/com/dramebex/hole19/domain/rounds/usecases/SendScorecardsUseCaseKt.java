/*
 * Holds three public string constants, email, creation token and should-send, that code can
 * reference instead of repeating literals.
 */
package com.dramebex.hole19.domain.rounds.usecases;

import org.jetbrains.annotations.NotNull;

public final class SendScorecardsUseCaseKt {
   @NotNull
   public static final String EMAIL = "email";
   @NotNull
   public static final String CREATION_TOKEN = "creation_token";
   @NotNull
   public static final String SHOULD_SEND = "should_send";
}
