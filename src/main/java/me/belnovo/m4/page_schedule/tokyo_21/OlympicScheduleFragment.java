/*
 * Shows a schedule page for one date in a web view. The constructor stores the base URL and the
 * date, as a string from DateUtils.toAWSDateString, in the fragment arguments. The two factory
 * overrides read them back to build the URL composer and the web view client that
 * WebViewPageFragment uses.
 */
package me.belnovo.m4.page_schedule.tokyo_21;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.lifecycle.MutableLiveData;

import me.belnovo.m4.pages_common.WebViewPageFragment;
import me.belnovo.m4.url_composer.ScheduleUrlComposer_TOKYO_21;
import me.belnovo.m4.utils.DateUtils;

import org.threeten.bp.LocalDate;

public class OlympicScheduleFragment extends WebViewPageFragment {

    public OlympicScheduleFragment(String baseUrl, LocalDate date) {
        Bundle args = new Bundle();
        args.putString("AK_BASE_URL", baseUrl);
        args.putString("AK_DATE", DateUtils.toAWSDateString(date));
        this.setArguments(args);
    }

    @Override
    public MutableLiveData createURLComposer() {
        // The date travels as a string, so it is parsed back here, and the format must match what
        // the constructor wrote.
        LocalDate presentedDate = DateUtils.parseAWSDateString(
                requireArguments().getString("AK_DATE"));

        ScheduleUrlComposer_TOKYO_21 urlComposer = new ScheduleUrlComposer_TOKYO_21(
                this.getViewLifecycleOwnerLiveData(), requireArguments().getString("AK_BASE_URL")
        );

        // Records the presented date in the composer's checklist under entry 2 before the composer
        // is handed to the base class.
        urlComposer.urlChecklist.check(2, presentedDate);
        return urlComposer;
    }

    @Override
    public WebViewClient createWebViewClient() {
        // Passing the base class's backNavigationLiveData means the client and this fragment share
        // the same LiveData instance.
        return new OlympicScheduleWebViewClient(super.backNavigationLiveData);
    }
}
