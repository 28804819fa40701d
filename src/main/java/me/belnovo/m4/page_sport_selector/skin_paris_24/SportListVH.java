/*
 * Fills one sport row: ButterKnife binds the icon and title views, and attach loads the sport's
 * pictogram with Glide and shows its title.
 */
package me.belnovo.m4.page_sport_selector.skin_paris_24;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import me.belnovo.m4.R;
import me.belnovo.m4.model_23.OlympicSport;

@SuppressLint("NonConstantResourceId")
public class SportListVH extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_sport) ImageView ivSport;
    @BindView(R.id.tv_sport) TextView tvSport;

    public SportListVH(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void attach(OlympicSport sport) {
        // Clearing the tint shows the loaded pictogram in its own colours.
        ivSport.setImageTintList(null);

        Glide.with(itemView.getContext())
                .load(sport.getPictogram().replace("http://","https://"))
                .into(ivSport);

        tvSport.setText(sport.getTitle());
    }
}
