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
    private ConcurrentHashMap<String, SearchInstance> searchInstanceMap = new ConcurrentHashMap<>();

    public class SearchInstance {
        private String query;
        private GraphQLPageableQuery23<?, PublicationModel> searchTask;
        private long searchTime;
        MutableLiveData<List<PublicationModel>> searchResults = new MutableLiveData<>();
        MutableLiveData<Boolean> isInProgress = new MutableLiveData<>();
        MutableLiveData<Boolean> isComplete = new MutableLiveData<>();

        private SearchInstance(String str, boolean z, int i) {
            search(str, z, i);
        }

        // Results stay reusable for five seconds after the last response
        private boolean isValid() {
            return System.currentTimeMillis() - this.searchTime < 5000;
        }

        public void search(String str, boolean z, int i) {
            if (this.query != null) {
                SearchOperation.this.searchInstanceMap.remove(this.query);
                this.searchResults.postValue(null);
            }
            this.isComplete.postValue(false);
            this.isInProgress.postValue(true);
            this.query = str;
            SearchOperation.this.searchInstanceMap.put(str, this);
            createSearchTask(str, z, i);
            this.searchTask.loadPage(0);
        }

        public void searchMore(int i) {
            this.searchTask.loadPage(0);
            this.isInProgress.postValue(true);
        }

        private void createSearchTask(String str, boolean z, int i) {
            this.searchTask = z ? new SearchByTagTask23(str) : new SearchTask23(str, null, null);
            this.searchTask.onResult(this::onSearchResults);
        }

        public void observeResults(LifecycleOwner lifecycleOwner, Observer<? super List<PublicationModel>> observer) {
            this.searchResults.observe(lifecycleOwner, observer);
        }

        public void observeProcess(LifecycleOwner lifecycleOwner, Observer<Boolean> observer, Observer<Boolean> observer2) {
            this.isInProgress.observe(lifecycleOwner, observer);
            this.isComplete.observe(lifecycleOwner, observer2);
        }

        private void onSearchResults(ArrayList<PublicationModel> arrayList, boolean z) {
            postSearchResults(arrayList, z);
            SearchOperation.this.publicationStore.addAll(arrayList);
        }

        private void postSearchResults(ArrayList<PublicationModel> arrayList, boolean z) {
            List<PublicationModel> results = arrayList;
            this.searchTime = System.currentTimeMillis();
            List<PublicationModel> value = this.searchResults.getValue();
            if (value != null) {
                value.addAll(arrayList);
                results = value;
            }
            this.searchResults.postValue(results);
            this.isComplete.postValue(Boolean.valueOf(z));
            this.isInProgress.postValue(false);
        }
    }

    public SearchOperation(PublicationStore publicationStore) {
        this.publicationStore = publicationStore;
    }

    public SearchInstance getSearchInstance(String str, boolean z, int i) {
        return this.searchInstanceMap.containsKey(str) && this.searchInstanceMap.get(str).isValid() ? this.searchInstanceMap.get(str) : new SearchInstance(str, z, i);
    }
}
