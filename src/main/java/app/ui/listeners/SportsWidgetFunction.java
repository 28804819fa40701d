/*
 * Wraps two SportsWidget callbacks as a Kotlin Function1 and returns whatever the chosen callback
 * returns. Kind 0 passes an OlympicCountry to onCountryChanged, and any other value passes an
 * ArrayList to onSportsLoaded.
 */
package app.ui.listeners;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import me.belnovo.m4.model_23.OlympicCountry;
import me.belnovo.m4.views.SportsWidget;

public final class SportsWidgetFunction implements Function1 {
    public final int kind;
    public final SportsWidget widget;

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                return SportsWidget.onCountryChanged(this.widget, (OlympicCountry) object);
            }
            default: {
                // The list is cast to the raw ArrayList type, so its element type is not checked
                // here.
                return SportsWidget.onSportsLoaded(this.widget, (ArrayList) object);
            }
        }
    }

    public SportsWidgetFunction(SportsWidget widget, int kind) {
        this.kind = kind;
        this.widget = widget;
    }
}
