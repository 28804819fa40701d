/*
 * A Runnable that, when run, removes the featured-content interest stored under key from the
 * loader: kind 0 calls removeInterestNow and any other kind calls removeParkedInterestNow.
 */
package me.belnovo.m4.data;

public final class FeaturedContentTask implements Runnable {
    public final FeaturedContentLoader loader;
    public final String key;
    public final int kind;

    public FeaturedContentTask(FeaturedContentLoader featuredContentLoader, String key, int kind) {
        this.kind = kind;
        this.loader = featuredContentLoader;
        this.key = key;
    }

    public final void run() {
        // Only 0 is tested; every other value takes the parked-interest path.
        switch (this.kind) {
            case 0:
                this.loader.removeInterestNow(this.key);
                return;
            default:
                this.loader.removeParkedInterestNow(this.key);
        }
    }
}
