/*
 * Forwards each observed value to one of four static QualitySubmenuView handlers, chosen by an
 * index fixed at construction, passing the bound view first.
 */
package app.viewbinding;

import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.jwplayer.ui.views.QualitySubmenuView;

import java.util.List;

public final class QualitySubmenuObserver implements Observer {
    public final int index;
    public final QualitySubmenuView view;

    public QualitySubmenuObserver(QualitySubmenuView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final void onChanged(Object arg) {
        // Indices 0 and 1 cast the value to Boolean, 2 to List, and every other index to
        // QualityLevel, so a value of another type throws ClassCastException.
        switch (index) {
            case 0 -> QualitySubmenuView.f(this.view, (Boolean) arg);
            case 1 -> QualitySubmenuView.h(this.view, (Boolean) arg);
            case 2 -> QualitySubmenuView.g(this.view, (List) arg);
            default -> QualitySubmenuView.b(this.view, (QualityLevel) arg);
        }
    }
}
