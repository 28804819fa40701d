/*
 * One shared IntArgumentDelegate built with a null constructor argument; the private constructor
 * keeps INSTANCE the only instance.
 */
package me.belnovo.m4.utils;

public final class SingletonIntArgumentDelegate extends IntArgumentDelegate {

    public static final SingletonIntArgumentDelegate INSTANCE = new SingletonIntArgumentDelegate();

    private SingletonIntArgumentDelegate() {
        super(null);
    }
}
