/*
 * Assigns each of 50 names a fixed int, as compile-time constant fields on an abstract class with
 * no methods; referring code receives the literal value and keeps it until recompiled. The values
 * run without gaps from 2131231461 to 2131231510 in alphabetical name order. All of them lie above
 * every value in R$dimen and below every value in R$fraction, so no int here collides with one
 * there.
 */
package androidx.leanback;

public abstract class R$drawable
{
    /**
     * lb_action_bg takes the first value, 2131231461, and lb_action_bg_focused the next, because a
     * name that is a prefix of another sorts first.
     */
    public static final int lb_action_bg = 2131231461;
    public static final int lb_action_bg_focused = 2131231462;
    public static final int lb_background = 2131231463;
    public static final int lb_card_foreground = 2131231464;
    public static final int lb_card_shadow_focused = 2131231465;
    public static final int lb_card_shadow_normal = 2131231466;
    public static final int lb_control_button_primary = 2131231467;
    public static final int lb_control_button_secondary = 2131231468;
    public static final int lb_headers_right_fading = 2131231469;
    /**
     * The 28 lb_ic_ fields span 2131231470 to 2131231497. lb_ic_loop and lb_ic_loop_one are
     * adjacent, as are the four thumb fields that close the run.
     */
    public static final int lb_ic_actions_right_arrow = 2131231470;
    public static final int lb_ic_cc = 2131231471;
    public static final int lb_ic_fast_forward = 2131231472;
    public static final int lb_ic_fast_rewind = 2131231473;
    public static final int lb_ic_guidedactions_item_chevron = 2131231474;
    public static final int lb_ic_hq = 2131231475;
    public static final int lb_ic_in_app_search = 2131231476;
    public static final int lb_ic_loop = 2131231477;
    public static final int lb_ic_loop_one = 2131231478;
    public static final int lb_ic_more = 2131231479;
    public static final int lb_ic_nav_arrow = 2131231480;
    public static final int lb_ic_pause = 2131231481;
    public static final int lb_ic_pip = 2131231482;
    /**
     * lb_ic_play, lb_ic_play_fit and lb_ic_playback_loop take 2131231483, 2131231484 and
     * 2131231485. The underscore sorts before b, so play_fit lands between play and playback.
     */
    public static final int lb_ic_play = 2131231483;
    public static final int lb_ic_play_fit = 2131231484;
    public static final int lb_ic_playback_loop = 2131231485;
    public static final int lb_ic_replay = 2131231486;
    public static final int lb_ic_sad_cloud = 2131231487;
    public static final int lb_ic_search_mic = 2131231488;
    public static final int lb_ic_search_mic_out = 2131231489;
    public static final int lb_ic_shuffle = 2131231490;
    public static final int lb_ic_skip_next = 2131231491;
    public static final int lb_ic_skip_previous = 2131231492;
    public static final int lb_ic_stop = 2131231493;
    public static final int lb_ic_thumb_down = 2131231494;
    public static final int lb_ic_thumb_down_outline = 2131231495;
    public static final int lb_ic_thumb_up = 2131231496;
    public static final int lb_ic_thumb_up_outline = 2131231497;
    public static final int lb_in_app_search_bg = 2131231498;
    public static final int lb_in_app_search_shadow_focused = 2131231499;
    public static final int lb_in_app_search_shadow_normal = 2131231500;
    public static final int lb_onboarding_start_button_background = 2131231501;
    public static final int lb_playback_now_playing_bar = 2131231502;
    public static final int lb_playback_progress_bar = 2131231503;
    public static final int lb_search_orb = 2131231504;
    public static final int lb_selectable_item_rounded_rect = 2131231505;
    public static final int lb_speech_orb = 2131231506;
    public static final int lb_text_dot_one = 2131231507;
    public static final int lb_text_dot_one_small = 2131231508;
    public static final int lb_text_dot_two = 2131231509;
    public static final int lb_text_dot_two_small = 2131231510;
}
