/*
 * Converts each ProgramItem23 input into a new ProgramItem through its constructor; an input of
 * another type throws ClassCastException.
 */
package epg.callbacks;

import androidx.arch.core.util.Function;

import me.belnovo.m4.model_23.ProgramItem23;
import me.belnovo.m4.models.ProgramItem;

/// Maps ProgramItem23 to ProgramItem
public final class ProgramItemMapper implements Function {
    @Override
    public Object apply(Object input) {
        return new ProgramItem((ProgramItem23) input);
    }
}
