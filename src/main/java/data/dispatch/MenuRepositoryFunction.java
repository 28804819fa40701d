/*
 * Adapts two MenuRepository mappings to a Kotlin Function1 by binding a label string up front and
 * taking the argument at invoke time; the mapping's result is returned unchanged.
 */
package data.dispatch;

import java.util.List;

import kotlin.jvm.functions.Function1;

import me.belnovo.m4.data_23.MenuRepository;

/// Generic function that delegates to MenuRepository static methods based on index
public final class MenuRepositoryFunction implements Function1 {
    public final int index;
    public final String label;

    public MenuRepositoryFunction(String label, int index) {
        this.index = index;
        this.label = label;
    }

    @Override
    public final Object invoke(Object arg) {
        // Index 0 expects a String argument; any other index expects a List, and a mismatch throws
        // ClassCastException.
        return switch (index) {
            case 0 -> MenuRepository.mapString(this.label, (String) arg);
            default -> MenuRepository.mapList(this.label, (List) arg);
        };
    }
}
