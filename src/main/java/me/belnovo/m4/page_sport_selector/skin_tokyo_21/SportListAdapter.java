/*
 * Feeds the vertical sport list. sportList holds the items, and each row gets the sport's
 * pictogram loaded through Glide, its title, and a SportClickListener built from that sport. The
 * constructor subscribes a SportListObserver with observeForever, so the subscription is not bound
 * to any lifecycle and lasts as long as the LiveData keeps it.
 */
package me.belnovo.m4.page_sport_selector.skin_tokyo_21;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import g.a.a.v1.b.SportListObserver;
import g.a.a.v1.b.SportClickListener;

import java.util.ArrayList;

import me.belnovo.m4.R;
import me.belnovo.m4.models.OlympicSport;

public class SportListAdapter extends RecyclerView.Adapter {

    /**
     * Callers change this list directly, and the adapter reads its count and items from it, so a
     * change shows only after the RecyclerView is notified.
     */
    public final ArrayList<OlympicSport> sportList = new ArrayList<>();

    public SportListAdapter(LiveData<LifecycleOwner> lifecycleOwnerLiveData) {
        lifecycleOwnerLiveData.observeForever(new SportListObserver(this));
    }

    @Override
    public int getItemCount() {
        return sportList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SportListVH listViewHolder = (SportListVH) holder;
        OlympicSport sport = sportList.get(position);

        // Clears any tint so the loaded pictogram keeps its own colours.
        listViewHolder.ivSport.setImageTintList(null);

        // Rewrites an http scheme to https before loading and leaves other URLs unchanged. A null
        // pictogram throws NullPointerException here.
        Glide.with(holder.itemView.getContext())
                .load(sport.getPictogram().replace("http://", "https://"))
                .into(listViewHolder.ivSport);

        listViewHolder.tvSport.setText(sport.getTitle());

        // A new listener is set on every bind, replacing the one left by the row's previous item
        // when the row is recycled.
        listViewHolder.itemView.setOnClickListener(new SportClickListener(sport));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View createdView = inflater.inflate(
                R.layout.item_sport_selector_tokyo_21, parent, false);

        return new SportListVH(createdView);
    }
}
