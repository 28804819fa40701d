/*
 * Contract for a search that loads further results by page number.
 */
package me.belnovo.m4.data;

public interface PageableSearch {
    void loadMore(int page);
}
