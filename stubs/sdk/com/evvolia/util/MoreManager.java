// Stand-in for the maker's util module (com.evvolia.util), which is not in this repository: init keeps what it is given.
package com.evvolia.util;

import android.app.Activity;

public class MoreManager {
    Activity activity;
    String platform, imageType, country;
    int version;

    public void init(Activity activity, String platform, String imageType, int version, String country) {
        this.activity = activity;
        this.platform = platform;
        this.imageType = imageType;
        this.version = version;
        this.country = country;
    }
}
