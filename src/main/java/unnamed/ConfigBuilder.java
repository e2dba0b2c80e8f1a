/*
 * Collects renderer options through the ActivityCallbacks2 calls. Each no-argument callback turns
 * one boolean on and no method here turns it back off, so repeating a call changes nothing. Each
 * setter replaces one field outright, and a field's default stands when a preset skips its setter.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The type renderer's options as a preset's initializer sets them (ConfigDefaults.Builder.build).
 * built is set once the initializer has run.
 */
public final class ConfigBuilder implements ActivityCallbacks2 {
    public boolean built;
    public boolean withoutSuperTypes;
    public boolean withoutDefinedIn;
    public boolean withoutTypeParameters;
    public boolean debugMode;
    public boolean startFromName;
    public boolean receiverAfterName;
    public boolean renderCompanionObjectName;
    // Annotation classes that are not written on types.
    public Set excludedAnnotations = new LinkedHashSet();
    /**
     * Starts as the shared ConfigKey4.DEFAULT set of all modifiers. setSelection swaps the
     * reference and never edits the set.
     */
    public Set modifiers = ConfigKey4.DEFAULT;
    public Category classifierNames = Category.DEFAULT;
    public FilterMode parameterNames = FilterMode.ONLY_NON_SYNTHESIZED;
    public HtmlFormat textFormat;

    @Override
    public void clear() {
        // ConfigureLambda3 calls clear to drop supertypes.
        this.withoutSuperTypes = true;
    }

    @Override
    public void finish() {
        this.withoutDefinedIn = true;
    }

    @Override
    public Set getItems() {
        // Returns the live set, not a copy, so a caller's additions change this builder's excluded
        // annotations.
        return this.excludedAnnotations;
    }

    @Override
    public void pause() {
        this.withoutTypeParameters = true;
    }

    @Override
    public void refresh() {
        this.debugMode = true;
    }

    @Override
    public void resume() {
        this.startFromName = true;
    }

    @Override
    public void setCallback(Category category) {
        this.classifierNames = category;
    }

    @Override
    public void setFilter(FilterMode filterMode) {
        this.parameterNames = filterMode;
    }

    @Override
    public void setListener(HtmlFormat htmlFormat) {
        this.textFormat = htmlFormat;
    }

    @Override
    public void setOrder(LinkedHashSet linkedHashSet) {
        // A set fetched earlier through getItems stops being this builder's once this runs.
        this.excludedAnnotations = linkedHashSet;
    }

    @Override
    public void setSelection(Set set) {
        this.modifiers = set;
    }

    @Override
    public void start() {
        this.receiverAfterName = true;
    }

    @Override
    public void stop() {
        this.renderCompanionObjectName = true;
    }
}
