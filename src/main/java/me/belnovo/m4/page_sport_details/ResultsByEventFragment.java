/*
 * Abstract Fragment base with no members of its own that takes on the BackNavigationInterface
 * contract for subclasses.
 */
package me.belnovo.m4.page_sport_details;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;

import me.belnovo.m4.pages_common.BackNavigationInterface;

@SuppressLint("NonConstantResourceId")
public abstract class ResultsByEventFragment extends Fragment implements BackNavigationInterface {

}
