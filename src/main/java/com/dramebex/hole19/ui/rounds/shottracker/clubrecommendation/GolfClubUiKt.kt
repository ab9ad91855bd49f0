/*
 * Maps a GolfClub to GolfClubUi field by field; an empty abbreviation becomes the name.
 */
@file:JvmName("GolfClubUiKt")

package com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation

import hole19.sharedLegacy.domain.models.club.GolfClub

fun GolfClub.toUi(): GolfClubUi =
    GolfClubUi(this.id, this.name, this.abbreviation, this.clubType, this.active)
