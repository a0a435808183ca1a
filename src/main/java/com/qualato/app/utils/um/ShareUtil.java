/*
 * Declares a public class that has no fields or methods.
 */
package com.qualato.app.utils.um;

public class ShareUtil {
}
