/*
 * Shows the sports as a two-column grid. The adapter is created once in onCreate, before any view
 * exists, and follows later views through the view lifecycle owner LiveData, so the same adapter
 * serves each recreated view. onViewCreated binds the views and attaches the layout manager,
 * adapter and separator decoration; onDestroyView unbinds them.
 */
package me.belnovo.m4.page_sport_selector.skin_paris_24;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.belnovo.m4.R;
import me.belnovo.m4.views.FragmentRecyclerView;

@SuppressLint("NonConstantResourceId")
public class SportSelectorFragment_Paris_24 extends Fragment {

    private SportListAdapter sportListAdapter;

    Unbinder unbinder;

    @BindView(R.id.rv_sport_list) FragmentRecyclerView rvSportList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The LiveData exists before the view does and emits a new owner each time a view is
        // created, which starts the adapter's data observation.
        sportListAdapter = new SportListAdapter(getViewLifecycleOwnerLiveData());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sport_selector_paris_24, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onViewCreated, and unbinding clears the bound recycler field.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before rvSportList is used, since binding is what sets that field.
        unbinder = ButterKnife.bind(this, view);

        rvSportList.setLayoutManager(new GridLayoutManager(requireContext(),2));
        rvSportList.setAdapter(sportListAdapter);

        // Each new view gets its own decoration, because a new recycler view is inflated every
        // time.
        rvSportList.addItemDecoration(new SportListDecorator(requireContext()));
    }
}
