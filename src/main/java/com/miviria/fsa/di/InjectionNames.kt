/*
 * Holds fixed string names, one for each coroutine context or scope, so every user spells them the
 * same way.
 */
package com.miviria.fsa.di

object InjectionNames {
    const val IO_CONTEXT: String = "IOContext"
    const val MAIN_CONTEXT: String = "MainContext"
    const val DEFAULT_CONTEXT: String = "DefaultContext"
    const val UNCONFINED_CONTEXT: String = "UnconfinedContext"
    const val WORK_SCOPE: String = "WorkScope"
    const val TEST_SCOPE: String = "TestScope"
}
