/*
 * Holds the program guide's date offset in one lazily created shared instance. Lombok derives
 * toString, equals and hashCode from its instance field.
 */
package me.belnovo.m4.page_program_guide;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class ProgramGuidePageSetupContext {
    private static ProgramGuidePageSetupContext instance;
    private static final Object instanceLock = new Object();

    private int dateOffset = 0;

    /**
     * Fluent setter; returning this lets calls be chained on get().
     */
    public ProgramGuidePageSetupContext dateOffset(int dateOffset) {
        this.dateOffset = dateOffset;

        return this;
    }

    public int dateOffset() {
        return this.dateOffset;
    }


    public static ProgramGuidePageSetupContext get() {
        if (instance == null) {
            // Double-checked creation: the lock is taken only while no instance exists, and the
            // second null check stops two threads from each creating one.
            synchronized (instanceLock) {
                if (instance == null) {

                    instance = new ProgramGuidePageSetupContext();
                }
            }
        }

        return instance;
    }

}
