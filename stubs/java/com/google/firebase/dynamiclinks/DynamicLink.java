// Stand-in for Firebase Dynamic Links' builder (not served by any registry here): the short link is the
// domain prefix followed by a code computed from the long link (its CRC-32 in base 36), the preview link
// the same with ?d=1. A builder with no link or no domain prefix gives a failed task.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

public class DynamicLink {

    public static class Builder {

        private String domainUriPrefix;
        private Uri link;

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        /**
         * Ignored in this stub; Firebase carries these Android settings into the link it builds.
         */
        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            return this;
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            if (link == null || domainUriPrefix == null || domainUriPrefix.isEmpty()) {
                return new Task<>(null, new IllegalArgumentException("A dynamic link needs a link and a domain prefix"));
            }
            CRC32 crc = new CRC32();
            crc.update(link.toString().getBytes(StandardCharsets.UTF_8));
            String shortLink = domainUriPrefix + "/" + Long.toString(crc.getValue(), 36);
            return new Task<>(new ShortDynamicLink(Uri.parse(shortLink), Uri.parse(shortLink + "?d=1")), null);
        }
    }

    public static class AndroidParameters {

        public static class Builder {

            /**
             * The minimum version is dropped here, unlike Firebase, which records it in the link.
             */
            public Builder setMinimumVersion(int minimumVersion) {
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters();
            }
        }
    }
}
