package com.mc.miband1.ui.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * The divider that follows a folded LinearLayoutMore section. setInitialHeight gives the height it
 * has while the section is folded; setVisibilityMore folds or opens it together with its section.
 */
public class ViewMore extends View {

    public ViewMore(Context context) {
        super(context);
    }

    public ViewMore(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewMore(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInitialHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        } else {
            setMinimumHeight(height);
        }
    }

    public void setVisibilityMore(int visibility) {
        setVisibility(visibility);
    }
}
