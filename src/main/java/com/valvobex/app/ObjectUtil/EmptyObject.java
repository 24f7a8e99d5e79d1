/*
 * Holds an empty-state title, a placeholder icon resource id and a resizeable flag, each set
 * through a setter that returns this. The icon defaults to 0 and resizeable to false, and
 * resizeable has no getter here.
 */
package com.valvobex.app.ObjectUtil;

public class EmptyObject {

    private String title;
    private int placeHolderIcon;
    private boolean resizeable;

    public String getTitle() {
        return title;
    }

    public EmptyObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getPlaceHolderIcon() {
        return placeHolderIcon;
    }

    public EmptyObject setPlaceHolderIcon(int placeHolderIcon) {
        this.placeHolderIcon = placeHolderIcon;
        return this;
    }

    public EmptyObject setResizeable(boolean resizeable) {
        this.resizeable = resizeable;
        return this;
    }

}
