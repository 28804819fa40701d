package me.belnovo.m4.utils;

import androidx.lifecycle.MediatorLiveData;

/**
 * MediatorLiveData, amelynek értéke újraszámolható.
 *
 * @param <T> mediátor típusa
 */
public abstract class Mediator<T> extends MediatorLiveData<T> {

    /**
     * Subclasses recompute and set the value on demand, not only when a source changes.
     */
    public abstract void recalculate();
}
