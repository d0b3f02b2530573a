/*
 * Waits 500 ms in the caller's coroutine, then finishes the splash.
 */
package com.obnevia.stamp.project.ui.splash

import kotlinx.coroutines.delay

class PremiumExitDelay(private val activity: SplashActivity) {

    suspend fun invoke() {
        delay(500)
        activity.finish()
    }
}
