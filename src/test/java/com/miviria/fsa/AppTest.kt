/*
 * Shared helpers for the Robolectric tests. They start the app's screens, run the main looper,
 * serve pharmacy data over HTTP on the port of the app's configured server URL, and walk view
 * trees to read the rows. The @After step stops any server and Koin, so the next test's app can
 * start Koin again. pharmacy builds entities whose brand, address and phone come from the id.
 */
package com.miviria.fsa

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miviria.fsa.data.entities.Pharmacy
import com.miviria.fsa.model.Repository
import com.miviria.fsa.mvvm.main.MainActivity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pharmacies.PharmaciesServer
import java.nio.file.Path
import java.nio.file.Paths

/**
 * Base of the tests: the app as Robolectric starts it, with its Koin stopped after each test.
 */
@RunWith(AndroidJUnit4::class)
abstract class AppTest {
    private var server: HttpServer? = null

    @After
    fun stop() {
        server?.stop(0)
        stopKoin()
    }

    /**
     * Looked up from the running Koin context on each access, so it always gives the current
     * test's repository.
     */
    val repository: Repository get() = GlobalContext.get().get()

    /** Starts the pharmacies server stand-in at the app's configured URL, serving [file]. */
    fun serve(file: Path = Paths.get("stubs/server/pharmacies.json")) {
        val url = ApplicationProvider.getApplicationContext<Context>().getString(R.string.pharmacies_server_url)
        server = PharmaciesServer.start(Uri.parse(url).port, file)
    }

    /**
     * Polls for up to 10 seconds, draining the main looper between checks and sleeping 20 ms so
     * that background work, such as the HTTP call to the served file, can finish; it fails with
     * "timed out" after that.
     */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    fun list(main: MainActivity) = main.findViewById<FrameLayout>(R.id.container).getChildAt(0) as RecyclerView

    /** The views of type [T] under [view], in layout order. */
    inline fun <reified T : View> all(view: View): List<T> = tree(view).filterIsInstance<T>()

    fun tree(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { tree(group.getChildAt(it)) } } ?: emptyList())

    /** The texts of each laid-out row of [list]. */
    fun rows(list: RecyclerView): List<String> {
        // Rows exist only after layout: measuring and laying out at 1000 by 2000 makes the
        // RecyclerView create as many row views as fit.
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { i ->
            all<TextView>(list.getChildAt(i)).joinToString(" | ") { it.text }
        }
    }

    fun pharmacy(id: String, perioxi: String, lat: Double = 0.0, lng: Double = 0.0, isOpen: Boolean = true) =
        Pharmacy().apply {
            pharmacyId = id
            this.perioxi = perioxi
            // For id "a" this gives brand ΦΑΡΜΑΚΕΙΟ a, address ΟΔΟΣ a and phone 210000000a.
            brand = "ΦΑΡΜΑΚΕΙΟ $id"
            address = "ΟΔΟΣ $id"
            phone = "210000000$id"
            this.lat = lat
            this.lng = lng
            this.isOpen = isOpen
        }
}
