/*
 * Three redirect modes as plain constants with no data.
 */
package me.belnovo.m4.models;

public enum RedirectMode {
    REDIRECT_NONE,
    REDIRECT_URL,
    REDIRECT_STREAM
}
