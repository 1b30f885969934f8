/*
 * Returns the three coroutine contexts given to its constructor, unchanged, so callers get
 * dispatchers through the DispatcherProvider interface instead of hard-coding them.
 */
package com.miviria.fsa.model

import com.miviria.fsa.utils.DispatcherProvider
import kotlin.coroutines.CoroutineContext

class DispatcherProviderImpl(
    private val ioContext: CoroutineContext,
    private val mainContext: CoroutineContext,
    private val defaultContext: CoroutineContext
) : DispatcherProvider {

    override fun io(): CoroutineContext = ioContext
    override fun mainThread(): CoroutineContext = mainContext
    override fun default(): CoroutineContext = defaultContext
}
