package me.belnovo.m4.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gemius.sdk.audience.internal.UtilsAudience;

import g.a.a.e2.c0;

import java.util.ArrayList;

import me.belnovo.m4.R;
import me.belnovo.m4.navigation.NavigationItem;
import me.belnovo.m4.utils.ScreenOrientation;
import me.belnovo.m4.utils.ScreenSize;

/**
 * Drawer menu is a navigation menu. Its layout, menu items and commands depend on
 * {@link R.attr#main_drawer_layout}, {@link R.attr#main_drawer_strings}, {@link R.attr#main_drawer_icons}
 * and {@link R.attr#main_drawer_command_class} attribute values set in Application's theme.
 *
 * Root content container view can be found via {@link R.id#padded_content_container}.
 *
 * Recycler view of drawer menu items is accessible via id: {@link R.id#rv_main_drawer_menu}.
 *
 * You can get a drawer width via calling {@link MainDrawer#getDrawerWidth()}.
 *
 * For {@link R.id#rv_main_drawer_menu}, we use {@link MenuAdapter} that can be found in MainDrawer.
 * For menuItemList, all items label/resource id is loaded from the arrays referenced by
 * {@code R.attr.main_drawer_strings} and {@code R.attr.main_drawer_icons}.
 * For commands, class name is loaded from {@code R.attr.main_drawer_command_class}
 * and looked up in the application's {@code navigation} package.
 *
 * We do tablet/landscape configuration changes in {@link MainDrawer#onLayout(boolean, int, int, int, int)}.
 */
public class MainDrawer extends CustomDrawerLayout {

    /**
     * Read only when inflateAndSetUp runs. Both are still 0 at construction, and changing them
     * later does not re-pad.
     */
    public int topPadding = 0;
    public int bottomPadding = 0;


    public static class MenuItem {
        public String label;
        public int iconRes;

        public MenuItem(String label, int iconRes) {
            this.label = label;
            this.iconRes = iconRes;
        }
    }

    /**
     * Position i shows label i and icon i from the theme arrays, and a click runs commands.get(i).
     * The command list must therefore have at least as many entries as the label array.
     */
    public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Context context;
        public final Integer layoutRes;
        public ArrayList<MenuItem> menuItemList;
        public ArrayList<NavigationItem> commands;

        public MenuAdapter(Context context) {
            this.context = context;

            layoutRes = UtilsAudience.nullableResIdFromAttr(context, R.attr.main_drawer_item_layout);
            Integer stringRes = UtilsAudience.nullableResIdFromAttr(context, R.attr.main_drawer_strings);
            Integer iconRes = UtilsAudience.nullableResIdFromAttr(context, R.attr.main_drawer_icons);

            if (stringRes != null) {
                TypedArray labelsResources = context.getResources().obtainTypedArray(stringRes);
                TypedArray iconIdsResources = context.getResources().obtainTypedArray(iconRes);

                menuItemList = new ArrayList<>(labelsResources.length());

                // Example: package "com.example" and attribute value "DrawerCommands" give
                // "com.example.navigation.DrawerCommands". The class needs a public no-argument
                // constructor.
                String commandClassName = context.getPackageName() + ".navigation." + UtilsAudience.stringFromAttr(context,
                        R.attr.main_drawer_command_class);
                Object commandsInstance = null;
                try {
                    commandsInstance = Class.forName(commandClassName).newInstance();
                } catch (Exception e) {
                    // commands stay null when the class can't be instantiated
                }
                // Unchecked cast: an instance that is not an ArrayList throws ClassCastException
                // here, and element types are checked only when an item is clicked.
                commands = (ArrayList<NavigationItem>) commandsInstance;

                for (int i = 0; i < labelsResources.length(); i++) {
                    menuItemList.add(new MenuItem(
                            labelsResources.getString(i),
                            iconIdsResources.getResourceId(i, 0)
                    ));
                }

                // Both arrays are recycled once read, since nothing refers to them afterwards.
                labelsResources.recycle();
                iconIdsResources.recycle();
            }
        }

        @Override
        public int getItemCount() {
            return menuItemList == null ? 0 : menuItemList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MenuItemVH viewHolder = (MenuItemVH) holder;

            viewHolder.tvLabel.setText(menuItemList.get(position).label);
            viewHolder.ivIcon.setImageResource(menuItemList.get(position).iconRes);

            // The position is captured at bind time; this is sufficient because the item list
            // never changes after construction.
            viewHolder.itemView.setOnClickListener(v -> commands.get(position).execute(context));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The theme must define main_drawer_item_layout; the Integer is unboxed here.
            View v = LayoutInflater.from(context).inflate(layoutRes, parent, false);
            return new MenuItemVH(v);
        }
    }

    public MainDrawer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        inflateAndSetUp(context);
    }

    @Override
    public int getDrawerWidth() {
        // The width of the first inflated child, or 0 when the drawer layout is not set. It is
        // also 0 before the first layout pass.
        return getChildCount() > 0 ? getChildAt(0).getWidth() : 0;
    }

    /**
     * Inflate layout, add list adapter, set visibility
     */
    public final void inflateAndSetUp(Context context) {
        // Without a main_drawer_layout attribute the drawer has no children and stays GONE.
        Integer layoutRes = UtilsAudience.nullableResIdFromAttr(context, R.attr.main_drawer_layout);
        if (layoutRes != null) {
            inflate(context, layoutRes, this);

            findViewById(R.id.padded_content_container).setPadding(0, topPadding, 0, bottomPadding);

            RecyclerView menuRecycler = findViewById(R.id.rv_main_drawer_menu);
            menuRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            menuRecycler.setAdapter(new MenuAdapter(getContext()));

            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    @SuppressLint("RtlHardcoded")
    public int getDrawerSide() {
        // Always the physical left edge, even in right-to-left locales; hence the suppressed lint.
        return Gravity.LEFT;
    }

    /**
     * Adjusts the constraints of the decoration group for tablets in landscape orientation.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Skipped when bounds are unchanged, so the constraint set is reapplied only when size or
        // position changes, such as after rotation.
        if (changed) {
            boolean isLandscapeTablet = ScreenSize.get(getContext()).isTablet() &&
                    ScreenOrientation.get(getContext()).isLandscape();

            UtilsAudience.withConstraintSet(findViewById(R.id.group_decoration), new c0(isLandscapeTablet));
        }
    }

    public static class MenuItemVH extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvLabel;

        public MenuItemVH(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvLabel = itemView.findViewById(R.id.tv_label);
        }
    }


}
