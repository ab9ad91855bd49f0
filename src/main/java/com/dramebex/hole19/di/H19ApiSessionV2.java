/*
 * Qualifier marking the V2 API session binding, kept apart from the H19ApiSession one by this
 * annotation.
 */
package com.dramebex.hole19.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Qualifier
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface H19ApiSessionV2 {
}
