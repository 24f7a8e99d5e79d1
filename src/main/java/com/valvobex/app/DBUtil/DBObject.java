/*
 * Carries one database request: which operation to run, on which record type, and with which
 * DataObject payload. Each setter returns this, so a request can be built in one chained
 * expression; fields that are never set stay null.
 */
package com.valvobex.app.DBUtil;

import com.valvobex.app.ConstantUtil.Constant;
import com.valvobex.app.ObjectUtil.DataObject;

public class DBObject {
    private Constant.DB dbOperation;
    private Constant.TYPE typeOperation;

    private DataObject dataObject;

    public Constant.DB getDbOperation() {
        return dbOperation;
    }

    public DBObject setDbOperation(Constant.DB dbOperation) {
        this.dbOperation = dbOperation;
        return this;
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public DBObject setDataObject(DataObject dataObject) {
        this.dataObject = dataObject;
        return this;
    }

    public Constant.TYPE getTypeOperation() {
        return typeOperation;
    }

    public DBObject setTypeOperation(Constant.TYPE typeOperation) {
        this.typeOperation = typeOperation;
        return this;
    }

    @Override
    public String toString() {
        // The payload is printed under the label appInfoObject.
        return "DBObject{" +
                "dbOperation=" + dbOperation +
                ", typeOperation=" + typeOperation +
                ", appInfoObject=" + dataObject +
                '}';
    }
}
