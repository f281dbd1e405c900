// Stand-in for the Cocos2d-x engine's Cocos2dxActivity (org.cocos2dx.lib): the engine is not rebuilt here.
// Its game view is a plain black view set as the activity's content.
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class Cocos2dxActivity extends Activity {
    private View mGLSurfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGLSurfaceView = new View(this);
        mGLSurfaceView.setBackgroundColor(Color.BLACK);
        setContentView(mGLSurfaceView);
    }

    public View getGLSurfaceView() { return mGLSurfaceView; }
}
