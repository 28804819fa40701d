/*
 * Key carrying the circuit id that selects a FindF1CircuitTask from its task map.
 */
package me.belnovo.m4.graphql.queries

internal data class FindF1CircuitArgs(val circuitId: String)
