/*
 * Builds an article URL from three inputs (the publication, the bookmark list and the appearance
 * setting) and publishes it as this LiveData's value. The constructor subscribes to all three
 * sources with the given owner, and each callback stores its value in a Checklist under its own
 * checkpoint. Once all three have a value, the checklist calls composeAndPostUrl, which extends
 * the publication URL with appearance parameters and then appends the bookmark ids. Publication
 * and appearance use plain observe, while the bookmark list goes through
 * LiveDataUtilsKt.observeNextValue.
 */
package me.belnovo.m4.url_composer;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.stream.Collectors;

import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.models.BookmarkModel;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.LiveDataUtilsKt;

/*
    Generates article URLs.

    Observing the instance yields appended URLs,
    containing bookmarks list and accessibility settings.
 */

public class ArticleUrlComposer extends MutableLiveData<String> {

    public enum ArticleUrlCheckpoints { PUBLICATION, BOOKMARK_LIST, ACCESSIBILITY };

    /**
     * wheneverComplete selects TWO_WAY mode: after all three checkpoints have values, every
     * further check recomposes and posts, even when the new value equals the old one. The
     * checklist's Handler is bound to the thread that constructs this object, so that thread needs
     * a Looper.
     */
    private final Checklist urlChecklist = new Checklist(
        ArticleUrlCheckpoints.PUBLICATION,
        ArticleUrlCheckpoints.BOOKMARK_LIST,
        ArticleUrlCheckpoints.ACCESSIBILITY
    ).wheneverComplete(this::composeAndPostUrl);

    /**
     * Kept so that observe(Observer) subscribes with the same owner as the three inputs.
     */
    private final LifecycleOwner lifecycleOwner;

    public ArticleUrlComposer(
            LifecycleOwner owner,
            String documentId,
            PublicationType publicationType
    ) {
        this.lifecycleOwner = owner;
        DataContext.get().appearanceSetting
            .getAppearanceLiveData()
            .observe(owner, this::onAppearanceChanged);
        DataContext.get().publicationStore
            .getLiveData(documentId, publicationType)
            .observe(owner, this::onPublicationChanged);
        LiveDataUtilsKt.observeNextValue(
            DataContext.get().bookmarkRepository.getBookmarkList(),
            owner,
            this::onBookmarkListChanged
        );
    }

    public void onAppearanceChanged(AppearanceSetting appearanceSetting) {
        this.urlChecklist.check(ArticleUrlCheckpoints.ACCESSIBILITY, appearanceSetting);
    }

    public void onBookmarkListChanged(List<BookmarkModel> bookmarkList) {
        // The bookmarks are stored as one joined string, so the composer only sees text: guids "a"
        // and "b" become "a;b", and an empty list becomes "".
        this.urlChecklist.check(ArticleUrlCheckpoints.BOOKMARK_LIST, createIdList(bookmarkList));
    }

    public void onPublicationChanged(PublicationModel publication) {
        this.urlChecklist.check(ArticleUrlCheckpoints.PUBLICATION, publication);
    }

    private String createIdList(List<BookmarkModel> bookmarkList) {
        return bookmarkList
                .stream()
                .map(BookmarkModel::getGuid)
                .collect(Collectors.joining(";"));
    }

    private void composeAndPostUrl(Checklist.ChecklistArguments checklistArgs) {
        PublicationModel publication
            = checklistArgs.get(ArticleUrlCheckpoints.PUBLICATION);
        AppearanceSetting appearance
            = checklistArgs.get(ArticleUrlCheckpoints.ACCESSIBILITY);
        String bookmarks = checklistArgs.get(ArticleUrlCheckpoints.BOOKMARK_LIST);
        // The result is the appearance-extended publication URL followed by "&bookmarks=" and the
        // raw id string. For ids "a;b" the URL ends in "&bookmarks=a;b", and for no bookmarks it
        // ends in "&bookmarks=". postValue hands the value to the main thread.
        postValue(
            new StringBuilder()
                .append(appearance.appendToArticleUrl(publication.getUrl()))
                .append("&bookmarks=").append(bookmarks)
                .toString()
        );
    }

    /**
     * Shortcut for observing with the owner supplied at construction.
     */
    public void observe(Observer<? super String> observer) {
        super.observe(this.lifecycleOwner, observer);
    }
}
