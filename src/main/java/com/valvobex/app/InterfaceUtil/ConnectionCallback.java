/*
 * Receives a server request's outcome together with the RequestObject that made it, plus onAdMob
 * calls carrying a position.
 */
package com.valvobex.app.InterfaceUtil;

import com.valvobex.app.ObjectUtil.RequestObject;

public interface ConnectionCallback {

    void onSuccess(Object data, RequestObject requestObject);

    void onError(String message, RequestObject requestObject);

    void onAdMob(int position);
}
