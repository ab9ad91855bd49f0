package com.dramebex.hole19.data.repository

/**
 * Being private, it can only be thrown within this file.
 */
private class MissingMultiplayerHolesException(message: String) : Exception(message)
