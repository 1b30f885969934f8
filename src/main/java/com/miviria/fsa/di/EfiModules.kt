/*
 * Wires the app's objects for Koin. Three named coroutine contexts feed one DispatcherProvider,
 * and a Retrofit client built from the pharmacies_server_url resource becomes the EfiApiService. A
 * PharmacyRepository built on that service stands behind Repository. Each single is created once
 * per started Koin context, and each viewModel entry resolves its two constructor arguments by
 * type when it is created.
 */
package com.miviria.fsa.di

import com.miviria.fsa.R
import com.miviria.fsa.model.DispatcherProviderImpl
import com.miviria.fsa.model.PharmacyRepository
import com.miviria.fsa.model.Repository
import com.miviria.fsa.mvvm.MainViewModel
import com.miviria.fsa.mvvm.details.PharmacyDetailViewModel
import com.miviria.fsa.network.EfiApiService
import com.miviria.fsa.utils.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import kotlin.coroutines.CoroutineContext

val appModule = module {
    single<CoroutineContext>(named(InjectionNames.IO_CONTEXT)) { Dispatchers.IO }
    single<CoroutineContext>(named(InjectionNames.MAIN_CONTEXT)) { Dispatchers.Main }
    single<CoroutineContext>(named(InjectionNames.DEFAULT_CONTEXT)) { Dispatchers.Default }
    single<DispatcherProvider> {
        DispatcherProviderImpl(
            get(named(InjectionNames.IO_CONTEXT)),
            get(named(InjectionNames.MAIN_CONTEXT)),
            get(named(InjectionNames.DEFAULT_CONTEXT))
        )
    }
    single<EfiApiService> {
        // No converter factory is added; Retrofit's built-in converters handle the raw
        // ResponseBody that getPharmacies returns, and Retrofit rejects a base URL whose path does
        // not end in a slash.
        Retrofit.Builder()
            .baseUrl(androidContext().getString(R.string.pharmacies_server_url))
            .build()
            .create(EfiApiService::class.java)
    }
    single<Repository> { PharmacyRepository(get()) }
    viewModel { MainViewModel(get(), get()) }
    viewModel { PharmacyDetailViewModel(get(), get()) }
}

val efiModules = listOf(appModule)
