/*
 * Converts the network polygon type into the domain Polygon.Type, one constant to one constant;
 * the JvmName sets the class name that Java sees for these top-level functions.
 */
@file:JvmName("PolygonEntryResponseKt")

package com.dramebex.hole19.data.network.models.response.course

import com.dramebex.hole19.domain.courses.models.Polygon

/**
 * The when has no else branch, so a constant added to PolygonEntryResponse.Type stops this from
 * compiling until it is mapped here.
 */
fun PolygonEntryResponse.Type.toDomain(): Polygon.Type = when (this) {
    PolygonEntryResponse.Type.PlayingArea -> Polygon.Type.PlayingArea
    PolygonEntryResponse.Type.Fairway -> Polygon.Type.Fairway
    PolygonEntryResponse.Type.Green -> Polygon.Type.Green
    PolygonEntryResponse.Type.Tee -> Polygon.Type.Tee
    PolygonEntryResponse.Type.Rough -> Polygon.Type.Rough
    PolygonEntryResponse.Type.Island -> Polygon.Type.Island
    PolygonEntryResponse.Type.WaterLake -> Polygon.Type.WaterLake
    PolygonEntryResponse.Type.WaterRiver -> Polygon.Type.WaterRiver
    PolygonEntryResponse.Type.WaterStream -> Polygon.Type.WaterStream
    PolygonEntryResponse.Type.SandBunker -> Polygon.Type.SandBunker
    PolygonEntryResponse.Type.Unknown -> Polygon.Type.Unknown
}
