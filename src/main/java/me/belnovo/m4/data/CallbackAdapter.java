/*
 * One class stands in for several callback interfaces, and an integer kind fixed at construction
 * picks what each interface method does. apply, execute, handler and method each switch on kind
 * and forward to one static method of a store or loader. A kind that a switch does not list falls
 * to that switch's default branch, so the kind must match the interface the object is handed over
 * as. onFailure, onLocationResult and test ignore kind and always do the same thing.
 */
package me.belnovo.m4.data;

import androidx.arch.core.util.Function;

import kotlin.coroutines.Continuation;

import me.belnovo.m4.api_23.FindVideoQuery;
import me.belnovo.m4.graphql.framework_old.GraphQLQuery;
import me.belnovo.m4.model_23.Channel;
import me.belnovo.m4.model_23.OlympicSport;
import me.belnovo.m4.models.LiveVideoModel;
import me.belnovo.m4.utils.AwareObserverSet;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;

public final class CallbackAdapter implements Function, CoroutineBridge.CoroutineError, Utils.Predicate, AwareObserverSet.Operation, LocationApi.InlandAction, CoroutineBridge.CoroutineCall, GraphQLQuery.QueryFailureListener {
  /**
   * Read by apply, execute, handler and method; it is final, so one instance keeps the same branch
   * in each of them for its whole life.
   */
  public final int kind;

  public CallbackAdapter(int i) {
    this.kind = i;
  }

  /**
   * Kind 0 turns FindVideoQuery data into a video and kind 3 turns a Channel into a live video
   * model; any other kind treats the argument as an OlympicSport and returns its id. An argument
   * of another type throws ClassCastException at the cast.
   */
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 0:
        FindVideoQuery.Data data = (FindVideoQuery.Data) obj;
        return RelatedContentStore.FindVideo23Callback.convertVideo(data);
      case 3:
        Channel channel = (Channel) obj;
        return LiveVideoModel.fromChannel(channel);
      default:
        OlympicSport olympicSport = (OlympicSport) obj;
        return olympicSport.getId();
    }
  }

  /**
   * Kinds 5 and 6 notify a featured-content observer, and kind 16 goes through
   * notifyNoNewElements; every other kind calls onNoMoreElements directly on a list observer.
   */
  public final void execute(Object obj) {
    switch (this.kind) {
      case 5:
          ((FeaturedContentLoader.FeaturedInterestObserver) obj).featuredQueryComplete();
          return;
      case 6:
          ((FeaturedContentLoader.FeaturedInterestObserver) obj).featuredContentLoaded();
          return;
      case 16:
          PublicationListLoader.PublicationListInterest.notifyNoNewElements((PublicationListLoader.ListInterestObserver) obj);
          return;
      default:
        ((PublicationListLoader.ListInterestObserver) obj).onNoMoreElements();
        return;
    }
  }

  /**
   * Each listed kind hands the throwable to one store's error handler and returns that handler's
   * value as the fallback result; any unlisted kind uses the sport-category menu handler, which
   * returns null.
   */
  public final Object handler(Throwable th) {
    switch (this.kind) {
      case 1:
          return ChannelStore.ignoreChannelError(th);
      case 4:
          return FeaturedContentLoader.FeaturedContentInterest.ignoreRefreshError(th);
      case 8:
          return OlympicCountryStore.ignoreFailure(th);
      case 10:
          return OlympicSportStore.suppressSportsListError(th);
      case 12:
          return OlympicSportStore.suppressSportItemError(th);
      case 14:
          return OlympicSportStore.suppressSportCategoryError(th);
      case 15:
          return ParticipantStore.suppressParticipantError(th);
      case 19:
          return PublicationStore.suppressContentError(th);
      case 20:
          return PublicationStore.suppressChannelError(th);
      case 22:
          return RelatedContentStore.nullChannelOnError(th);
      case 23:
          return RelatedContentStore.nullMatchOnError(th);
      default:
        return SportCategoryStore23.nullMenuOnError(th);
    }
  }

  /**
   * Each kind starts one suspendable fetch with the given continuation and returns whatever that
   * fetch returns; unlisted kinds fetch the sport categories menu.
   */
  public final Object method(Continuation continuation) {
    switch (this.kind) {
      case 9:
          return OlympicSportStore.fetchSportsCatalog(continuation);
      case 13:
        return OlympicSportStore.fetchSportsList(continuation);
      case 21:
        return RelatedContentStore.fetchMatchList(continuation);
      default:
        return SportCategoryStore23.fetchSportCategoriesMenu(continuation);
    }
  }

  public final void onFailure(GraphQLQuery.GraphQLQueryError graphQLQueryError) {
    PublicationStore.ignoreQueryError(graphQLQueryError);
  }

  public final void onLocationResult(boolean z) {
    LocationApi.setInland(z);
  }

  /**
   * An argument that is not a LiveVideoModel throws ClassCastException here before the check runs.
   */
  public final boolean test(Object obj) {
    LiveVideoModel liveVideoModel = (LiveVideoModel) obj;
    return ChannelStore.isMtv4Live(liveVideoModel);
  }
}
