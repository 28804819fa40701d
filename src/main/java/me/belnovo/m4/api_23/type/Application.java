/*
 * Lists the application products that API data can distinguish between.
 */
package me.belnovo.m4.api_23.type;

/**
 * Definition of application products.
 */
public enum Application {
    HIRADO,
    M4,
    BOXUTCA,
    MEDIAKLIKK,
    KOSSUTH,
    SZAKCSI,
    SPORTRADIO,
    CSUKAS,
    SMART_TV
}
