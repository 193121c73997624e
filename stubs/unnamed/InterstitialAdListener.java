package unnamed;

/** Stand-in for the ad service's listener; the stand-in ad never calls it. */
public class InterstitialAdListener {
    public void onAdClosed() {
    }
}
