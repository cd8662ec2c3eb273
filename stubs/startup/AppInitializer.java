// Stand-in for the ad SDK's start-up call: does nothing.
package startup;

import android.app.Application;

public class AppInitializer {
    public static void init(Application application) {
    }
}
