/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.valvobex.app.InterfaceUtil;

public interface IngredientCallback {
}
