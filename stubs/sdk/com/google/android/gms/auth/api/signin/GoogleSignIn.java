// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): not served by a reachable registry.
// The sign-in screen's result Intent signs in when it carries an "account" extra; else it fails with 12501 (cancelled).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static GoogleSignInAccount lastAccount;

    private GoogleSignIn() { }

    /**
     * Options are ignored here.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) { return lastAccount; }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra("account") == null)
            return Tasks.forException(new ApiException(12501, "sign-in cancelled"));
        lastAccount = new GoogleSignInAccount();
        return Tasks.forResult(lastAccount);
    }
}
