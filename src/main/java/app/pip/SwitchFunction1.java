/*
 * Packages one of three calls as a kotlin Function1 that binds three captured values plus the
 * invoke argument. The kind chosen at construction decides which call runs and how the argument is
 * cast: for kind 0 it must be a PIPCommands.Commands, for kind 1 it passes through uncast, and
 * otherwise it must be a TextView.
 */
package app.pip;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import me.belnovo.m4.media.M4SPlayerKey;
import me.belnovo.m4.page_section_list.CountdownVH;
import me.belnovo.m4.page_section_list.SectionListCountdownDescriptor;
import me.belnovo.m4.picture_in_picture.PIPCommands;
import me.belnovo.m4.utils.UtilsKt;

import org.threeten.bp.LocalDateTime;

/**
 * One-argument function that forwards to one of several calls, chosen by {@code kind},
 * with three captured values.
 */
public final class SwitchFunction1 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind sits second in this parameter list, between first and the other two captured
     * values.
     */
    public SwitchFunction1(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return PIPCommands.postRegisterContainer((M4SPlayerKey) this.first, (ConstraintLayout) this.second, (LifecycleOwner) this.third, (PIPCommands.Commands) value);
            case 1:
                return UtilsKt.whileAsyncStep((Function1) this.first, (Function2) this.second, (Function1) this.third, value);
            // Reached by kind 2 and by any other unlisted value.
            default:
                return CountdownVH.updateDaysText((CountdownVH) this.first, (SectionListCountdownDescriptor) this.second, (LocalDateTime) this.third, (TextView) value);
        }
    }
}
