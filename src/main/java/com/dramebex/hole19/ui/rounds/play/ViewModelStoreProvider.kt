/*
 * Supplies the activity's view model store to code that takes a store producer function.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
