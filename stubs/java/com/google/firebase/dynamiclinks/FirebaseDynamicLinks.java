// Stand-in for Firebase Dynamic Links (not served by any registry here): a small local link shortener.
package com.google.firebase.dynamiclinks;

public class FirebaseDynamicLinks {

    public static FirebaseDynamicLinks getInstance() {
        // A new object per call, unlike Firebase's shared instance.
        return new FirebaseDynamicLinks();
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
