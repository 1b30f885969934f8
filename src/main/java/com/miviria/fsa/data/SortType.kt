/*
 * Orderings for the pharmacy list: by distance, A-Z or Z-A.
 */
package com.miviria.fsa.data

enum class SortType {
    DISTANCE,
    A_Z,
    Z_A;
}
