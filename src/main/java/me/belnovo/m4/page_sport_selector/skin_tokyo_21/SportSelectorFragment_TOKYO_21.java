/*
 * Shows this skin's sport list in a vertical RecyclerView. The adapter is built once in onCreate
 * and outlives the views. Each onViewCreated binds the view fields through ButterKnife, keeps the
 * Unbinder, and attaches the layout manager, the adapter and the separator decoration.
 * onDestroyView then releases those bindings.
 */
package me.belnovo.m4.page_sport_selector.skin_tokyo_21;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.belnovo.m4.R;
import me.belnovo.m4.views.FragmentRecyclerView;

public class SportSelectorFragment_TOKYO_21 extends Fragment {

    @BindView(R.id.rv_sport_list)
    public FragmentRecyclerView rvSportList;
    public SportListAdapter sportListAdapter;
    public Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No view exists yet at this point, so the adapter receives the LiveData that will later
        // carry each view's lifecycle owner.
        sportListAdapter = new SportListAdapter(this.getViewLifecycleOwnerLiveData());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sport_selector_tokyo_21, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onViewCreated, so this depends on that having run for the
        // current view, and unbinding also nulls rvSportList.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        rvSportList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        rvSportList.setAdapter(sportListAdapter);

        // A new decorator is added each time a view is created, and each one goes on the
        // RecyclerView newly inflated for that view.
        rvSportList.addItemDecoration(new SportListDecorator(requireContext()));
    }
}
