/*
 * Builds the configuration result that a plugin's edit activity hands back to its host. sendResult
 * reads the activity's current input and collects output variables from the subclass's config
 * class, applying the runner's renames to them. It then writes a readable blurb and stores each
 * supported input value in a result bundle, together with the runner and input class names, and
 * finishes the activity with RESULT_OK. Subclasses supply the three classes and may add blurb
 * lines through appendExtraInfo, while valueTransformers can reformat single values shown in the
 * blurb.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import com.joaomgcd.taskerpluginlibrary.SimpleResultSuccess;
import com.joaomgcd.taskerpluginlibrary.UtilKt;
import com.joaomgcd.taskerpluginlibrary.config.HostCapabilities;
import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfig;
import com.joaomgcd.taskerpluginlibrary.input.TaskerInput;
import com.joaomgcd.taskerpluginlibrary.input.TaskerInputInfo;
import com.joaomgcd.taskerpluginlibrary.input.TaskerInputInfos;
import com.joaomgcd.taskerpluginlibrary.output.TaskerOutputForConfig;
import com.joaomgcd.taskerpluginlibrary.output.TaskerOutputsForConfig;
import com.joaomgcd.taskerpluginlibrary.runner.TaskerOutputRenames;
import com.joaomgcd.taskerpluginlibrary.runner.TaskerPluginRunner;

import kotlin.jvm.functions.Function1;

public abstract class AbstractTaskerPlugin {
    public final TaskerPluginConfig activity;
    /**
     * Lazily supplied object, used as a Context only to look up the labels and descriptions of err
     * and errmsg.
     */
    public final LazyValue2 appContext$delegate;
    /**
     * Lazily supplied runner, whose renames are applied to the config outputs in sendResult.
     */
    public final LazyValue2 renamesProvider$delegate;
    /**
     * Maps an input key to a Function1 that turns that entry's value into blurb text. The function
     * must return a String or null, because its result is cast to String, and null falls back to
     * the raw value. Starts empty here.
     */
    public final HashMap valueTransformers;
    /**
     * Final and set to true in the constructor, so sendResult always builds the label lines of the
     * blurb.
     */
    public final boolean showBlurb;

    public AbstractTaskerPlugin(TaskerPluginConfig activity) {
        // Throws NullPointerException at once when activity is null.
        activity.getClass();
        this.activity = activity;
        this.appContext$delegate = TrackerFactory.createDefaultTracker(new LazyInitializer(this, 0));
        this.renamesProvider$delegate = TrackerFactory.createDefaultTracker(new LazyInitializer(this, 1));
        Intent inp = activity.getIntent();
        new HostCapabilities(inp != null ? inp.getExtras() : null);
        String[] relevantVariables = (String[]) MessageIdGenerator.extract(inp != null ? inp.getExtras() : null, "net.dinglisch.android.tasker.RELEVANT_VARIABLES", String[].class);
        if (inp != null ) {
            inp.getStringExtra("com.twofortyfouram.locale.intent.extra.BREADCRUMB");
        }
        this.valueTransformers = new HashMap();
        this.showBlurb = true;
    }

    // Hook for subclasses to append extra lines to the blurb.
    public void appendExtraInfo(TaskerInput result, StringBuilder sb) { }

    public abstract Class getConfigClass();

    public abstract Class getInputClass();

    public abstract Class getRunnerClass();

    /**
     * Both sets the activity's result and finishes it, so it is the last step of configuring.
     */
    public final void sendResult() {
        TaskerPluginConfig activity = this.activity;
        TaskerInput input = activity.getInputForTasker();
        TaskerInputInfos result = input.getDynamic();
        TaskerInputInfos pluginHostBridge = input.getDynamic();
        Object inputKey = input.getRegular();

        // Throws NullPointerException if the dynamic input list is null, before any output is
        // built.
        result.getClass();
        // If the success check reports failure, returns without setting a result or finishing the
        // activity.
        if (!(new SimpleResultSuccess().getSuccess())) {
            return;
        }
        TaskerOutputsForConfig variables = new TaskerOutputsForConfig();
        Class configType = getConfigClass();
        if (configType != null) {
            // Adds the outputs declared by the subclass's config class; skipped when
            // getConfigClass returns null.
            variables.add(activity.getContext(), configType, null, new SwitchLambda(9, this, input), false, null);
        }
        // Renames are applied here, before err and errmsg are added below, so those two always
        // keep their names.
        TaskerOutputRenames renames = ((TaskerPluginRunner) this.renamesProvider$delegate.getValue()).getRenames$taskerpluginlibrary_release(activity.getContext(), input);
        if (renames != null) {
            renames.rename(variables);
        }
        // Build the blurb from the visible input entries
        StringBuilder blurbBuilder = new StringBuilder();
        if (this.showBlurb) {
            TaskerInputInfos.Companion companion = TaskerInputInfos.Companion;
            Context context = activity.getContext();
            companion.getClass();
            context.getClass();
            inputKey.getClass();
            TaskerInputInfos variableEntries = new TaskerInputInfos();
            variableEntries.addFromInput(context, inputKey, null);
            variableEntries.addAll(pluginHostBridge);
            for (TaskerInputInfo entry : (Iterable<TaskerInputInfo>) variableEntries) {

                if (!entry.getIgnoreInStringBlurb()) {
                    String valueStr;
                    Function1 transformer = (Function1) this.valueTransformers.get(entry.getKey());
                    Object value;
                    // Falls back to the raw value when no transformer exists for the key or when
                    // the transformer returns null.
                    if (transformer == null || (value = (String) transformer.invoke(entry.getValue())) == null) {
                        value = entry.getValue();
                    }
                    String label = entry.getLabel();
                    if (value != null && label != null) {
                        // A true Boolean shows as "true". A false one is treated like an empty
                        // value, and its line is left out.
                        if (value instanceof Boolean) {
                            if (((Boolean) value).booleanValue()) {
                                valueStr = "true";
                            } else {
                                valueStr = null;
                            }
                        } else {
                            valueStr = value.toString();
                        }
                        // Lines are joined with newlines as "label: value". For example, entries
                        // Mode=fast, Repeat=false and Name="" give just "Mode: fast".
                        if (valueStr != null && valueStr.length() != 0) {

                            if (blurbBuilder.length() > 0) {
                                blurbBuilder.append("\n");
                            }
                            blurbBuilder.append(new StringBuilder(label).append(": ").append(valueStr).toString());
                        }
                    }
                }
            }
        }
        // Runs even when the loop added nothing, so subclass lines can make up the whole blurb.
        appendExtraInfo(input, blurbBuilder);
        String extraInfo = blurbBuilder.toString();
        Intent resultIntent = new Intent();
        Bundle bundle = LocalePluginUtils.getOrCreateBundle(resultIntent);
        // Marks the input as configured and records the runner and input classes by name, so they
        // can be rebuilt from the bundle.
        bundle.putBoolean("net.dinglisch.android.tasker.extras.EXTRA_WAS_CONFIGURED_BEFORE", true);
        bundle.putString("net.dinglisch.android.tasker.extras.ACTION_RUNNER_CLASS", getRunnerClass().getName());
        bundle.putString("net.dinglisch.android.tasker.extras.ACTION_INPUT_CLASS", getInputClass().getName());
        TaskerInputInfos.Companion companion = TaskerInputInfos.Companion;
        Context context = activity.getContext();
        companion.getClass();
        context.getClass();
        inputKey.getClass();
        // Rebuilds the same list of regular plus dynamic entries that the blurb used, since that
        // list exists only inside the if block.
        TaskerInputInfos entryList = new TaskerInputInfos();
        entryList.addFromInput(context, inputKey, null);
        entryList.addAll(pluginHostBridge);
        // Store each entry in the bundle, keeping those that were stored
        ArrayList destination = new ArrayList();
        Iterator iterator = entryList.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            String key = ((TaskerInputInfo) element).getKey();
            Object value = ((TaskerInputInfo) element).getValue();
            // A null key throws NullPointerException here.
            key.getClass();
            // Dispatches on the value's type to one of eight putters that write it under key. A
            // value matching none of them gets the SwitchFunction3.DEFAULT_FALSE result. Only
            // entries whose call yields true are kept in destination.
            if (((Boolean) UtilKt.getForTaskerCompatibleInputTypes(value, SwitchFunction3.DEFAULT_FALSE,
                    new BundlePutter(key, 0, bundle), new BundlePutter(key, 1, bundle),
                    new BundlePutter(key, 2, bundle), new BundlePutter(key, 3, bundle),
                    new BundlePutter(key, 4, bundle), new BundlePutter(key, 5, bundle),
                    new BundlePutter(key, 6, bundle), new BundlePutter(key, 7, bundle)))
                    .booleanValue()) {
                destination.add(element);
            }
        }
        // String values are subject to Tasker variable replacement
        ArrayList replaceKeys = new ArrayList();
        for (Object stored : destination) {
            if (((TaskerInputInfo) stored).getValue() instanceof String) {
                replaceKeys.add(stored);
            }
        }
        ((Bundle) bundle).putString("net.dinglisch.android.tasker.extras.VARIABLE_REPLACE_KEYS",
                kotlin.collections.CollectionsKt.joinToString(replaceKeys, " ", "", "", -1, "...", FilterFunction.VALUE_FORMATTER));
        resultIntent.putExtra("com.twofortyfouram.locale.intent.extra.BLURB", extraInfo);
        // Every action reports err and errmsg, with labels from string resources.
        // Neither is an array variable, and neither has a minimum or maximum API level.
        variables.add(new TaskerOutputForConfig("err",
                Objects.requireNonNull(((Context) this.appContext$delegate.getValue()).getString(StringResources.error_code)),
                Objects.requireNonNull(((Context) this.appContext$delegate.getValue()).getString(StringResources.error_code_description)),
                false, -1, Integer.MAX_VALUE));
        variables.add(new TaskerOutputForConfig("errmsg",
                Objects.requireNonNull(((Context) this.appContext$delegate.getValue()).getString(StringResources.error_message)),
                Objects.requireNonNull(((Context) this.appContext$delegate.getValue()).getString(StringResources.error_message_description)),
                false, -1, Integer.MAX_VALUE));
        // Each output becomes its toString form in the RELEVANT_VARIABLES array. The list is
        // presized from variables, or to 10 when that size is unknown.
        ArrayList relevantVariables = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(variables, 10));
        Iterator variableIterator = variables.iterator();
        while (variableIterator.hasNext()) {
            TaskerOutputForConfig variable = (TaskerOutputForConfig) variableIterator.next();
            relevantVariables.add(variable.toString());
        }
        resultIntent.putExtra("net.dinglisch.android.tasker.RELEVANT_VARIABLES", (String[]) relevantVariables.toArray(new String[0]));
        resultIntent.putExtra("net.dinglisch.android.tasker.extras.REQUESTED_TIMEOUT", 60000);
        // -1 is Activity.RESULT_OK.
        activity.setResult(-1, resultIntent);
        activity.finish();
    }
}
