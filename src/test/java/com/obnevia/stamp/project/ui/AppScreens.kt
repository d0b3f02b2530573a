/*
 * Top-level helpers for the start screens' Robolectric tests. They move the main looper forward,
 * launch activities, read the next started intent, set the premium and onboarding preferences,
 * fetch the DAO from Koin and search fragment trees. Robolectric's main looper runs nothing until
 * it is idled, so the looper helpers are what let timers and posted work happen.
 */
package com.obnevia.stamp.project.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.base.billing.BillingPref
import com.obnevia.stamp.project.utils.Pref
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Helpers of the start screens' tests, which run the manifest's app (TestIdentifyStampApp). */
val app get() = RuntimeEnvironment.getApplication()

/** Runs the main looper (timers, delays, posted work) for the given time. */
fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Runs the main looper until the condition holds (work on other threads posts back to it). */
fun awaitMain(condition: () -> Boolean) {
    // The wait is capped at ten seconds of real time. Each pass runs 10 ms of looper time and then
    // sleeps 10 ms, so work on other threads can post back.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        idleFor(10)
        Thread.sleep(10)
    }
}

/** Creates, starts and resumes the activity with the intent the app would give it. */
fun <A : Activity> launch(type: Class<A>, intent: Intent = Intent(app, type)): A =
    Robolectric.buildActivity(type, intent).setup().get().also { idleFor(0) }

/** The next activity the app started, by class name ("" when none). */
fun nextStarted(): Intent = shadowOf(app).nextStartedActivity ?: Intent()

/**
 * The class name of the intent's explicit component, or "" when it has none, which matches the
 * empty Intent that nextStarted returns.
 */
val Intent.target: String get() = component?.className ?: ""

/** Unpaid or premium, and whether onboarding was already shown. */
fun premium(value: Boolean) = BillingPref.INSTANCE.setPremium(value)

fun onboardingShown(value: Boolean) = Pref.showOnboardingPref.setValue(Pref.INSTANCE, Pref.properties[2], value)


/** The app's storage, from its Koin module. */
fun dao(): unnamed.StampCollectionDao =
    org.koin.core.context.GlobalContext.get().get<com.obnevia.stamp.project.data.source.local.LocalDatabase>().stampCollectionDao()

/** The fragment of the type, wherever it sits among the activity's fragments. */
inline fun <reified F : androidx.fragment.app.Fragment> FragmentActivity.fragment(): F {
    // Idling first lets pending fragment transactions commit before the search.
    idleFor(0)
    return findFragment(supportFragmentManager, F::class.java)!!
}

/**
 * Depth-first search: each fragment is tested, then its child fragments, and the first match wins;
 * the result is null when nothing matches.
 */
fun <F> findFragment(manager: androidx.fragment.app.FragmentManager, type: Class<F>): F? =
    manager.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else findFragment(it.childFragmentManager, type) }

