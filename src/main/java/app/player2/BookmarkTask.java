/*
 * Runnable holding a target, a flag and one extra value for a deferred static call chosen by kind.
 * Kind 0 calls j.e, kind 1 toggles a bookmark through BookmarkRepository, kind 2 shows a
 * SplashActivity alert, and any other kind calls w.b.
 */
package app.player2;

import com.jwplayer.c.j;
import com.longtailvideo.jwplayer.jsbridge.w;

import me.belnovo.m4.SplashActivity;
import me.belnovo.m4.data.BookmarkRepository;
import me.belnovo.m4.models.BookmarkModel;

public final class BookmarkTask implements Runnable {
    public final Object target;
    public final boolean flag;
    public final Object extra;
    public final int kind;

    public BookmarkTask(Object target, int kind, Object extra, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * Takes a String extra and stores the same fields as the other constructor; only the parameter
     * order differs.
     */
    public BookmarkTask(boolean flag, String text, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.extra = text;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Kinds 0 and 2 and the default cast extra to String, while kind 1 needs a BookmarkModel,
        // so extra must fit the kind. Note that w.b takes the flag before the text, unlike the
        // other branches.
        switch (this.kind) {
            case 0:
                j.e((j) this.target, (String) this.extra, this.flag);
                return;
            case 1:
                BookmarkRepository.toggleBookmarkInternal((BookmarkRepository) this.target, this.flag, (BookmarkModel) this.extra);
                return;
            case 2:
                SplashActivity.showAlertFor((SplashActivity) this.target, (String) this.extra, this.flag);
                return;
            default:
                w.b((w) this.target, this.flag, (String) this.extra);
                return;
        }
    }
}
