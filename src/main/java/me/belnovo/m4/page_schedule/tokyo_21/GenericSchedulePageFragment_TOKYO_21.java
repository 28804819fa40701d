/*
 * Shows the schedule for a single date in a web page. The date travels as a string argument and is
 * parsed back in onCreate, where it is handed to the URL composer. Link clicks in the page go
 * through OlympicScheduleWebViewClient.
 */
package me.belnovo.m4.page_schedule.tokyo_21;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import me.belnovo.m4.pages_common.WebViewPageFragment;
import me.belnovo.m4.url_composer.ScheduleUrlComposer_TOKYO_21;
import me.belnovo.m4.utils.DateUtils;

import org.threeten.bp.LocalDate;

public class GenericSchedulePageFragment_TOKYO_21 extends WebViewPageFragment<ScheduleUrlComposer_TOKYO_21> {

    @Override
    public ScheduleUrlComposer_TOKYO_21 createURLComposer() {
        return new ScheduleUrlComposer_TOKYO_21(this.getViewLifecycleOwnerLiveData());
    }

    /**
     * Stores the date as a string under "AK_DATE" so it survives recreation. On recreation the
     * fragment is rebuilt with the empty constructor and its arguments are restored.
     */
    public GenericSchedulePageFragment_TOKYO_21(LocalDate date) {
        Bundle args = new Bundle();
        args.putString("AK_DATE", DateUtils.toAWSDateString(date));
        this.setArguments(args);
    }

    public GenericSchedulePageFragment_TOKYO_21() {
    }

    @Override
    public WebViewClient createWebViewClient() {
        return new OlympicScheduleWebViewClient(backNavigationLiveData);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate. requireArguments throws if the fragment was made with
        // the empty constructor and was never given arguments.
        urlComposer.setDate(DateUtils.parseAWSDateString(requireArguments().getString("AK_DATE")));
    }
}
