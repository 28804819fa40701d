/*
 * Forwards each observed value to one ArticleUrlComposer method chosen by kind: 0 for an
 * AppearanceSetting, 1 for a PublicationModel, and any other kind for the bookmark List. Kind is
 * fixed at construction, so each observed source needs its own instance. A value of the wrong type
 * fails the cast with ClassCastException.
 */
package app.callbacks5;

import androidx.lifecycle.Observer;

import java.util.List;

import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.url_composer.ArticleUrlComposer;

public final class ArticleComposerObserver implements Observer {
    public final int kind;
    public final ArticleUrlComposer composer;

    public ArticleComposerObserver(ArticleUrlComposer articleUrlComposer, int kind) {
        this.kind = kind;
        this.composer = articleUrlComposer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                this.composer.onAppearanceChanged((AppearanceSetting) value);
                return;
            case 1:
                this.composer.onPublicationChanged((PublicationModel) value);
                return;
            default:
                this.composer.onBookmarkListChanged((List) value);
                return;
        }
    }
}
