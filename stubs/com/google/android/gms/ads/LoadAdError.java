// Stand-in for the Google Mobile Ads SDK, which is not served here: ads load at once and show nothing.
package com.google.android.gms.ads;

public class LoadAdError {
}
