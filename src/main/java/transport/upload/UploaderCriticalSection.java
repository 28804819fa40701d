/*
 * Packages one of two static Uploader calls as a SynchronizationGuard.CriticalSection, binding the
 * uploader, the TransportContext and an index at construction; execute returns the chosen call's
 * result unchanged.
 */
package transport.upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/// Critical section wrapper for transport upload operations
public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext context;
    public final int index;

    public UploaderCriticalSection(Uploader uploader, TransportContext context, int index) {
        this.uploader = uploader;
        this.context = context;
        this.index = index;
    }

    @Override
    public final Object execute() {
        // Index 0 calls d; every other index, negative values included, calls a.
        return switch (index) {
            case 0 -> Uploader.d(this.uploader, this.context);
            default -> Uploader.a(this.uploader, this.context);
        };
    }
}
