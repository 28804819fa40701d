/*
 * Holds two untyped values, owner and argument, and implements six callback interfaces. Each
 * interface method casts the two values to its own fixed types and forwards them, sometimes with
 * the call's own argument, to one static helper. No field records which interface an instance is
 * meant for. Only the method whose casts match the values given at construction can run; the
 * others throw ClassCastException.
 */
package me.belnovo.m4.data;

import androidx.arch.core.util.Function;

import com.apollographql.apollo.api.Response;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import me.belnovo.m4.model_23.ContentType;
import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.models.Guid;
import me.belnovo.m4.utils.AwareObserverSet;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;

public final class DelegatingCallback implements Utils.Creator, Utils.ValueProvider, CoroutineBridge.CoroutineResult, AwareObserverSet.Operation, CoroutineBridge.CoroutineCall, Function {
  /**
   * In most methods this is the object the helper acts on, but method casts it to String.
   */
  public final Object owner;
  public final Object argument;

  public DelegatingCallback(Object target, Object argument) {
    this.owner = target;
    this.argument = argument;
  }

  public final void action(Object obj) {
    List list = (List) obj;
    ChannelStore.onChannelsUpdated((ChannelStore) this.owner, (Runnable) this.argument, list);
  }

  /**
   * Returns the Jaro-Winkler score that SportCategoryStore23 computes between the stored category
   * id and the menu item's navigation id.
   */
  public final Object apply(Object obj) {
    MenuItem menuItem = (MenuItem) obj;
    return SportCategoryStore23.similarityScore((SportCategoryStore23) this.owner, (String) this.argument, menuItem);
  }

  public final Object create() {
    return RelatedContentStore.FindPublicationCallback.applyResponse((RelatedContentStore.FindPublicationCallback) this.owner, (Response) this.argument);
  }

  /**
   * The observer arrives as the call's argument, while owner and argument carry the interest and
   * the appended list.
   */
  public final void execute(Object obj) {
    PublicationListLoader.ListInterestObserver listInterestObserver = (PublicationListLoader.ListInterestObserver) obj;
    PublicationListLoader.PublicationListInterest.notifyAppendedElements((PublicationListLoader.PublicationListInterest) this.owner, (ArrayList) this.argument, listInterestObserver);
  }

  public final Object method(Continuation continuation) {
    return PublicationStore.fetchContent((String) this.owner, (ContentType) this.argument, continuation);
  }

  public final Object provide() {
    return BookmarkRepository.BookmarkInstance.loadBookmark((BookmarkRepository.BookmarkInstance) this.owner, (Guid) this.argument);
  }
}
