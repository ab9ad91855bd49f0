/*
 * Wraps a single country code string as login-related metadata.
 */
package com.dramebex.hole19.uilegacy.authentication

data class LoginMetadata(val countryCode: String)
