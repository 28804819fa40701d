// Stand-in for com.gemius.sdk.stream.EventAdData of the Gemius Stream SDK, which no reachable
// registry serves: the (empty) data that the app attaches to an ad event.
package com.gemius.sdk.stream;

public class EventAdData {
}
