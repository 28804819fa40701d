package callbacks;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.utils.CommandObserver;
import me.belnovo.m4.utils.Utils;

/**
 * Runs the commands object against the stored callback. Mode 0 uses withContext and any other
 * mode uses withFloatingView.
 */
public final class CommandOperation implements CommandObserver.Operation {
    public final int mode;
    public final Utils.ValueCallback callback;

    public CommandOperation(Utils.ValueCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void execute(Object obj) {
        M4SCommands.Commands commands = (M4SCommands.Commands) obj;
        switch (mode) {
            case 0:
                commands.withContext(callback);
                return;
            default:
                commands.withFloatingView(callback);
                return;
        }
    }
}
