package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for BGABanner (not served here): the banner view of the guide layout. The app sets no
 * pages on it, so it is a plain container.
 */
public class BGABanner extends FrameLayout {

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
