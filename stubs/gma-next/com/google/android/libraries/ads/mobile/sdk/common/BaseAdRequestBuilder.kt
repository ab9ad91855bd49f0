// Stand-in for the next-gen Google Mobile Ads SDK, which no registry here serves: the shared part of the request builders.
package com.google.android.libraries.ads.mobile.sdk.common

abstract class BaseAdRequestBuilder(val adUnitId: String) {

    protected val customTargeting = linkedMapOf<String, List<String>>()

    fun putCustomTargeting(key: String, value: String): BaseAdRequestBuilder = apply { customTargeting[key] = listOf(value) }

    fun putCustomTargeting(key: String, values: List<String>): BaseAdRequestBuilder = apply { customTargeting[key] = values.toList() }
}
