// Stand-in for the PDF viewer library's default scroll handle: the stand-in viewer draws no
// pages, so there is nothing to scroll.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle implements ScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
