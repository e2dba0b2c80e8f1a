// Stand-in for stfalcon chatkit (not served by any registry here): loads an image from a url into a view.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
