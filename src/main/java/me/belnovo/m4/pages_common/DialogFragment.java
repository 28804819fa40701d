/*
 * A generic fragment shown as an overlay: show replaces a container's content, by default the
 * activity's content view, with a fade transition, and a tap on the root view dismisses it. When
 * getViewModelClass returns a class, onAttach creates a ViewModel scoped to this fragment and then
 * applies viewModelInitializer to it if one is set. Subclasses without a ViewModel keep the null
 * default.
 */
package me.belnovo.m4.pages_common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import me.belnovo.m4.utils.Utils;

public class DialogFragment<T_ViewModel extends ViewModel> extends Fragment {
	private Utils.Action<T_ViewModel> viewModelInitializer;
	protected T_ViewModel viewModel;

	public void show(FragmentActivity activity) {
		show(activity, android.R.id.content);
	}

	public void show(FragmentActivity activity, @IdRes int containerId) {
		activity.getSupportFragmentManager()
			.beginTransaction()
			.setTransition(transition())
			.replace(containerId, this)
			.commit();
	}

	private void dismissFromView(View view) {
		dismiss();
	}

	/**
	 * Any exception during removal is swallowed, for example getParentFragmentManager throwing
	 * when the fragment has no manager, so a repeated dismiss does nothing.
	 */
	public void dismiss() {
		try {
			getParentFragmentManager()
				.beginTransaction()
				.setTransition(transition())
				.remove(this)
				.commit();
		} catch(Exception e) {
			// ignore
		}
	}

	public int transition() {
		return FragmentTransaction.TRANSIT_FRAGMENT_FADE;
	}

	/** override this in subclasses with ViewModel, to init in onAttach() */
	@Nullable
	public Class<T_ViewModel> getViewModelClass() {
		return null;
	}

	private void initViewModel(Class<T_ViewModel> viewModelClass) {
		// ViewModelProvider(this) scopes the model to this fragment, so the same instance comes
		// back after a configuration change.
		viewModel = new ViewModelProvider(this).get(getViewModelClass());
		if(viewModelInitializer != null) {
			viewModelInitializer.apply(viewModel);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		Utils.with(getViewModelClass(), this::initViewModel);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The click listener is on the root view, so a tap that no child handles closes the
		// dialog.
		view.setOnClickListener(this::dismissFromView);
	}
}
