/*
 * Row holder for the sport list. ButterKnife.bind in the constructor assigns the image and title
 * fields from itemView.
 */
package me.belnovo.m4.page_sport_selector.skin_tokyo_21;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.belnovo.m4.R;

public class SportListVH extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_sport)
    public ImageView ivSport;
    @BindView(R.id.tv_sport)
    public TextView tvSport;

    public SportListVH(@NonNull View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
