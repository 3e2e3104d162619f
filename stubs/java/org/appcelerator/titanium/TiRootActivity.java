// Stand-in for the Titanium SDK's root activity. It has the app verify its modules, as the host
// does, and shows nothing: the real one would run the app's JavaScript.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

public class TiRootActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TiApplication) getApplication()).verifyCustomModules(this);
    }
}
