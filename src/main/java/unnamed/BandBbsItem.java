package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * One watchface of the community catalogue: its category, its name, the path of its description on
 * the catalogue server, and the module that description holds once loaded.
 */
public class BandBbsItem {
    public String category;
    public String name;
    public String path;
    public ModuleInfo module;

    public BandBbsItem(String category, String name, String path) {
        this.category = category;
        this.name = name;
        this.path = path;
    }

    /** Reads the module from the description JSON; a failure leaves the module as it was. */
    public final void load(Context context, String json) {
        ModuleInfo info = new Gson().fromJson(json, ModuleInfo.class);
        if (info != null) {
            this.module = info;
        }
    }

    public final ModuleInfo getModule() {
        return module;
    }

    /** The module's name once loaded, the item's own name otherwise. */
    public final String getTitle() {
        if (module != null && !TextUtils.isEmpty(module.moduleName)) {
            return module.moduleName;
        }
        return name;
    }

    public final String getDescription() {
        return module != null && module.text != null ? module.text : "";
    }
}
