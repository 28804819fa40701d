package me.belnovo.m4.page_galleries;

import android.os.Bundle;
import android.view.View;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.pages_common.PublicationListFragment;

public class GalleriesPageFragment extends PublicationListFragment {

    /**
     * The title follows the skin set when the fragment is built, so a later skin change does not
     * retitle an existing fragment. The Euro skin (EURO_21 when this page was written, EURO_24
     * now) titles it in the singular.
     */
    public GalleriesPageFragment() {
        super(
                DataContext.get().appearanceSetting.getSkin() == Skin.EURO_24 ?
                        R.string.page_galleries_title_euro_21 :
                        R.string.page_galleries_title,
                PublicationType.GALLERY,
                null
        );
    }

    /**
     * Only the TOKYO_21 skin gets the subclass with its own button label; every other skin gets
     * the plain page.
     */
    public static GalleriesPageFragment createFor(Skin skin) {
        if (skin != Skin.TOKYO_21) {
            return new GalleriesPageFragment();
        }
        return new TOKYO_21();
    }

    public static class TOKYO_21 extends GalleriesPageFragment {
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // Only TOKYO_21 changes the load-more label, and it does so after the base view setup
            // has run.
            publicationListAdapter.loadMoreButtonLabel = "Még több galéria";
        }
    }
}
