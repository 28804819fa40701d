/*
 * Zero-argument Kotlin function that holds no state besides selector. It returns the neverCancel
 * value of one of two RelatedContentInterest types.
 */
package me.belnovo.m4.data;

import kotlin.jvm.functions.Function0;

public final class RelatedInterestSupplier implements Function0 {
    public final int selector;

    public RelatedInterestSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selector 0 uses RelatedContentLoader, and any other value uses RelatedEventsLoader.
        switch(selector) {
            case 0: return RelatedContentLoader.RelatedContentInterest.neverCancel();
            default:return RelatedEventsLoader  .RelatedContentInterest.neverCancel();
        }
    }
}
