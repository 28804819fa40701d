/*
 * Fragment whose context and layout inflater carry the app's appearance setting, so the views it
 * inflates are styled by it. getContext builds a new wrapper on each call and returns null while
 * the fragment has no context.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;

import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;

/**
 * {@link Fragment} whose context is wrapped with the app's appearance setting, using the skin from
 * {@link #appliedSkin()} when one is given.
 */
public abstract class ThemedFragment extends Fragment {

    @Override
    public @NonNull LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // The inflater is cloned into the themed context so inflation uses the wrapper rather than
        // the host's plain context.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(getContext());
    }

    @Nullable
    @Override
    public Context getContext() {
        ContextThemeWrapper wrapper = null;
        Context superContext = super.getContext();

        if (superContext != null) {
            AppearanceSetting setting = DataContext.get().appearanceSetting;
            Skin skin = appliedSkin();

            if (skin != null) {
                AppearanceSetting foundSkin = setting.cloneWithSkin(skin);

                // A null result from cloneWithSkin leaves the shared appearance setting in use.
                if (foundSkin != null)
                    setting = foundSkin;
            }

            wrapper = setting.getContextWrapper(superContext);
        }

        return wrapper;
    }

    public abstract Skin appliedSkin();
}
