/*
 * Turns one input object into a derived value, most often the result of a single getter, through
 * an androidx Function whose mapping is fixed when the object is built.
 */
package app.callbacks3;

import android.webkit.WebView;

import androidx.arch.core.util.Function;

import com.google.firebase.messaging.RemoteMessage;

import me.belnovo.m4.model_23.EPGTabConfig;
import me.belnovo.m4.model_23.Image;
import me.belnovo.m4.model_23.SectionDisplayOptions;
import me.belnovo.m4.model_23.TabConfig;
import me.belnovo.m4.model_23.Widget;
import me.belnovo.m4.model_23.WidgetDisplayOptions;
import me.belnovo.m4.models.BookmarkModel;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.pages_common.BackNavigationInterface;
import me.belnovo.m4.views.adapters.PublicationListItemDescriptor;

/**
 * Holds no state besides variant, which picks the mapping that apply runs.
 */
public final class DispatchAdapter implements Function {

    public final int variant;

    public DispatchAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public Object apply(Object arg) {
        // Only the listed numbers have their own branch. Any other value, such as 0, 1 or 29,
        // lands in default and treats arg as SectionDisplayOptions. The argument must have the
        // type that the chosen branch casts to, or ClassCastException is thrown.
        switch (variant) {
            case 2:
                return ((WebView)arg).getUrl();
            case 7:
                // Unlike the other branches, this one builds a new descriptor object on each call
                // instead of reading a property.
                return new PublicationListItemDescriptor((BookmarkModel) arg);
            case 10:
                return ((RemoteMessage.Notification) arg).getTitle();
            case 11:
                return ((RemoteMessage.Notification) arg).getBody();
            case 20:
                // The value returned is whatever navigateBack returns, passed back as is.
                return ((BackNavigationInterface) arg).navigateBack();
            case 21:
                return ((ProgramItem) arg).getId();
            case 23:
                return ((Image) arg).getUrl();
            case 24:
                return ((TabConfig) arg).getEpgTabConfig();
            case 25:
                return ((EPGTabConfig) arg).getDisplayEPGTab();
            case 26:
                return ((WidgetDisplayOptions) arg).getCarrousel();
            case 27:
                return ((Widget) arg).getType();
            case 28:
                return ((WidgetDisplayOptions) arg).getAutoplayVideo();
            default:
                return ((SectionDisplayOptions) arg).getInverted();
        }
    }
}
