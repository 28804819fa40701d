/*
 * Publishes a fixed base URL extended with the current appearance parameters. The base URL fills
 * checkpoint 0 at construction, and whenever the owner LiveData emits a non-null owner, appearance
 * is observed on that owner and fills checkpoint 1. Because the checklist mutes unchanged values,
 * a URL is posted only when the appearance value differs from the previous one.
 */
package me.belnovo.m4.url_composer;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.utils.Checklist;

public class BasicAccessibilityUrlComposer extends MutableLiveData<String> {

    /**
     * Checkpoint 0 holds the base URL and checkpoint 1 holds the AppearanceSetting.
     */
    Checklist urlChecklist = new Checklist(0, 1)
            .wheneverCompleteAndChanged(this::composeUrl);

    public BasicAccessibilityUrlComposer(LiveData<LifecycleOwner> liveDataLifecycleOwner, String baseUrl) {
        super();
        this.urlChecklist.check(0, baseUrl);
        // Each emitted owner adds another appearance subscription, and this forever-observer is
        // not removed here.
        liveDataLifecycleOwner.observeForever(this::attachObservers);
    }

    public void attachObservers(LifecycleOwner owner) {
        if(owner != null) {
            DataContext.get().appearanceSetting
                    .getAppearanceLiveData()
                    .observe(owner, this::onAppearanceChanged);
        }
    }

    public void onAppearanceChanged(AppearanceSetting appearanceSetting) {
        this.urlChecklist.check(1, appearanceSetting);
    }

    private void composeUrl(Checklist.ChecklistArguments checklistArgs) {
        String baseUrl = checklistArgs.get(0);
        AppearanceSetting appearance = checklistArgs.get(1);
        String url = appearance.appendToArticleUrl(baseUrl);
        postValue(url);
    }

}
