// Stand-in for Koin 1's start call: hands the app's modules on to the Koin that is served here.
package org.koin.android.ext.android

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.logger.Logger
import org.koin.core.module.Module

fun startKoin(androidContext: Context, modules: List<Module>, logger: Logger) {
    org.koin.core.context.startKoin {
        logger(logger)
        androidContext(androidContext)
        modules(modules)
    }
}
