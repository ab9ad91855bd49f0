/*
 * Qualifier that tells one OkHttpClient.Builder binding apart from the other; kept in class files
 * but hidden from run-time reflection.
 */
package com.dramebex.hole19.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Qualifier
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface H19HttpClientBuilder {
}
