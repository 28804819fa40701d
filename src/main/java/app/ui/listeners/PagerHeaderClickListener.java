/*
 * Turns a header click into page movement on an F1PagerHeaderSection. Kind 0 calls nextPage, and
 * any other value calls previousPage.
 */
package app.ui.listeners;

import android.view.View;

import me.belnovo.m4.views.F1PagerHeaderSection;

public final class PagerHeaderClickListener implements View.OnClickListener {
    public final int kind;
    public final F1PagerHeaderSection section;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                this.section.nextPage(view);
                break;
            }
            // Any kind other than 0, such as 1 or 2, moves to the previous page.
            default: {
                this.section.previousPage(view);
                break;
            }
        }
    }

    public PagerHeaderClickListener(F1PagerHeaderSection section, int kind) {
        this.kind = kind;
        this.section = section;
    }
}
