package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen ad. No ad is ever loaded, so isLoaded stays false and
 * the screens go straight on with what they were doing.
 */
public class InterstitialAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Nothing is loaded, so there is nothing to show. */
    public void show() {
    }
}
