// Stand-in for smarteist autoimageslider (not served by any registry here): the animations of the page indicator; the stand-in slider keeps the choice and shows no indicator.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
