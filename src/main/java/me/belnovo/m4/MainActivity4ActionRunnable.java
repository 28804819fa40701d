/*
 * Runnable that calls one of three static helpers on MainActivity$4 with the stored owner, chosen
 * by index.
 */
package me.belnovo.m4;

public final class MainActivity4ActionRunnable implements Runnable {
    public final int index;
    public final MainActivity$4 owner;

    public MainActivity4ActionRunnable(MainActivity$4 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // 0 calls showChannelListDialog, 1 calls postIndicateActivePage, and any other value, e.g.
        // 2 or -1, calls invokeIndicateActivePage.
        switch (this.index) {
            case 0:
                MainActivity$4.showChannelListDialog(this.owner);
                break;
            case 1:
                MainActivity$4.postIndicateActivePage(this.owner);
                break;
            default:
                MainActivity$4.invokeIndicateActivePage(this.owner);
                break;
        }
    }
}
