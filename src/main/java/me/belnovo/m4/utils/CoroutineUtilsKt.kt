/*
 * Launches coroutines on one file-wide MainScope and returns each Job.
 */
@file:JvmName("CoroutineUtilsKt")

package me.belnovo.m4.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

private val mainScope = MainScope()

fun launchOnMainScope(action: suspend CoroutineScope.() -> Unit) = mainScope.launch(block = action)
