/*
 * Holds one SQL statement per operation for a table; DBManager picks among them by the DBObject's
 * operation.
 */
package com.valvobex.app.InterfaceUtil;

public interface SqlQueries {

    String retrieving();

    String update();

    String insert();

    String delete();

    String retrieveSpecificType();

    String retrieveSpecificTags();

    String deleteSpecificType();

    String findLastInsertId();
}
