/*
 * Second onboarding page: it passes title and message 2 up to OnboardingPageFragment and sends
 * each purchase-state emission to onPremiumChanged while its lifecycleScope lives.
 */
package com.obnevia.stamp.project.ui.onboarding

import androidx.lifecycle.lifecycleScope
import com.obnevia.stamp.project.utils.StampUtils
import com.vision.stampsnap.identifier.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Onboarding page 2. */
class OnboardingSecondFragment : OnboardingPageFragment(R.string.onboarding_title_2, R.string.onboarding_message_2) {
    override fun setupObservers() {
        StampUtils.purchasedFlow.onEach { onPremiumChanged(it) }.launchIn(lifecycleScope)
    }
}
