package com.dramebex.hole19.data.repository

/**
 * Logged when a multiplayer round to update has no local holes.
 */
internal class MissingMultiplayerHolesException(message: String) : Exception(message)
