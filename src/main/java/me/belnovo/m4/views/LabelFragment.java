/*
 * Fragment that shows a label string in one TextView, bound with ButterKnife when its view is
 * created and unbound when the view is destroyed. The label, set through the constructor or the
 * setter, is saved with the instance state and restored on recreation.
 */
package me.belnovo.m4.views;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.belnovo.m4.R;

@SuppressLint("NonConstantResourceId")
public class LabelFragment extends Fragment {
	@BindView(R.id.tv_fragment_id)
	TextView tvFragmentID;

	Unbinder unbinder;

	String fragmentLabel;

	/**
	 * Needed for the framework to recreate the fragment; the label then comes from saved state.
	 */
	public LabelFragment() {
		// intentionally empty
	}

	public LabelFragment(String fragmentLabel) {
		setFragmentLabel(fragmentLabel);
	}

	public void setFragmentLabel(String label) {
		fragmentLabel = label;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_label, container, false);

		unbinder = ButterKnife.bind(this, view);

		// A saved label replaces any label set through the setter before this call.
		if (savedInstanceState != null)
			fragmentLabel = savedInstanceState.getString("FRAGMENT_LABEL");

		tvFragmentID.setText(fragmentLabel);

		return view;
	}

	@Override
	public void onDestroyView() {
		unbinder.unbind();
		super.onDestroyView();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// The key must match the one read in onCreateView.
		outState.putString("FRAGMENT_LABEL", fragmentLabel);
	}
}
