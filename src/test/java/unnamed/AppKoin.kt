/*
 * Test support shared by the view-model and screen tests. AppKoin starts a StampServer, points
 * ServerOverride at it and starts Koin with the app module, and close() undoes all three.
 * awaitMain waits for asynchronous work by pumping the main looper.
 */
package unnamed

import android.os.Looper
import com.obnevia.stamp.project.data.network.ServerOverride
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StampServer

/** The replacement server on a free port with the app pointed at it, and Koin started as KoinSetup does. */
class AppKoin : AutoCloseable {
    /**
     * Port 0 lets each instance take whatever port is free.
     */
    val server: StampServer = StampServer.start(0)
    val koin: Koin

    init {
        System.setProperty(ServerOverride.PROPERTY, "http://127.0.0.1:${server.port()}")
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(AppModuleHolder.appModule)
        }.koin
    }

    val repository: ArticlesRepository get() = koin.get()

    override fun close() {
        stopKoin()
        server.stop()
        System.clearProperty(ServerOverride.PROPERTY)
    }
}

/** Runs the main looper (where view models resume) until the condition holds. */
fun awaitMain(condition: () -> Boolean) {
    // Gives up after 10 seconds with an IllegalStateException. The 10 ms sleep lets background
    // threads make progress between idles.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
