/*
 * Shows a one-field search dialog. Once the view exists, the query box and search button are
 * bound, the box gets focus and the keyboard, and both the IME search action and a button click
 * run the same search step. That step sends a non-empty query through M4SCommands.search, then
 * dismisses the dialog and hides the keyboard whether or not anything was sent, so an empty query
 * just closes it. The view model holds no state and only fills the DialogFragment type parameter.
 */
package me.belnovo.m4.page_search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.pages_common.DialogFragment;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;

@SuppressLint("NonConstantResourceId")
public class SearchQueryDialog extends DialogFragment<SearchQueryDialog.SearchQueryDialogVM> {

	public static class SearchQueryDialogVM extends ViewModel {}

	Unbinder unbinder;

	@BindView(R.id.et_query)
	EditText etQuery;

	@BindView(R.id.btn_search)
	View btnSearch;

	@Override
	public Class<SearchQueryDialogVM> getViewModelClass() {
		return SearchQueryDialogVM.class;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.dialog_search_query, container, false);
	}

	@Override
	public void onDestroyView() {
		// Hiding the keyboard here covers every way the dialog closes, not only the path through
		// search().
		ViewUtils.hideSoftInput(requireActivity());
		// Nulls etQuery and btnSearch; a second unbind throws IllegalStateException, so this must
		// pair with the single bind in onViewCreated.
		unbinder.unbind();
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Binding must come before the listener setup below, which dereferences etQuery and
		// btnSearch.
		unbinder = ButterKnife.bind(this, view);

		etQuery.setOnEditorActionListener(searchEditorListener);
		btnSearch.setOnClickListener(this::handleSearchClick);
		ViewUtils.focusAndInput(etQuery);
	}

	private final TextView.OnEditorActionListener searchEditorListener = this::handleEditorAction;

	public boolean handleEditorAction(TextView view, int actionId, KeyEvent event) {
		// Only the search IME action is consumed; returning false for other actions leaves them to
		// the editor's default handling.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			search();
			return true;
		}
		return false;
	}

	private void handleSearchClick(View view) {
		search();
	}

	private void search() {
		String query = etQuery.getText().toString();
		if (Utils.notEmpty(query)) {
			M4SCommands.search(query);
		}
		// Dismissal happens even when the query was empty and nothing was sent.
		dismiss();
		ViewUtils.hideSoftInput(etQuery);
	}
}
