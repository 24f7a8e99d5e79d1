/*
 * Holds a scroll-loading flag set through a chained setter; nothing in this class reads it back.
 */
package com.valvobex.app.ObjectUtil;

public class ProgressObject {

    private boolean scrollLoading;

    public ProgressObject setScrollLoading(boolean scrollLoading) {
        this.scrollLoading = scrollLoading;
        return this;
    }

}
