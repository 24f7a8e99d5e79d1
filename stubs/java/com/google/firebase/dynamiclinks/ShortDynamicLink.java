// Stand-in for Firebase Dynamic Links' short link (not served by any registry here).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * Unlike Firebase's, this has no getWarnings.
 */
public class ShortDynamicLink {

    private Uri shortLink;
    private Uri previewLink;

    ShortDynamicLink(Uri shortLink, Uri previewLink) {
        this.shortLink = shortLink;
        this.previewLink = previewLink;
    }

    public Uri getShortLink() {
        return shortLink;
    }

    public Uri getPreviewLink() {
        return previewLink;
    }
}
