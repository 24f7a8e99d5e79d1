/*
 * Receives artist-screen events: a row tap with its section and position, sharing an author, and
 * follow or unfollow.
 */
package com.valvobex.app.InterfaceUtil;

import com.valvobex.app.ObjectUtil.AuthorObject;

public interface ArtistCallback {

    // section is the HomeObject row holding the item, or -1 when position is a row of the list itself
    void onSelect(int section, int position);

    void onShare(AuthorObject authorObject);

    void onFollow();

    void unFollow();
}
