/*
 * Mutable static switches read elsewhere to repeat test scenarios. Every boolean starts false,
 * MOCK_LIVE_VIDEO_BRANDING starts null and MOCK_ADDITIONAL_TAGS starts empty, and any of them can
 * be reassigned at runtime.
 */
package me.belnovo.m4.utils;

import org.threeten.bp.LocalDateTime;

/**
 * Чтобы было удобно тестировать одно и тоже поведение несколько раз, можно поменять здесь значения
 */
@SuppressWarnings("unused")
public abstract class TestSettings {

    /**
     * Computed once when the class initializes, so it stays one minute after that moment rather
     * than after each read.
     */
    public static LocalDateTime MOCK_EVENT_DATE_TIME = LocalDateTime.now().plusMinutes(1);
    public static boolean       MOCK_APPENDED_RECOMMENDATIONS = false;
    public static boolean       MOCK_RELATED_PUBLICATIONS_FEED = false;
    public static boolean       MOCK_DISAPPEARING_RELATED_PUBLICATIONS = false;
    public static boolean       MOCK_CHANGING_RELATED_CONTENT = false;
    public static boolean       MOCK_RELATED_CONTENT_PAGES = false;
    public static String        MOCK_LIVE_VIDEO_BRANDING = null;
    public static boolean       MOCK_SEASONAL_CONTENT_AVAILABLE = false;
    public static boolean       MOCK_SKIP_BUMPER_AND_PREROLL = false;
    public static boolean       MOCK_PREROLL = false;
    public static boolean       MOCK_BUMPER = false;
    public static String        MOCK_ADDITIONAL_TAGS = "";
}
