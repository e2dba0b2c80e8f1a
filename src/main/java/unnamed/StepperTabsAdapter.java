/*
 * Drives the tab strip of a StepperLayout. The constructor copies the layout's colors, divider
 * width and listener onto the TabsContainer, and in the layout editor it fills the strip with two
 * sample steps. When an adapter is set, one tab is built per step. Each step selection redraws the
 * tabs with the stored per-step state.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.internal.widget.TabsContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StepperTabsAdapter extends StepperBaseStep {

    public final TabsContainer tabsContainer;

    public StepperTabsAdapter(StepperLayout stepperLayout) {
        super(stepperLayout);
        // The container must be in the layout's view tree, and every later call in this class
        // relies on it.
        tabsContainer = stepperLayout.findViewById(ViewIds.ms_stepTabsContainer);
        tabsContainer.setSelectedColor(stepperLayout.getSelectedColor());
        tabsContainer.setUnselectedColor(stepperLayout.getUnselectedColor());
        tabsContainer.setErrorColor(stepperLayout.getErrorColor());
        tabsContainer.setDividerWidth(stepperLayout.getTabStepDividerWidth());
        tabsContainer.setListener(stepperLayout);

        // In edit mode there is no adapter, so fixed placeholder tabs give the preview something
        // to draw.
        if (stepperLayout.isInEditMode()) {
            TabBuilder tabBuilder1 = new TabBuilder(null);
            tabBuilder1.title = "Step 1";
            Tab defaultTab1 =  tabBuilder1.build();

            TabBuilder tabBuilder2 = new TabBuilder(null);
            tabBuilder2.title = "Step 2";
            tabBuilder2.subtitle = "Optional";
            Tab defaultTab2 =  tabBuilder2.build();
            List<Tab> placeholderDefaults = Arrays.asList(defaultTab1, defaultTab2);
            tabsContainer.setSteps(placeholderDefaults);

            // An empty state map means the preview tabs show no per-step state.
            SparseArray stateMap = new SparseArray<>();

            tabsContainer.updateSteps(0, stateMap, false /* does not matter */);
            tabsContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAdapterSet(FragmentPagerAdapterBase stepperAdapter) {
        // The base class handles the adapter first, and then the tabs are rebuilt from its step
        // count.
        super.onAdapterSet(stepperAdapter);

        List<Tab> tabs = new ArrayList<>();

        int stepCount = stepperAdapter.getCount();
        for (int i = 0; i < stepCount; i++) {
            // Each tab gets only the adapter's context, and no title or subtitle is set here.
            TabBuilder tabBuilder = new TabBuilder(stepperAdapter.context);
            tabs.add(tabBuilder.build());
        }

        tabsContainer.setSteps(tabs);
        // A single step needs no navigation. For example, 1 step hides the strip while 3 steps
        // show it.
        tabsContainer.setVisibility(stepCount > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onStepSelected(int newStepPosition, boolean triggeredByPager) {
        // Stored step states are cleared unless the layout shows error states. The redraw then shows no
        // per-step state.
        if (!stepperLayout.isShowErrorStateEnabled()) {
            stateMap.clear();
        }
        // Whether error messages are shown is read from the layout on each selection, so changes
        // to that setting apply at the next redraw.
        tabsContainer.updateSteps(newStepPosition, stateMap, stepperLayout.isShowErrorMessageEnabled());
    }

}
