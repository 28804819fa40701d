/*
 * Exposes a new Scheduler.SchedulerTaskBuilder's cancel condition as a Kotlin function, returning
 * that condition's result on each invoke.
 */
package me.belnovo.m4.utils;

import kotlin.jvm.functions.Function0;

public final class SchedulerTaskSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new Scheduler.SchedulerTaskBuilder().getCancelCondition().invoke();
    }
}
