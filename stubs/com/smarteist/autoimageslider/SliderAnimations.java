// Stand-in for smarteist autoimageslider (not served by any registry here): the page-change animations a slider can be given; the stand-in slider keeps the choice and scrolls plainly.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
