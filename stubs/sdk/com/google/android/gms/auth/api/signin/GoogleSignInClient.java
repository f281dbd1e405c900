// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): not served by a reachable registry.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    GoogleSignInClient() { }

    public Intent getSignInIntent() { return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN"); }

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = GoogleSignIn.lastAccount;
        // Answers at once from the account GoogleSignIn keeps, where the library may contact its
        // servers first.
        return account != null ? Tasks.forResult(account) : Tasks.forException(new ApiException(4, "sign-in required"));
    }

    public Task<Void> signOut() {
        GoogleSignIn.lastAccount = null;
        return Tasks.forResult(null);
    }
}
