/*
 * Declares a class with no fields or methods.
 */
package com.valvobex.app.ObjectUtil;

public class InternetObject {
}
