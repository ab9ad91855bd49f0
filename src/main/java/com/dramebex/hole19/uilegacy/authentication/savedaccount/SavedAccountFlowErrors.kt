package com.dramebex.hole19.uilegacy.authentication.savedaccount

import com.dramebex.hole19.data.preferences.SavedAccountPreferences

import hole19.sharedLegacy.logging.Log

import kotlinx.coroutines.flow.FlowCollector

// Logs the error, notifies onError and emits the fallback item, if one is given.
private suspend inline fun FlowCollector<SavedAccountPreferences.SavedAccount>.handleSavedAccountError(
    exception: Throwable,
    noinline onError: ((Throwable) -> Unit)?,
    noinline onErrorItem: ((Throwable) -> SavedAccountPreferences.SavedAccount)?
) {
    Log.e(exception)
    onError?.invoke(exception)
    // With no onErrorItem nothing is emitted for this error; onError has already run before any
    // fallback reaches collectors.
    if (onErrorItem != null) emit(onErrorItem(exception))
}
