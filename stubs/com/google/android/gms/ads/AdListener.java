// Stand-in for Google's ad listener, which is not rebuilt here: the callbacks that the screens
// override, none of which the stand-in AdView calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int error) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }
}
