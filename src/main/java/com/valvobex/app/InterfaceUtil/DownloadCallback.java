/*
 * Receives delete and close taps from a row's action bar, by adapter position.
 */
package com.valvobex.app.InterfaceUtil;

public interface DownloadCallback {

    void onDelete(int position);

    void onClose(int position);
}
