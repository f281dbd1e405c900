// Stand-in for the maker's util module (com.evvolia.util), which is not in this repository: init keeps what it is given.
package com.evvolia.util;

import android.app.Activity;

public class AgreeManager {
    Activity activity;

    public void init(Activity activity) { this.activity = activity; }
}
