/*
 * Shows article publications under the news title. The static factory picks the class by skin:
 * TOKYO_21 gets a nested subclass that changes the load-more button label after the inherited view
 * setup, and every other skin gets the plain page.
 */
package me.belnovo.m4.page_news;

import android.os.Bundle;
import android.view.View;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.pages_common.PublicationListFragment;

public class NewsPageFragment extends PublicationListFragment {

    public NewsPageFragment() {
        super(
                R.string.page_news_title,
                PublicationType.ARTICLE,
                null
        );
    }

    /**
     * Only the TOKYO_21 skin gets the subclass with its own button label; every other skin gets
     * the plain page.
     */
    public static NewsPageFragment createFor(Skin skin) {
        if (skin != Skin.TOKYO_21) {
            return new NewsPageFragment();
        }
        return new TOKYO_21();
    }

    public static class TOKYO_21 extends NewsPageFragment {
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // This is assigned after the inherited setup has run, so this skin's label is the one
            // the adapter holds once the view exists.
            publicationListAdapter.loadMoreButtonLabel = "Még több hír";
        }
    }
}
