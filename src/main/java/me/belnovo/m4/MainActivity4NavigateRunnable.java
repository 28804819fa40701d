/*
 * Runnable that captures an owner, a DisplaySetup and a flag at construction, then passes all
 * three unchanged to the static MainActivity$4.invokeNavigate when run.
 */
package me.belnovo.m4;

import me.belnovo.m4.navigation.DisplaySetup;

public final class MainActivity4NavigateRunnable implements Runnable {
    public final MainActivity$4 owner;
    public final DisplaySetup setup;
    public final boolean animated;

    public MainActivity4NavigateRunnable(MainActivity$4 owner, DisplaySetup displaySetup, boolean animated) {
        this.owner = owner;
        this.setup = displaySetup;
        this.animated = animated;
    }

    @Override
    public final void run() {
        MainActivity$4.invokeNavigate(this.owner, this.setup, this.animated);
    }
}
