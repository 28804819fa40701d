/*
 * Holds one public string constant for a breaking section.
 */
package me.belnovo.m4.models;

public final class SectionModelKt {
    public static final String BREAKING_SECTION = "breakingSection_Internal";
}
