package me.belnovo.m4.content;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.page_galleries.GalleryPageFragment;
import me.belnovo.m4.page_section_list.SectionListPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gallery pages through its images with the n/N counter, previous, next and close. */
@RunWith(RobolectricTestRunner.class)
public class GalleryPageTest extends ContentPageTest {

    @Test
    public void pagesThroughImagesAndCloses() {
        startApp();
        M4SCommands.openContent(PublicationType.GALLERY, "g1", 0);
        GalleryPageFragment page = waitForPage(GalleryPageFragment.class);
        View root = page.requireView();
        TextView counter = root.findViewById(R.id.tv_image_index);
        TextView caption = root.findViewById(R.id.tv_caption);

        waitFor("the gallery", () -> "1/3".contentEquals(counter.getText()));
        assertEquals("Képeken a Magyar Nagydíj", ((TextView) root.findViewById(R.id.tv_gallery_title)).getText().toString());
        assertEquals("g1-1", caption.getText().toString());

        root.findViewById(R.id.iv_next).performClick();
        waitFor("the second image", () -> "2/3".contentEquals(counter.getText()));
        assertEquals("g1-2", caption.getText().toString());

        // The pager is endless: previous from the first image shows the last one. The buttons
        // take one tap a frame.
        root.findViewById(R.id.iv_prev).performClick();
        idle();
        root.findViewById(R.id.iv_prev).performClick();
        waitFor("the last image", () -> "3/3".contentEquals(counter.getText()));

        // A tap on the image hides the controls, a second one shows them again.
        ViewPager2 pager = root.findViewById(R.id.gallery_view_pager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        waitFor("the shown image", () -> pages.findViewHolderForAdapterPosition(pager.getCurrentItem()) != null);
        View image = pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        image.performClick();
        assertEquals(View.GONE, root.findViewById(R.id.iv_close).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.group_gallery_bottom).getVisibility());
        image.performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_close).getVisibility());

        // Close goes back to the cover.
        root.findViewById(R.id.iv_close).performClick();
        waitForPage(SectionListPageFragment.class);
    }
}
