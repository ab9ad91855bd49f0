/*
 * Holds one suggestion: its display text, its place id and a history flag that defaults to false.
 */
package com.dramebex.hole19.uilegacy.courses.discovery.places.api

data class GooglePlaceApiResult(
    var placeName: String,
    var placeId: String,
    var isHistory: Boolean? = false
)
