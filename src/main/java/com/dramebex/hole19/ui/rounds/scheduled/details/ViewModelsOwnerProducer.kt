/*
 * Invokes the producer lambda to obtain the ViewModelStoreOwner it supplies.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.ViewModelStoreOwner

internal fun (() -> ViewModelStoreOwner).viewModelsOwnerProducer(): ViewModelStoreOwner = invoke()
