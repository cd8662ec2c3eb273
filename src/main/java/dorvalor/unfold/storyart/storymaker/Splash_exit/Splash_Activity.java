/*
 * Assigns the static ad id holder and hands over to the story list at once. It then finishes, so
 * Back from the list does not return here. Later screens read Splash_Activity.adIds. Within this
 * class it is assigned only in onCreate, so it stays null in a process where this activity has not
 * run.
 */
package dorvalor.unfold.storyart.storymaker.Splash_exit;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;

/**
 * Launcher. Fills the ad ids every later screen reads, then opens the story list.
 */
public class Splash_Activity extends AppCompatActivity {
    /**
     * Being static, it lives as long as the process rather than this activity, which finishes
     * right after setting it.
     */
    public static AdIds adIds;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        adIds = new AdIds("fb-interstitial", "admob-interstitial", "admob-banner");
        startActivity(new Intent(this, ActivityListOfStory.class));
        // finish removes this activity from the back stack once the list is started.
        finish();
    }

    /**
     * The placement ids handed to the ad stand-ins.
     */
    public static class AdIds {
        /**
         * All three ids are final, so a holder never changes after it is built; replacing the ids
         * means assigning a new AdIds.
         */
        public final String fbInter;
        public final String adMobInter;
        public final String adMobBanner;

        public AdIds(String fbInter, String adMobInter, String adMobBanner) {
            this.fbInter = fbInter;
            this.adMobInter = adMobInter;
            this.adMobBanner = adMobBanner;
        }

        public String getFbInter() {
            return fbInter;
        }

        public String getAdMobInter() {
            return adMobInter;
        }

        public String getAdMobBanner() {
            return adMobBanner;
        }
    }
}
