// Stands in for Smaato's com.smaato.sdk.flow.Subscription: the link a Subscriber asks for items
// through, or cancels.
package com.smaato.sdk.flow;

public interface Subscription {
    void request(long n);

    void cancel();
}
