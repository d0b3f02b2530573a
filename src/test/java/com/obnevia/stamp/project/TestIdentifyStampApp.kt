/*
 * Lets Robolectric run IdentifyStampApp's real start-up for every test while stopping Koin after
 * each one, so the next boot can start it again; the other two test hooks do nothing.
 */
package com.obnevia.stamp.project

import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The app as Robolectric boots it for tests (it takes "Test" + the manifest's application name):
 * IdentifyStampApp, with Koin stopped after each test, since every test boots the app anew and
 * the app may start Koin only once.
 */
class TestIdentifyStampApp : IdentifyStampApp(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        stopKoin()
    }
}
