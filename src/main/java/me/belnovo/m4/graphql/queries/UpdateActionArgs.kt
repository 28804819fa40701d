/*
 * Holds the application, platform and version string for one app-version check.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.type.Application
import me.belnovo.m4.api_23.type.Platform

data class UpdateActionArgs(val application: Application, val platform: Platform, val version: String)
