/*
 * Qualifier for the client exposed by H19EarlyEntryPoints.h19HttpClient; retained in class files,
 * not at runtime.
 */
package com.dramebex.hole19.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Qualifier
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface H19HttpClient {
}
