package ooo.oxo.apps.materialize.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The launcher's root: a FrameLayout that fills its window.
 */
public class FullFrameLayout extends FrameLayout {

    /**
     * Only the XML-inflation constructor exists.
     */
    public FullFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
