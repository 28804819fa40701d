/*
 * No-argument function that returns MenuContext's default configuration from its static factory on
 * each call.
 */
package me.belnovo.m4.navigation;

import kotlin.jvm.functions.Function0;

public final class MenuContextSupplier implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return MenuContext.defaultBoxutcaConfiguration();
    }
}
