/*
 * Keeps one list interest per key, holding the publications loaded so far and telling
 * lifecycle-bound observers when items are appended or the list ends. When an interest's observer
 * set empties, the interest is parked: a task on a single-thread scheduler drops it after five
 * seconds unless createOrGetInterest revives it first. The loader follows the process lifecycle.
 * On start it makes a new scheduler; on stop it shuts the scheduler down and finalizes every
 * parked interest at once. Loaded publications are also added to the shared publication store.
 */
package me.belnovo.m4.graphql.framework_bridge;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import me.belnovo.m4.data.PublicationStore;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.AwareObserverSet;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.PublicationListDiffUtil;
import me.belnovo.m4.utils.Utils;

public abstract class PublicationListLoader23<T_Loader_Key> implements LifecycleObserver
{
	/**
	 * Live interests by key. A parked interest stays here until its expiry runs or the app stops.
	 */
	private final Map<T_Loader_Key, PublicationListInterest> interestMap = new ConcurrentHashMap<>();
	private final Map<T_Loader_Key, ScheduledFuture<?>> parkedInterestMap = new ConcurrentHashMap<>();

	private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

	protected PublicationStore publicationStore;

	/**
	 * @param publicationStore The store that loaded publications are added to
	 */
	public PublicationListLoader23(PublicationStore publicationStore)
	{
		this.publicationStore = publicationStore;
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
	}

	public abstract PublicationListInterest createNewInterest(T_Loader_Key listLoaderKey);

	public final PublicationListInterest createOrGetInterest(T_Loader_Key listLoaderKey)
	{
		PublicationListInterest interest;
		ScheduledFuture<?> parkedInterest = parkedInterestMap.get(listLoaderKey);

		// A new interest is made when none exists, or when the parked expiry could not be
		// cancelled, as happens once that task has finished.
		if ((interest = interestMap.get(listLoaderKey)) == null || (parkedInterest != null && !parkedInterest.cancel(false)))
		{
			interestMap.put(listLoaderKey, interest = createNewInterest(listLoaderKey));
			Console.log(() -> String.valueOf(listLoaderKey));
		}
		else
			Console.log(() -> String.valueOf(listLoaderKey));

		parkedInterestMap.remove(listLoaderKey);
		return interest;
	}

	public void finalizeInterest(PublicationListInterest interest)
	{

	}

	// Parks the interest and expires it after a delay unless it is requested again
	private void abandonInterest(T_Loader_Key listLoaderKey)
	{
		// Captured now, so the expiry removes only this exact interest; if the key got a new
		// interest meanwhile, remove(key, value) fails and nothing is finalized.
		PublicationListInterest interest = interestMap.get(listLoaderKey);
		Runnable runnable = () -> {
			Console.log(() -> String.valueOf(listLoaderKey));
			if (interest != null && interestMap.remove(listLoaderKey, interest))
			{
				parkedInterestMap.remove(listLoaderKey);
				Utils.postMain(() -> finalizeInterest(interest));
			}
		};

		if (!executor.isShutdown())
		{
			ScheduledFuture<?> scheduledFuture = executor.schedule(runnable, 5L, TimeUnit.SECONDS);
			parkedInterestMap.put(listLoaderKey, scheduledFuture);
			Console.log(() -> String.valueOf(listLoaderKey));
		}
		else
			runnable.run();
	}

	@SuppressWarnings("unused")
	@OnLifecycleEvent(Lifecycle.Event.ON_ANY)
	public void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event)
	{

		switch (event)
		{
			case ON_START:
				executor = Executors.newSingleThreadScheduledExecutor();
				break;
			case ON_STOP:
				// shutdownNow keeps pending expiry tasks from running, so each parked interest is
				// removed and finalized here instead; remove gives null for a key whose expiry
				// already ran.
				executor.shutdownNow();
				for (T_Loader_Key key : parkedInterestMap.keySet())
				{
					Utils.with(interestMap.remove(key), this::finalizeInterest);
					Console.log(() -> String.valueOf(key));
				}

				parkedInterestMap.clear();

				break;
		}

		Console.log(() -> "Lifecycle event");
	}

	public void storePublication(PublicationModel publication)
	{
		publicationStore.add(publication);
	}

	public interface ListInterestObserver
	{
		void newElementsAtEnd(int newElementCount, boolean isFirst);

		void onNoMoreElements();
	}

	public abstract class PublicationListInterest implements AwareObserverSet.EmptySetListener
	{
		public final ArrayList<PublicationModel> publications = new ArrayList<>();
		/**
		 * Highest count asked for through loadAtLeast, so repeated asks while a page is in flight
		 * do not request the same items again.
		 */
		protected int requestedMinimumItemCount = 0;
		protected boolean isComplete = false;
		private boolean isRefreshing = false;
		protected MutableLiveData<Boolean> isCompleteLiveData = new MutableLiveData<>(false);
		protected MutableLiveData<Boolean> isInProgressLiveData = new MutableLiveData<>();

		private final AwareObserverSet<ListInterestObserver> listInterestEvents = new AwareObserverSet<>();
		protected final T_Loader_Key key;

		public PublicationListInterest(T_Loader_Key key)
		{
			this.key = key;
			listInterestEvents.setOnEmptySetListener(this);
		}

		public void addObserver(LifecycleOwner lifecycleOwner, ListInterestObserver listInterestObserver)
		{
			listInterestEvents.addObserver(lifecycleOwner, listInterestObserver);

			// Replays the current state to a late observer: the existing items as one first batch,
			// then the end signal if the list is complete.
			if (!publications.isEmpty())
				listInterestObserver.newElementsAtEnd(publications.size(), true);

			if (isComplete) listInterestObserver.onNoMoreElements();
		}

		public abstract void loadFromStart(int itemCount);

		public abstract void loadMore(int itemCount);

		public void expand(ArrayList<PublicationModel> publications, boolean isComplete)
		{
			Utils.forEach(publications, PublicationListLoader23.this::storePublication);
			setIsComplete(isComplete);

			if (isRefreshing)
			{
				isRefreshing = false;
				ArrayList<PublicationModel> oldPublications = new ArrayList<>(this.publications);
				this.publications.clear();
				this.publications.addAll(publications);

				PublicationListDiffUtil listDiffUtil = new PublicationListDiffUtil(oldPublications, publications);
				DiffUtil.DiffResult result = DiffUtil.calculateDiff(listDiffUtil);

				// If either list is empty or the old first item moved, observers get every item as
				// a first batch; otherwise they get a zero-count update. For example, old [A,B]
				// and new [A,B,C] keep A at position 0, so newElementsAtEnd(0, false) is sent.
				if (this.publications.isEmpty() || oldPublications.isEmpty() || result.convertOldPositionToNew(0) != 0)
					listInterestEvents.post(listInterestObserver -> listInterestObserver.newElementsAtEnd(this.publications.size(), true));
				else
					listInterestEvents.post(listInterestObserver -> listInterestObserver.newElementsAtEnd(0, false));
			}
			else
			{
				this.publications.addAll(publications);
				// isFirst is true when this page is the whole list, that is, the list was empty
				// before it.
				listInterestEvents.post(listInterestObserver -> listInterestObserver.newElementsAtEnd(publications.size(), this.publications.size() == publications.size()));
			}

			if (isComplete) listInterestEvents.post(ListInterestObserver::onNoMoreElements);
		}

		public boolean hasAtLeast(int itemCount) {
			// Counts items already requested as well as those loaded: with 10 loaded and 30
			// requested, hasAtLeast(25) is true.
			return Math.max(publications.size(), requestedMinimumItemCount) >= itemCount;
		}

		public void loadAtLeast(int itemCount)
		{
			int totalRequested = Math.max(publications.size(), requestedMinimumItemCount);
			if (totalRequested < itemCount)
			{
				requestedMinimumItemCount = itemCount;
				// Asks only for the shortfall from loaded items: with 10 loaded and 30 wanted,
				// this calls loadMore(20).
				loadMore(itemCount - publications.size());
			}
		}

		@Override
		public void onObserverSetEmpty()
		{
			// Called when the observer set becomes empty; the interest is parked rather than
			// dropped at once.
			abandonInterest(key);

		}

		public void refresh()
		{
			// Reloads as many items as are loaded or requested, so the list keeps its length: with
			// 45 loaded, 45 are requested again from page 1.
			int loadEventSize = Math.max(publications.size(), requestedMinimumItemCount);
			setIsComplete(false);
			isRefreshing = true;
			loadFromStart(loadEventSize);
		}

		public void setIsComplete(boolean isComplete)
		{
			this.isComplete = isComplete;
			isCompleteLiveData.postValue(isComplete);
		}
	}
}
