/*
 * Holds an artist's post, download and review counts as strings, with setters that return this for
 * chaining. Management.readData fills one from each post's artist object. Being Serializable lets
 * it sit inside serialized objects such as WallpaperHeaderObject.
 */
package com.valvobex.app.ObjectUtil;

import java.io.Serializable;

public class AuthorObject implements Serializable {

    private String postCount;
    private String downloadcount;
    private String reviewCount;

    public String getPostCount() {
        return postCount;
    }

    public AuthorObject setPostCount(String postCount) {
        this.postCount = postCount;
        return this;
    }

    public String getDownloadcount() {
        return downloadcount;
    }

    public AuthorObject setDownloadcount(String downloadcount) {
        this.downloadcount = downloadcount;
        return this;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public AuthorObject setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
        return this;
    }

}
