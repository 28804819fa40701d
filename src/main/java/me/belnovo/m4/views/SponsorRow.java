/*
 * A row of four ad image views plus a logo, inflated from a fixed layout. The constructor binds
 * the views, applies a flavour read from an XML attribute and then loads sponsors. It asks the
 * sponsor source for as many sponsors as there are image views and pairs each sponsor with an
 * image view. Each paired view shows the sponsor's asset icon and opens its url on click.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.List;

import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.models.Sponsor;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;

public class SponsorRow extends ConstraintLayout
{
    // Data
    @BindViews({R.id.iv_ad_0, R.id.iv_ad_1, R.id.iv_ad_2, R.id.iv_ad_3}) List<ImageView> adImageViews;

    //
    // Constructors
    //

    public SponsorRow(Context context, AttributeSet attrs)
    {
        this(context, attrs,0);
    }

    public SponsorRow(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        // Load layout
        inflate(context, R.layout.segment_ad_row_euro_21, this);
        // Must follow inflate, since the bound ids exist only once the layout is in this view.
        ButterKnife.bind(this);

        // Apply style
        TypedArray attributes = context.getTheme()
                                       .obtainStyledAttributes(attrs, R.styleable.Euro21AdRow,
                                                               0, 0);
        int flavour = attributes.getInt(R.styleable.Euro21AdRow_ad_row_flavour, 0);
        // The attribute integer is an ordinal: 0 is HEADER_SEGMENT and 1 is VIDEO_PAGE. Any other
        // value throws ArrayIndexOutOfBoundsException.
        setFlavour(Flavour.values()[flavour]);
        attributes.recycle();

        // Load ads
        loadSponsors();
    }

    // region Interaction logic

    public void onSponsorClicked(Sponsor sponsor, View view)
    {
        // Opens the sponsor's url with whatever app handles ACTION_VIEW for it.
        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sponsor.url())));
    }

    private void onSponsorIconLoaded(Sponsor sponsor, ImageView iconIv)
    {
        iconIv.setImageDrawable(ViewUtils.drawableFromAsset(getContext(), sponsor.icon()));
        // The click listener is attached only to views that received a sponsor.
        iconIv.setOnClickListener(view -> onSponsorClicked(sponsor, view));
    }

    // endregion

    // region Uniq control logic

    public void loadSponsors()
    {
        // Load sponsors into ad image views
        Utils.forEachPaired(DataContext.get()
                                       .sponsors.get(getContext(), adImageViews.size()),
                            adImageViews,
                            this::onSponsorIconLoaded);
    }

    public void setFlavour(Flavour flavour)
    {
        findViewById(R.id.iv_logo).setVisibility(flavour.logoVisibility);

        // Only VIDEO_PAGE changes the background; HEADER_SEGMENT keeps the layout's own
        // background.
        if (flavour == Flavour.VIDEO_PAGE)
        {
            setBackgroundColor(getContext().getResources().getColor(flavour.backgroundColorRes));
        }
    }

    // endregion

    public enum Flavour
    {
        /**
         * Each constant pairs a logo visibility with a background color resource.
         */
        HEADER_SEGMENT(GONE, R.color.transparent),
        VIDEO_PAGE(VISIBLE, R.color.euro_24_blue);

        //
        // Data
        //

        public final int logoVisibility;
        public final int backgroundColorRes;

        //
        // Constructor
        //

        Flavour(int logoVisibility, int backgroundColorRes)
        {
            this.logoVisibility = logoVisibility;
            this.backgroundColorRes = backgroundColorRes;
        }
    }
}
