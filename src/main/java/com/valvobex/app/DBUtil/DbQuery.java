/*
 * Holds one SQL-template builder per table. All of them are created eagerly in the protected
 * constructor, so only this package or a subclass can construct it, and each getter returns the
 * same instance every time.
 */
package com.valvobex.app.DBUtil;

import com.valvobex.app.Utility.Utility;

public class DbQuery {

    private FavouriteQueries favouriteQueries;
    private DownloadQueries downloadQueries;
    private WallpaperQueries wallpaperQueries;
    private FollowingQueries followingQueries;
    private RewardQueries rewardQueries;
    private UserQueries userQueries;

    protected DbQuery() {
        Utility.Logger(DbQuery.class.getName()
                , "Setting : Working");
        favouriteQueries = new FavouriteQueries();
        downloadQueries = new DownloadQueries();
        wallpaperQueries = new WallpaperQueries();
        followingQueries = new FollowingQueries();
        rewardQueries = new RewardQueries();
        userQueries = new UserQueries();
    }

    /**
     * The favourite, download and wallpaper builders are reachable only within the package or from
     * subclasses, whereas the following, reward and user builders are public.
     */
    protected FavouriteQueries getFavouriteQueries() {
        return favouriteQueries;
    }

    public FollowingQueries getFollowingQueries() {
        return followingQueries;
    }

    protected DownloadQueries getDownloadQueries() {
        return downloadQueries;
    }

    protected WallpaperQueries getWallpaperQueries() {
        return wallpaperQueries;
    }

    public RewardQueries getRewardQueries() {
        return rewardQueries;
    }

    public UserQueries getUserQueries() {
        return userQueries;
    }
}
