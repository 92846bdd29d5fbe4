// Stand-in for MoPub's com.mopub.common.MoPubReward: the reward a completed rewarded video earns.
// The stand-in has no ad server to say how much, and the app reads nothing from it.
package com.mopub.common;

public class MoPubReward {
    public MoPubReward() {
    }
}
