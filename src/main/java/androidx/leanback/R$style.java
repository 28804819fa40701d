/*
 * Holds integer style identifiers as static final int fields, grouped by name prefix into text
 * appearances, themes with and without an AppCompat prefix, and widget styles. Callers read a
 * field by name and pass the number wherever an int style identifier is expected; no method reads
 * or changes them. All but one field get their value at the declaration, so javac treats those as
 * compile-time constants and copies the number into each class that reads them. The one exception
 * is assigned in the static initializer at the end, so readers load it from this class when it is
 * initialized.
 */
package androidx.leanback;

/**
 * Declared abstract and given only static members, so it is never instantiated; every value is
 * reached as a class-qualified field such as R$style.Theme_Leanback.
 */
public abstract class R$style {
    /**
     * The 24 TextAppearance fields declared from here through TextAppearance_Leanback_Title cover
     * 2131952223 up to 2131952246. Each name maps to a single number, so a caller that holds one
     * of these values can compare it against the fields directly.
     */
    public static final int TextAppearance_Leanback = 2131952223;
    /**
     * Declaration order is not numeric order: this field is declared second but holds 2131952246,
     * the largest TextAppearance value, one above TextAppearance_Leanback_Title at 2131952245. The
     * names are sorted with an uppercase letter before an underscore, so a name ending in Base
     * comes first while its number comes last. Never work out a value from a field's position.
     */
    public static final int TextAppearance_LeanbackBase = 2131952246;
    public static final int TextAppearance_Leanback_DetailsActionButton = 2131952224;
    public static final int TextAppearance_Leanback_DetailsDescriptionBody = 2131952225;
    public static final int TextAppearance_Leanback_DetailsDescriptionSubtitle = 2131952226;
    public static final int TextAppearance_Leanback_DetailsDescriptionTitle = 2131952227;
    public static final int TextAppearance_Leanback_ErrorMessage = 2131952228;
    public static final int TextAppearance_Leanback_Header = 2131952229;
    public static final int TextAppearance_Leanback_Header_Section = 2131952230;
    public static final int TextAppearance_Leanback_ImageCardView = 2131952231;
    public static final int TextAppearance_Leanback_ImageCardView_Content = 2131952232;
    public static final int TextAppearance_Leanback_ImageCardView_Title = 2131952233;
    public static final int TextAppearance_Leanback_PlaybackControlLabel = 2131952234;
    public static final int TextAppearance_Leanback_PlaybackControlsTime = 2131952235;
    public static final int TextAppearance_Leanback_PlaybackMediaItemDuration = 2131952236;
    public static final int TextAppearance_Leanback_PlaybackMediaItemName = 2131952237;
    public static final int TextAppearance_Leanback_PlaybackMediaItemNumber = 2131952238;
    public static final int TextAppearance_Leanback_PlaybackMediaListHeaderTitle = 2131952239;
    public static final int TextAppearance_Leanback_Row_Header = 2131952240;
    public static final int TextAppearance_Leanback_Row_Header_Description = 2131952241;
    public static final int TextAppearance_Leanback_Row_HoverCardDescription = 2131952242;
    public static final int TextAppearance_Leanback_Row_HoverCardTitle = 2131952243;
    /**
     * This declaration has no initializer, so the field is not a compile-time constant. The static
     * block below assigns it 2131952244, which places it between HoverCardTitle (2131952243) and
     * Title (2131952245). Java accepts a blank final static field only if every path through
     * static initialization assigns it exactly once. The field cannot appear in a switch case
     * label, because a case label needs a constant expression.
     */
    public static final int TextAppearance_Leanback_SearchTextEdit;
    public static final int TextAppearance_Leanback_Title = 2131952245;
    /**
     * The 11 Theme_AppCompat fields declared here through Theme_AppCompat_LeanbackBase take
     * 2131952290 to 2131952300. The Base-suffixed names again hold the higher numbers:
     * GuidedStepBase is 2131952297 and GuidedStep_Half is 2131952295.
     */
    public static final int Theme_AppCompat_Leanback = 2131952290;
    public static final int Theme_AppCompat_Leanback_Browse = 2131952291;
    public static final int Theme_AppCompat_Leanback_Details = 2131952292;
    public static final int Theme_AppCompat_Leanback_Details_NoSharedElementTransition = 2131952293;
    public static final int Theme_AppCompat_Leanback_GuidedStep = 2131952294;
    public static final int Theme_AppCompat_Leanback_GuidedStepBase = 2131952297;
    public static final int Theme_AppCompat_Leanback_GuidedStep_Half = 2131952295;
    public static final int Theme_AppCompat_Leanback_GuidedStep_HalfBase = 2131952296;
    public static final int Theme_AppCompat_Leanback_Onboarding = 2131952298;
    public static final int Theme_AppCompat_Leanback_VerticalGrid = 2131952299;
    /**
     * Largest value in the Theme_AppCompat group, declared last because of the name sorting.
     */
    public static final int Theme_AppCompat_LeanbackBase = 2131952300;
    /**
     * The 11 Theme_Leanback fields repeat the Theme_AppCompat names without that prefix and span
     * 2131952318 to 2131952328. Within each group the offsets match: Theme_Leanback is 28 above
     * Theme_AppCompat_Leanback (2131952318 against 2131952290), and the same holds for every pair
     * down to the two LeanbackBase fields. A code path that picks between the two theme families
     * can therefore use the matching name in either group.
     */
    public static final int Theme_Leanback = 2131952318;
    public static final int Theme_Leanback_Browse = 2131952319;
    public static final int Theme_Leanback_Details = 2131952320;
    public static final int Theme_Leanback_Details_NoSharedElementTransition = 2131952321;
    public static final int Theme_Leanback_GuidedStep = 2131952322;
    public static final int Theme_Leanback_GuidedStepBase = 2131952325;
    public static final int Theme_Leanback_GuidedStep_Half = 2131952323;
    public static final int Theme_Leanback_GuidedStep_HalfBase = 2131952324;
    public static final int Theme_Leanback_Onboarding = 2131952326;
    public static final int Theme_Leanback_VerticalGrid = 2131952327;
    public static final int Theme_LeanbackBase = 2131952328;
    /**
     * The 80 Widget fields declared from here to the end cover 2131952520 through 2131952599.
     * Widget_LeanbackBase, declared second, holds the top value.
     */
    public static final int Widget_Leanback = 2131952520;
    public static final int Widget_LeanbackBase = 2131952599;
    public static final int Widget_Leanback_BaseCardViewStyle = 2131952521;
    public static final int Widget_Leanback_DetailsActionButtonStyle = 2131952522;
    public static final int Widget_Leanback_DetailsActionButtonStyleBase = 2131952523;
    public static final int Widget_Leanback_DetailsDescriptionBodyStyle = 2131952524;
    public static final int Widget_Leanback_DetailsDescriptionSubtitleStyle = 2131952525;
    public static final int Widget_Leanback_DetailsDescriptionTitleStyle = 2131952526;
    public static final int Widget_Leanback_ErrorMessageStyle = 2131952527;
    public static final int Widget_Leanback_GridItems = 2131952528;
    public static final int Widget_Leanback_GridItems_VerticalGridView = 2131952529;
    public static final int Widget_Leanback_GuidanceBreadcrumbStyle = 2131952530;
    public static final int Widget_Leanback_GuidanceContainerStyle = 2131952531;
    public static final int Widget_Leanback_GuidanceDescriptionStyle = 2131952532;
    public static final int Widget_Leanback_GuidanceIconStyle = 2131952533;
    public static final int Widget_Leanback_GuidanceTitleStyle = 2131952534;
    public static final int Widget_Leanback_GuidedActionItemCheckmarkStyle = 2131952535;
    public static final int Widget_Leanback_GuidedActionItemChevronStyle = 2131952536;
    public static final int Widget_Leanback_GuidedActionItemContainerStyle = 2131952537;
    public static final int Widget_Leanback_GuidedActionItemContentStyle = 2131952538;
    public static final int Widget_Leanback_GuidedActionItemDescriptionStyle = 2131952539;
    public static final int Widget_Leanback_GuidedActionItemIconStyle = 2131952540;
    public static final int Widget_Leanback_GuidedActionItemTitleStyle = 2131952541;
    public static final int Widget_Leanback_GuidedActionsContainerStyle = 2131952542;
    public static final int Widget_Leanback_GuidedActionsListStyle = 2131952543;
    public static final int Widget_Leanback_GuidedActionsSelectorStyle = 2131952544;
    public static final int Widget_Leanback_GuidedButtonActionsListStyle = 2131952545;
    public static final int Widget_Leanback_GuidedSubActionsListStyle = 2131952546;
    public static final int Widget_Leanback_Header = 2131952547;
    public static final int Widget_Leanback_Header_Section = 2131952548;
    public static final int Widget_Leanback_Headers = 2131952549;
    public static final int Widget_Leanback_Headers_VerticalGridView = 2131952550;
    public static final int Widget_Leanback_ImageCardView = 2131952551;
    /**
     * ImageCardViewStyle holds 2131952557, above its sub-styles BadgeStyle through TitleStyle
     * (2131952552 to 2131952556). Sorting puts those sub-styles after it in the source but before
     * it in number.
     */
    public static final int Widget_Leanback_ImageCardViewStyle = 2131952557;
    public static final int Widget_Leanback_ImageCardView_BadgeStyle = 2131952552;
    public static final int Widget_Leanback_ImageCardView_ContentStyle = 2131952553;
    public static final int Widget_Leanback_ImageCardView_ImageStyle = 2131952554;
    public static final int Widget_Leanback_ImageCardView_InfoAreaStyle = 2131952555;
    public static final int Widget_Leanback_ImageCardView_TitleStyle = 2131952556;
    public static final int Widget_Leanback_OnboardingDescriptionStyle = 2131952558;
    public static final int Widget_Leanback_OnboardingHeaderStyle = 2131952559;
    public static final int Widget_Leanback_OnboardingLogoStyle = 2131952560;
    public static final int Widget_Leanback_OnboardingMainIconStyle = 2131952561;
    public static final int Widget_Leanback_OnboardingNavigatorContainerStyle = 2131952562;
    public static final int Widget_Leanback_OnboardingPageIndicatorStyle = 2131952563;
    public static final int Widget_Leanback_OnboardingStartButtonStyle = 2131952564;
    public static final int Widget_Leanback_OnboardingStartButtonStyleBase = 2131952565;
    public static final int Widget_Leanback_OnboardingTitleStyle = 2131952566;
    public static final int Widget_Leanback_PickerStyle = 2131952567;
    public static final int Widget_Leanback_PickerStyle_DatePickerStyle = 2131952568;
    public static final int Widget_Leanback_PickerStyle_PinPickerStyle = 2131952569;
    public static final int Widget_Leanback_PickerStyle_TimePickerStyle = 2131952570;
    public static final int Widget_Leanback_PlaybackControlLabelStyle = 2131952571;
    public static final int Widget_Leanback_PlaybackControlsActionIconsStyle = 2131952572;
    public static final int Widget_Leanback_PlaybackControlsButtonStyle = 2131952573;
    public static final int Widget_Leanback_PlaybackControlsTimeStyle = 2131952574;
    public static final int Widget_Leanback_PlaybackMediaItemDetailsStyle = 2131952575;
    public static final int Widget_Leanback_PlaybackMediaItemDurationStyle = 2131952576;
    public static final int Widget_Leanback_PlaybackMediaItemNameStyle = 2131952577;
    public static final int Widget_Leanback_PlaybackMediaItemNumberStyle = 2131952578;
    public static final int Widget_Leanback_PlaybackMediaItemNumberViewFlipperStyle = 2131952579;
    public static final int Widget_Leanback_PlaybackMediaItemRowStyle = 2131952580;
    public static final int Widget_Leanback_PlaybackMediaItemSeparatorStyle = 2131952581;
    public static final int Widget_Leanback_PlaybackMediaListHeaderStyle = 2131952582;
    public static final int Widget_Leanback_PlaybackMediaListHeaderTitleStyle = 2131952583;
    public static final int Widget_Leanback_PlaybackRow = 2131952584;
    public static final int Widget_Leanback_Row = 2131952585;
    public static final int Widget_Leanback_Row_Header = 2131952586;
    /**
     * HeaderDock is 2131952588, one above Row_Header_Description (2131952587) on the next line.
     * The nested name sorts lower numerically but later in the listing.
     */
    public static final int Widget_Leanback_Row_HeaderDock = 2131952588;
    public static final int Widget_Leanback_Row_Header_Description = 2131952587;
    public static final int Widget_Leanback_Row_HorizontalGridView = 2131952589;
    public static final int Widget_Leanback_Row_HoverCardDescription = 2131952590;
    public static final int Widget_Leanback_Row_HoverCardTitle = 2131952591;
    public static final int Widget_Leanback_Rows = 2131952592;
    public static final int Widget_Leanback_Rows_VerticalGridView = 2131952593;
    public static final int Widget_Leanback_SearchOrbViewStyle = 2131952594;
    public static final int Widget_Leanback_Title = 2131952595;
    /**
     * TitleView is 2131952598, after Title_Icon (2131952596) and Title_Text (2131952597). Those
     * two are declared after it, so inside the Title names the source order and the numeric order
     * are reversed.
     */
    public static final int Widget_Leanback_TitleView = 2131952598;
    public static final int Widget_Leanback_Title_Icon = 2131952596;
    public static final int Widget_Leanback_Title_Text = 2131952597;

    static {
        // Runs once, when the JVM initializes this class, for example on the first read of this
        // field from another class. Fields that are compile-time constants do not trigger this,
        // because their values are already copied into the reading class. Until this assignment
        // runs, the field holds its default of 0, which only code running during this class's own
        // initialization could observe.
        TextAppearance_Leanback_SearchTextEdit = 2131952244;
    }
}
