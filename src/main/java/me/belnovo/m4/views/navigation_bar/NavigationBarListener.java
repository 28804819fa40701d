/*
 * Receives a string id whenever a page is scrolled to or selected.
 */
package me.belnovo.m4.views.navigation_bar;

public interface NavigationBarListener {
    public void onPageScrolled(String navId);
    public void onPageSelected(String navId);
}
