/*
 * Shared base for the onboarding pages. Each subclass passes two string resource ids, and
 * setupViews puts them into the title and message views once the binding exists.
 */
package com.obnevia.stamp.project.ui.onboarding

import android.view.LayoutInflater
import androidx.annotation.StringRes
import unnamed.BaseFragment
import unnamed.FragmentOnboardingBinding

/** One onboarding page: a picture, a title and a message, with a banner for non-premium users. */
abstract class OnboardingPageFragment(@StringRes private val title: Int, @StringRes private val message: Int) :
    BaseFragment<FragmentOnboardingBinding>() {

    override fun inflateBinding(inflater: LayoutInflater) = FragmentOnboardingBinding.inflate(inflater, null, false)

    override fun setupViews() {
        binding.tvTitle.setText(title)
        binding.tvMessage.setText(message)
    }
}
