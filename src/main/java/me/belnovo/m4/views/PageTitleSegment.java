/*
 * Header segments showing a page title and an optional ad, each in a skin-specific layout. The
 * base constructor reads the default title and ad unit id from XML attributes, finds the shared
 * child views, and calls setup. setup wires the ad height listener and applies the title. Every
 * title or ad height change updates titleHeight or adHeight and calls reportHeight, and
 * totalHeight returns their sum. Subclasses choose the layout and adjust title styling. Euro24
 * sets a colored drawable chosen by title, and Tokyo21 sets background colors.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.HashSet;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.euro24.TitleDrawable_Euro24;

public abstract class PageTitleSegment extends StickyHeader {
  /**
   * Found by id in the base constructor; a layout without one of these ids leaves the field null.
   */
  protected TextView tvTitle;
  protected ViewGroup titleGroup;
  /**
   * Zero whenever the title is empty; otherwise it is the theme's page title height, set on every
   * setTitle.
   */
  protected int titleHeight;
  protected int adHeight;
  protected ImageView rightDecoration;

  protected String title;

  /**
   * Also resizes the title group to the computed height, since its layout has no fixed height.
   */
  public static class Default extends PageTitleSegment {
    public Default(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
    }

    public Default(Context context, AttributeSet attrs, int styleAttrs) {
      super(context, attrs, styleAttrs);
    }

    @Override
    public int adjustTitleHeight(String title) {
      int titleHeight = super.adjustTitleHeight(title);

      // Layout params can be null before the group is attached. The height then applies only to
      // the returned value.
      if(titleGroup.getLayoutParams() != null) {
        titleGroup.getLayoutParams().height = titleHeight;
        titleGroup.setLayoutParams(titleGroup.getLayoutParams());
      }

      return titleHeight;
    }

    @Override
    public void inflate(Context context) {
      inflate(context, R.layout.segment_page_title, this);
      setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Recomputes the height only when bounds changed, so a layout with the same bounds does not
     * report again.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
      super.onLayout(changed, l, t, r, b);
      if(changed) {
        titleHeight = adjustTitleHeight(title);

        reportHeight();
      }
    }

    @Override
    public void setIconRes(int iconResId) {
      ((ImageView)findViewById(R.id.iv_icon)).setImageResource(iconResId);
    }

    /**
     * Every variant here returns 0, so no part of the title is kept pinned while scrolling.
     */
    @Override
    public int stickyHeight() {
      return 0;
    }
  }

  public static class Beijing22 extends PageTitleSegment {
    public Beijing22(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
    }

    public Beijing22(Context context, AttributeSet attrs, int styleAttrs) {
      super(context, attrs, styleAttrs);
    }

    @Override
    public void inflate(Context context) {
      inflate(context, R.layout.segment_page_title_beijing_22, this);
      setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public int stickyHeight() {
      return 0;
    }
  }

  public static class Fifa22 extends PageTitleSegment {
    public Fifa22(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
    }

    public Fifa22(Context context, AttributeSet attrs, int styleAttrs) {
      super(context, attrs, styleAttrs);
    }

    @Override
    public void inflate(Context context) {
      inflate(context, R.layout.segment_page_title_fifa_22, this);
      setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public int stickyHeight() {
      return 0;
    }
  }

  /**
   * Inherits Default's height and icon handling and only swaps the layout.
   */
  public static class Paris24 extends Default {
    public Paris24(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
    }

    public Paris24(Context context, AttributeSet attrs, int styleAttrs) {
      super(context, attrs, styleAttrs);
    }

    @Override
    public void inflate(Context context) {
      inflate(context, R.layout.segment_page_title_paris_24, this);
      setOrientation(LinearLayout.VERTICAL);
    }
  }

  public static class Euro24 extends PageTitleSegment {
    private TitleDrawable_Euro24 titleDrawable;

    /**
     * Keys are lowercase titles; each value holds three colors passed to the title drawable.
     */
    private static final HashMap<String, int[]> TITLE_COLORS = new HashMap<String, int[]>();

    static {
      TITLE_COLORS.put("címlap", new int[] {0xFF7C2C55, 0xFFE5224F, 0xFF6EAA27});
      TITLE_COLORS.put("hírek", new int[] {0xFF7C2C55, 0xFFE5224F, 0xFF6EAA27});

      TITLE_COLORS.put("videók", new int[] {0xFFF27424, 0xFFFBC487, 0xFF7B2C56});
      TITLE_COLORS.put("galéria", new int[] {0xFFF27424, 0xFFFBC487, 0xFF7B2C56});

      TITLE_COLORS.put("mentett tartalmak", new int[] {0xFF640F52, 0xFFB179B3, 0xFF197A8C});

      // Used for any title not in the map, for example "Sport" after lowercasing.
      TITLE_COLORS.put("fallback", new int[] {0xFF7C2C55, 0xFFE5224F, 0xFF6EAA27}); // Címlap

      TITLE_COLORS.put("high_contrast", new int[] {0xFFFFDF00, 0xFFFFDF00, 0xFFFFDF00});
    }

    public Euro24(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
    }

    public Euro24(Context context, AttributeSet attrs, int styleAttrs) {
      super(context, attrs, styleAttrs);
    }

    @Override
    public void inflate(Context context) {
      inflate(context, R.layout.segment_page_title_euro_24, this);
      setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public int stickyHeight() {
      return 0;
    }

    private Integer highContrastColor() {
      return ViewUtils.nullableColorFromAttr(getContext(), R.attr.high_contrast_border);
    }

    /**
     * The stroke width follows the title text height. For example, top 10 and bottom 58 give a
     * stroke of 48.
     */
    private void onTitleTextViewResized(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      titleDrawable.setStrokeWidth(bottom - top);
    }

    private void updateBackground(String title) {
      // Each non-empty title creates a new drawable; the listener is added only once. It reads
      // this field, so it always updates the newest drawable.
      boolean addListener = (titleDrawable == null);
      titleDrawable = new TitleDrawable_Euro24(getContext());

      // Any nonzero high-contrast border color overrides the title. Otherwise "Hírek" lowercases
      // to "hírek" and gets its own palette.
      String key = (highContrastColor() != 0 ? "high_contrast" : title.toLowerCase());
      titleDrawable.setColors(Utils.defaultIfNull(TITLE_COLORS.get(key), TITLE_COLORS.get("fallback")));

      titleGroup.setBackground(titleDrawable);
      if(addListener) {
        tvTitle.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
          onTitleTextViewResized(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        });
      }
    }

    @Override
    public void setTitle(String title) {
      super.setTitle(title);

      // Empty titles keep the previous drawable, since the base class hides the group anyway.
      if(Utils.notEmpty(title)) {
        updateBackground(title);
      }
    }
  }

  public static class Tokyo21 extends PageTitleSegment {
    /**
     * Lowercase titles whose text view keeps its existing background instead of the page title
     * color.
     */
    private static final HashSet<String> TRANSPARENT_TITLE_SET = new HashSet<String>();

    static {
      TRANSPARENT_TITLE_SET.add("címlap");
      TRANSPARENT_TITLE_SET.add("hírek");
      TRANSPARENT_TITLE_SET.add("videók");
      TRANSPARENT_TITLE_SET.add("galériák");
    }

    /**
     * Read from the same XML attributes as the title. It only becomes true after the base
     * constructor has already styled the default title once.
     */
    boolean isTabPageTitle = false;

    public Tokyo21(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
    }

    public Tokyo21(Context context, AttributeSet attrs, int styleAttrs) {
      super(context, attrs, styleAttrs);

      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PageTitleSegment);
      // The same styleable the base constructor reads page_title and ad_unit_id from.
      isTabPageTitle = array.getBoolean(R.styleable.PageTitleSegment_is_tab_page_title, false);

      array.recycle();

      // Restyles a default title set during base construction, when the flag was still false.
      if(isTabPageTitle && Utils.notEmpty(title)) {
        applyTabPageTitleColors();
      }
    }

    @Override
    public void inflate(Context context) {
      inflate(context, R.layout.segment_page_title_tokyo_21, this);
      setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public int stickyHeight() {
      return 0;
    }

    private void applyTabPageTitleColors() {
      tvTitle.setTextColor(ViewUtils.colorFromAttr(getContext(), R.attr.detail_page_tab_foreground));
      tvTitle.setBackgroundColor(ViewUtils.colorFromAttr(getContext(), R.attr.detail_page_tab_background));
    }

    private void updateBackground(String title) {
      // Matching is done on the lowercased title, so "Galériák" counts as transparent. Titles
      // outside the set get the theme's page title color, but a title in the set does not reset a
      // color applied earlier.
      if(!TRANSPARENT_TITLE_SET.contains(title.toLowerCase())) {
        tvTitle.setBackgroundColor(ViewUtils.colorFromAttr(getContext(), R.attr.page_title_background));
      }
    }

    @Override
    public void setTitle(String title) {
      super.setTitle(title);
      if(Utils.notEmpty(title)) {
        if(!isTabPageTitle) {
          updateBackground(title);
        } else {
          applyTabPageTitleColors();
        }
      }
    }
  }

  public PageTitleSegment(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PageTitleSegment(Context context, AttributeSet attrs, int styleAttrs) {
    super(context, attrs, styleAttrs);

    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PageTitleSegment);
    String defaultTitle = array.getString(R.styleable.PageTitleSegment_page_title);
    String adUnitId = array.getString(R.styleable.PageTitleSegment_ad_unit_id);

    array.recycle();

    tvTitle = (TextView)(findViewById(R.id.tv_title));
    titleGroup = (ViewGroup)findViewById(R.id.group_title);
    rightDecoration = (ImageView)(findViewById(R.id.iv_decoration_right));

    // setTitle runs here, before subclass field initializers and constructor bodies. So Tokyo21
    // styles the default title with isTabPageTitle still false and restyles it afterwards.
    setup(defaultTitle, adUnitId);
  }

  public void setTitle(int titleResId) {
    setTitle(getContext().getString(titleResId));
  }

  /**
   * A null or empty title shows empty text, gives a height of 0, and hides the whole group. Height
   * is reported either way.
   */
  public void setTitle(String title) {
    this.title = title;
    tvTitle.setText(Utils.notEmpty(title) ? title : "");
    titleHeight = adjustTitleHeight(title);

    titleGroup.setVisibility(Utils.notEmpty(title) ? View.VISIBLE : View.GONE);

    reportHeight();
  }

  /**
   * Does nothing here; only Default and its subclasses set an icon.
   */
  public void setIconRes(int iconResId) {

  }

  public int adjustTitleHeight(String title) {
    return Utils.notEmpty(title) ? (int)(ViewUtils.dimenFromAttr(getContext(), R.attr.segment_page_title_height)) : 0;
  }

  /**
   * The ad segment sets this when its height changes; reportHeight then includes the new height in
   * the total.
   */
  public void onAdHeightChanged(Integer height) {
    adHeight = height;

    reportHeight();
  }

  public void setup(String defaultTitle, String adUnitId) {
    AdSegment adSegment = (AdSegment)findViewById(R.id.ad_view);

    // Without an ad view or a non-empty unit id, no ad is requested and adHeight stays 0.
    if(adSegment != null && Utils.notEmpty(adUnitId)) {
      adSegment.setHeightListener((height) -> {
        onAdHeightChanged(height);
      });

      adSegment.requestAdUnitId(adUnitId);
    }

    setTitle(defaultTitle);
  }

  /**
   * For example, a 56 px title plus a 50 px ad gives 106; an empty title with no ad gives 0.
   */
  @Override
  public int totalHeight() {
    return titleHeight + adHeight;
  }
}
