package com.evtedex.mobilesdk.internal

// Suspending predicate that negates its input.
internal val invertBoolean: suspend (Boolean) -> Boolean = { value -> !value }
