/*
 * Supplies the rows of the sport grid. The constructor observes the view lifecycle owner LiveData
 * with no end; for each non-null owner, the current skin's sport list is observed under that
 * owner. Every emission replaces the list, sorts it by title with a Hungarian collator and rebinds
 * all rows. A click on a row navigates to a sport details sub-page built from that row's sport.
 */
package me.belnovo.m4.page_sport_selector.skin_paris_24;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.model_23.OlympicSport;
import me.belnovo.m4.navigation.SubPageSetup;
import me.belnovo.m4.page_sport_details.SportDetailsPageFragment;

public class SportListAdapter extends RecyclerView.Adapter<SportListVH> {

    private final ArrayList<OlympicSport> sportList = new ArrayList<>();

    public SportListAdapter(LiveData<LifecycleOwner> mainLifecycleOwner) {
        // observeForever ties the observer to no lifecycle, so every owner change, including null
        // once a view is destroyed, reaches onLifecycleOwnerChanged.
        mainLifecycleOwner.observeForever(ownerChanged -> onLifecycleOwnerChanged(ownerChanged));
    }

    private static int compareSportsByTitle(Collator collator, OlympicSport sport, OlympicSport sport2) {
        return collator.compare(sport.getTitle(), sport2.getTitle());
    }

    /**
     * Replaces the whole list on each emission, so repeated emissions do not add duplicates.
     */
    public void addSportList(ArrayList<OlympicSport> sports) {
        sportList.clear();
        sportList.addAll(sports);

        // A Hungarian collator orders accented titles by that language's alphabet rather than by
        // character code.
        final Collator collator = Collator.getInstance(new Locale("hu","HU"));

        Collections.sort(sportList, (sport, sport2) -> compareSportsByTitle(collator, sport, sport2));

        // A full data-set change rebinds every visible row, which also refreshes each row's click
        // position.
        notifyDataSetChanged();
    }

    /**
     * The position is read when the factory runs, so it looks up whatever sport is at that index
     * then.
     */
    private Fragment createSportDetailsFragment(int position, Void avoid) {
        return new SportDetailsPageFragment(sportList.get(position).getId());
    }

    private void openSportPage(int position, View v) {
        M4SCommands.navigate(new SubPageSetup(avoid -> createSportDetailsFragment(position, avoid),
                        "Olimpia:" + sportList.get(position).getTitle()),
                false);
    }

    /**
     * Observes the sport list of the current skin with the new view lifecycle owner
     * and loads it into the adapter.
     */
    public void onLifecycleOwnerChanged(LifecycleOwner ownerChanged) {
        // A null owner means no view is alive, so no observer is added.
        if (ownerChanged != null) {
            DataContext.get().olympicSportStore
                    .createOrGetListInterest(DataContext.currentSkin())
                    .observe(ownerChanged, sports -> addSportList(sports));
        }
    }

    @Override
    public int getItemCount() {
        return sportList.size();
    }

    @NonNull
    @Override
    public SportListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sport_selector_paris_24, parent, false);

        return new SportListVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SportListVH holder, int position) {
        // The listener captures the position given at bind time.
        holder.itemView.setOnClickListener(v -> openSportPage(position, v));
        holder.attach(sportList.get(position));
    }

}
