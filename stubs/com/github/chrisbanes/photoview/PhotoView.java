/*
 * Stand-in: the com.github.chrisbanes.photoview package is not served here. This class hands on to
 * the served com.github.chrisbanes.photoview:library 1.2.4 (uk.co.senab.photoview), which does the
 * zooming, under the name that the app's layout and BookClass use.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends uk.co.senab.photoview.PhotoView {

    /**
     * Only the two-argument layout constructor exists here, whereas the library's PhotoView also
     * has one-argument and three-argument constructors.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
