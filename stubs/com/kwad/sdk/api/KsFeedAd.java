/* Stand-in for the Kuaishou SDK's feed ad (never shows one). */
package com.kwad.sdk.api;

public class KsFeedAd {
}
