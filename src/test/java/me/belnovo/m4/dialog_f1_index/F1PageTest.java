package me.belnovo.m4.dialog_f1_index;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.R;
import me.belnovo.m4.content.ContentPageTest;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.navigation.PageStack;
import me.belnovo.m4.views.navigation_bar.NavigationBar;

/**
 * Opens the Box utca (F1) section from the top bar, and reaches the F1 pages through its menu bar
 * and the F1 index dialog.
 */
public abstract class F1PageTest extends ContentPageTest {

    protected static String currentPage() {
        DisplaySetup setup = PageStack.get().getCurrentDisplaySetup();
        return setup == null ? null : setup.navigationId();
    }

    /** Starts the app and opens the Box utca section (the top bar's item), whose menu bar lists the F1 pages. */
    protected void openBoxUtca() {
        startApp();
        NavigationBar topBar = activity.findViewById(R.id.top_navigation_bar);
        waitFor("the top menu", () -> topBar.getItems().stream().anyMatch(item -> "BOXUTCA".equals(item.navigationId)));
        for (int i = 0; i < topBar.getItems().size(); i++) {
            if ("BOXUTCA".equals(topBar.getItems().get(i).navigationId)) {
                topBar.scrollToPosition(i);
                idle();
                topBar.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        waitFor("the Box utca menu", () -> find(activity.findViewById(R.id.secondary_navigation_bar), "Tabella") != null);
    }

    /** Taps the Box utca menu bar's item with this label. */
    protected void tapMenu(String label) {
        click(find(activity.findViewById(R.id.secondary_navigation_bar), label));
        idle();
    }

    /** Waits for the F1 index dialog to list its rows and taps the row with this title. */
    protected void pickFromIndex(String title) {
        waitFor("the index row " + title, () -> indexRow(title) != null);
        // A tap (the row stores its position on the finger's lift, then clicks).
        View row = indexRow(title);
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
        idle();
    }

    private View indexRow(String title) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof F1IndexDialog && fragment.getView() != null) {
                RecyclerView rows = fragment.requireView().findViewById(R.id.rv_selector);
                layoutAll(rows);
                View row = find(rows, title);
                return row == null ? null : (View) row.getParent();
            }
        }
        return null;
    }
}
