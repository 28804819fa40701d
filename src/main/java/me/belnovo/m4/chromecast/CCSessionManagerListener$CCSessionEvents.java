/*
 * Empty class with no fields or methods, holding no state or behaviour.
 */
package me.belnovo.m4.chromecast;

public class CCSessionManagerListener$CCSessionEvents {
}
