// Stand-in for the ad network's listener base: replaceContent() when an ad loads, onAdClosed() when it closes.
package pages;

public abstract class PageTask {
    public void replaceContent() {
    }

    public void onAdClosed() {
    }
}
