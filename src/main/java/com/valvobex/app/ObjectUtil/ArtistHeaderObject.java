/*
 * Holds an artist header's profile flag and its post, download and review counts as strings, with
 * setters that return this for chaining. Implementing Parcelable lets it travel in an Intent or
 * Bundle; writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package com.valvobex.app.ObjectUtil;

import android.os.Parcel;
import android.os.Parcelable;

public class ArtistHeaderObject implements Parcelable {

    private boolean profile;
    /**
     * Counts start at "0", so a header built without setting them shows zero, not null.
     */
    private String postCount = "0";
    private String downloadCount = "0";
    private String reviewCount = "0";

    public boolean isProfile() {
        return profile;
    }

    public ArtistHeaderObject setProfile(boolean profile) {
        this.profile = profile;
        return this;
    }

    public String getPostCount() {
        return postCount;
    }

    public ArtistHeaderObject setPostCount(String postCount) {
        this.postCount = postCount;
        return this;
    }

    public String getDownloadCount() {
        return downloadCount;
    }

    public ArtistHeaderObject setDownloadCount(String downloadCount) {
        this.downloadCount = downloadCount;
        return this;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public ArtistHeaderObject setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
        return this;
    }

    public ArtistHeaderObject() {
    }

    protected ArtistHeaderObject(Parcel in) {
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        profile = in.readByte() != 0;
        postCount = in.readString();
        downloadCount = in.readString();
        reviewCount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (profile ? 1 : 0));
        dest.writeString(postCount);
        dest.writeString(downloadCount);
        dest.writeString(reviewCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild objects from a Parcel; newArray sizes
     * arrays for typed array reads.
     */
    public static final Creator<ArtistHeaderObject> CREATOR = new Creator<ArtistHeaderObject>() {
        @Override
        public ArtistHeaderObject createFromParcel(Parcel in) {
            return new ArtistHeaderObject(in);
        }

        @Override
        public ArtistHeaderObject[] newArray(int size) {
            return new ArtistHeaderObject[size];
        }
    };
}
