/*
 * Holds the section models of a cover together with an optional state hash.
 */
package me.belnovo.m4.models

class CoverModel(
        val stateHash: String?,
        val sectionModels: ArrayList<SectionModel>
)
