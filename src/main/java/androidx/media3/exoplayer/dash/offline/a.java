package androidx.media3.exoplayer.dash.offline;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * Executor whose dispatch target is fixed at construction by an integer selector.
 */
public final class a implements Executor {

    // Selects where the runnable is run: inline, or on one of the ArchTaskExecutor executors.
    public final int a;

    public a(int i) {
        this.a = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.a) {
            // Kind 0 runs the task inline, on the caller's thread, before execute returns.
            case 0:
                runnable.run();
                return;
            case 1:
                ArchTaskExecutor.a(runnable);
                return;
            // Every kind other than 0 and 1 lands here.
            default:
                ArchTaskExecutor.b(runnable);
                return;
        }
    }
}
