package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.mc.amazfit1.R;

/**
 * Enables edge-to-edge drawing in onCreate. Window insets are then applied as padding to the
 * content view set through either setContentView overload, unless skipInsetHandling returns true.
 */
public abstract class BaseInsetsActivity extends AppCompatActivity {
    public static final int ZERO = 0;

    /**
     * Recursively finds the content layout in the hierarchy.<br><br>
     * The first {@link LinearLayout} or {@link RelativeLayout} below the starting group
     * that appears while traversing is returned.<br><br>
     *
     * @param viewGroup The current parent to inspect.
     * @param depth     The depth of {@code viewGroup}; at depth 0 the group itself is not returned.
     * @return The target container, or null if no layout is found.
     */
    public static ViewGroup findContentLayout(ViewGroup viewGroup, int depth) {
        // A depth above 0 keeps the starting group from matching itself. The search is depth-first
        // in child index order, so the first match found wins.
        if (depth > 0 && (viewGroup instanceof LinearLayout || viewGroup instanceof RelativeLayout)) {
            return viewGroup;
        }
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);

            if (child instanceof ViewGroup) {
                ViewGroup group = findContentLayout((ViewGroup) child, depth + 1);
                if (group != null) {
                    return group;
                }
            }
        }
        return null;
    }

    /**
     * Recursively searches the view hierarchy for the {@code AppBarLayout}, {@code Toolbar(androidx|regular)}<br><br>
     *
     * @param view The root to start searching from.
     * @return The target {@code View}, or {@code null} if not found.
     */
    public static View findAppBar(View view) {
        if (view == null) {
            return null;
        }
        // AppBarLayout is tested before the toolbars, so an AppBarLayout that wraps a toolbar is
        // returned rather than the toolbar inside it.
        if (view instanceof AppBarLayout) {
            return view;
        }
        if (view instanceof Toolbar) {
            return view;
        }
        if (view instanceof androidx.appcompat.widget.Toolbar) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                View result = findAppBar(child);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * Subclasses return true to keep their content view's padding untouched; no inset listeners
     * are then installed.
     */
    public boolean skipInsetHandling() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Content is drawn behind the system bars from here on, so the inset listeners must supply
        // the bar sizes as padding.
        androidx.activity.EdgeToEdge.enable(this);
    }

    @Override
    public final void setContentView(int layoutResId) {
        // With a null parent, the root's own layout_ attributes from XML are not applied. The
        // method is final, so this path always goes through the inset check.
        View root = LayoutInflater.from(this).inflate(layoutResId, null);
        super.setContentView(root);

        if (!skipInsetHandling()) {
            applyWindowInsets(root);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        if (!skipInsetHandling()) {
            applyWindowInsets(view);
        }
    }

    /**
     * Applies window insets as padding, based on the hierarchy of the root layout.
     *
     * @param root The content view of the activity.
     */
    public final void applyWindowInsets(View root) {
        if (root == null) {
            return;
        }

        View targetLayout = null;
        ViewGroup navigationLayout = null;

        // For a drawer, the first ViewGroup child that is not a NavigationView is padded. The
        // NavigationView's inner layout is handed to the listener.
        boolean isDrawerLayout = root instanceof DrawerLayout;
        View inspectedLayout = null;

        if (isDrawerLayout) {
            DrawerLayout drawer = (DrawerLayout) root;
            for (int i = 0; i < drawer.getChildCount(); i++) {
                View child = drawer.getChildAt(i);
                if (child instanceof NavigationView) {
                    // Content container inside the navigation view
                    navigationLayout = findContentLayout((ViewGroup) child, 0);

                } else if (targetLayout == null && child instanceof ViewGroup) {
                    // First valid ViewGroup is our main target
                    targetLayout = child;
                }
            }
        } else {
            targetLayout = root;
        }

        // A drawer without such a child gets no listeners at all, including the bottom navigation
        // one.
        if (targetLayout == null) {
            return;
        }

        // Padding read before any insets are applied, passed to the listener as base values.
        final int paddingLeft = targetLayout.getPaddingLeft();
        final int paddingTop = targetLayout.getPaddingTop();
        final int paddingRight = targetLayout.getPaddingRight();
        final int paddingBottom = targetLayout.getPaddingBottom();

        // Determine which view to use to find the AppBar
        View appBarSource = isDrawerLayout ? inspectedLayout : targetLayout;
        View appBarLayout = findAppBar(appBarSource);
        // The app bar's own top padding is captured the same way; 0 when no app bar is found.
        final int appBarPaddingTop = appBarLayout != null ? appBarLayout.getPaddingTop() : 0;

        // Apply insets listener
        BottomNavigationView bottomNavigationView = root.findViewById(R.id.bottom_navigation);
        // Bottom navigation insets are handled only for BaseActivity subclasses whose layout
        // contains R.id.bottom_navigation.
        if (bottomNavigationView != null && this instanceof BaseActivity) {
            final int navPaddingLeft = bottomNavigationView.getPaddingLeft();
            final int navPaddingTop = bottomNavigationView.getPaddingTop();
            final int navPaddingRight = bottomNavigationView.getPaddingRight();
            final int navPaddingBottom = bottomNavigationView.getPaddingBottom();
            ViewCompat.setOnApplyWindowInsetsListener(bottomNavigationView,
                    new BottomNavInsetsListener(navPaddingLeft, navPaddingTop, navPaddingRight, navPaddingBottom));
        }

        ViewCompat.setOnApplyWindowInsetsListener(targetLayout, new WindowInsetsPadding(paddingLeft, paddingRight,
                paddingTop, appBarLayout, paddingBottom, appBarPaddingTop, navigationLayout));
        // Forces a fresh dispatch so the new listener runs even if insets were already delivered.
        ViewCompat.requestApplyInsets(targetLayout);
    }

    /**
     * Removes these extras so later getIntent() readers no longer find them; nothing happens when
     * there is no intent.
     */
    public final void clearIntentExtras() {
        Intent intent = getIntent();

        if (intent != null) {
            intent.removeExtra("4436627f-408a-43f1-a12b-983c5b501c01");
            intent.removeExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
            intent.removeExtra("installFirmware");
            intent.removeExtra("skipInit");

            setIntent(intent);
        }
    }
}
