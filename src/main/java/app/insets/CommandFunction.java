/*
 * Wraps another androidx Function: kind 0 delegates apply_2 straight to it. Any other kind casts
 * the input to M4SCommands.Commands, passes both to M4SCommands.usingContextTo and returns that
 * result.
 */
package app.insets;

import me.belnovo.m4.M4SCommands;

public final class CommandFunction implements androidx.arch.core.util.Function {
    public final int kind;
    public final androidx.arch.core.util.Function function;

    public CommandFunction(androidx.arch.core.util.Function function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply_2(Object obj) {
        switch (this.kind) {
            case 0:
                return this.function.apply_2(obj);
            default:
                return M4SCommands.usingContextTo(this.function, (M4SCommands.Commands) obj);
        }
    }
}
