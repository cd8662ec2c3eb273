// Stand-in for the native ad loader: adds nothing to the container.
package nativeads;

import android.app.Activity;
import android.widget.FrameLayout;

public class Constants {
    public static void loadNativeAd(Activity activity, FrameLayout container) {
    }
}
