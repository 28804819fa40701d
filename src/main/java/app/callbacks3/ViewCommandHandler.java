/*
 * Packs an untyped target and one boolean flag into an object that can act as a coroutine body, a
 * constraint-set action or a command operation. Each role forwards to a static method that takes
 * target and flag first. The interface method called must therefore agree with the real type of
 * target, and variant further picks the branch inside apply and execute.
 */
package app.callbacks3;

import androidx.constraintlayout.widget.ConstraintSet;

import kotlin.coroutines.Continuation;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.media.LiveInfoLoader;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.utils.CommandObserver;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.adapters.PublicationVH;
import me.belnovo.m4.views.adapters.PublicationVH_PARIS_24;

public final class ViewCommandHandler implements CoroutineBridge.CoroutineCall, ViewUtils.ConstraintSetAction, CommandObserver.Operation {

    public final int variant;
    public final Object target;
    public final boolean flag;

    public ViewCommandHandler(int variant, Object target, boolean flag) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public Object method(Continuation continuation) {
        // Ignores variant and requires target to be a LiveInfoLoader.
        return LiveInfoLoader.fetchStreamInfo((LiveInfoLoader) target, flag, continuation);
    }

    @Override
    public void apply(int dimensionRatio, ConstraintSet set) {
        // Variant 1 needs a PublicationVH.Main_Default target, and any other value needs
        // PublicationVH_PARIS_24. Because apply and execute cast target differently for the same
        // variant, one instance can serve both only if the types line up; variant 3, for example,
        // casts to PARIS_24 here but to DisplaySetup in execute.
        switch (variant) {
            case 1:
                PublicationVH.Main_Default.applyConstraints((PublicationVH.Main_Default) target, flag, dimensionRatio, set);
                break;
            default:
                PublicationVH_PARIS_24.applyVisitedRatio((PublicationVH_PARIS_24) target, flag, dimensionRatio, set);
                break;
        }
    }

    @Override
    public void execute(Object data) {
        // Variant 3 expects a DisplaySetup target and every other value expects a Skin. In both
        // cases data must be an M4SCommands.Commands.
        switch (variant) {
            case 3:
                M4SCommands.applyDisplaySetup((DisplaySetup) target, flag, (M4SCommands.Commands) data);
                break;
            default:
                M4SCommands.changeEditionTo((Skin) target, flag, (M4SCommands.Commands) data);
                break;
        }
    }
}
