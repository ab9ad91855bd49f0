package com.dramebex.hole19.uilegacy.authentication.savedaccount

import com.dramebex.hole19.data.preferences.SavedAccountPreferences

import kotlinx.coroutines.flow.FlowCollector

// Emits the stored account; fails when none is stored.
private suspend inline fun FlowCollector<SavedAccountPreferences.SavedAccount>.emitSavedAccount(
    savedAccountPreferences: SavedAccountPreferences
) = emit(savedAccountPreferences.getSavedAccount()!!)
