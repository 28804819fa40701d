/*
 * Holds an item-selection callback in a ViewModel, so the value outlives configuration changes of
 * the screen that owns it.
 */
package me.belnovo.m4.dialog_f1_index;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class F1IndexDialogVM extends ViewModel {
    /**
     * Null until setOnItemSelected is called.
     */
    private Function1<Object, Unit> onItemSelected;

    public Function1<Object, Unit> getOnItemSelected() {
        return onItemSelected;
    }

    public void setOnItemSelected(Function1<Object, Unit> onItemSelected) {
        this.onItemSelected = onItemSelected;
    }
}
