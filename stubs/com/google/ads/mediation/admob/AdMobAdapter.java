// Stand-in for the AdMob SDK's AdMobAdapter; the code only names its class for request extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
