package me.belnovo.m4.views

import androidx.lifecycle.LiveData

/**
 * Exposes a height as LiveData so observers can follow its changes. Kotlin pages implement it with
 * `override val heightLiveData`, Java pages with getHeightLiveData().
 */
interface HeightReporter {
    val heightLiveData: LiveData<Float>
}
