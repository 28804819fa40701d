package app.ui.listeners;

import androidx.lifecycle.Observer;

import me.belnovo.m4.page_video_player.IRelatedContentType;
import me.belnovo.m4.views.RelatedContentBar;

/**
 * relatedType is fixed per observer, so each tab keeps its own type across updates. Kind 0 expects
 * a tab target and an Integer value. Any other kind does nothing.
 */
public final class RelatedContentObserver implements Observer {

    public final int kind;
    public final Object target;
    public final Object relatedType;

    @Override
    public final void onChanged(Object count) {
        switch(this.kind) {
            case 0:
                RelatedContentBar.RelatedContentBarTab.setLabelWithCount(((RelatedContentBar.RelatedContentBarTab)this.target), ((IRelatedContentType)this.relatedType), ((Integer)count));
                break;
        }
    }

    public RelatedContentObserver(Object target, Object relatedType, int kind) {
        this.kind = kind;
        this.target = target;
        this.relatedType = relatedType;
    }
}
