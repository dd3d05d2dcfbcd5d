// Stand-in (stubs/) for the ads SDK's AdRequest and its Builder, which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
