/*
 * log discards its argument without calling content(), so message lambdas are never evaluated.
 */
package me.belnovo.m4.utils;

public abstract class Console {

    public interface LogContent {
        String content();
    }

    public static void log(LogContent content) {
    }

}
