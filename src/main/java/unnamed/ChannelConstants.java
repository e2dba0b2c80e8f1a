/*
 * Interface extending ParametersList that exposes UiHelper.KIND_10 as the shared DEFAULTS
 * constant.
 */
package unnamed;

public interface ChannelConstants extends ParametersList {

    UiHelper DEFAULTS = UiHelper.KIND_10;
}
