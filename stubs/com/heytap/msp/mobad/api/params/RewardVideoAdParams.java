// Ad SDK stand-in.
package com.heytap.msp.mobad.api.params;

public class RewardVideoAdParams {
    // The stand-in answers at once, so it needs no fetch timeout.
    public static class Builder {
        public Builder setFetchTimeout(long fetchTimeout) {
            return this;
        }

        public RewardVideoAdParams build() {
            return new RewardVideoAdParams();
        }
    }
}
