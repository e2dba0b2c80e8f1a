/*
 * Extends ParametersList with a constant defaultType fixed to UiHelper.KIND_27.
 */
package unnamed;

public interface Parameters extends ParametersList {
    UiHelper defaultType = UiHelper.KIND_27;
}
