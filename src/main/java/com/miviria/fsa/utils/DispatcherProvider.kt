package com.miviria.fsa.utils

import kotlin.coroutines.CoroutineContext

/**
 * The coroutine contexts that the view models run their work on.
 */
interface DispatcherProvider {
    fun io(): CoroutineContext
    fun mainThread(): CoroutineContext
    fun default(): CoroutineContext
}
