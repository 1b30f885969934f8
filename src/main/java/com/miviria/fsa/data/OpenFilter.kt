/*
 * Whether to show all pharmacies or only open ones.
 */
package com.miviria.fsa.data

enum class OpenFilter {
    ALL,
    OPENED
}
