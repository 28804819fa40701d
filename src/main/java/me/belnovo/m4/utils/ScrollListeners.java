/*
 * Fans one scroll callback out to many receivers. Register an instance as a view's only
 * OnScrollChangeListener and add receivers to the set from getListeners. Each event is then
 * forwarded in insertion order, and a receiver added twice is called once.
 */
package me.belnovo.m4.utils;

import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Сложный класс, позволяет слушать скролл сразу для нескольких объектов
 */
public final class ScrollListeners implements View.OnScrollChangeListener {

    private final Set<View.OnScrollChangeListener> listeners = new LinkedHashSet<>();

    /**
     * Returns the live set, so callers add and remove receivers directly.
     */
    public Set<View.OnScrollChangeListener> getListeners() {
        return listeners;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        for (View.OnScrollChangeListener onScrollChangeListener : listeners) {
            onScrollChangeListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }
}
