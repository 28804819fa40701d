package me.belnovo.m4.data;

import kotlin.coroutines.Continuation;

import me.belnovo.m4.models.SectionModel;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;

/**
 * One object acts as coroutine call, coroutine result and action, and each forwards to a
 * method of the same held interest.
 */
public final class FeaturedInterestAdapter implements
    CoroutineBridge.CoroutineCall, CoroutineBridge.CoroutineResult,
    Utils.Action
{
    public final FeaturedContentLoader.FeaturedContentInterest interest;

    public FeaturedInterestAdapter(FeaturedContentLoader.FeaturedContentInterest interest) {
        this.interest = interest;
    }

    /**
     * Runs findCoverState for the held interest and passes the continuation through unchanged.
     */
    @Override
    public Object method(Continuation cont) {
        return interest.findCoverState(cont);
    }

    @Override
    public void action(Object data) {
        interest.checkRefreshedState((String) data);
    }

    @Override
    public void apply(Object data) {
        // data must be a SectionModel, or this cast throws ClassCastException.
        interest.addSectionPublications((SectionModel)data);
    }
}
