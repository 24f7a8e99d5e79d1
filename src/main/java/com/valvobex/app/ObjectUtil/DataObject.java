/*
 * Carries every kind of item the app gets from the server or the database in one class. It can be
 * a reply envelope with homeList or wallpaperList, a category entry, a post with its AuthorObject,
 * user login fields, or a stored row of counts and coins. Every setter returns this, so readData
 * and callers build objects in one chained expression. Which fields are set depends on the
 * connection kind or database type that produced the object; unset String fields stay null.
 */
package com.valvobex.app.ObjectUtil;

import java.util.ArrayList;

public class DataObject {

    /**
     * Holds a category id for category entries and a post id for posts; the same field serves
     * both.
     */
    private String id;
    private String title;
    /**
     * Category entries fill categoryTitle while posts fill title; readData never sets both on one
     * object.
     */
    private String categoryTitle;
    /**
     * For posts, description through postType come from optString, so a missing key gives an empty
     * string, not null.
     */
    private String description;
    private String artistName;
    private String downloads;
    private String comments;
    private String tags;
    private String rating;
    private String postType;
    private String originalUrl;
    private String coverUrl;
    private String postUrl;
    /**
     * Set only for posts parsed from an artist detail reply; other objects leave it null, so
     * callers must check it before reading counts.
     */
    private AuthorObject artistDetail;
    /**
     * Both flags default to false and change only through their setters.
     */
    private boolean longTap;
    private boolean fromDownload;
    /**
     * Typed as Object so it can hold HomeObject sections; created here, so getHomeList never
     * returns null and readData appends to it directly.
     */
    private ArrayList<Object> homeList = new ArrayList<>();
    /**
     * Holds one DataObject per post of an artist detail reply, in the server's order.
     */
    private ArrayList<DataObject> wallpaperList = new ArrayList<>();
    /**
     * A login reply sets userId, artistId, names, email and coin; DatabaseTest also stores userId
     * with coin as reward rows.
     */
    private String userId;
    private String artistId;
    private String firstName;
    private String lastName;
    private String email;
    private String coin;
    /**
     * Kept as strings; DatabaseTest writes user rows with "3", "40", "5", updates them to "4",
     * "41", "6" and reads them back.
     */
    private String postCount;
    private String downloadCount;
    private String reviewCount;

    public String getId() {
        return id;
    }

    public DataObject setId(String id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public DataObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public DataObject setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public DataObject setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getArtistName() {
        return artistName;
    }

    public DataObject setArtistName(String artistName) {
        this.artistName = artistName;
        return this;
    }

    public String getDownloads() {
        return downloads;
    }

    public DataObject setDownloads(String downloads) {
        this.downloads = downloads;
        return this;
    }

    public String getComments() {
        return comments;
    }

    public DataObject setComments(String comments) {
        this.comments = comments;
        return this;
    }

    public String getTags() {
        return tags;
    }

    public DataObject setTags(String tags) {
        this.tags = tags;
        return this;
    }

    public String getRating() {
        return rating;
    }

    public DataObject setRating(String rating) {
        this.rating = rating;
        return this;
    }

    public String getPostType() {
        return postType;
    }

    public DataObject setPostType(String postType) {
        this.postType = postType;
        return this;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public AuthorObject getArtistDetail() {
        return artistDetail;
    }

    public DataObject setArtistDetail(AuthorObject artistDetail) {
        this.artistDetail = artistDetail;
        return this;
    }

    public boolean isLongTap() {
        return longTap;
    }

    public DataObject setLongTap(boolean longTap) {
        this.longTap = longTap;
        return this;
    }

    public boolean isFromDownload() {
        return fromDownload;
    }

    public DataObject setFromDownload(boolean fromDownload) {
        this.fromDownload = fromDownload;
        return this;
    }

    /**
     * Returns the live list, not a copy, so a caller's additions change this object.
     */
    public ArrayList<Object> getHomeList() {
        return homeList;
    }

    public ArrayList<DataObject> getWallpaperList() {
        return wallpaperList;
    }

    public String getUserId() {
        return userId;
    }

    public DataObject setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getArtistId() {
        return artistId;
    }

    public DataObject setArtistId(String artistId) {
        this.artistId = artistId;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public DataObject setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public DataObject setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public DataObject setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getCoin() {
        return coin;
    }

    public DataObject setCoin(String coin) {
        this.coin = coin;
        return this;
    }

    public String getPostCount() {
        return postCount;
    }

    public DataObject setPostCount(String postCount) {
        this.postCount = postCount;
        return this;
    }

    public String getDownloadCount() {
        return downloadCount;
    }

    public DataObject setDownloadCount(String downloadCount) {
        this.downloadCount = downloadCount;
        return this;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public DataObject setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
        return this;
    }

}
