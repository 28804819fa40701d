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
     * retitle an existing fragment.
     */
    public GalleriesPageFragment() {
        super(
                DataContext.get().appearanceSetting.skin == Skin.EURO_21 ?
                        R.string.page_galleries_title_euro_21 :
                        R.string.page_galleries_title,
                PublicationType.GALLERY,
                null
        );
    }

    /**
     * Any skin other than the one at ordinal 2 gets the plain fragment, so reordering Skin's
     * constants changes which skin gets TOKYO_21.
     */
    public static GalleriesPageFragment createFor(Skin skin) {
        // Only the skin at ordinal 2 gets its own variant
        if (skin.ordinal() != 2) {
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
