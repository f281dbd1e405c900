// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): not served by a reachable registry.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    GoogleSignInAccount() { }
}
