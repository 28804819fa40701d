/*
 * Collects general helpers: callback-driven loops, clamped list slicing, suspend chaining,
 * main-thread posting and fallbacks on exceptions. The whileAsync pair turns a loop into recursion
 * through callbacks, so each pass can finish later or on another thread. postMain and
 * postMainDelayed share a single Handler on the main looper.
 */
package me.belnovo.m4.utils

import android.os.Handler
import android.os.Looper
import kotlin.math.min

fun <T> whileAsync(
    subject: T,
    condition: (subject: T) -> Boolean,
    operation: (subject: T, populatedCallback: (T) -> Unit) -> Unit,
    callback: (subject: T) -> Unit
) {
    // The condition is checked again each time operation hands its result back. If operation never
    // calls its callback, the loop stops silently and callback never runs.
    if (condition(subject)) {
        operation(subject, { whileAsync(it, condition, operation, callback) })
    } else {
        callback(subject)
    }
}

fun whileAsync(
    condition: () -> Boolean,
    operation: Utils.ValueCallback<Runnable>,
    callback: Runnable
) {
    whileAsync(
        Void::class.java,
        { condition() },
        { _: Class<Void>, loopCallback: (Class<Void>) -> Unit ->
            operation.post(
                Runnable {
                    // Running the posted Runnable continues the loop, and its condition() is then
                    // checked again.
                    loopCallback(Void::class.java)
                }
            )
        },
        { callback.run() }
    )
}

fun <T> sublist(list: List<T>?, toIndex: Int): List<T> {
    // toIndex is clamped to the size, so a 5-item list gives 3 items for toIndex 3 and all 5 for
    // toIndex 10. Null gives an empty list.
    return list?.subList(0, min(list.size, toIndex)) ?: emptyList()
}

/** Extension form of [sublist]. */
@JvmName("sublistOf")
fun <T> List<T>?.sublist(toIndex: Int): List<T> = sublist(this, toIndex)

/**
 * Passes the subject through the function of each execution in turn.
 */
suspend fun <T_Subject, T_Operation> executeInChain(
    executions: List<T_Operation>,
    subject: T_Subject,
    loopCallback: (execution: T_Operation) -> suspend (T_Subject) -> T_Subject
): T_Subject {
    // Each result feeds the next execution, so with executions [+1, *2] and subject 3 the result
    // is 8.
    return executions.fold(subject) { p, it -> loopCallback(it)(p) }
}

private val mainHandler = Handler(Looper.getMainLooper())

fun postMain(runnable: Runnable) {
    mainHandler.post(runnable)
}

fun postMainDelayed(delayMillis: Long, runnable: Runnable) {
    mainHandler.postDelayed(runnable, delayMillis)
}

fun <T> fallbackOnException(
    valueToModify: T,
    functionList: List<() -> T>,
    functionIndex: Int = 0
): T {
    return try {
        // Functions are tried in order until one returns. For [throws, returns 4] the result is 4.
        // An empty list, or a list where every function throws, gives valueToModify.
        if (functionIndex < functionList.size) functionList[functionIndex]() else valueToModify
    } catch (_: Exception) {
        fallbackOnException(valueToModify, functionList, functionIndex = functionIndex + 1)
    }
}

fun listSize(list: Collection<*>?): Int {
    return list?.size ?: 0
}

/** Extension form of [listSize]: null gives 0. */
@JvmName("listSizeOf")
fun Collection<*>?.listSize(): Int = listSize(this)

fun modulo(value: Long, divisor: Long): Long {
    // Adding the divisor lifts negative remainders, and the second % undoes the addition for
    // positive ones: 7 and 3 give 1 + 3 = 4, and then 1.
    return (value % divisor + divisor) % divisor
}

/** Extension form of [modulo]: (-7L).modulo(3L) gives 2. */
@JvmName("moduloExt")
fun Long.modulo(divisor: Long): Long = modulo(this, divisor)

fun <T> nullOnException(function: () -> T): T? {
    return try {
        function()
    } catch (_: Exception) {
        null
    }
}
