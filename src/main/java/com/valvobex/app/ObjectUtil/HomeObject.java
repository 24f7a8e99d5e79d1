/*
 * Groups one titled section with its entries; readData makes one per group of the category reply,
 * appending a DataObject per category to the list, which exists from construction and is returned
 * live.
 */
package com.valvobex.app.ObjectUtil;

import java.util.ArrayList;

public class HomeObject {

    private String title;
    private ArrayList<Object> dataObjectArrayList = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public HomeObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public ArrayList<Object> getDataObjectArrayList() {
        return dataObjectArrayList;
    }
}
