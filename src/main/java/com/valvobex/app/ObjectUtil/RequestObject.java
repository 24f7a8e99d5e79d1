/*
 * Describes one server call for Management.sendRequestToServer: the JSON body, the connection kind
 * that picks both URL and reply parsing, and the callback, all set through chained setters.
 */
package com.valvobex.app.ObjectUtil;

import com.valvobex.app.ConstantUtil.Constant;
import com.valvobex.app.InterfaceUtil.ConnectionCallback;

public class RequestObject {

    /**
     * Posted unchanged as the request body; it must be non-null, since post calls getBytes on it.
     */
    private String json;
    /**
     * Must be set before sending, because Management switches on it and a switch on a null enum
     * throws NullPointerException.
     */
    private Constant.CONNECTION connection;
    private Constant.CONNECTION_TYPE connectionType;
    /**
     * May be null, in which case Management only logs the outcome.
     */
    private ConnectionCallback connectionCallback;
    private boolean firstRequest = true;

    public String getJson() {
        return json;
    }

    public RequestObject setJson(String json) {
        this.json = json;
        return this;
    }

    public Constant.CONNECTION getConnection() {
        return connection;
    }

    public RequestObject setConnection(Constant.CONNECTION connection) {
        this.connection = connection;
        return this;
    }

    public Constant.CONNECTION_TYPE getConnectionType() {
        return connectionType;
    }

    public RequestObject setConnectionType(Constant.CONNECTION_TYPE connectionType) {
        this.connectionType = connectionType;
        return this;
    }

    public ConnectionCallback getConnectionCallback() {
        return connectionCallback;
    }

    public RequestObject setConnectionCallback(ConnectionCallback connectionCallback) {
        this.connectionCallback = connectionCallback;
        return this;
    }

    public boolean isFirstRequest() {
        return firstRequest;
    }

    public RequestObject setFirstRequest(boolean firstRequest) {
        this.firstRequest = firstRequest;
        return this;
    }

    /**
     * Management logs this with each reply's message, so the JSON body appears in debug logs.
     */
    @Override
    public String toString() {
        return "RequestObject{connection=" + connection + ", connectionType=" + connectionType
                + ", firstRequest=" + firstRequest + ", json=" + json + '}';
    }
}
