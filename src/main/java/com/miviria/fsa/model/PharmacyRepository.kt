/*
 * Fetches the raw pharmacy response from the API service, replaces the stored Pharmacy rows in
 * Realm, and answers queries over them. The caller must parse the response between loadPharmacies
 * and setPharmacies. Reads use the Realm instance the caller passes in, while setPharmacies opens
 * and closes its own default instance.
 */
package com.miviria.fsa.model

import android.location.Location
import com.miviria.fsa.data.DistanceFilter
import com.miviria.fsa.data.OpenFilter
import com.miviria.fsa.data.SortType
import com.miviria.fsa.data.entities.Pharmacy
import com.miviria.fsa.network.EfiApiService
import io.realm.Case
import io.realm.Realm
import io.realm.Sort
import okhttp3.ResponseBody

class PharmacyRepository(private val apiService: EfiApiService) : Repository {
    override suspend fun loadPharmacies(): ResponseBody {
        return apiService.getPharmacies()
    }

    override fun setPharmacies(pharmacies: List<Pharmacy>) {
        // An empty list is ignored, so an empty parse result never wipes the stored pharmacies.
        if (pharmacies.isNotEmpty()) {
            Realm.getDefaultInstance().use {
                it.executeTransaction { transaction ->
                    transaction.delete(Pharmacy::class.java)
                    transaction.copyToRealmOrUpdate(pharmacies)
                }
            }
        }
    }

    override fun getPharmacies(
        db: Realm,
        sort: SortType,
        distanceFilter: DistanceFilter,
        openFilter: OpenFilter,
        location: Location?
    ): List<Pharmacy> {
        var query = db.where(Pharmacy::class.java)

        if (openFilter == OpenFilter.OPENED) {
            query = query.equalTo("isOpen", true)
        }

        // DISTANCE ordering is not done by the query. It is applied in memory below, and only when
        // a location is known.
        when (sort) {
            SortType.A_Z -> {
                query.sort("perioxi", Sort.ASCENDING)
            }
            SortType.Z_A -> {
                query.sort("perioxi", Sort.DESCENDING)
            }
            else -> {
            }
        }

        // Copied into a plain list so the in-memory distance filter and sort can replace it.
        var result = query.findAll().toList()

        if (location != null) {
            if (distanceFilter != DistanceFilter.ALL) {
                // Keeps pharmacies whose distanceTo value is below the limit; for example, 2500
                // passes THREE_KM and FIVE_KM but not ONE_KM.
                result = result.filter {
                    val distance = it.distanceTo(location)
                    when (distanceFilter) {
                        DistanceFilter.ONE_KM -> {
                            distance < 1000
                        }
                        DistanceFilter.THREE_KM -> {
                            distance < 3000
                        }
                        DistanceFilter.FIVE_KM -> {
                            distance < 5000
                        }
                        else -> {
                            false
                        }
                    }
                }
            }

            if (sort == SortType.DISTANCE) {
                // Distances are truncated to Int before subtracting, so 12.3 and 12.9 compare
                // equal and keep their query order.
                result = result.sortedWith(Comparator { o1, o2 ->
                    o1.distanceTo(location).toInt() - o2.distanceTo(location).toInt()
                })
            }
        }

        return result
    }

    /**
     * Case-sensitive match on either perioxi or address.
     */
    override fun getPharmacies(db: Realm, search: String): List<Pharmacy> {
        return db.where(Pharmacy::class.java)
            .contains("perioxi", search, Case.SENSITIVE)
            .or().contains("address", search, Case.SENSITIVE)
            .findAll()
    }

    override fun getPharmacy(db: Realm, pharmacyId: String): Pharmacy? {
        return db.where(Pharmacy::class.java).equalTo("pharmacyId", pharmacyId).findFirst()
    }
}
