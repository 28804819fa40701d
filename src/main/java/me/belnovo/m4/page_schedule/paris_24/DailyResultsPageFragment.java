/*
 * Shows the daily results pager by inflating a container layout and placing an
 * OlympicResultsPagerFragment into it as a child fragment. All date handling and paging happens in
 * that child. The only work done here is a one-pixel top padding on the container in high-contrast
 * mode, applied before the child is attached.
 */
package me.belnovo.m4.page_schedule.paris_24;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.ContrastMode;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.page_schedule.tokyo_21.OlympicResultsPagerFragment;

@SuppressLint("NonConstantResourceId")
public class DailyResultsPageFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily_results_pager_paris_24, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewGroup container = view.findViewById(R.id.container);
        // setPadding takes pixels, so the container is shifted by exactly one pixel. Any other
        // contrast mode leaves the layout's own padding untouched.
        if (DataContext.get().appearanceSetting.getContrastMode() == ContrastMode.HIGH_CONTRAST) {
            container.setPadding(0, 1, 0, 0);
        }

        // commitNowAllowingStateLoss runs synchronously, so the child exists when this method
        // returns, and it does not throw after state has been saved. replace discards any child
        // already in the container, for example when the view is recreated.
        getChildFragmentManager()
            .beginTransaction()
            .replace(R.id.container, new OlympicResultsPagerFragment())
            .commitNowAllowingStateLoss();
    }
}
