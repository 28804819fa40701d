/*
 * Runs text or tag searches and shares a running search among callers who ask for the same query.
 * Each search instance owns a pageable query task and three LiveData values for results, progress
 * and completion, which screens observe with their lifecycle. The outer map links a query to its
 * instance. A request reuses an instance that got a response in the last five seconds; otherwise a
 * new instance starts. Every page of results is appended to the held list and also added to the
 * publication store.
 */
package me.belnovo.m4.data;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import me.belnovo.m4.graphql.framework_bridge.GraphQLPageableQuery23;
import me.belnovo.m4.graphql.framework_bridge.SearchByTagTask23;
import me.belnovo.m4.graphql.framework_bridge.SearchTask23;
import me.belnovo.m4.models.PublicationModel;

public class SearchOperation {
    private PublicationStore publicationStore;
    /**
     * Keyed by query text; when search is called again, an instance removes its old query and
     * registers itself under the new one.
     */
    private ConcurrentHashMap<String, SearchInstance> searchInstanceMap = new ConcurrentHashMap<>();

    public class SearchInstance {
        private String query;
        private GraphQLPageableQuery23<?, PublicationModel> searchTask;
        /**
         * Set only when results arrive, so an instance still waiting for its first response holds
         * 0 here and fails isValid.
         */
        private long searchTime;
        MutableLiveData<List<PublicationModel>> searchResults = new MutableLiveData<>();
        MutableLiveData<Boolean> isInProgress = new MutableLiveData<>();
        MutableLiveData<Boolean> isComplete = new MutableLiveData<>();

        private SearchInstance(String query, boolean byTag, int pageSize) {
            search(query, byTag, pageSize);
        }

        // Results stay reusable for five seconds after the last response
        private boolean isValid() {
            return System.currentTimeMillis() - this.searchTime < 5000;
        }

        public void search(String query, boolean byTag, int pageSize) {
            // Searching again on an instance drops its old query from the map and clears the shown
            // results, so the next results start a fresh list.
            if (this.query != null) {
                SearchOperation.this.searchInstanceMap.remove(this.query);
                this.searchResults.postValue(null);
            }
            this.isComplete.postValue(false);
            this.isInProgress.postValue(true);
            this.query = query;
            // Registration happens before the task starts, but another caller only reuses this
            // instance once a response has set searchTime.
            SearchOperation.this.searchInstanceMap.put(query, this);
            createSearchTask(query, byTag, pageSize);
            this.searchTask.loadPage(0);
        }

        public void searchMore(int pageSize) {
            this.searchTask.loadPage(0);
            this.isInProgress.postValue(true);
        }

        private void createSearchTask(String query, boolean byTag, int pageSize) {
            // Tag searches use SearchByTagTask23, and text searches use SearchTask23 with its two
            // extra arguments null. An error only clears the progress flag; results and completion
            // keep their values.
            this.searchTask = byTag ? new SearchByTagTask23(query) : new SearchTask23(query, null, null);
            this.searchTask.onResult(this::onSearchResults, error -> this.isInProgress.postValue(false));
        }

        public void observeResults(LifecycleOwner lifecycleOwner, Observer<? super List<PublicationModel>> observer) {
            this.searchResults.observe(lifecycleOwner, observer);
        }

        public void observeProcess(LifecycleOwner lifecycleOwner, Observer<Boolean> progressObserver, Observer<Boolean> completenessObserver) {
            this.isInProgress.observe(lifecycleOwner, progressObserver);
            this.isComplete.observe(lifecycleOwner, completenessObserver);
        }

        private void onSearchResults(ArrayList<PublicationModel> arrayList, boolean complete) {
            postSearchResults(arrayList, complete);
            // Observers get the results before they are added to the publication store.
            SearchOperation.this.publicationStore.addAll(arrayList);
        }

        private void postSearchResults(ArrayList<PublicationModel> arrayList, boolean complete) {
            List<PublicationModel> results = arrayList;
            this.searchTime = System.currentTimeMillis();
            // New pages are appended in place to the list already held, and that same list is
            // posted. For example, holding 10 items and receiving 5 posts a list of 15. When
            // nothing is held yet, the incoming list itself becomes the value.
            List<PublicationModel> value = this.searchResults.getValue();
            if (value != null) {
                value.addAll(arrayList);
                results = value;
            }
            this.searchResults.postValue(results);
            this.isComplete.postValue(Boolean.valueOf(complete));
            this.isInProgress.postValue(false);
        }
    }

    public SearchOperation(PublicationStore publicationStore) {
        this.publicationStore = publicationStore;
    }

    public SearchInstance getSearchInstance(String query, boolean byTag, int pageSize) {
        // An instance whose last response is five seconds old or more is replaced by a new one,
        // which overwrites the map entry for the query.
        return this.searchInstanceMap.containsKey(query) && this.searchInstanceMap.get(query).isValid() ? this.searchInstanceMap.get(query) : new SearchInstance(query, byTag, pageSize);
    }
}
