/*
 * An abstract Fragment that only joins the navigation-bar listener and back-navigation interfaces
 * into one type, with no members of its own.
 */
package me.belnovo.m4.page_team;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;

import me.belnovo.m4.pages_common.BackNavigationInterface;
import me.belnovo.m4.views.navigation_bar.NavigationBarListener;

@SuppressLint("NonConstantResourceId")
public abstract class TeamPageFragment extends Fragment implements NavigationBarListener, BackNavigationInterface {
}
