/*
 * Holds one sport title with its type names for a participant.
 */
package me.belnovo.m4.model_23

data class ParticipantSportType(val title: String?,
                                val types: List<String>?)
