/*
 * Pairs each flyover button with its lowercase key; trackFlyoverButtonClick passes one into each
 * FlyoverButtonTapped event.
 */
package com.dramebex.hole19.analytics

enum class FlyoverButtonType(val key: String) {
    DISTANCES_TRAY("distances_tray"),
    DISTANCE_ARC("distance_arc"),
    NOTES("notes"),
    PLAYS_LIKE("plays_like"),
    SETTINGS("settings"),
    TRACK_SHOT("track_shot"),
    ZOOM_TO_GREEN("zoom_to_green"),
    ZOOM_TO_GREEN_PLACEMARK("zoom_to_green_placemark"),
}
