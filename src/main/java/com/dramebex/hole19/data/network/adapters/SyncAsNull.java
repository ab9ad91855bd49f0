/*
 * Marker annotation for fields with no members, kept at runtime so code can find it by reflection;
 * the Kotlin meta-annotations give Kotlin the same target and retention.
 */
package com.dramebex.hole19.data.network.adapters;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FIELD)
public @interface SyncAsNull {
}
