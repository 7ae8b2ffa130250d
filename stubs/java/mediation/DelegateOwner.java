// Stand-in for the Google Mobile Ads mediation interstitial listener (MediationInterstitialListener).
package mediation;

public interface DelegateOwner {
}
