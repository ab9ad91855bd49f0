/*
 * Qualifier on the Retrofit instance built for the AI assistant API by
 * NetworkModule_ProvideAiAssistantApiRetrofitFactory.
 */
package com.dramebex.hole19.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Qualifier
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface H19RetrofitApiAiAssistant {
}
