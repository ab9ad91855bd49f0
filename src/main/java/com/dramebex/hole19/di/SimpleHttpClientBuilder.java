/*
 * Qualifier selecting the OkHttpClient.Builder binding built without the host selection
 * interceptor; it is kept in class files only.
 */
package com.dramebex.hole19.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Qualifier
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface SimpleHttpClientBuilder {
}
