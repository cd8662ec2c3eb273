// Stand-in for the ad network's request and its builder; carries nothing.
package ads;

public class AdRequest {
    public final Object request = new Object();

    public static class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
