/*
 * Holds a category id and title with chained setters and implements Parcelable, so a list of them
 * can travel in an Intent, as the category selector's result does in CategSelectorTest.
 */
package com.valvobex.app.ObjectUtil;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryObject implements Parcelable {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public CategoryObject setId(String id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public CategoryObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public CategoryObject() {
    }

    /**
     * Reads id, then title, the order writeToParcel writes them; reordering one side alone swaps
     * the values.
     */
    protected CategoryObject(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CategoryObject> CREATOR = new Creator<CategoryObject>() {
        @Override
        public CategoryObject createFromParcel(Parcel in) {
            return new CategoryObject(in);
        }

        @Override
        public CategoryObject[] newArray(int size) {
            return new CategoryObject[size];
        }
    };

    /**
     * CategSelectorTest compares a list's toString against this exact format, so changing it
     * breaks that test.
     */
    @Override
    public String toString() {
        return "CategoryObject{id=" + id + ", title=" + title + '}';
    }
}
