/*
 * Runs a refresh on the MainViewModel that Koin serves, with no activity launched, and checks both
 * the stored pharmacies and the list the view model posts. serve() sets the server's answer, and
 * refresh() waits until a new list is posted.
 */
package com.miviria.fsa.mvvm

import com.miviria.fsa.AppTest
import com.miviria.fsa.data.entities.Pharmacy
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import java.nio.file.Files

/**
 * The refresh: the pharmacies server's list, through Retrofit, Moshi and the repository, replaces
 * the stored pharmacies and reloads the list.
 */
class RefreshTest : AppTest() {
    private val viewModel: MainViewModel = GlobalContext.get().get()
    private val posted = mutableListOf<List<Pharmacy>?>()

    private fun refresh() {
        // Clearing after idle() drops any value handed over when observing starts, so posted holds
        // only lists from the refresh.
        viewModel.pharmacyList.observeForever { posted.add(it) }
        idle()
        posted.clear()
        viewModel.refreshPharmacies()
        idleUntil { posted.isNotEmpty() }
    }

    private fun storedIds() = Realm.getDefaultInstance().use { db -> repository.getPharmacies(db, "").map { it.pharmacyId } }

    @Test
    fun refreshReplacesStoredPharmaciesWithTheServedOnes() {
        repository.setPharmacies(listOf(pharmacy("old", "ΠΑΛΙΟ")))
        serve()
        refresh()
        assertEquals(listOf("1", "2", "3"), storedIds())
        assertEquals(listOf("ΦΑΡΜΑΚΕΙΟ ΠΑΠΑΔΟΠΟΥΛΟΥ", "ΦΑΡΜΑΚΕΙΟ ΓΕΩΡΓΙΟΥ", "ΦΑΡΜΑΚΕΙΟ ΝΙΚΟΛΑΟΥ"), posted.last()!!.map { it.brand })
    }

    @Test
    fun emptyListFromTheServerKeepsStoredPharmacies() {
        repository.setPharmacies(listOf(pharmacy("kept", "ΠΑΛΙΟ")))
        // An empty JSON array makes the server answer with no pharmacies.
        serve(Files.createTempFile("empty", ".json").also { Files.write(it, "[]".toByteArray()) })
        refresh()
        assertEquals(listOf("kept"), storedIds())
        assertEquals(listOf("kept"), posted.last()!!.map { it.pharmacyId })
    }
}
