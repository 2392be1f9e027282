/*
 * Starts the Capacitor bridge activity, then switches its window to edge-to-edge display.
 */
package tw.com.dalriren;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the app content draw behind the system status and navigation bars.
        EdgeToEdge.enable(this);
    }

}
