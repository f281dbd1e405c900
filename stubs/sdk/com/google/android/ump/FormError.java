// Stand-in for Google User Messaging Platform (com.google.android.ump): not served by a reachable registry.
package com.google.android.ump;

/**
 * The real class also has getErrorCode and getMessage.
 */
public class FormError {
    private FormError() { }
}
