package com.dramebex.hole19.ui.rounds.play.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Extras from the producer when it gives some, else the activity's defaults.
fun ComponentActivity.viewModelExtras(extrasProducer: (() -> CreationExtras?)?): CreationExtras =
    extrasProducer?.invoke() ?: defaultViewModelCreationExtras
