/*
 * Qualifier picking the authenticated HTTP client binding among the qualified clients; retained in
 * class files, not at runtime.
 */
package com.dramebex.hole19.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Qualifier
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface H19AuthenticatedHttpClient {
}
