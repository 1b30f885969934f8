package com.miviria.fsa.network

import okhttp3.ResponseBody
import retrofit2.http.GET

/**
 * The pharmacies server; its base URL is the string resource pharmacies_server_url.
 */
interface EfiApiService {
    @GET("pharmacies")
    suspend fun getPharmacies(): ResponseBody
}
