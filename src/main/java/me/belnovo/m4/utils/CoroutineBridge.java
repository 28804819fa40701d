/*
 * Lets Java code run a Kotlin suspend function and receive its outcome on the main thread. The
 * call gets a Continuation, is launched as a future in MainScope, and on completion its result or
 * error is handed to Utils.postMain. A null success result is dropped unless arrayPlaceholder is
 * set, and it is always false through suspend. An error goes to the error handler, and any
 * non-null value the handler returns is delivered to the result callback as a fallback.
 */
package me.belnovo.m4.utils;

import java.util.concurrent.CompletableFuture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.future.FutureKt;

public abstract class CoroutineBridge {

    @FunctionalInterface
    public interface CoroutineCall<T> {
        /**
         * Receives the coroutine's continuation and returns either the value or Kotlin's
         * suspension marker, as a suspend function compiled for the JVM does.
         */
        Object method(Continuation<? super T> continuation);
    };

    @FunctionalInterface
    public interface CoroutineResult<T> {
        void action(T result);
    }

    @FunctionalInterface
    public interface CoroutineError<T> {
        T handler(Throwable ex);
    }

    public static <T> void suspend(CoroutineCall<T> call, CoroutineResult<T> result, CoroutineError<T> error) {
        suspendInternal(call, result, error, false);
    }

    private static <T> void suspendInternal(CoroutineCall<T> call, CoroutineResult<T> result, CoroutineError<T> error, boolean arrayPlaceholder) {
        coroutineFuture(call).whenComplete((callResult, exception) -> {
            if(exception == null) {
                // A call that completes with null invokes no callback at all.
                if (callResult != null || arrayPlaceholder) {
                    Utils.postMain(() -> deliverResult(result, callResult));
                }
            } else {
                Utils.postMain(() -> deliverErrorResult(error, exception, result));
            }
        });
    }

    private static void deliverResult(CoroutineResult result, Object callResult) {
        result.action(callResult);
    }

    public static <T> CompletableFuture<T> coroutineFuture(CoroutineCall<T> call) {
        // Each call starts a new coroutine in a new MainScope with default start, so it begins on
        // the main dispatcher straight away.
        return FutureKt.future(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> invokeCall(call, scope, continuation));
    }

    private static Object invokeCall(CoroutineCall call, CoroutineScope scope, Continuation continuation) {
        // The scope is not passed on; the call sees only the continuation.
        return call.method(continuation);
    }

    private static <T> void deliverErrorResult(
        CoroutineError errorOperation,
        Throwable exception,
        CoroutineResult resultOperation
    ) {
        // For example, a handler that returns a default list delivers it to the result callback,
        // while returning null ends the call silently.
        Object result = errorOperation.handler(exception);
        if(result != null) {
            resultOperation.action(result);
        }
    }

}
