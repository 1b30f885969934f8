/*
 * Distance ranges the pharmacy list can be narrowed to.
 */
package com.miviria.fsa.data

enum class DistanceFilter {
    ALL,
    ONE_KM,
    THREE_KM,
    FIVE_KM,
}
