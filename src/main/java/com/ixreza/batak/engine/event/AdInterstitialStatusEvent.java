/*
 * Event carrying an interstitial ad status, fixed at construction; CLOSED is the only status
 * defined.
 */
package com.ixreza.batak.engine.event;

public class AdInterstitialStatusEvent {

    public enum Status {
        CLOSED
    }

    private Status mStatus;

    public AdInterstitialStatusEvent(Status status) {
        mStatus = status;
    }

    public Status getStatus() {
        return mStatus;
    }
}
