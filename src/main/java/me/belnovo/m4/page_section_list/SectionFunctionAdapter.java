/*
 * Wraps a Kotlin one-argument function as a java.util.function.Function for the section list
 * adapter. Kind 0 hands the function and the argument to the carousel factory, and any other kind
 * hands them to the sublist factory. The stored function must be a DeferredBindingFunction, or the
 * cast fails.
 */
package me.belnovo.m4.page_section_list;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

import page.related.DeferredBindingFunction;

public final class SectionFunctionAdapter implements Function {
    public final int kind;
    public final Function1 function;

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return SectionListAdapter.invokeCarrouselFactory((DeferredBindingFunction) this.function, obj);
            default:
                return SectionListAdapter.invokeSublistFactory((DeferredBindingFunction) this.function, obj);
        }
    }

    public SectionFunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }
}
