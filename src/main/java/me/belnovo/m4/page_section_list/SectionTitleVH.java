/*
 * Builds and fills the row that heads a section or shows a banner in a section list, choosing a
 * ViewHolder subclass and layout by Skin. createTitle or createBanner inflates or builds the row
 * view, and the constructor binds its child views through ButterKnife. An attach overload then
 * applies a title or banner descriptor. The base attach methods only set text, and gravity for
 * banners, and subclasses override them to restyle. DEFAULT_FIFA_22 stores the inflated padding
 * and background, and its banner attach restores them before applying theme-specific changes.
 */
package me.belnovo.m4.page_section_list;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.utils.GlideUtils;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.drawables.SectionTitleBackground;
import me.belnovo.m4.views.euro24.TitleDrawable_Euro24;
import me.belnovo.m4.views.euro24.TitleView_Euro24;

@SuppressLint("NonConstantResourceId")
public abstract class SectionTitleVH extends RecyclerView.ViewHolder {
    /**
     * Filled by SectionTitleVH_ViewBinding. Only tvTitle is required: titleLayout,
     * placeholderView, placeholderLogo and ivDecoration stay null when the layout lacks them, so
     * subclasses null-check the ones they use.
     */
    @BindView(R.id.layout_title)
    protected ViewGroup titleLayout;

    @BindView(R.id.tv_title)
    protected TextView tvTitle;

    @BindView(R.id.placeholder_view)
    protected View placeholderView;

    @BindView(R.id.placeholder_logo)
    protected View placeholderLogo;

    @BindView(R.id.iv_decoration)
    protected ImageView ivDecoration;


    /**
     * Sets only the text. Overrides call this first and then add their own styling.
     */
    public void attach(SectionListTitleDescriptor title) {
        tvTitle.setText(title.getTitle());
    }

    /**
     * Applies the banner's title and gravity and nothing else. Any styling from an earlier bind is
     * left in place unless an override resets it.
     */
    public void attach(SectionListBannerDescriptor banner) {
        tvTitle.setText(banner.getTitle());
        tvTitle.setGravity(banner.getTitleGravity());
    }

    public SectionTitleVH(View itemView) {
        super(itemView);
        // Binding happens inside the base constructor, so subclass field initializers and
        // constructor bodies, which run after super(), can already use the bound views.
        ButterKnife.bind(this, itemView);
    }

    /**
     * FIFA_22 and FIFA_22_SECTION share DEFAULT_FIFA_22 with different layouts, and any skin not
     * listed also gets DEFAULT_FIFA_22 with the generic layout. EURO_24 builds its view in code
     * instead of inflating one. Each inflate passes false for attachToRoot, so the row is not
     * added to the parent here.
     */
    public static SectionTitleVH createTitle(Skin skin, LayoutInflater inflater, ViewGroup parent) {
        switch (skin) {
            case FIFA_22:
                return new DEFAULT_FIFA_22(inflater.inflate(R.layout.segment_section_title_fifa_22, parent, false));
            case FIFA_22_SECTION:
                return new DEFAULT_FIFA_22(inflater.inflate(R.layout.segment_section_title_fifa_22_section, parent, false));
            case PARIS_24:
                return new Paris_24(inflater.inflate(R.layout.segment_page_title_paris_24, parent, false));
            case EURO_24:
                // Themes a context with the style the current appearance setting resolves for this
                // skin. It then applies the font-size style with force=true, so that style's
                // values replace matching attributes. The height comes from the title-height
                // attribute read from the parent's context, not the wrapped one.
                AppearanceSetting appearance = DataContext.get().appearanceSetting;
                int styleId =
                        appearance.cloneWithSkin(skin).getStyleResId(parent.getContext());
                ContextThemeWrapper contextWrapper =
                        new ContextThemeWrapper(parent.getContext(), styleId);
                contextWrapper
                        .getTheme()
                        .applyStyle(appearance.getFontSize().styleId, true);
                TitleView_Euro24 titleView = new TitleView_Euro24(contextWrapper);
                titleView.setLayoutParams(
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                (int)
                                        ViewUtils.dimenFromAttr(
                                                parent.getContext(),
                                                R.attr.segment_page_title_height)));
                return new Euro_24(titleView);
            case BEIJING_22:
                return new Beijing_22(inflater.inflate(R.layout.segment_section_title_beijing_22, parent, false));
            default:
                return new DEFAULT_FIFA_22(inflater.inflate(R.layout.segment_section_title, parent, false));
        }
    }

    /**
     * Every banner row is a DEFAULT_FIFA_22 inflated from the banner layout, so banner styling
     * lives in that class's banner attach.
     */
    public static SectionTitleVH createBanner(Skin skin, LayoutInflater inflater, ViewGroup parent) {
        return new DEFAULT_FIFA_22(inflater.inflate(R.layout.segment_section_banner, parent, false));
    }


    /**
     * Serves both title and banner rows. The skin is read from the view's context once, and the
     * arrays keep left, top, right and bottom padding in that order.
     */
    public static class DEFAULT_FIFA_22 extends SectionTitleVH {
        private final Skin skin;
        private final int[] titlePadding;
        private final Drawable itemBackground;
        private final int[] itemPadding;

        public DEFAULT_FIFA_22(View itemView) {
            super(itemView);
            this.skin = Skin.forContext(itemView.getContext());
            // These values are captured before any attach, so the banner attach can restore what
            // the layout inflated after a themed bind changed padding or background.
            titlePadding = new int[]{tvTitle.getPaddingLeft(), tvTitle.getPaddingTop(), tvTitle.getPaddingRight(), tvTitle.getPaddingBottom()};
            itemBackground = itemView.getBackground();
            itemPadding = new int[]{itemView.getPaddingLeft(), itemView.getPaddingTop(), itemView.getPaddingRight(), itemView.getPaddingBottom()};
        }


        @Override
        public void attach(SectionListTitleDescriptor title) {
            super.attach(title);
            // Text color comes from the theme attribute. The decoration is shown and the logo
            // hidden only when the layout contains those views.
            tvTitle.setTextColor(ViewUtils.colorFromAttr(itemView.getContext(), R.attr.section_title_foreground));

            ImageView ivDecoration = this.ivDecoration;
            if (ivDecoration != null) {
                ivDecoration.setVisibility(View.VISIBLE);
            }

            View placeholderLogo = this.placeholderLogo;
            if (placeholderLogo != null) {
                placeholderLogo.setVisibility(View.GONE);
            }

            titleLayout.setBackground(SectionTitleBackground.createFor(skin, itemView.getContext(), tvTitle));
            // H,10000:40 makes the height width × 40 / 10000, so a 1080px-wide placeholder is
            // about 4px high.
            ViewUtils.withConstraintSet(placeholderView, (viewId, cs) -> cs.setDimensionRatio(viewId, "H,10000:40"));
        }

        @Override
        public void attach(SectionListBannerDescriptor banner) {
            super.attach(banner);
            // Uses the descriptor's line-and-text color when it is set. Otherwise the color is
            // burgundy for the banner's FIFA_22 or FIFA_22_SECTION skin and white for any other.
            // This checks the banner's skin, not the skin stored at construction.
            int textColor = (banner.getSkin() == Skin.FIFA_22 || banner.getSkin() == Skin.FIFA_22_SECTION)
                    ? ContextCompat.getColor(itemView.getContext(), R.color.quatar_burgundy)
                    : Color.WHITE;
            tvTitle.setTextColor(Utils.defaultIfNull(banner.getLineAndTextColor(), textColor));
            // The following lines reset size, font, caps, alignment, title background and both
            // paddings, and restore the item background. That way a holder bound earlier with a
            // themed banner does not keep that theme. The 375:40 ratio gives 1080 × 40 / 375 =
            // 115px of height on a 1080px-wide placeholder.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.dimenFromAttr(itemView.getContext(), R.attr.text_size_medium));
            tvTitle.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.roboto_bold));
            tvTitle.setAllCaps(false);
            tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            titleLayout.setBackground(null);
            tvTitle.setPadding(titlePadding[0], titlePadding[1], titlePadding[2], titlePadding[3]);
            itemView.setBackground(itemBackground);
            itemView.setPadding(itemPadding[0], itemPadding[1], itemPadding[2], itemPadding[3]);
            ViewUtils.withConstraintSet(placeholderView, (viewId, cs) -> cs.setDimensionRatio(viewId, "H,375:40"));

            // Known themes pad the title in proportion to screen width to clear the banner
            // artwork. For example, M4Type on a 1080px screen gets 1080 / 13 = 83px of end
            // padding. Themes not listed keep the layout's padding.
            if(banner.getTheme() != null){
                // 10dp in pixels, used as the fixed padding on the sides a theme does not size in
                // proportion to the screen.
                int paddingDp = ViewUtils.dpToPx(itemView.getContext(), 10);
                int displayWidth = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
                // Comparisons are exact and case-sensitive, except the paris_2024 check. A theme
                // that matches none of the names keeps the reset values set above.
                if (banner.getTheme().equals("M4Type")) {
                    tvTitle.setPadding(paddingDp, tvTitle.getPaddingTop(), displayWidth/13, tvTitle.getPaddingBottom());
                }  else if(banner.getTheme().equals("liveStreamRed")) {
                    tvTitle.setPadding(paddingDp, tvTitle.getPaddingTop(), displayWidth/7, tvTitle.getPaddingBottom());
                }  else if(banner.getTheme().equals("liveStreamDark")) {
                    tvTitle.setPadding(paddingDp,  displayWidth/30, paddingDp, tvTitle.getPaddingBottom());
                }  else if(banner.getTheme().equals("liveStreamLight")) {
                    tvTitle.setPadding(displayWidth/8, tvTitle.getPaddingTop(), paddingDp,  displayWidth/100);
                }  else if(banner.getTheme().equals("katar2022")) {
                    tvTitle.setPadding(displayWidth/8, tvTitle.getPaddingTop(), paddingDp, tvTitle.getPaddingBottom());
                }  else if(banner.getTheme().equals("fina2023")) {
                    tvTitle.setPadding(displayWidth/6, tvTitle.getPaddingTop(), displayWidth/6, tvTitle.getPaddingBottom());
                }  else if(banner.getTheme().equals("eb2024foci")) {
                    // Integer math multiplies before dividing: 46 × 1080 / 100 = 496px of end
                    // padding on a 1080px screen.
                    tvTitle.setPadding(paddingDp, tvTitle.getPaddingTop(), 46 * displayWidth / 100, tvTitle.getPaddingBottom());
                }  else if(banner.getTheme().equals("eb2024szurkolok")) {
                    tvTitle.setPadding(paddingDp, tvTitle.getPaddingTop(), 50*displayWidth/100, tvTitle.getPaddingBottom());
                }  else if(banner.getTheme().equals("bl2023")) {
                    tvTitle.setPadding(displayWidth/7, tvTitle.getPaddingTop(), paddingDp, tvTitle.getPaddingBottom());
                } else if (banner.getTheme().equals("eb_2024_countdown")) {
                    // Countdown themes drop vertical padding, center the text in upper case and
                    // set a fixed size. The one-argument setTextSize takes sp, unlike the pixel
                    // size set during the reset. On a 1080px-wide placeholder, 414:59 gives a
                    // height of about 153px.
                    tvTitle.setPadding(paddingDp, 0, paddingDp, 0);
                    tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvTitle.setTextSize(21);
                    tvTitle.setAllCaps(true);
                    ViewUtils.withConstraintSet(placeholderView, (viewId, cs) -> cs.setDimensionRatio(viewId, "H,414:59"));
                } else if (banner.getTheme().equals("paris_2024_countdown") || String.valueOf(banner.getTheme()).equalsIgnoreCase("paris_2024" )) {
                    tvTitle.setPadding(displayWidth/12, 0, displayWidth/12, 0);
                    tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvTitle.setTextSize(26);
                    tvTitle.setAllCaps(true);
                    Typeface font = ResourcesCompat.getFont(itemView.getContext(),
                            R.font.paris_24_semi_bold);
                    tvTitle.setTypeface(font);
                    itemView.setBackgroundResource(ViewUtils.resIdFromAttr(itemView.getContext(), R.attr.countdown_section_background_paris));
                    int smallDp = ViewUtils.dpToPx(itemView.getContext(), 2);
                    itemView.setPadding(smallDp,smallDp,smallDp,smallDp);
                    ViewUtils.withConstraintSet(placeholderView, (viewId, cs) -> cs.setDimensionRatio(viewId, "H,414:55"));
                }
            }

            // Banners hide the decoration and show the logo, the opposite of the title path.
            ImageView ivDecoration = this.ivDecoration;
            if (ivDecoration != null) {
                ivDecoration.setVisibility(View.GONE);
            }

            View placeholderLogo = this.placeholderLogo;
            if (placeholderLogo != null) {
                placeholderLogo.setVisibility(View.VISIBLE);
            }

            // Runs after the placeholder's ratio is set, loading the banner's image URL into it
            // with the fina_blue color resource as the color argument.
            GlideUtils.loadImage(placeholderView, banner.getImageUrl(), R.color.fina_blue, false, false, false);
        }
    }

    /**
     * A title holder that also fills a right-hand corner image with the descriptor's decoration
     * resource, or with an Eiffel-tower drawable when that is null.
     */
    public static class Paris_24 extends SectionTitleVH {

        ImageView rightDecoration;
        public Paris_24(View itemView) {
            super(itemView);
        }

        @Override
        public void attach(SectionListTitleDescriptor title) {
            super.attach(title);
            // Looked up on every attach instead of being bound, so the layout must contain
            // iv_decoration_right or setImageResource fails on null.
            rightDecoration = itemView.findViewById(R.id.iv_decoration_right);
            if (title.getDecoration() != null) {
                rightDecoration.setImageResource(title.getDecoration());
            } else {
                rightDecoration.setImageResource(R.drawable.corner_right_eiffel_tower_paris_24);
            }
        }
    }

    /**
     * Paints the row with a TitleDrawable_Euro24. Its stroke follows the title's height, and its
     * colors come from the theme or from fixed defaults.
     */
    public static class Euro_24 extends SectionTitleVH {

        /**
         * This initializer runs after super() returns, so itemView is already available here.
         */
        private TitleDrawable_Euro24 backgroundDrawable = new TitleDrawable_Euro24(itemView.getContext());

        public Euro_24(View itemView) {
            super(itemView);
            // Keeps the stroke width equal to the title's laid-out height. A title spanning top 12
            // to bottom 60 gives a 48px stroke.
            tvTitle.addOnLayoutChangeListener(this::onTitleTextViewResized);
            Integer borderColor = ViewUtils.nullableColorFromAttr(itemView.getContext(), R.attr.high_contrast_border);
            // A resolved color of 0 is replaced by null, so all three colors fall back to their
            // defaults. A non-zero border color replaces all three.
            if (borderColor == 0) borderColor = null;
            backgroundDrawable.setColors(
                    Utils.defaultIfNull(borderColor, 0xFFFBC487),
                    Utils.defaultIfNull(borderColor, 0xFFF27424),
                    Utils.defaultIfNull(borderColor, 0xFF7B2C56)
            );
            itemView.setBackground(backgroundDrawable);
        }

        private void onTitleTextViewResized(
                View v, int left, int top, int right, int bottom,
                int oldLeft, int oldTop, int oldRight, int oldBottom
        ) {
            backgroundDrawable.setStrokeWidth(bottom - top);
        }
    }


    /**
     * Uses the base title and banner attach unchanged.
     */
    public static class Beijing_22 extends SectionTitleVH {
        public Beijing_22(View itemView) {
            super(itemView);
        }
    }
}
