/*
 * Holds a post's header data together with the artist's AuthorObject: id, name, description,
 * author, download and review counts, tag, rating, type, two images and a link. Setters return
 * this for chaining. Every field is a String or an AuthorObject, both Serializable, so the whole
 * object can be passed as one Serializable extra.
 */
package com.valvobex.app.ObjectUtil;

import java.io.Serializable;

public class WallpaperHeaderObject implements Serializable {

    /**
     * Only postId, postName and postAuthorName have getters; the other fields can be set but
     * aren't read back through this class.
     */
    private String postId;
    private String postName;
    private String postDescription;
    private String postAuthorName;
    private String postDownloadCount;
    private String postReviewCount;
    private String postTag;
    private String postRating;
    private String postType;
    private String postImage;
    private String postLowResImage;
    private String postUrl;
    /**
     * Serializing this object relies on AuthorObject being Serializable, which it is; a field
     * value that was not would make writeObject throw NotSerializableException.
     */
    private AuthorObject artistDetail;

    public String getPostId() {
        return postId;
    }

    public WallpaperHeaderObject setPostId(String postId) {
        this.postId = postId;
        return this;
    }

    public String getPostName() {
        return postName;
    }

    public WallpaperHeaderObject setPostName(String postName) {
        this.postName = postName;
        return this;
    }

    public WallpaperHeaderObject setPostDescription(String postDescription) {
        this.postDescription = postDescription;
        return this;
    }

    public String getPostAuthorName() {
        return postAuthorName;
    }

    public WallpaperHeaderObject setPostAuthorName(String postAuthorName) {
        this.postAuthorName = postAuthorName;
        return this;
    }

    public WallpaperHeaderObject setPostDownloadCount(String postDownloadCount) {
        this.postDownloadCount = postDownloadCount;
        return this;
    }

    public WallpaperHeaderObject setPostReviewCount(String postReviewCount) {
        this.postReviewCount = postReviewCount;
        return this;
    }

    public WallpaperHeaderObject setPostTag(String postTag) {
        this.postTag = postTag;
        return this;
    }

    public WallpaperHeaderObject setPostRating(String postRating) {
        this.postRating = postRating;
        return this;
    }

    public WallpaperHeaderObject setPostType(String postType) {
        this.postType = postType;
        return this;
    }

    public WallpaperHeaderObject setPostImage(String postImage) {
        this.postImage = postImage;
        return this;
    }

    public WallpaperHeaderObject setPostLowResImage(String postLowResImage) {
        this.postLowResImage = postLowResImage;
        return this;
    }

    public WallpaperHeaderObject setPostUrl(String postUrl) {
        this.postUrl = postUrl;
        return this;
    }

    public WallpaperHeaderObject setArtistDetail(AuthorObject artistDetail) {
        this.artistDetail = artistDetail;
        return this;
    }

}
