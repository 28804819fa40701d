package me.belnovo.m4.api_23.type;

/**
 * Widget type.
 */
public enum WidgetType {
    /**
     * Content widget type that represents a list of content.
     */
    CONTENT,
    /**
     * Content widget type that represents a counting down clock.
     */
    COUNTDOWN,
    /**
     * Content widget type that represents a header for a widget.
     */
    WIDGET_HEADER,
    /**
     * Content widget type that represents a video.
     */
    AUTOPLAY_WIDGET,

    /**
     * Event widgets such as EB_2024_* and PARIS_2024_* are plain constants. Removing one makes
     * valueOf() throw for that name.
     */
    BLOGS,

    EB_2024_SCHEDULE,

    EB_2024_MATCHES,

    PARIS_2024_SCHEDULE,

    PARIS_2024_SPORT_SLIDER,


    AUDIO_TRACKS,

    TOP1_SLIDER,

    /**
     * Content widget type that is used for displaying texts.
     */
    TEXT_WIDGET,

    HOT_TOPIC,

    /**
     * Content widget that represents a channel list layout.
     */
    CHANNELS,

    /**
     * Content widget that represents a single channel layout.
     */
    CHANNEL,
    VOTE,
    PROGRAM_GUIDE,

    TRACK_TABLE,

    /**
     * Content widget that represents a banner ad.
     */
    AD_BANNER
}
