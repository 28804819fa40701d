/*
 * Stateless Supplier whose get returns the result of the static ProgramGuide.supply call
 * unchanged.
 */
package epg.callbacks;

import java.util.function.Supplier;

import me.belnovo.m4.epg.ProgramGuide;

/// Supplier backed by ProgramGuide
public final class ProgramGuideSupplier implements Supplier {
    @Override
    public final Object get() {
        return ProgramGuide.supply();
    }
}
