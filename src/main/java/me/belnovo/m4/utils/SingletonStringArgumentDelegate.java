/*
 * One shared StringArgumentDelegate built with a null constructor argument; the private
 * constructor keeps INSTANCE the only instance.
 */
package me.belnovo.m4.utils;

public final class SingletonStringArgumentDelegate extends StringArgumentDelegate {

    public static final SingletonStringArgumentDelegate INSTANCE = new SingletonStringArgumentDelegate();

    private SingletonStringArgumentDelegate() {
        super(null);
    }
}
